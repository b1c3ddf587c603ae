// Stand-in for the Google Mobile Ads SDK's settings manager (not served here): keeps the
// initialization state, listeners and request configuration; it fetches and starts nothing.
package app.util;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import g2.m;
import i3.b_2;
import n2.f_2;

public final class wq {
    private static wq instance;

    public final List<l2.b_2> a = new ArrayList<>();
    public final Object b = new Object();
    public Manager c;
    /** Initialization in progress. */
    public boolean d;
    /** Initialization done. */
    public boolean e;
    public m f = new m(new ArrayList<String>());
    public f_2 g;

    public static synchronized wq b() {
        if (instance == null) {
            instance = new wq();
        }
        return instance;
    }

    public f_2 a() {
        return g;
    }

    /** The SDK version. */
    public String c() {
        return "0.0.1";
    }

    public void d(Context context) {
        if (c == null) {
            c = new Manager();
        }
    }

    /** The remote settings service; the stand-in has none, so each call does nothing. */
    public static final class Manager {
        public void Y2(vq listener) throws RemoteException {
        }

        public void y2(c10 adapters) throws RemoteException {
        }

        public void i() throws RemoteException {
        }

        public void p1(Object appId, b_2 context) throws RemoteException {
        }
    }
}
