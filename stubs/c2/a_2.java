// Stand-in for the full-screen client's system UI listener (not served here): while a view is
// full screen and the bars come back, it hides them again.
package c2;

import android.view.View;

public final class a_2 implements View.OnSystemUiVisibilityChangeListener {
    public final b_2 a;

    public a_2(b_2 client) {
        this.a = client;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        if (a.a != null && (visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            a.e.getWindow().getDecorView().setSystemUiVisibility(4103);
        }
    }
}
