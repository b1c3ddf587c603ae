// Stand-in for the Google Mobile Ads SDK's logger (not served here): logs through android.util.Log.
package o2;

import android.util.Log;

public final class i1_2 {
    private static final String TAG = "Ads";

    public static void g(String message) {
        Log.i(TAG, message);
    }

    public static void k(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void l(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
