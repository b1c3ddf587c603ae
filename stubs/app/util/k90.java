// Stand-in for the Google Mobile Ads SDK's main-thread handler (not served here).
package app.util;

import android.os.Handler;
import android.os.Looper;

public final class k90 {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
