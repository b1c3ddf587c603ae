// Stand-in for the Google Mobile Ads SDK's flag store (not served here): every flag reads as its
// default, since no flags are fetched.
package app.util;

import android.content.Context;

public final class ds {
    public static final qr<Boolean> n3 = new qr<>(false);

    public static void c(Context context) {
    }

    public <T> T a(qr<T> flag) {
        return flag.a;
    }
}
