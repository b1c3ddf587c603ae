// Stand-in for AndroidX AppCompat's activity base (not served here): a plain android.app.Activity.
package e;

import android.app.Activity;

public class g_2 extends Activity {
}
