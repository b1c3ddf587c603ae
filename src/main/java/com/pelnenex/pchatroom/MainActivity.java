/*
 * Hosts one WebView that loads a single site, with swipe-to-refresh, an offline screen and a
 * banner ad around it. onCreate configures the WebView, hands downloads to the system
 * DownloadManager and installs a chrome client, then wires the refresh gesture, the retry button
 * and ad setup. When the page asks for a file, onShowFileChooser stores the page's callback in
 * fileCallback and a camera output path in pendingFilePath, then opens a chooser. onActivityResult
 * later turns the returned data, or that path, into Uris and answers the callback. The pause,
 * resume and destroy hooks pass lifecycle calls on to an object inside the ad view.
 */
package com.pelnenex.pchatroom;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdView;

import e.g_2;

import g2.d_2;
import g2.h_2;
import g2.m;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import app.util.ap;
import app.util.c10;
import app.util.ds;
import app.util.go;
import app.util.k90;
import app.util.qr;
import app.util.tq;
import app.util.uq;
import app.util.vq;
import app.util.wq;
import app.util.z00;

import n2.f_2;

import o2.i1_2;

import z.b_2;

public class MainActivity extends g_2 {

    /**
     * Fixed at 0 by the static block at the end of the class, and read only where the chooser's
     * file intent gets its type.
     */
    public static final int DEFAULT_CODE;
    public WebView webView;
    /**
     * Page callback waiting for chosen files: onShowFileChooser stores it before starting the
     * chooser, and onActivityResult answers it; after a non-cancel result it is set back to null.
     */
    public ValueCallback<Uri[]> fileCallback;
    public SwipeRefreshLayout swipeRefresh;
    public RelativeLayout noInternetLayout;
    public Button retryButton;
    public AdView mAdView;
    /**
     * When true, the content picker intent carries EXTRA_ALLOW_MULTIPLE, so the result may arrive
     * as ClipData with several items, which onActivityResult copies as one Uri per item.
     */
    public boolean allowMultiple = true;
    /**
     * A file: URI string for the camera output file made for the current chooser request, or null;
     * onActivityResult falls back to it when the result has neither ClipData nor a data string.
     */
    public String pendingFilePath = null;

    /**
     * Creates an empty .jpg in the app's external Pictures directory. createTempFile puts a
     * generated number between the time-stamped prefix and the suffix, so two calls in the same
     * second still get different files. If getExternalFilesDir returns null, createTempFile uses
     * the system temporary directory instead; an IOException goes to the caller, which then drops
     * the photo option.
     */
    public static File createImageFile(MainActivity activity) throws IOException {
        // Create an image file name
        Objects.requireNonNull(activity);
        String imageFileName = "img_" +   new SimpleDateFormat("yyyyMMdd_HHmmss").format( new Date()) + '_';
        File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, /* prefix */
                ".jpg", /* suffix */
                storageDir      /* directory */
        );
    }

    /**
     * Same scheme as createImageFile but with a file_ prefix and a .3gp suffix; video files also
     * go to the Pictures directory.
     */
    public static File createVideoFile(MainActivity activity) throws IOException{
        // Create a video file name
        Objects.requireNonNull(activity);
        String videoFileName = "file_" +   new SimpleDateFormat("yyyy_mm_ss").format( new Date()) + '_';
        File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(videoFileName, /* prefix */
                ".3gp", /* suffix */
                storageDir      /* directory */
        );
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed runs first, then finishAffinity closes this activity and those below
        // it in the task with the same affinity, so back never steps through the WebView's page
        // history.
        finishAffinity();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Prevent screenshots and screen recording
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE, android.view.WindowManager.LayoutParams.FLAG_SECURE);

        // The layout must be set before any findViewById call below, which would otherwise return
        // null.
        setContentView(R.layout.activity_main);

        webView = findViewById(R.id.one_web);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to an outside browser.
        webView.setWebViewClient(new WebViewClient());

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().getAllowFileAccess();
        webView.getSettings().getAllowContentAccess();
        webView.getSettings().getAllowFileAccessFromFileURLs();
        webView.getSettings().getBuiltInZoomControls();
        webView.getSettings().getDisplayZoomControls();
        webView.getSettings().getAllowUniversalAccessFromFileURLs();
        webView.getSettings().getTextZoom();
        webView.getSettings().getBlockNetworkImage();
        webView.getSettings().getBlockNetworkLoads();
        webView.getSettings().getCacheMode();
        webView.getSettings().getCursiveFontFamily();
        webView.getSettings().getDatabaseEnabled();
        webView.getSettings().getJavaScriptCanOpenWindowsAutomatically();
        webView.getSettings().getLayoutAlgorithm();
        webView.getSettings().getMediaPlaybackRequiresUserGesture();
        webView.getSettings().getMinimumFontSize();
        webView.getSettings().getMinimumLogicalFontSize();
        webView.getSettings().getMixedContentMode();
        webView.getSettings().getSansSerifFontFamily();
        // Without multiple windows, a page's new-window request opens in this WebView.
        webView.getSettings().setSupportMultipleWindows(false);
        webView.getSettings().getUserAgentString();

        webView.getSettings().setSaveFormData(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setSavePassword(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setEnableSmoothTransition(true);
        WebSettings webSettings = webView.getSettings();

        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // LOAD_CACHE_ELSE_NETWORK serves any cached copy, even an expired one, and goes to the
        // network only when nothing is cached, so a reload can show stale content.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setAppCacheEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
// Enable DOM storage for local storage of user data
        webSettings.setDomStorageEnabled(true);

// Adjust layout to narrow columns
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

// Enable saving passwords
        webSettings.setSavePassword(true);

// Enable saving form data
        webSettings.setSaveFormData(true);

// Enable smooth transitions for content changes
        webSettings.setEnableSmoothTransition(true);

        // The first load starts here; refreshConnectionState, called later in onCreate, reloads it
        // at once when a mobile or Wi-Fi connection is up.
        webView.loadUrl("https://www.webapp.example");
        // Each download the page starts is handed to the system DownloadManager instead of being
        // fetched by the WebView.
        webView.setDownloadListener(new DownloadListener()
        {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
            {
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                // guessFileName gets the same arguments here and for the destination, so the
                // notification title matches the file name saved in the public Downloads folder.
                request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype));
                request.setDescription("Downloading file...");
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimetype));
                DownloadManager manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                // The id returned by enqueue is not kept; the completion toast is shown for each
                // ACTION_DOWNLOAD_COMPLETE broadcast the receiver gets.
                manager.enqueue(request);
                Toast.makeText(getApplicationContext(), "Downloading...", Toast.LENGTH_SHORT).show();
                // The receiver is registered once, so each completion shows the toast once.
                if (!receiverRegistered) { registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)); }
                receiverRegistered = true;
            }

            private boolean receiverRegistered;

            // Created once with the listener and reused by every registration check; onReceive
            // ignores the intent's extras and shows the same toast each time.
            private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent)
                {
                    Toast.makeText(getApplicationContext(), "Downloading Complete", Toast.LENGTH_SHORT).show();
                }
            };
        }
        );

        // One client serves both the file chooser and full-screen video.
        webView.setWebChromeClient(new c2.b_2(this) {

            // Returning true commits this activity to answering filePathCallback later in
            // onActivityResult, while returning false keeps no reference to it. The steps run in
            // order: permission check, accept-type scan, optional camera intents with output
            // files, then a chooser wrapping a content picker, started with request code 1.
            @Override
            public final boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                boolean permissionsGranted;
                MainActivity activity = MainActivity.this;

                // Below API 23 permissions are granted at install time. From 23 on, both storage
                // and camera must already be granted.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || (a0.a_2.a(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && a0.a_2.a(activity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED)) {
                    permissionsGranted = true;
                } else {
                    String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
                    // The names are fixed, non-empty literals, so this check cannot throw with the
                    // array built just above.
                    for (int index = 0; index < permissions.length; index++) {
                        if (TextUtils.isEmpty(permissions[index])) {
                            throw new IllegalArgumentException("Permission request for permissions " + Arrays.toString(permissions) + " must not contain null or empty values");
                        }
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        z.c_2.b_2.b(activity, permissions, 1);

                    } else {
                        new Handler(Looper.getMainLooper()).post(new b_2(permissions, activity));
                    }
                    // No chooser opens on this path and filePathCallback is not kept, so the
                    // request ends with the false return below; a new file request from the page
                    // runs the check again.
                    permissionsGranted = false;
                }
                if (permissionsGranted) {
                    // Stored before the intents are built so onActivityResult can answer it; a
                    // callback left from an earlier request is overwritten here.
                    fileCallback = filePathCallback;
                    String[] acceptTypes = fileChooserParams.getAcceptTypes();
                    boolean includeImage = false;
                    boolean includeVideo = false;

                    // Work out which capture intents to offer from the accepted types
                    scanAcceptTypes: for (int i = 0 ; i < acceptTypes.length ; i++) {
                        String acceptType = acceptTypes[i];
                        String[] types = acceptType.split(", ?+");

                        for (String type : types) {
                            switch (type)
                            {
                                case "*/*":
                                    includeImage = true;
                                    includeVideo = true;
                                    // Both options are already on, so the label leaves the inner
                                    // and outer loops together and no further types are read.
                                    break scanAcceptTypes;
                                case "video/*":
                                    includeVideo = true;
                                    break;
                                case "image/*":
                                    includeImage = true;
                                    break;
                                // Any other type, such as "application/pdf" or an empty string,
                                // adds no camera option; the content picker is still offered.
                                default:
                                    break;
                            }

                        }
                    }

                    // Only a zero-length array turns both on here; an array holding one empty
                    // string leaves both off, because "" falls to the default case above.
                    if (fileChooserParams.getAcceptTypes().length == 0) {
                        includeImage = true;
                        includeVideo = true;
                    }

                    Intent videoIntent = null;

                    Intent takePictureIntent;


                    if (includeImage) {
                        takePictureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                        // When no activity resolves the capture action, this block is skipped and
                        // the intent is still offered below, without an output file or path.
                        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {

                            File file = null;

                            try {
                                file = createImageFile(MainActivity.this);
                                takePictureIntent.putExtra("PhotoPath", pendingFilePath);
                            } catch (IOException ex) {
                                Log.e("MainActivity", "Image file creation failed", ex);
                            }
                            // A failed file creation drops the image option and clears the path,
                            // so onActivityResult has no stale file to fall back on.
                            if (file != null) {
                                pendingFilePath = "file:" + file.getAbsolutePath();
                                // "output" is the MediaStore.EXTRA_OUTPUT key, which tells the
                                // camera app where to write the full-size image.
                                takePictureIntent.putExtra("output", Uri.fromFile(file));
                            } else {
                                pendingFilePath = null;
                                takePictureIntent = null;
                            }

                        }
                    } else {
                        takePictureIntent = null;
                    }

                    if(includeVideo) {
                        Intent takeVideoIntent = new Intent(android.provider.MediaStore.ACTION_VIDEO_CAPTURE);

                        // As with the image intent, an unresolved capture action still yields
                        // videoIntent, only without an output Uri.
                        if(takeVideoIntent.resolveActivity(getPackageManager()) != null){
                            File videoFile = null;
                            try {
                                videoFile = createVideoFile(MainActivity.this);
                            }catch (IOException e) {
                                Log.e("MainActivity", "Video file creation failed", e);
                            }

                            // With an image request active, its path stays: the video camera
                            // returns its own Uri.
                            if (videoFile == null) {
                                if (takePictureIntent == null) { pendingFilePath = null; }
                            }else {
                                if (takePictureIntent == null) { pendingFilePath = "file:"+videoFile.getAbsolutePath(); }
                                takeVideoIntent.putExtra("output" , Uri.fromFile(videoFile));

                                videoIntent = takeVideoIntent;
                            }
                        } else {
                            videoIntent = takeVideoIntent;
                        }

                    }

                    Intent fileIntent = new Intent("android.intent.action.GET_CONTENT");
                    fileIntent.addCategory("android.intent.category.OPENABLE");
                    if (DEFAULT_CODE == 0) {
                        fileIntent.setType("*/*");
                    } else {
                        fileIntent.setType("*/*");
                    }

                    if (allowMultiple) {
                        fileIntent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                    }

                    Intent[] intentArray;
                    // Collects only the camera intents that were kept; an empty array still gives
                    // a working chooser with just the content picker.
                    if (takePictureIntent != null && videoIntent != null) {
                        intentArray = new Intent[]{takePictureIntent , videoIntent};
                    } else if (takePictureIntent != null) {

                        intentArray = new Intent[]{ takePictureIntent};
                    } else if (videoIntent != null) {

                        intentArray = new Intent[]{videoIntent};
                    } else {
                        intentArray = new Intent[0];
                    }

                    Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                    chooserIntent.putExtra(Intent.EXTRA_INTENT, fileIntent);
                    chooserIntent.putExtra(Intent.EXTRA_TITLE, "File chooser");
                    // EXTRA_INITIAL_INTENTS lists the camera options alongside the apps that can
                    // handle the picker intent.
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);

                    // onActivityResult sends every result to fileCallback without checking this
                    // request code.
                    MainActivity.this.startActivityForResult(chooserIntent, 1);
                    return true;
                } else {
                    return false;
                }
            }

            // Remove the full-screen view and restore the previous window state
            @Override

            public void onHideCustomView() {

                ((FrameLayout) e.getWindow().getDecorView()).removeView(a);
                // Clearing a lets the next onShowCustomView take its show branch again.
                a = null;
                // d and c hold the system UI visibility and requested orientation captured in
                // onShowCustomView, so these lines put the window back as it was.
                e.getWindow().getDecorView().setSystemUiVisibility(d);
                e.getWindow().clearFlags(4103);
                e.setRequestedOrientation(c);
                b.onCustomViewHidden();
                b = null;
                // Overrides the orientation restored just above with the user's choice.
                e.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                webView.clearFocus();

            }

            // Show the custom view full screen in landscape
            @Override

            public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {

                // A second request while a view is shown only runs onHideCustomView; the new view
                // is not added and its callback is not stored.
                if (a != null) {
                    onHideCustomView();
                } else {
                    a = view;
                    // The previous UI visibility, orientation and callback are captured before the
                    // decor view changes, because onHideCustomView restores from exactly these
                    // fields.
                    d = e.getWindow().getDecorView().getSystemUiVisibility();
                    c = e.getRequestedOrientation();
                    b = callback;
                    ((FrameLayout) e.getWindow().getDecorView()).addView(a, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                    e.getWindow().getDecorView().setSystemUiVisibility(4103);
                    // Landscape is forced during full-screen playback.
                    e.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    a.setOnSystemUiVisibilityChangeListener(new c2.a_2(this));
                }

            }

            @Override

            public Bitmap getDefaultVideoPoster() {

                // A new 10x10 ARGB_8888 bitmap is fully transparent, so video elements show no
                // default poster image before playback.
                return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);

            }

        });

        swipeRefresh = findViewById(R.id.swipe1);

        // Configure the refresh listener (trigger on swipe gesture)
        swipeRefresh.setOnRefreshListener(new RefreshListener(this));

        // Set colors for the progress indicator
        swipeRefresh.setColorSchemeColors(
                getResources().getColor(android.R.color.holo_blue_dark),
                getResources().getColor(android.R.color.holo_orange_dark),
                getResources().getColor(android.R.color.holo_green_dark),
                getResources().getColor(android.R.color.holo_red_dark));

        retryButton = findViewById(R.id.btnRetry);
        // refreshConnectionState, called just below, sets this view's visibility, so it must be
        // found first.
        noInternetLayout =  findViewById(R.id.nointernet);


        // Check the connection and reload the page
        refreshConnectionState();

        // Runs the same check again; with a connection it shows the WebView and reloads it.
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshConnectionState(); // Call the refresh logic again
            }
        });
        // Initialize the Mobile Ads SDK.
       InitCompleteListener listener =  new InitCompleteListener();
       // The state checks and writes below, like the configuration swap further down, run while
       // holding settingManager.b.
       wq settingManager = wq.b();
        synchronized (settingManager.b) {
            if (settingManager.d) {
                // Initialization is in progress, add the listener
                settingManager.a.add(listener);
            } else if (settingManager.e) {
                // Initialization is already complete
                settingManager.a();
            } else {
                // d is set before the setup calls, so a later call that finds d true only queues
                // its listener.
                settingManager.d = true;

                // Add the listener to be notified when initialization is complete
                settingManager.a.add(listener);

                try {
                    // z00.b is created on first use and reused by later calls.
                    if(z00.b == null ) { z00.b  = new z00(); }

                    z00.b.a(this, null);
                    settingManager.d(this);

                    settingManager.c.Y2(new vq(settingManager));
                    settingManager.c.y2(new c10());
                    settingManager.c.i();
                    settingManager.c.p1(null, new i3.b_2(null));
                    Objects.requireNonNull(settingManager.f);
                    ds.c(this);
                    qr<Boolean> flag = ds.n3;
                    if (!go.d.c.a(flag).booleanValue() && !settingManager.c().endsWith("0")) {
                        i1_2.g("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.g = new f_2(settingManager, 2);
                        k90.b.post(new uq(settingManager, listener, 0));
                    }


                } catch (RemoteException e) {
                    i1_2.k("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

// Test device IDs
        String testDeviceId = "ABCDEF012345";
        List<String> testDeviceIds = Arrays.asList(testDeviceId);
        // Create a list to store the test device IDs
        List<String> requestTestDeviceIds = new ArrayList<>();
        if(testDeviceIds != null) {
            requestTestDeviceIds.addAll(testDeviceIds);
        }

        // Create a RequestConfiguration object and set the test device IDs
        m requestConfiguration = new m(requestTestDeviceIds);

        // The new configuration replaces f under the same lock; when c is set, the previous value
        // must not be null or requireNonNull throws.
        synchronized (settingManager.b) {
            m previousConfiguration = settingManager.f;
            settingManager.f = requestConfiguration;
            if (settingManager.c != null) {
                Objects.requireNonNull(previousConfiguration);
            }
        }

        // Load the banner ad.
        mAdView = findViewById(R.id.ad_view);
        // Create an ad request.
        d_2.a_2 builder = new d_2.a_2();
        d_2 adRequest = new d_2(builder);
        mAdView.a(adRequest);

    }

    @Override
    public final void onDestroy() {
        // Reaches the inner ap object through adView.p.i; a null i skips the call, and a
        // RemoteException is logged, not thrown, so super.onDestroy still runs after a remote
        // failure.
        h_2 adView = mAdView;
        if (adView != null) {
            tq adManager = adView.p;
            // p must be set; a null p throws a NullPointerException before super.onDestroy is
            // reached.
            Objects.requireNonNull(adManager);
            try {
                ap adInterface = adManager.i;
                if (adInterface != null) {
                    adInterface.L();
                }
            } catch (RemoteException e) {
                i1_2.l("#007 Could not call remote method.", e);
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Same path as onDestroy but calling F, with the ad call made before super.onPause.
        h_2 adView = mAdView;
        if (adView != null) {
            tq adManager = adView.p;
            Objects.requireNonNull(adManager);
            try {
                ap adInterface = adManager.i;
                if (adInterface != null) {
                    adInterface.F();
                }
            } catch (RemoteException e) {
                i1_2.l("#007 Could not call remote method.", e);
            }
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        // super.onResume runs first and the ad call y comes after, the reverse of the order in
        // onPause.
        super.onResume();
        h_2 adView = mAdView;
        if (adView != null) {
            tq adManager = adView.p;
            Objects.requireNonNull(adManager);
            try {
                ap adInterface = adManager.i;
                if (adInterface != null) {
                    adInterface.y();
                }
            } catch (RemoteException e) {
                i1_2.l("#007 Could not call remote method.", e);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {

        super.onActivityResult(requestCode, resultCode, data);
        // A cancel with no pending chooser answers nobody.
        if (resultCode == RESULT_CANCELED) {
            if (this.fileCallback != null) { this.fileCallback.onReceiveValue(null); }
            return;
        }
        Uri[] results;
        // Any other code answers the page with null.
        if (resultCode == RESULT_OK) {
            // A result with no stored callback is dropped, and pendingFilePath is left as it is.
            if (this.fileCallback == null) {
                return;
            }
            ClipData clipData = null;
            String dataString = null;
            // If data is null, getClipData throws a NullPointerException, which is caught; both
            // values stay null, so the pendingFilePath branch below is taken.
            try {
                clipData  = data.getClipData();
                dataString = data.getDataString();
            } catch (Exception e) {
                clipData = null;
            }
            // Checked in order: path fallback, then ClipData, then the single data string;
            // ClipData wins even when a data string is also present.
            if ((clipData == null) && (dataString == null) && (this.pendingFilePath != null)) {
                results = new Uri[]{ Uri.parse(this.pendingFilePath)};
            } else if (clipData != null) {
                // One Uri per ClipData item, so a selection of three files returns an array of
                // three.
                results = new Uri[clipData.getItemCount()];
                for (int i = 0 ; i < clipData.getItemCount() ; i++) {
                    results[i] = clipData.getItemAt(i).getUri();
                }
            } else {
                String imageUrl = dataString;
                try {

                    // If the result has a "data" Bitmap extra, it is saved to the media store and
                    // the returned URI string replaces dataString; a missing extra throws, is
                    // caught, and dataString is used.
                    Bitmap thumbnail = (Bitmap) data.getExtras().get("data");

                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();

                    thumbnail.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

                    imageUrl = MediaStore.Images.Media.insertImage(MainActivity.this.getContentResolver(), thumbnail, null, null);

                } catch (Exception e) {
                    // No thumbnail returned; keep the data string
                }

                results = new Uri[]{Uri.parse(imageUrl)};

            }
        } else {
            results = null;
        }

        this.fileCallback.onReceiveValue(results);
        // Cleared after answering, so a later result finds it null and returns early instead of
        // answering the same callback twice.
        this.fileCallback = null;

    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    /**
     * Only mobile and Wi-Fi networks count. getNetworkInfo returns null for a type the device
     * lacks, which the null checks treat as not connected. For example, a device online only
     * through Ethernet has neither connected, so it gets the offline layout.
     */
    public final void refreshConnectionState() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo mobileNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        if ((mobileNetwork != null && mobileNetwork.isConnected()) || (wifiNetwork != null && wifiNetwork.isConnected())) {
            // Connected to the internet
            webView.setVisibility(View.VISIBLE);
            swipeRefresh.setVisibility(View.VISIBLE);
            noInternetLayout.setVisibility(View.GONE);
            // Reload the page
            webView.reload();
        } else {
            // Not connected to the internet
            webView.setVisibility(View.GONE);
            swipeRefresh.setVisibility(View.GONE);
            noInternetLayout.setVisibility(View.VISIBLE);
        }

    }

    static {
        DEFAULT_CODE = 0;
    }
}
