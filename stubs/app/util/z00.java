// Stand-in for the Google Mobile Ads SDK's adapter loader (not served here): loads nothing.
package app.util;

import android.content.Context;

public final class z00 {
    public static z00 b;

    public void a(Context context, String appId) {
    }
}
