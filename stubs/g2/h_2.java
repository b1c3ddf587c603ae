// Stand-in for the Google Mobile Ads SDK's banner view base (not served here): loading a request
// fetches nothing and puts a stand-in ad in p.i.
package g2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.util.ap;
import app.util.tq;

public class h_2 extends FrameLayout {
    public final tq p = new tq();

    public h_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(d_2 request) {
        p.i = new ap();
    }
}
