// Stand-in for the Google Mobile Ads SDK's object wrapper (not served here).
package i3;

public final class b_2 {
    public final Object a;

    public b_2(Object object) {
        this.a = object;
    }
}
