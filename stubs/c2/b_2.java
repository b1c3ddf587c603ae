// Stand-in for the full-screen video WebChromeClient base (AndroidX-built, not served here): the
// state its subclass keeps while a video view is shown full screen.
package c2;

import android.app.Activity;
import android.view.View;
import android.webkit.WebChromeClient;

public class b_2 extends WebChromeClient {
    /** The view shown full screen, or null. */
    public View a;
    public WebChromeClient.CustomViewCallback b;
    /** The orientation to restore. */
    public int c;
    /** The system UI flags to restore. */
    public int d;
    public final Activity e;

    public b_2(Activity activity) {
        this.e = activity;
    }
}
