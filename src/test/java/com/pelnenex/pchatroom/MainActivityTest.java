/*
 * Robolectric tests that launch MainActivity through a full setup and then drive its web view,
 * connectivity handling, pull-to-refresh, file chooser, downloads, full-screen video, back
 * handling and banner ad lifecycle. JUnit builds a new test instance for each method, so the
 * controller and activity fields start over in every test. The checks read shadow state such as
 * loaded URLs, reload counts, started intents, toasts and download requests. The file chooser
 * tests share the answers list, which records each Uri array the page callback receives, and
 * choose only succeeds after grantCamera, because without permissions the chooser does not open.
 */
package com.pelnenex.pchatroom;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

import app.util.ap;
import app.util.wq;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/**
 * The Robolectric runner supplies the Android framework classes these tests call on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() runs create, start and resume and makes the activity visible, so the web view has
     * already loaded before any test body runs.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();
    private final List<Uri[]> answers = new ArrayList<>();
    /**
     * Passed to onShowFileChooser as the page's callback; every value it receives, including null,
     * is appended to answers.
     */
    private final ValueCallback<Uri[]> page = answers::add;

    /** The start: launched as Android launches it, it prints what the screen shows. */
    @Test
    public void start() {
        // FLAG_SECURE is one bit in the window flags, so it is tested by masking rather than by
        // equality.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        WebSettings settings = activity.webView.getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.getDomStorageEnabled());
        // Cached content is used when present, and the network otherwise.
        assertEquals(WebSettings.LOAD_CACHE_ELSE_NETWORK, settings.getCacheMode());
        assertFalse(settings.supportMultipleWindows());
        // The shadow remembers the last URL given to loadUrl, which confirms that the start page
        // was requested.
        String url = shadowOf(activity.webView).getLastLoadedUrl();
        assertEquals("https://www.webapp.example", url);
        // isShown is false if the view or any ancestor is hidden, so it reports whether the page
        // or the offline panel is on screen.
        boolean online = activity.webView.isShown();
        System.out.println("Screen: " + (online ? "page" : "offline panel with " + activity.retryButton.getText())
                + " visible; web view loaded " + url);
    }

    private void network(int type, boolean connected) {
        // ShadowNetworkInfo builds a connection of the given type in either the connected or the
        // disconnected state.
        NetworkInfo info = connected
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED)
                : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED);
        // Registering it per type lets tests turn Wi-Fi and mobile on or off independently.
        shadowOf((ConnectivityManager) activity.getSystemService(Activity.CONNECTIVITY_SERVICE)).setNetworkInfo(type, info);
    }

    private void assertOnline(boolean online) {
        // Online means the web view and its refresh wrapper are visible and the offline panel is
        // gone; offline is the exact reverse, using GONE and not INVISIBLE.
        assertEquals(online ? View.VISIBLE : View.GONE, activity.webView.getVisibility());
        assertEquals(online ? View.VISIBLE : View.GONE, activity.swipeRefresh.getVisibility());
        assertEquals(online ? View.GONE : View.VISIBLE, activity.noInternetLayout.getVisibility());
    }

    @Test
    public void connectionCheckShowsPageOrOfflinePanel() {
        // Mobile is down and Wi-Fi is up, so one connected type is enough for the page to show.
        network(ConnectivityManager.TYPE_MOBILE, false);
        network(ConnectivityManager.TYPE_WIFI, true);
        int reloads = shadowOf(activity.webView).getReloadInvocations();
        activity.refreshConnectionState();
        assertOnline(true);
        // Going online reloads the page once.
        assertEquals(reloads + 1, shadowOf(activity.webView).getReloadInvocations());

        // With both types disconnected, the offline panel replaces the page.
        network(ConnectivityManager.TYPE_WIFI, false);
        activity.refreshConnectionState();
        assertOnline(false);

        network(ConnectivityManager.TYPE_MOBILE, true);
        // The retry button runs the same check; after it there are two reloads in total over the
        // three checks.
        activity.retryButton.performClick();
        assertOnline(true);
        assertEquals(reloads + 2, shadowOf(activity.webView).getReloadInvocations());
    }

    private void pull(float distance) {
        // The events share one down time, with the move 50 ms and the release 100 ms later,
        // starting 10 pixels from the top at the horizontal centre.
        long time = SystemClock.uptimeMillis();
        float x = activity.swipeRefresh.getWidth() / 2f;
        // The down event records the start height that later moves are measured from.
        activity.swipeRefresh.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 10, 0));
        activity.swipeRefresh.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, x, 10 + distance, 0));
        activity.swipeRefresh.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, x, 10 + distance, 0));
    }

    @Test
    public void pullToRefreshReloadsThePage() {
        int reloads = shadowOf(activity.webView).getReloadInvocations();
        // A 30 pixel pull stays below the refresh threshold of 64 pixels scaled by density, so
        // nothing refreshes.
        pull(30);
        // Idling the main looper runs any queued work before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.swipeRefresh.isRefreshing());
        assertEquals(reloads, shadowOf(activity.webView).getReloadInvocations());

        // A 300 pixel pull passes the threshold, so the release sets the layout refreshing at
        // once.
        pull(300);
        assertTrue(activity.swipeRefresh.isRefreshing());
        shadowOf(Looper.getMainLooper()).idle();
        // After the queued work runs, the indicator is cleared and exactly one reload has
        // happened.
        assertFalse(activity.swipeRefresh.isRefreshing());
        assertEquals(reloads + 1, shadowOf(activity.webView).getReloadInvocations());
    }

    private static WebChromeClient.FileChooserParams accepting(String... types) {
        // Only the accept types vary; the mode always allows several files and capture is always
        // off.
        return new WebChromeClient.FileChooserParams() {
            // Returns the varargs array as given, so choose() with no types yields an empty array.
            @Override public String[] getAcceptTypes() { return types; }
            @Override public int getMode() { return MODE_OPEN_MULTIPLE; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return null; }
        };
    }

    private WebChromeClient chromeClient() {
        // The client the activity installed on the web view, as recorded by the shadow.
        return shadowOf(activity.webView).getWebChromeClient();
    }

    /**
     * The device's media scanner, which Android asks to turn a file:// capture output into a
     * content:// one when it starts the chooser for this target SDK.
     */
    public static class MediaScanner extends ContentProvider {
        @Override public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            // Only the file name of the given path is kept, so the content URI ends with the same
            // name as the capture file.
            out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/file/" + new File(arg).getName()));
            return out;
        }
        /**
         * onCreate reports success so the provider can be registered; the other operations do
         * nothing or return empty values.
         */
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    /** Grants storage and camera and installs a camera app for pictures and videos. */
    private void grantCamera() {
        // Registering under the media store authority routes the conversion call to MediaScanner.
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        // Both permissions must be held, or the chooser asks for them instead of opening.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        for (String action : new String[] {MediaStore.ACTION_IMAGE_CAPTURE, MediaStore.ACTION_VIDEO_CAPTURE}) {
            ResolveInfo camera = new ResolveInfo();
            camera.activityInfo = new ActivityInfo();
            camera.activityInfo.packageName = "camera.app";
            camera.activityInfo.name = "camera.app.Capture";
            // Each capture action resolves to one activity in a fake camera package, so the
            // package manager finds a handler for it.
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(action), camera);
        }
    }

    /** Asks for a file and returns the capture intents the chooser offers. */
    private Intent[] choose(String... types) {
        // A true return means the activity took over the request and will answer the callback
        // later.
        assertTrue(chromeClient().onShowFileChooser(activity.webView, page, accepting(types)));
        // This takes the recorded start off the shadow's queue, so each call inspects a fresh
        // chooser.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Request code 1 is what onActivityResult later receives.
        assertEquals(1, started.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, started.intent.getAction());
        // The chooser wraps a picker for any content type that allows several selections; the
        // capture options come along as initial intents.
        Intent picker = started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("*/*", picker.getType());
        assertTrue(picker.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        Object[] offered = started.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS);
        // The extra comes back as a Parcelable array, so it is copied into an Intent array; an
        // element that is not an Intent would throw ArrayStoreException.
        return Arrays.copyOf(offered, offered.length, Intent[].class);
    }

    private static String[] actions(Intent[] intents) {
        String[] actions = new String[intents.length];
        // Actions keep the order of the intents, so the assertions also check ordering.
        for (int i = 0; i < intents.length; i++) {
            actions[i] = intents[i].getAction();
        }
        return actions;
    }

    @Test
    public void fileChooserAsksForPermissionsThenOffersPickerAndCamera() {
        // Without permissions the chooser is not opened: false is returned, and both permissions
        // are requested together under request code 1.
        assertFalse(chromeClient().onShowFileChooser(activity.webView, page, accepting("image/*")));
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, asked.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, asked.requestedPermissions);
        // Whatever was started for result at this point is not a chooser.
        assertNotEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

        grantCamera();
        String image = MediaStore.ACTION_IMAGE_CAPTURE;
        String video = MediaStore.ACTION_VIDEO_CAPTURE;
        // An image type offers only the image capture intent.
        Intent[] offered = choose("image/*");
        assertArrayEquals(new String[] {image}, actions(offered));
        // pendingFilePath holds a file URI string; its path names the capture file, which already
        // exists in the app's external Pictures folder.
        File output = new File(Uri.parse(activity.pendingFilePath).getPath());
        assertTrue(output.isFile());
        assertEquals(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getParentFile());
        // The capture intent's output is the content URI from MediaScanner, matched to the file by
        // its name.
        Uri scanned = offered[0].getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(output.getName(), scanned.getLastPathSegment());

        assertArrayEquals(new String[] {video}, actions(choose("video/*")));
        // The image type inside a comma-joined entry still counts, so this list offers both
        // captures, image first.
        assertArrayEquals(new String[] {image, video}, actions(choose("text/plain, image/*", "video/*")));
        // A wildcard type and an empty type list both offer both captures.
        assertArrayEquals(new String[] {image, video}, actions(choose("*/*")));
        assertArrayEquals(new String[] {image, video}, actions(choose()));
        // Plain text alone offers no capture at all.
        assertArrayEquals(new String[0], actions(choose("text/plain")));
    }

    /** Asks for a file, answers with the result and returns what the page got. */
    private Uri[] answer(int resultCode, Intent data) {
        // grantCamera must run first, since choose fails unless the chooser opens.
        choose();
        int before = answers.size();
        // Request code 1 matches the one the chooser was started with.
        activity.onActivityResult(1, resultCode, data);
        // Exactly one answer must reach the page for each result.
        assertEquals(before + 1, answers.size());
        return answers.get(before);
    }

    @Test
    public void fileChooserResultGoesBackToThePage() {
        // A result arriving with no chooser pending must not throw.
        activity.onActivityResult(1, Activity.RESULT_CANCELED, null);
        grantCamera();
        // Cancelling hands the page null rather than an empty array.
        assertNull(answer(Activity.RESULT_CANCELED, null));

        Uri first = Uri.parse("content://files/1");
        Uri second = Uri.parse("content://files/2");
        ClipData clip = ClipData.newRawUri("files", first);
        // Several picks arrive as clip data and are passed on in clip order.
        clip.addItem(new ClipData.Item(second));
        Intent picked = new Intent();
        picked.setClipData(clip);
        assertArrayEquals(new Uri[] {first, second}, answer(Activity.RESULT_OK, picked));
        // Data set on the result intent delivers a single URI; setData returns the intent, which
        // allows the chain.
        assertArrayEquals(new Uri[] {first}, answer(Activity.RESULT_OK, new Intent().setData(first)));

        // An OK result without data answers with the pending capture file.
        Uri[] captured = answer(Activity.RESULT_OK, null);
        assertEquals(1, captured.length);
        // The answer equals the stored pending path and names a jpg file that exists on disk.
        assertEquals(activity.pendingFilePath, captured[0].toString());
        assertTrue(captured[0].getPath().endsWith(".jpg"));
        assertTrue(new File(captured[0].getPath()).isFile());

        // Any other result code answers null, and afterwards no callback remains pending.
        assertNull(answer(Activity.RESULT_FIRST_USER, new Intent().setData(first)));
        assertNull(activity.fileCallback);
    }

    @Test
    public void downloadIsEnqueuedAndCompletionShown() {
        // Both the URL and the content disposition name report.pdf, so either source yields that
        // title.
        String url = "https://www.webapp.example/files/report.pdf";
        shadowOf(activity.webView).getDownloadListener()
                .onDownloadStart(url, "agent", "attachment; filename=\"report.pdf\"", "application/pdf", 100);
        ShadowDownloadManager downloads = shadowOf((DownloadManager) activity.getSystemService(Activity.DOWNLOAD_SERVICE));
        // Exactly one request is queued for the download.
        assertEquals(1, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
        assertEquals("report.pdf", request.getTitle());
        // The notification shows while the download runs and stays after it completes.
        assertEquals(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED, request.getNotificationVisibility());
        // The file goes to the public Downloads folder under that name.
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "report.pdf").getPath(),
                request.getDestination().getPath());
        // A toast confirms that the download started.
        assertEquals("Downloading...", ShadowToast.getTextOfLatestToast());

        // Completion is announced by broadcast; idling the looper delivers it to the activity's
        // receiver, which shows the completion toast.
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Downloading Complete", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoGoesFullScreenAndBack() {
        c2.b_2 client = (c2.b_2) chromeClient();
        FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
        // Starting flags and orientation are saved to compare with after leaving full screen.
        int flags = decor.getSystemUiVisibility();
        int orientation = activity.getRequestedOrientation();
        View video = new View(activity);
        List<String> told = new ArrayList<>();
        // Showing a custom view attaches it to the window's decor, sets the system UI visibility
        // to 4103 and requests landscape.
        client.onShowCustomView(video, () -> told.add("hidden"));
        assertSame(decor, video.getParent());
        assertEquals(4103, decor.getSystemUiVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

        // After the flags are reset and the change is reported to the video view, 4103 must be set
        // again, so the view's listener reapplies them.
        decor.setSystemUiVisibility(flags);
        video.dispatchSystemUiVisibilityChanged(flags);
        assertEquals(4103, decor.getSystemUiVisibility());

        // A second show while one view is active leaves full screen instead: the first view is
        // detached, the flags are restored and only the first view's callback is told.
        client.onShowCustomView(new View(activity), () -> told.add("second"));
        assertNull(video.getParent());
        assertNull(client.a);
        assertEquals(flags, decor.getSystemUiVisibility());
        assertEquals(Arrays.asList("hidden"), told);
        // The requested orientation becomes 2, and the next check shows that this differs from the
        // starting value.
        assertEquals(2, activity.getRequestedOrientation());
        assertFalse(orientation == 2);

        // The default poster is a 10 by 10 bitmap.
        assertEquals(10, client.getDefaultVideoPoster().getWidth());
        assertEquals(10, client.getDefaultVideoPoster().getHeight());
    }

    @Test
    public void backLeavesTheApp() {
        // Pressing back right after launch finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerAdFollowsTheActivity() {
        // The object from wq.b() must hold an InitCompleteListener and a one-entry list with the
        // configured string.
        wq ads = wq.b();
        assertTrue(ads.a.stream().anyMatch(listener -> listener instanceof InitCompleteListener));
        assertEquals(Arrays.asList("ABCDEF012345"), ads.f.a);
        // The ad held by the banner; its state string records the last lifecycle call it received.
        ap ad = activity.mAdView.p.i;
        assertNotNull(ad);
        // Setup already resumed the activity, so the state reads resumed rather than loaded.
        assertEquals("resumed", ad.state);
        // Pausing and resuming the activity pause and resume the ad, and destroying the activity
        // destroys it.
        controller.pause();
        assertEquals("paused", ad.state);
        controller.resume();
        assertEquals("resumed", ad.state);
        controller.pause().stop().destroy();
        assertEquals("destroyed", ad.state);
    }
}
