// Stand-in for the Google Mobile Ads SDK's initialization callback (not served here).
package app.util;

public final class vq {
    public final wq a;

    public vq(wq manager) {
        this.a = manager;
    }
}
