// Stand-in for AndroidX core's pre-API-23 permission result runnable (not served here): tells the
// activity whether each permission, granted at install time there, is held.
package z;

import android.app.Activity;

public final class b_2 implements Runnable {
    public final String[] a;
    public final Activity b;

    public b_2(String[] permissions, Activity activity) {
        this.a = permissions;
        this.b = activity;
    }

    @Override
    public void run() {
        int[] results = new int[a.length];
        for (int i = 0; i < a.length; i++) {
            results[i] = a0.a_2.a(b, a[i]);
        }
        b.onRequestPermissionsResult(c_2.b, a, results);
    }
}
