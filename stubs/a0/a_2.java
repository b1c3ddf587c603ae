// Stand-in for AndroidX core's permission check (not served here): asks the context.
package a0;

import android.content.Context;
import android.os.Process;

public final class a_2 {
    /** Returns 0 (PERMISSION_GRANTED) when the app holds the permission, -1 otherwise. */
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
