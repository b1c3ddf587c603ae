/*
 * Runs on the main looper after a refresh request: it turns off the swipe spinner, then reloads
 * the WebView of the listener's activity.
 */
package com.pelnenex.pchatroom;

public final class ReloadRunnable implements Runnable {
    public final RefreshListener refreshListener;

    public ReloadRunnable(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public final void run() {
        refreshListener.activity.swipeRefresh.setRefreshing(false); // Dismiss the progress indicator

        // Reload the website
        refreshListener.activity.webView.reload();
    }
}
