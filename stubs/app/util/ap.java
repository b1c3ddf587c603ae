// Stand-in for a loaded Google Mobile Ads SDK ad (not served here): keeps the state it was last put in.
package app.util;

import android.os.RemoteException;

public final class ap {
    public String state = "loaded";

    public void F() throws RemoteException {
        state = "paused";
    }

    public void y() throws RemoteException {
        state = "resumed";
    }

    public void L() throws RemoteException {
        state = "destroyed";
    }
}
