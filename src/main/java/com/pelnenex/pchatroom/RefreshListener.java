/*
 * Posts a ReloadRunnable to the main looper from a() instead of reloading inline, so the reload
 * runs on a later main-thread pass.
 */
package com.pelnenex.pchatroom;

import android.os.Handler;
import android.os.Looper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

// Listener for the swipe-to-refresh gesture
public final class RefreshListener implements SwipeRefreshLayout.h_2 {
    public final MainActivity activity; // Hold reference to MainActivity

    public RefreshListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        new Handler(Looper.getMainLooper()).post(new ReloadRunnable(this));
    }
}
