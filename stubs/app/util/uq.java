// Stand-in for the Google Mobile Ads SDK's runnable that reports initialization (not served here):
// tells the listener.
package app.util;

public final class uq implements Runnable {
    public final wq a;
    public final l2.b_2 b;
    public final int c;

    public uq(wq manager, l2.b_2 listener, int state) {
        this.a = manager;
        this.b = listener;
        this.c = state;
    }

    @Override
    public void run() {
        b.a();
    }
}
