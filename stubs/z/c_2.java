// Stand-in for AndroidX core's activity permission helper (not served here).
package z;

import android.app.Activity;

public final class c_2 {
    /** The request code that results reported by b_2, without a system dialog, carry. */
    public static int b;

    public static final class b_2 {
        /** Asks the activity for the permissions; the answer comes to onRequestPermissionsResult. */
        public static void b(Activity activity, String[] permissions, int requestCode) {
            // Unlike ActivityCompat, no fallback below API 23.
            activity.requestPermissions(permissions, requestCode);
        }
    }
}
