// Stand-in for a Google Mobile Ads SDK feature flag (not served here): holds its default.
package app.util;

public final class qr<T> {
    public final T a;

    public qr(T defaultValue) {
        this.a = defaultValue;
    }
}
