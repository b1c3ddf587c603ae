// Stand-in for the Google Mobile Ads SDK's initialization status (not served here).
package n2;

import app.util.wq;

public final class f_2 {
    public final wq a;
    public final int b;

    public f_2(wq manager, int state) {
        this.a = manager;
        this.b = state;
    }
}
