/*
 * Hosts a website inside a WebView and links it to the native app. Pages load only after a
 * connectivity check. Links to other hosts are offered to an external browser, and popups open in
 * a child WebView stacked above the main one. Before the first real page, the fragment loads a
 * blank page from the site, posts a fetched auth cookie to it through injected script, and loads
 * the start URL only once the page replies through the JavaScript bridge. After each normal page
 * load it injects cached scripts from raw resources, and photo requests from the page launch the
 * camera, whose result goes back to the page as a base64 JPEG.
 */
package com.cyvalia.uh2.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ClientCertRequest;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.cyvalia.uh2.MainActivity;
import com.cyvalia.uh2.MyApplication;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.FenvoTorAppBarActivity;
import com.cyvalia.uh2.account.cookie.CookieUtils;
import com.cyvalia.uh2.liveverification.LiveVerificationActivity;
import com.cyvalia.uh2.models.authcookie.AuthCookieResponse;
import com.cyvalia.uh2.models.web.HybridMessage;
import com.cyvalia.uh2.models.web.SubMenuItem;
import com.cyvalia.uh2.utils.AppCenterAnalyticsUtils;
import com.cyvalia.uh2.utils.GenUtils;
import com.cyvalia.uh2.utils.SharedStatusB;
import com.cyvalia.userinterface.camera.PhotoMetadata;
import com.cyvalia.userinterface.camera.UICameraHelper;
import com.cyvalia.userinterface.util.HybridUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Implements the host activity's picture callback so a finished photo comes back through
 * onPictureComplete; the fragment registers itself with the activity before each camera launch.
 */
public class WebFragment extends Fragment implements FenvoTorAppBarActivity.OnPictureCompleteWebCallback {

    /**
     * Request code for the page's file chooser; onActivityResult sends results with this code to
     * the pending uploadMessage callback.
     */
    private static final int RESULT_FILE_CHOOSER = 10;
    private static final String TAG = WebFragment.class.getSimpleName();

    /**
     * Argument keys read from getArguments(): ARG_URL takes precedence over ARG_PAGE_PATH in
     * getInitialUrl, and ARG_INIT_JS is run once after the first normal page load.
     */
    public static final String ARG_URL = "ARG_URL";
    public static final String ARG_INIT_JS = "ARG_INIT_JS";
    public static final String ARG_PAGE_PATH = "ARG_PAGE_PATH";
    public static final String ARG_CONTRACT_DOWNLOAD = "ARG_CONTRACT_DOWNLOAD";

    protected static final String BASE_URL = "https://www.movingco.example";

    protected static final String SEARCH_URL = BASE_URL + "/Search/All/";
    protected static final String TIPS_URL = BASE_URL + "/tips";
    public static final String PRIVACY_URL = "/Legal/PrivacyNotice/";
    /**
     * Static, so every instance shares it: once any fragment gets the set-cookie reply it stays
     * true until a sign-out broadcast resets it, and while it is true sign-in broadcasts do not
     * restart the handshake.
     */
    private static boolean sAuthCookieSet = false;

    /**
     * Photo type that selects the profile picture type in mobileOSTakePhoto and capturePhoto,
     * where it is compared ignoring case.
     */
    public static final String CAPTURE_PHOTO_SELFIE_TYPE = "selfie";
    /**
     * Hybrid message names, matched ignoring case in handleMessage; MESSAGE_MENU rebuilds the
     * drawer menu.
     */
    public static final String MESSAGE_SIGN_IN = "requestSignIn";
    public static final String MESSAGE_MENU = "setMainMenu";

    protected ProgressBar mLoadingIndicator;
    /**
     * Holds popup WebViews created by onCreateWindow; while it has children they sit above
     * mWebView and take back presses and URL lookups.
     */
    public RelativeLayout mChildWebViewContainer;
    protected WebView mWebView;
    /**
     * Only one download is tracked at a time: each enqueue overwrites mCurrentDownloadItemID, and
     * the completion receiver clears it after handling.
     */
    public DownloadManager mDownloadManager;
    private BroadcastReceiver mDownloadCompleteReceiver;
    public Long mCurrentDownloadItemID;
    /**
     * Set on attach when the host is the app-bar activity, otherwise left null, so several callers
     * check it before use.
     */
    public FenvoTorAppBarActivity parent;
    /**
     * Script from ARG_INIT_JS, run after the first normal page finishes and then emptied so it
     * never runs twice.
     */
    private String mInitJS;
    private String mHideJS;
    /**
     * URL of the latest page start, reloaded by the timeout dialog's retry button.
     */
    private String mLoadingUrl;
    /**
     * Returned by the WebView's touch listener, so touches are consumed while the progress
     * indicator shows; volatile makes each write visible to whichever thread reads it.
     */
    private volatile boolean mShouldDisableTouch = false;

    /**
     * Pending file-chooser callbacks: the array form is set by onShowFileChooser and answered in
     * onActivityResult, the single-Uri form is set by the older openFileChooser overloads.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> uploadMessage;

    public static final int REQUEST_SELECT_FILE = 100;

    /**
     * Request code handed to the camera helper when it launches the camera activity.
     */
    public static final int REQUEST_CAPTURE_PHOTO = 283;
    /**
     * Capture modes passed to capturePhoto and reused as permission request codes, so
     * onRequestPermissionsResult can resume the same capture once the grants arrive.
     */
    public static final int CAPTURE_GEO_PHOTO = 1;
    public static final int CAPTURE_PHOTO = 2;
    /**
     * Guarded by mCameraOutputUriLock; a non-null value while the progress indicator shows marks
     * an upload that a back press cancels.
     */
    private Uri mCameraOutputUri;
    public final Object mCameraOutputUriLock = new Object();
    /**
     * Scripts read lazily from raw resources and cached per instance; null means not read yet or a
     * failed read, so the read is retried on the next page load.
     */
    private String mPhotoUploadInitJs;
    private String mPickUpCompletionInitJs;
    /**
     * Camera settings from the page's latest photo request, reused when capture resumes after a
     * permission grant; mPhotoType starts empty rather than null because capturePhoto calls
     * equalsIgnoreCase on it.
     */
    private int mMaxDim;
    private int mQualityPercent = 100;
    private String mPhotoType = "";
    private SignInReceiver mSignInReceiver;
    private SignOutReceiver mSignOutReceiver;
    private String mExpCheckInOnCompleteHookupJs;
    private String mSelfReturnOnCompleteHookupJs;
    private String mOrderPlacedHookupJs;
    private String mReservationEditHookJs;
    /**
     * Guards that keep the delayed navigation from pickUpComplete and onOrderPlaced to one
     * scheduling per fragment instance, even if the page calls the bridge again.
     */
    private boolean mHasPickUpCompleteBeenCalled = false;
    private boolean mHasOrderPlacedBeenCalled = false;
    private String mColorTestResultHandlingJs;
    private boolean isHybridCamera = false;

    public static final String COLOR_TEST_FAILED = "failed";
    public static final String COLOR_TEST_PASS = "pass";

    /**
     * WebView geolocation prompt kept while the runtime location permission is requested;
     * onRequestPermissionsResult answers it and clears both fields.
     */
    public GeolocationPermissions.Callback geoLocCallback;
    public String geoLocRequestOrigin;
    public static final int REQUEST_FINE_LOC_PERMISSION = 3;

    /**
     * Bound to the looper of the thread that builds the fragment, so the timeout runs on that
     * thread.
     */
    final Handler mHandler = new Handler();
    /**
     * Posted 45 seconds after each page start; if the page is still under 100 percent progress it
     * stops loading and offers cancel or retry. Does nothing once the fragment is detached or
     * being removed.
     */
    final Runnable mTimeOut = new Runnable() {
        @Override
        public void run() {
            if (isAdded() && !isRemoving() && getActivity() != null) {
                if (mWebView.getProgress() < 100) {
                    mWebView.stopLoading();
                    new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme)
                            .setMessage(R.string.timeout_msg)
                            .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Cancel asks the parent to switch to fragment index 0.
                                    parent.setFragment(0);
                                }
                            })
                            .setPositiveButton(R.string.retry, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Retry reloads the URL recorded in onPageStarted, through
                                    // loadUrl's connectivity check.
                                    loadUrl(mWebView, mLoadingUrl);
                                }
                            })
                            .show();
                }
            }
        }
    };

    /**
     * Menu currently shown in the drawer, privacy entry included; createMenu skips rebuilding when
     * a new list equals it, and the drawer click handlers index into it by group position.
     */
    ArrayList<SubMenuItem> mMenuItemList = new ArrayList<>();

    private String mliveVerificationStartHookJs;
    private UICameraHelper.Configuration mCameraConfig = null;

    private static final HashMap<String, String> url2LabelMap = new HashMap<>();

    private void setupLiveVerificationStartHook(WebView webView) {
        if (mliveVerificationStartHookJs == null) {
            InputStream in = getResources().openRawResource(R.raw.live_verification_start_hook);
            try {
                mliveVerificationStartHookJs = GenUtils.inputStreamToString(in);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (in != null) {
                        in.close();
                    }
                } catch (IOException e) {
                }
            }
        }
        if (!GenUtils.isEmptyOrWhitespaceOnly(mliveVerificationStartHookJs)) {
            invokeJsFunction(webView, mliveVerificationStartHookJs);
        }
    }

    /**
     * Static nested receiver holding an explicit fragment reference; it is registered in
     * onCreateView and unregistered in onDestroyView, so it fires only while the view exists.
     */
    private static class SignInReceiver extends BroadcastReceiver {

        private WebFragment webFragment;

        public SignInReceiver(WebFragment fragment) {
            webFragment = fragment;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Restarts the cookie handshake only if no fragment has set the auth cookie yet.
            if (!sAuthCookieSet) {
                webFragment.loadBlankPage();
            }
        }
    }

    private static class SignOutReceiver extends BroadcastReceiver {

        private WebFragment webFragment;

        public SignOutReceiver(WebFragment fragment) {
            webFragment = fragment;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Clears the cookie through the page first, then resets the shared flag so the next
            // sign-in runs the handshake again.
            webFragment.clearAuthCookie();
            sAuthCookieSet = false;
        }
    }
    
    /**
     * Exposed to page script under the name Android. WebView calls these methods on a background
     * thread, so cookie replies are passed to a main-looper handler and camera launches are posted
     * to the UI thread.
     */
    private class JavaScriptInterface {

        /**
         * Message codes that carry cookie replies from the bridge thread to the main-looper
         * handler.
         */
        private static final int MSG_WHAT_COOKIE_SET = 2;
        private static final int MSG_WHAT_COOKIE_CLEARED = 3;

        private WebFragment webFragment;
        private Handler handler;

        private JavaScriptInterface(final FenvoTorAppBarActivity parent, WebFragment webFragment) {
            this.webFragment = webFragment;
            // Bound to the main looper so the cookie callbacks can reload the WebView, which must
            // be driven from the main thread.
            handler = new Handler(Looper.getMainLooper()) {

                @Override
                public void handleMessage(Message msg) {
                    if (msg.what == MSG_WHAT_COOKIE_SET) {
                        try {
                            // Only logs whether a cookie exists for the current URL; any failure
                            // here is caught so onCookieSet still runs.
                            String cookie = CookieManager.getInstance().getCookie(getCurrentUrl());
                            GenUtils.logI(TAG, "cookie present: " + (cookie != null));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        onCookieSet();
                    } else if (msg.what == MSG_WHAT_COOKIE_CLEARED) {
                        // data and status travel in the message bundle because the handler reads
                        // them later, on another thread.
                        Bundle data = msg.getData();
                        onCookieCleared(data.getString("data"), data.getString("status"));
                    }
                }
            };
        }

        @JavascriptInterface
        public void onReservationEditComplete() {
            // Local broadcasts are delivered only to receivers in this app process.
            Intent intent = new Intent();
            intent.setAction("ACTION_RESERVATION_EDIT_COMPLETED");
            LocalBroadcastManager.getInstance(webFragment.getContext()).sendBroadcast(intent);
        }

        @JavascriptInterface
        public void onExpressCheckInComplete(int reservationId) {
            Intent intent = new Intent();
            intent.setAction("ACTION_EXPRESS_CHECK_IN_COMPLETED");
            LocalBroadcastManager.getInstance(webFragment.getContext()).sendBroadcast(intent);
        }

        @JavascriptInterface
        public void liveVerificationCallback(String qrCode, int mtcReservationNumber, int mtcContractDetailNumber, int mtcStatusGuid, int mtcTransTypeGuid) {
            GenUtils.logI(TAG, "liveVerificationCallback: " + qrCode + ", " + mtcReservationNumber + ", " + mtcContractDetailNumber + ", " + mtcStatusGuid + ", " + mtcTransTypeGuid);
            // Forwarded only while the fragment is visible and hosted by the live verification
            // activity; otherwise the call is dropped.
            if (isVisible()) {
                FragmentActivity parent = getActivity();
                if (parent != null && parent instanceof LiveVerificationActivity) {
                    ((LiveVerificationActivity) parent).onLiveVerificationStart(qrCode, mtcReservationNumber, mtcContractDetailNumber, mtcStatusGuid, mtcTransTypeGuid);
                }
            }
        }

        @JavascriptInterface
        public void onSetCookieResponse(String data, String status, String xhr) {
            GenUtils.logI(TAG, "onSetCookieResponse.data: " + data);
            GenUtils.logI(TAG, "onSetCookieResponse.status: " + status);
            // The reply goes to the main thread, where the handler logs cookie presence and calls
            // onCookieSet.
            handler.obtainMessage(MSG_WHAT_COOKIE_SET).sendToTarget();
        }

        @JavascriptInterface
        public void onClearCookieResponse(String data, String status, String xhr) {
            GenUtils.logI(TAG, "onClearCookieResponse.data: " + data);
            GenUtils.logI(TAG, "onClearCookieResponse.status: " + status);
            Message msg = handler.obtainMessage(MSG_WHAT_COOKIE_CLEARED);
            Bundle data2 = new Bundle();
            data2.putString("data", data);
            data2.putString("status", status);
            msg.setData(data2);
            msg.sendToTarget();
        }

        @JavascriptInterface
        public void mobileOSTakePhoto(int maxDim, int qualityPercent, String photoType) {
            Log.d(TAG, "mobileOSTakePhoto > maxDim: " + maxDim + ", qualityPercent: " + qualityPercent + ", type: " + photoType);
            mMaxDim = maxDim;
            mQualityPercent = qualityPercent;
            // Values of 10 or less are read as tenths: 8 becomes 80 and 10 becomes 100, while 11
            // and above stay as percentages.
            if(mQualityPercent <= 10){
                mQualityPercent = mQualityPercent * 10;
            }
            // A null or empty type becomes an empty string, so the comparisons that follow never
            // see null.
            mPhotoType = TextUtils.isEmpty(photoType) ? "" : photoType;
            isHybridCamera = false;
            // Selfie requests use the profile picture type and all others the default type; this
            // path launches the camera directly, without the permission check in capturePhoto.
            if(mPhotoType.equalsIgnoreCase(CAPTURE_PHOTO_SELFIE_TYPE)){
                onLaunchCamera(UICameraHelper.PictureType.PICTURE_TYPE_PROFILE, mMaxDim, mQualityPercent,false);
            } else {
                onLaunchCamera(UICameraHelper.PictureType.PICTURE_TYPE_DEFAULT, mMaxDim, mQualityPercent, true);
            }
        }

        @JavascriptInterface
        public void onOrderPlaced() {
            GenUtils.logD(TAG, "OnOrderPlaced");
            // The flag is never reset, so only the first call in this fragment's life navigates.
            if (!mHasOrderPlacedBeenCalled) {
                mHasOrderPlacedBeenCalled = true;
                // After 5000 ms, and only if a context is still attached, returns to the main
                // activity with NEW_TASK and CLEAR_TOP, which reuses a running main activity in
                // the task and closes the activities above it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getContext() != null) {
                            Intent intent = new Intent(getContext(), MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    }
                }, 5000);
            }
        }

        @JavascriptInterface
        public void onColorTestComplete(String contractStatusResult) {
            GenUtils.logD(TAG, "onColorTestComplete > contractStatusResult: " + contractStatusResult);
            // Reported only while visible and hosted by the live verification activity.
            if (isVisible() && getActivity() != null && getActivity() instanceof LiveVerificationActivity) {
                ((LiveVerificationActivity) getActivity()).onColorTestResult(contractStatusResult);
            }
        }

        @JavascriptInterface
        public void pickUpComplete(int reservationNumber) {
            GenUtils.logD(TAG, "pickUpComplete > contractId: " + reservationNumber);
            if (!mHasPickUpCompleteBeenCalled) {
                mHasPickUpCompleteBeenCalled = true;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // If GenUtils.requestReview allows it, shows the rating dialog and goes to
                        // the main activity when it is dismissed; otherwise goes there right away.
                        if (GenUtils.requestReview(getActivity())) {
                            UserRatingDialogFragment dialog = new UserRatingDialogFragment();
                            dialog.setDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    if (getContext() != null) {
                                        Intent intent = new Intent(getContext(), MainActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(intent);
                                    }
                                }
                            });
                            dialog.show(getFragmentManager(), null);
                        } else {
                            if (getContext() != null) {
                                Intent intent = new Intent(getContext(), MainActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }
                        }
                    }
                }, 5000);
            }
        }

        @JavascriptInterface
        public void didReceiveMessage(String json) {
            // Parses a JSON message with a name and a body; malformed JSON is logged and dropped.
            Gson gson = new Gson();
            try {
                HybridMessage message = gson.fromJson(json, HybridMessage.class);
                handleMessage(message);
            } catch (JsonSyntaxException e) {
                Log.e(TAG, "Error parsing HybridMessage " + e.getMessage());
            }
        }

        @JavascriptInterface
        public void launchCamera(String json) {
            Gson gson = new Gson();
            try {
                // showOverlay picks the mode: true means selfie and CAPTURE_PHOTO, which skips
                // permission checks; false means CAPTURE_GEO_PHOTO, which needs camera, storage
                // and fine location.
                HybridUtil.TakePictureInput cameraInput = gson.fromJson(json, HybridUtil.TakePictureInput.class);
                Log.d(TAG, "launchCamera > type: " + cameraInput.getType() + ", showOverlay: " + cameraInput.getShowOverlay() +
                        ", maxDimension: " + cameraInput.getMaxDimension() +
                        ", compressionPercentage: " + cameraInput.getCompressionPercentage());
                mMaxDim = cameraInput.getMaxDimension();
                // Used as given, unlike mobileOSTakePhoto, which scales values of 10 or less.
                mQualityPercent = cameraInput.getCompressionPercentage();
                mPhotoType = cameraInput.getShowOverlay() ? CAPTURE_PHOTO_SELFIE_TYPE : "";
                // Records which bridge method started the capture: true here, false in
                // mobileOSTakePhoto.
                isHybridCamera = true;
                if(mPhotoType.equals(CAPTURE_PHOTO_SELFIE_TYPE)) {
                    capturePhoto(CAPTURE_PHOTO);
                } else{
                    capturePhoto(CAPTURE_GEO_PHOTO);
                }
            } catch (JsonSyntaxException e){
                Log.e(TAG, "Error parsing launchCamera message " + e.getMessage());
            }
        }
    }

    /**
     * Dispatches on the message name ignoring case; a null or empty name is ignored.
     */
    private void handleMessage(HybridMessage message) {
        if (!TextUtils.isEmpty(message.getName())) {
            if (message.getName().equalsIgnoreCase(MESSAGE_MENU)) {
                createMenu(message.getBody());
            } else if (message.getName().equalsIgnoreCase(MESSAGE_SIGN_IN)) {

            }
        }
    }

    /**
     * Reads the init script and starts the cookie handshake each time the activity is created, so
     * a recreated fragment repeats it; mWebView must already exist from onCreateView.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        GenUtils.logD(TAG, "onActivityCreated");
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey(ARG_INIT_JS)) {
            mInitJS = bundle.getString(ARG_INIT_JS);
        }
        loadBlankPage();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        GenUtils.logD(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        // getActivity is non-null here because onCreate runs after onAttach.
        mDownloadManager =
                (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        GenUtils.logD(TAG, "onCreateView");
        // The layout comes from getLayoutResId so subclasses can swap it, but it must still hold
        // the progress bar, child container and web view IDs looked up below.
        View rootView = inflater.inflate(getLayoutResId(), container, false);
        // Paired with unregisterDownloadListener in onDestroyView.
        registerDownloadListener();
        mLoadingIndicator = rootView.findViewById(com.stepstone.stepper.R.id.progress_bar);
        mChildWebViewContainer = rootView.findViewById(R.id.child_view_container);
        mWebView = rootView.findViewById(R.id.web_view);
        // Configured before restoreState so the restored page loads with the bridge and clients
        // already installed.
        configWebView(mWebView);
        if (savedInstanceState != null) {
            GenUtils.logD(TAG, "onCreateView: savedInstanceState != null");
            mWebView.restoreState(savedInstanceState);
        }
        // Cookies must be accepted for the auth cookie set through the blank page to be stored.
        CookieManager.getInstance().setAcceptCookie(true);

        // Sign-in and sign-out arrive as local broadcasts; both receivers are removed in
        // onDestroyView.
        mSignInReceiver = new SignInReceiver(this);
        IntentFilter signInIntentFilter = new IntentFilter("com.fenvotor.android.myuhaul.USER_SIGNED_IN");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mSignInReceiver, signInIntentFilter);

        mSignOutReceiver = new SignOutReceiver(this);
        IntentFilter signOutIntentFiler = new IntentFilter("com.fenvotor.android.myuhaul.USER_SIGNED_OUT");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mSignOutReceiver, signOutIntentFiler);

        return rootView;
    }

    /**
     * Override point for subclasses; the default layout is fragment_services.
     */
    protected int getLayoutResId() {
        return R.layout.fragment_services;
    }

    @Override
    public void onDestroyView() {
        GenUtils.logD(TAG, "onDestroyView");
        // Undoes everything onCreateView registered, before the view is torn down.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mSignInReceiver);
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mSignOutReceiver);
        unregisterDownloadListener();
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        GenUtils.logD(TAG, "onSaveInstanceState");
        // WebView state goes into the bundle only below Android N and is restored in
        // onViewStateRestored under the same check; onCreateView also restores it whenever a
        // bundle is present.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            mWebView.saveState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        GenUtils.logD(TAG, "onViewStateRestored");
        super.onViewStateRestored(savedInstanceState);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            mWebView.restoreState(savedInstanceState);
        }
    }

    @Override
    public void onStart() {
        GenUtils.logD(TAG, "onStart");
        super.onStart();
    }

    @Override
    public void onStop() {
        GenUtils.logD(TAG, "onStop");
        super.onStop();
    }

    @Override
    public void onResume() {
        GenUtils.logD(TAG, "onResume");
        super.onResume();
    }

    @Override
    public void onPause() {
        GenUtils.logD(TAG, "onPause");
        super.onPause();
    }

    @Override
    public void onDestroy() {
        GenUtils.logD(TAG, "onDestroy");
        // Removes a pending timeout so it cannot run after destruction.
        mHandler.removeCallbacks(mTimeOut);
        super.onDestroy();
    }

    /**
     * Returns ARG_URL as given; otherwise appends ARG_PAGE_PATH to BASE_URL, adding a leading
     * slash when missing ("tips" gives BASE_URL + "/tips"); with neither argument, the site root
     * with a native query flag.
     */
    protected String getInitialUrl() {
        String url = null;
        Bundle args = getArguments();
        String pagePath = null;
        if (args != null) {
            if (args.containsKey(ARG_URL)) {
                return args.getString(ARG_URL);
            } else if (args.containsKey(ARG_PAGE_PATH)) {
                pagePath = args.getString(ARG_PAGE_PATH);
            }
        }
        if (url == null) {
            if (pagePath != null) {
                // Reads the first character, so the path must be non-empty.
                if (pagePath.charAt(0) != '/') {
                    pagePath = "/" + pagePath;
                }
                url = BASE_URL + pagePath;
            } else {
                url = BASE_URL + "/" + "?native=true";
            }
        }
        return url;
    }

    /**
     * Landing page for the cookie handshake; onPageFinished and goBack recognise it by comparing
     * URLs with GenUtils.sameUrl.
     */
    public static String getBlankPage() {
        return BASE_URL + "/blank.html?native=true";
    }

    /**
     * Hides the WebView and blocks touches, then asks CookieUtils for the auth cookie. Success
     * loads the blank page, whose onPageFinished handler does the rest. An error skips the
     * handshake, shows the WebView and loads the start URL with a snackbar. onRequireSignOut signs
     * out through the parent activity.
     */
    private void loadBlankPage() {
        mWebView.setVisibility(View.INVISIBLE);
        showProgressIndicator();
        // These cookie and URL lookups feed only the logs.
        String cookie = CookieManager.getInstance().getCookie(getBlankPage());
        GenUtils.logI(TAG, "Blank page's cookie present: " + (cookie != null));
        String url = mWebView.getUrl();
        GenUtils.logI(TAG, "Pre-blank page's url: " + url);
        CookieUtils.getFullCookie(new CookieUtils.CookieCallback() {
            @Override
            public void onSuccess(@NonNull AuthCookieResponse response) {
                GenUtils.logI(TAG, "Loading blank page with cookie");
                loadUrl(mWebView, getBlankPage());
            }

            @Override
            public void onError(@Nullable Throwable throwable) {
                hideProgressIndicator();
                mWebView.setVisibility(View.VISIBLE);
                loadUrl(getWebView(), getInitialUrl());
                if (getView() != null) {
                    Snackbar.make(getView(), R.string.unable_to_complete_request_txt, Snackbar.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNotExist() {
                // Also loads the blank page; its onPageFinished handler then finds no cookie and
                // clears the site-side cookie.
                loadUrl(mWebView, getBlankPage());
            }

            @Override
            public void onComplete() {
                // Reveals the WebView; the progress indicator stays up until a normal page
                // finishes.
                mWebView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onRequireSignOut() {
                FragmentActivity activity = getActivity();
                // Signs out only through an app-bar activity that is neither destroyed nor
                // finishing.
                if(activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                    if (activity instanceof FenvoTorAppBarActivity) {
                        ((FenvoTorAppBarActivity) activity).signOut();
                    }
                }
            }
        });
    }

    /**
     * Handles a back press and returns true when it consumed it. The order matters: a pending
     * photo upload is cancelled first, then the top popup goes back or closes, and only then does
     * the main WebView go back.
     */
    public boolean goBack() {
        WebView wv;
        WebBackForwardList wbfl;
        WebHistoryItem whi;
        int stackSize;
        int pos;

        // Cancelling an upload returns false, so the caller sees the press as not consumed here.
        if(cancelPhotoUpload_Synchornized()){
            return false;
        }

        stackSize = mChildWebViewContainer.getChildCount();
        if (stackSize > 0) {
            // The last child is the topmost popup; with no history it is removed instead, and the
            // press counts as consumed either way.
            wv = (WebView) mChildWebViewContainer.getChildAt(stackSize - 1);
            if (wv != null && wv.canGoBack()) {
                wv.goBack();
            } else {
                dismissSecondaryWebView();
            }
            return true;
        } else if (mWebView != null && mWebView.canGoBack()) {
            wbfl = mWebView.copyBackForwardList();
            pos = wbfl.getCurrentIndex();
            if (pos > 0) {
                whi = wbfl.getItemAtIndex(pos - 1);
                // Refuses to step back onto the blank page from the start URL: history [blank,
                // start] at index 1 returns false, while any other previous entry goes back.
                if (!(GenUtils.sameUrl(getBlankPage(), whi.getOriginalUrl()) &&
                        GenUtils.sameUrl(getInitialUrl(), mWebView.getOriginalUrl()))) {
                    mWebView.goBack();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Both onAttach overloads take the host as the app-bar activity; another host type leaves
     * parent null after the cast failure is logged, and an already-set parent is kept.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            if (parent == null) {
                parent = (FenvoTorAppBarActivity) context;
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        try {
            if (parent == null) {
                parent = (FenvoTorAppBarActivity) context;
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    public void loadData(String html, String mimetype, String encoding) {
        mWebView.loadData(html, mimetype, encoding);
    }

    /**
     * Runs script at the top level of the current page through a javascript: URL; null or empty
     * script is skipped.
     */
    protected void invokeJsFunction(WebView webView, String jsFunc) {
        if (jsFunc != null && jsFunc.length() > 0) {
            webView.loadUrl("javascript:" + jsFunc);
        }
    }

    /**
     * Wraps the script in an immediately invoked function so its local variables stay out of the
     * page's global scope; a null WebView or empty script is skipped.
     */
    public void runJS(WebView webView, String js) {
        if (js != null && js.length() > 0 && webView != null) {
            webView.loadUrl("javascript:(function() {" + js + "})()");
        }
    }

    /**
     * The result is discarded, and neither the WebView nor the script is checked for null.
     */
    public void evaluateJavascript(WebView webView, String js) {
        webView.evaluateJavascript(js, null);
    }

    /**
     * Gives the main WebView and every popup from onCreateWindow the same settings, bridge, touch
     * guard, clients and download handling; a null WebView is ignored.
     */
    public void configWebView(WebView webView) {
        if (webView != null) {
            final WebSettings webSettings = webView.getSettings();
            // Subclasses returning true from forceFitMobileWidth also get a wide viewport and a
            // minimum font size of 20.
            if (forceFitMobileWidth()) {
                webSettings.setLoadWithOverviewMode(true);
                webSettings.setUseWideViewPort(true);
                webSettings.setMinimumFontSize(20);
                webSettings.setMinimumLogicalFontSize(20);
            }
            webSettings.setLoadWithOverviewMode(true);
            // The bridge, the injected hooks and window.open popups depend on JavaScript,
            // automatic window opening, multiple windows and DOM storage being enabled here.
            webSettings.setJavaScriptEnabled(true);
            webSettings.setGeolocationEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setSupportMultipleWindows(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setDomStorageEnabled(true);
            // Appends a fixed token to the default user agent string, skipped if the default is
            // null.
            String userAgent = webSettings.getUserAgentString();
            if (userAgent != null) {
                userAgent = userAgent + " FenvoTor/Enterprise";
                webSettings.setUserAgentString(userAgent);
            }
            GenUtils.logD(TAG, "User Agent: " + webSettings.getUserAgentString());
            // Each configured WebView gets its own bridge object; injected scripts and the cookie
            // replies call it by the name Android.
            webView.addJavascriptInterface(new JavaScriptInterface(parent, this), "Android");
            // Returning true consumes the event, so the WebView ignores touches while
            // mShouldDisableTouch is set.
            webView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return mShouldDisableTouch;
                }
            });

            WebChromeClient webChromeClient = new WebChromeClient() {

                // For Lollipop 5.0+ Devices
                public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                    GenUtils.logI(TAG, "onShowFileChooser");
                    // A callback still pending from an earlier chooser is answered with null
                    // before the new one is stored, so the earlier request does not stay waiting.
                    if (uploadMessage != null) {
                        uploadMessage.onReceiveValue(null);
                        uploadMessage = null;
                    }

                    uploadMessage = filePathCallback;

                    // createIntent builds a picker from the page's accept types; if no activity
                    // handles it, the callback is dropped and returning false tells WebView the
                    // chooser was not shown.
                    Intent intent = fileChooserParams.createIntent();
                    try {
                        startActivityForResult(intent, RESULT_FILE_CHOOSER);
                    } catch (ActivityNotFoundException e) {
                        Log.e(TAG, "Error opening file chooser: " + e.getMessage());
                        uploadMessage = null;
                        Toast.makeText(requireContext(), "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    return true;
                }

                // Android 4.1+
                public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
                    // Older WebView versions called these overloads, which are not part of the
                    // current WebChromeClient API; here they start a camera capture instead of a
                    // file picker.
                    GenUtils.logI(TAG, "Android 4.1+ openFileChooser(uploadFile, acceptType: " + acceptType + ", capture: " + capture + ")");
                    mUploadMessage = uploadFile;
                    capturePhoto(CAPTURE_PHOTO);
                }

                // Android 3.0 +
                public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType) {
                    GenUtils.logI(TAG, "Android 3.0+ openFileChooser(uploadFile, acceptType: " + acceptType + ")");
                    mUploadMessage = uploadFile;
                    capturePhoto(CAPTURE_PHOTO);
                }

                @Override
                public boolean onCreateWindow(WebView view, boolean isDialog,
                                              boolean isUserGesture, Message resultMsg) {
                    // Serves window.open and similar requests: the new child WebView is configured
                    // the same way, replaces any existing popup, fills the container, and is
                    // handed back through the WebViewTransport in resultMsg, which must be sent
                    // for the popup's load to begin.
                    WebView childWebView = new WebView(view.getContext());
                    configWebView(childWebView);
                    mChildWebViewContainer.removeAllViews();
                    childWebView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                    mChildWebViewContainer.addView(childWebView);
                    WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                    transport.setWebView(childWebView);
                    resultMsg.sendToTarget();
                    return true;
                }

                @Override
                public void onCloseWindow(WebView window) {
                    // Closing a popup clears the whole container.
                    dismissSecondaryWebView();
                }

                @Override
                public void onPermissionRequest(final PermissionRequest request) {
                    if (request != null) {
                        GenUtils.logD(TAG, "onPermissionRequest > " + request.toString());
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            // Grants every requested resource, such as camera or microphone, only
                            // when isInAppOrigin accepts the origin; other origins are denied.
                            if (isInAppOrigin(request.getOrigin())) {
                                request.grant(request.getResources());
                            } else {
                                request.deny();
                            }
                        }
                    }
                }

                @Override
                public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                    GenUtils.logD(TAG, "onJsConfirm > " + message);
                    // Returning false leaves the page's alert, confirm and prompt dialogs to
                    // WebView's default handling; the message is only logged.
                    return false;
                }

                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    GenUtils.logD(TAG, "onJsAlert > " + message);
                    return false;
                }

                @Override
                public boolean onJsPrompt(WebView view, String url, String message,
                                          String defaultValue, JsPromptResult result) {
                    GenUtils.logD(TAG, "onJsPrompt > " + message);
                    return false;
                }

                @Override
                public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                    GenUtils.logD(TAG, "onGeolocationPermissionsShowPrompt > " + origin);
                    // Without fine location, the callback and origin are stored and
                    // REQUEST_FINE_LOC_PERMISSION is requested, answered later in
                    // onRequestPermissionsResult; with it, the origin is allowed at once without
                    // being retained.
                    if (ContextCompat.checkSelfPermission(getActivity(),
                            Manifest.permission.ACCESS_FINE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED) {
                        geoLocCallback = callback;
                        geoLocRequestOrigin = origin;
                        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                REQUEST_FINE_LOC_PERMISSION);
                    } else {
                        geoLocCallback = null;
                        geoLocRequestOrigin = null;
                        callback.invoke(origin, true, false);
                    }
                }

                @Override
                public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                    GenUtils.logD(TAG, "onConsoleMessage > " + consoleMessage.message() + ", " + consoleMessage.messageLevel().name());
                    ConsoleMessage.MessageLevel level = consoleMessage.messageLevel();
                    // Error-level console messages while offline are taken as a connection
                    // problem: a no-connection dialog without retry is shown and the message is
                    // consumed.
                    if(ConsoleMessage.MessageLevel.ERROR == level){
                        if(!isRemoving() && isAdded() && getActivity() != null) {
                            if(!GenUtils.isConnectedOrConnecting(getActivity())){
                                showNoInternetConnDialog(null, null);
                                return true;
                            }
                        }
                    }
                    return false;
                }
            };
            webView.setWebChromeClient(webChromeClient);

            webView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    // Restarts the 45-second timeout on every page start, so only the latest load
                    // is timed.
                    mHandler.removeCallbacks(mTimeOut);
                    mHandler.postDelayed(mTimeOut, 45000);
                    mLoadingUrl = url;
                    if (url != null) {
                        GenUtils.logI(TAG, "onPageStarted > " + url);
                    }
                    if (parent != null) {
                        parent.showToolbarProgressBar(true);
                    }
                }

                @Override
                public void onPageFinished(final WebView webView, String url) {
                    GenUtils.logI(TAG, "onPageFinished: OriginalUrl > " + webView.getOriginalUrl());
                    GenUtils.logI(TAG, "onPageFinished: Url > " + webView.getUrl());
                    if (url != null) {
                        GenUtils.logI(TAG, "onPageFinished > " + url);
                    }
                    if (parent != null) {
                        // Each finished load closes the drawer and hides the toolbar progress.
                        parent.getDrawerLayout().closeDrawer(parent.getDrawerGravity());
                        parent.hideToolbarProgressBar();
                    }
                    // The blank page triggers the cookie step instead of the normal post-load
                    // work.
                    if (GenUtils.sameUrl(getBlankPage(), webView.getOriginalUrl())) {
                        mWebView.setVisibility(View.VISIBLE);
                        CookieUtils.getFullCookie(new CookieUtils.CookieCallback() {
                            @Override
                            public void onSuccess(@NonNull AuthCookieResponse response) {
                                GenUtils.logI(TAG, "Setting cookie");
                                // Posts the cookie to the site with jQuery's $.post; the reply
                                // calls Android.onSetCookieResponse, which leads to onCookieSet
                                // loading the start URL. The cookie value is placed inside a
                                // double-quoted JavaScript string.
                                String js = "$.post(\"/Auth/SetAuthCookie\", " +
                                        "{ \"authCookie\": \"" + response.getAuthCookie() + "\" }, " +
                                        "function(data, status, xhr){ Android.onSetCookieResponse(data, status, xhr); }" +
                                        ");";
                                invokeJsFunction(webView, js);
                            }

                            @Override
                            public void onError(@Nullable Throwable throwable) {
                                if (getView() != null) {
                                    Snackbar.make(getView(), R.string.unable_to_complete_request_txt, Snackbar.LENGTH_SHORT).show();
                                }
                                // On error the blank page stays, with loading stopped and a
                                // snackbar shown.
                                webView.stopLoading();
                            }

                            @Override
                            public void onNotExist() {
                                // With no local cookie, clears the site's cookie; onCookieCleared
                                // then loads the start URL.
                                clearAuthCookie();
                            }

                            @Override
                            public void onComplete() {
                            }
                            
                            @Override
                            public void onRequireSignOut() {
                                FragmentActivity activity = getActivity();
                                if(activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                                    if (activity instanceof FenvoTorAppBarActivity) {
                                        ((FenvoTorAppBarActivity) activity).signOut();
                                    }
                                }
                            }
                        });
                    } else if (isAdded() && !isRemoving()) {
                        // Normal pages: hide the indicator and re-enable touch, inject the hooks,
                        // announce the native host to the page, run the init script once, then
                        // tell a listening host activity.
                        hideProgressIndicator();
                        onPageLoadFinished(webView, url);
                        GenUtils.logI(TAG, "Setting native flag");
                        // Calls the page's SetNative function with the platform and a fixed
                        // version string.
                        invokeJsFunction(webView, "FenvotorNative.SetNative({ platform: \"Android\", version: \"2.5.2\"});");
                        if (!TextUtils.isEmpty(mInitJS)) {
                            invokeJsFunction(webView, mInitJS);
                            // Emptied after use so later loads skip it.
                            mInitJS = "";
                        }
                        FragmentActivity parent = getActivity();
                        if(parent instanceof PageLoadListener){
                            ((PageLoadListener)parent).onPageFinish(url);
                        }
                    }
                }

                // Used by WebView before Android N. Returns false, so WebView loads the URL
                // itself, when the fragment is detached or the link's host matches the site. Other
                // hosts are offered to an external browser and blocked here, and while offline the
                // no-connection dialog offers a retry in this WebView.
                @SuppressWarnings("deprecation")
                @Override
                public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                    boolean isOverrided = false;
                    final FragmentActivity parent = getActivity();
                    if (!isRemoving() && isAdded() && parent != null) {
                        isOverrided = true;
                        if (GenUtils.isConnectedOrConnecting(parent)) {
                            GenUtils.logW(TAG, "shouldOverrideUrlLoading (deprecated) > " + url);
                            String baseUrlStr = BASE_URL.replace("beta.", "").replace("qa.", "").replace("www.", "");
                            Uri baseUrl = Uri.parse(baseUrlStr);
                            Uri linkUrl = Uri.parse(url.replace("beta.", "").replace("www.", ""));
                            isOverrided = true;
                            if (!baseUrl.getHost().equals(linkUrl.getHost())) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
                                builder.setMessage(R.string.launch_browser_msg);
                                builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dlg, int arg1) {
                                        dlg.dismiss();
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                        startActivity(intent);
                                    }
                                });
                                builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dlg, int arg1) {
                                        dlg.dismiss();
                                    }
                                });
                                AlertDialog dialog = builder.create();
                                dialog.show();
                            } else {
                                isOverrided = false;
                            }
                        } else {
                            showNoInternetConnDialog(view, url);
                        }
                    }
                    return isOverrided;
                }

                // Same flow as the older overload, except hosts accepted by isInAppOrigin also
                // stay in the WebView.
                @TargetApi(Build.VERSION_CODES.N)
                @Override
                public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
                    boolean isOverrided = false;
                    if (!isRemoving() && isAdded() && getActivity() != null) {
                        isOverrided = true;
                        String url = request.getUrl().toString();
                        if (GenUtils.isConnectedOrConnecting(getActivity())) {
                            if (url != null) {
                                GenUtils.logW(TAG, "shouldOverrideUrlLoading > " + url);
                                String baseUrlStr = BASE_URL.replace("beta.", "").replace("qa.", "").replace("www.", "");
                                Uri baseUrl = Uri.parse(baseUrlStr);
                                Uri linkUrl = Uri.parse(url.replace("beta.", "").replace("www.", ""));
                                isOverrided = true;
                                if (baseUrl.getHost().equals(linkUrl.getHost()) || isInAppOrigin(linkUrl)) {
                                    isOverrided = false;
                                }
                            }
                            if (isOverrided) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
                                builder.setMessage(R.string.launch_browser_msg);
                                builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dlg, int arg1) {
                                        dlg.dismiss();
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                        startActivity(intent);
                                    }
                                });
                                builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dlg, int arg1) {
                                        dlg.dismiss();
                                    }
                                });
                                AlertDialog dialog = builder.create();
                                dialog.show();
                            }
                        } else {
                            showNoInternetConnDialog(view, url);
                        }
                    }
                    return isOverrided;
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    if (error != null) {
                        GenUtils.logW(TAG, "onReceivedSslError > " + error.toString());
                    }

                    // Certificate errors are never bypassed.
                    handler.cancel();
                }

                @TargetApi(Build.VERSION_CODES.M)
                @Override
                public void onReceivedError(WebView mWebView, WebResourceRequest req, WebResourceError rerr) {
                    if (rerr != null) {
                        GenUtils.logW(TAG, "onReceivedError > " + rerr.toString());
                    }
                }

                @SuppressLint("NewApi")
                @Override
                public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
                    // No client certificate is supplied: the request is ignored, and logged when
                    // present.
                    if (request != null) {
                        GenUtils.logW(TAG, "onReceivedClientCertRequest > " + request.toString());
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            request.ignore();
                        }
                    }
                }
            });
            // PDF responses open in an external viewer when one can handle the URL, unless the URL
            // contains the PubsHandler.ashx name; everything else goes to DownloadManager with a
            // completion notification.
            webView.setDownloadListener(new DownloadListener() {
                @Override
                public void onDownloadStart(String url, String userAgent,
                                            String contentDisposition, String mimetype,
                                            long contentLength) {
                    GenUtils.logD(TAG, "onDownloadStart > url: " + url + ", userAgent: " + userAgent + ", contentDisposition: " + contentDisposition + ", mimetype: " + mimetype + ", contentLength: " + contentLength);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    boolean isPdfBuiltInRendered = false;
                    // The checks ignore case: the URL and the handler name are lowercased and the
                    // MIME type is uppercased, so application/pdf matches.
                    if (!url.toLowerCase().contains("PubsHandler.ashx".toLowerCase()) && !GenUtils.isEmptyOrWhitespaceOnly(mimetype) && mimetype.toUpperCase().contains("PDF")) {
                        isPdfBuiltInRendered = intent.resolveActivity(getActivity().getPackageManager()) != null;
                    }
                    if(isPdfBuiltInRendered){
                        startActivity(intent);
                        // If the page was still loading when the download started, the parent
                        // activity is finished after the PDF is handed off.
                        if (getWebView() != null && getWebView().getProgress() != 100) {
                            parent.finish();
                        }
                    } else {
                        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        if (!GenUtils.isEmptyOrWhitespaceOnly(mimetype)) {
                            request.setMimeType(mimetype);
                        }
                        if (!GenUtils.isEmptyOrWhitespaceOnly(userAgent)) {
                            // The download request carries the same user agent the WebView
                            // reported, when one is given.
                            request.addRequestHeader("User-Agent", userAgent);
                        }
                        // Stored so the completion receiver can find this download; a later
                        // enqueue replaces it.
                        mCurrentDownloadItemID = mDownloadManager.enqueue(request);
                    }

                }
            });
        }
    }

    /**
     * Default keeps the standard viewport settings; subclasses return true to force a mobile-width
     * layout.
     */
    protected boolean forceFitMobileWidth() {
        return false;
    }

    private static boolean isInAppOrigin(Uri origin) {
        if (origin == null || origin.getHost() == null) {
            return false;
        }
        String baseHost = Uri.parse(BASE_URL.replace("beta.", "").replace("qa.", "").replace("www.", "")).getHost();
        String host = origin.getHost().replace("beta.", "").replace("www.", "");
        String name = host.lastIndexOf('.') > 0 ? host.substring(0, host.lastIndexOf('.')) : host;
        return host.equals(baseHost) || host.endsWith("pos." + baseHost) || host.endsWith("posd." + baseHost)
                || name.equals("truckshared") || name.endsWith(".truckshared");
    }

    /**
     * Runs after every normal page load; each load starts a fresh script context, so the hooks are
     * injected again every time. Overrides must call super to keep them.
     */
    protected void onPageLoadFinished(WebView webView, String url){
        setupExpCheckInOnCompleteHook(webView);
        setUpSelfReturnOnCompleteHook(webView);
        setupColorTestResultHandlingScript(webView);
        setupOnOrderPlacedHook(webView);
        setupOnReservationEditCompleteHook(webView);
        runPickUpCompletionInitJs(webView);
        runPhotoUploadInitJs(webView);
    }

    /**
     * Default implementation only logs each argument.
     */
    protected void onWebCallback(String ... params) {
        for (String param : params) {
            GenUtils.logI(TAG, "onWebCallback arg: " + param);
        }
    }

    /**
     * URL of the WebView chosen by getWebView, so a popup's URL when one is open.
     */
    public String getCurrentUrl(){
        WebView currentWebView = getWebView();
        String url = currentWebView.getUrl();
        return url;
    }

    /**
     * Returns the first popup child when there is one, otherwise the main WebView; onCreateWindow
     * clears the container before adding, so on that path the first child is also the only one.
     */
    public WebView getWebView(){
        WebView currentWebView;
        if(mChildWebViewContainer.getChildCount() == 0){
            currentWebView = mWebView;
        } else{
            currentWebView = (WebView)mChildWebViewContainer.getChildAt(0);
        }

        return currentWebView;
    }

    /**
     * Unlike the hook helpers, this script runs wrapped by runJS, and only null or empty text is
     * skipped.
     */
    private void runPhotoUploadInitJs(final WebView webView) {
        if (mPhotoUploadInitJs == null) {
            InputStream in = getResources().openRawResource(R.raw.photo_upload_init);
            try {
                mPhotoUploadInitJs = GenUtils.inputStreamToString(in);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (in != null) {
                        in.close();
                    }
                } catch (IOException e) {
                }
            }
        }
        runJS(webView, mPhotoUploadInitJs);
    }

    /**
     * Checks only for null or empty script rather than whitespace, and runs it unwrapped like
     * invokeJsFunction.
     */
    private void runPickUpCompletionInitJs(WebView webView) {
        if (mPickUpCompletionInitJs == null) {
            InputStream in = getResources().openRawResource(R.raw.pick_up_completion);
            try {
                mPickUpCompletionInitJs = GenUtils.inputStreamToString(in);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (in != null) {
                        in.close();
                    }
                } catch (IOException e) {
                }
            }
        }
        if (mPickUpCompletionInitJs != null && mPickUpCompletionInitJs.length() > 0 && webView != null) {
            webView.loadUrl("javascript:" + mPickUpCompletionInitJs);
        }
    }

    /**
     * Each hook helper follows the same pattern: read the raw script once, close the stream even
     * if reading fails, and inject it unless it is empty or whitespace.
     */
    private void setupExpCheckInOnCompleteHook(WebView webView) {
        if (mExpCheckInOnCompleteHookupJs == null) {
            InputStream in = getResources().openRawResource(R.raw.express_check_in_completion_hook);
            try {
                mExpCheckInOnCompleteHookupJs = GenUtils.inputStreamToString(in);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (in != null) {
                        in.close();
                    }
                } catch (IOException e) {
                }
            }
        }
        if (!GenUtils.isEmptyOrWhitespaceOnly(mExpCheckInOnCompleteHookupJs)) {
            invokeJsFunction(webView, mExpCheckInOnCompleteHookupJs);
        }
    }

    /**
     * Same read-once-and-inject pattern, for the self-return completion hook.
     */
    private void setUpSelfReturnOnCompleteHook(WebView webView) {
        if (mSelfReturnOnCompleteHookupJs == null) {
            InputStream in = getResources().openRawResource(R.raw.self_return_completion_hook);
            try {
                mSelfReturnOnCompleteHookupJs = GenUtils.inputStreamToString(in);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (in != null) {
                        in.close();
                    }
                } catch (IOException e) {
                }
            }
        }
        if (!GenUtils.isEmptyOrWhitespaceOnly(mSelfReturnOnCompleteHookupJs)) {
            invokeJsFunction(webView, mSelfReturnOnCompleteHookupJs);
        }
    }

    /**
     * Same pattern, for the script that handles color test results.
     */
    private void setupColorTestResultHandlingScript(WebView webView) {
        if (mColorTestResultHandlingJs == null) {
            InputStream in = getResources().openRawResource(R.raw.color_test_result);
            try {
                mColorTestResultHandlingJs = GenUtils.inputStreamToString(in);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (in != null) {
                        in.close();
                    }
                } catch (IOException e) {
                }
            }
        }
        if (!GenUtils.isEmptyOrWhitespaceOnly(mColorTestResultHandlingJs)) {
            invokeJsFunction(webView, mColorTestResultHandlingJs);
        }
    }

    /**
     * Same pattern, for the order placed hook.
     */
    private void setupOnOrderPlacedHook(WebView webView) {
        if (mOrderPlacedHookupJs == null) {
            InputStream in = getResources().openRawResource(R.raw.order_placed);
            try {
                mOrderPlacedHookupJs = GenUtils.inputStreamToString(in);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (in != null) {
                        in.close();
                    }
                } catch (IOException e) {
                }
            }
        }
        if (!GenUtils.isEmptyOrWhitespaceOnly(mOrderPlacedHookupJs)) {
            invokeJsFunction(webView, mOrderPlacedHookupJs);
        }
    }

    /**
     * Same pattern, for the reservation edit completion hook.
     */
    private void setupOnReservationEditCompleteHook(WebView webView) {
        if (mReservationEditHookJs == null) {
            InputStream in = getResources().openRawResource(R.raw.reservation_edit_complete);
            try {
                mReservationEditHookJs = GenUtils.inputStreamToString(in);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (in != null) {
                        in.close();
                    }
                } catch (IOException e) {
                }
            }
        }
        if (!GenUtils.isEmptyOrWhitespaceOnly(mReservationEditHookJs)) {
            invokeJsFunction(webView, mReservationEditHookJs);
        }
    }

    /**
     * Removes every popup, returning control to mWebView.
     */
    public void dismissSecondaryWebView() {
        mChildWebViewContainer.removeAllViews();
    }

    /**
     * Needs an attached activity to build the dialog. With a URL, Retry reloads it in the given
     * WebView through loadUrl, which shows this dialog again while still offline; without one only
     * OK is offered.
     */
    private void showNoInternetConnDialog(final WebView webView, final String urlToRetry) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
        builder.setTitle(R.string.no_connection_title);
        builder.setMessage(R.string.no_connection_msg);
        if (urlToRetry != null && urlToRetry.length() > 0) {
            builder.setPositiveButton(R.string.retry, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dlg, int arg1) {
                    dlg.dismiss();
                    loadUrl(webView, urlToRetry);
                }
            });
        } else {
            builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dlg, int arg1) {
                    dlg.dismiss();
                }
            });
        }
        builder.create().show();
    }

    /**
     * The indicator and the touch guard are toggled together, so touches are blocked exactly while
     * it shows.
     */
    protected void showProgressIndicator() {
        mShouldDisableTouch = true;
        mLoadingIndicator.setVisibility(View.VISIBLE);
    }

    protected void hideProgressIndicator() {
        mLoadingIndicator.setVisibility(View.GONE);
        mShouldDisableTouch = false;
    }

    /**
     * Navigation the fragment starts goes through here: nothing happens when detached or with no
     * WebView, and offline the retry dialog appears instead of a load.
     */
    public void loadUrl(final WebView webView, final String urlToRetry) {
        if (getActivity() != null && webView != null) {
            if (GenUtils.isConnectedOrConnecting(getActivity())) {
                webView.loadUrl(urlToRetry);
            } else {
                showNoInternetConnDialog(webView, urlToRetry);
            }
        }
    }

    /**
     * Registers once with the activity for DownloadManager completion broadcasts; the null check
     * prevents double registration, and unregisterDownloadListener resets the field.
     */
    public void registerDownloadListener() {
        if (mDownloadCompleteReceiver == null) {
            mDownloadCompleteReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // The broadcast fires for any completed download; only the tracked ID,
                    // filtered to successful status, is handled.
                    if (mCurrentDownloadItemID != null) {
                        DownloadManager.Query query = new DownloadManager.Query();
                        query.setFilterById(mCurrentDownloadItemID);
                        query.setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL);
                        Cursor cur = mDownloadManager.query(query);

                        try {
                            if (cur.moveToFirst()) {
                                int columnIndex = cur.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
                                String uriString = cur.getString(columnIndex);
                                String mimeType = mDownloadManager.getMimeTypeForDownloadedFile(mCurrentDownloadItemID);
                                Intent intent2Pdf = new Intent(Intent.ACTION_VIEW);
                                // Tries the download's reported MIME type first and falls back to
                                // the URI alone if no app handles it; the popup is closed before
                                // the viewer opens.
                                if (mimeType != null) {
                                    intent2Pdf.setDataAndType(Uri.parse(uriString), mimeType);
                                    if (intent2Pdf.resolveActivity(getActivity().getPackageManager()) == null) {
                                        // Retry without the MIME type.
                                        intent2Pdf.setData(Uri.parse(uriString));
                                        if (intent2Pdf.resolveActivity(getActivity().getPackageManager()) != null) {
                                            dismissSecondaryWebView();
                                            startActivity(intent2Pdf);
                                        }
                                    } else {
                                        dismissSecondaryWebView();
                                        startActivity(intent2Pdf);
                                    }

                                } else {
                                    intent2Pdf.setData(Uri.parse(uriString));
                                    if (intent2Pdf.resolveActivity(getActivity().getPackageManager()) != null) {
                                        dismissSecondaryWebView();
                                        startActivity(intent2Pdf);
                                    }
                                }
                            }
                        } finally {
                            // Runs even when no row matched or the viewer failed to start, so each
                            // tracked ID is handled at most once and the cursor is always closed.
                            mCurrentDownloadItemID = null;
                            if (cur != null) {
                                cur.close();
                            }
                        }

                    }
                }
            };

            // Registered on the activity rather than with LocalBroadcastManager because the
            // completion broadcast is sent by the system download service.
            getActivity().registerReceiver(mDownloadCompleteReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        }

    }

    public void unregisterDownloadListener() {
        if (mDownloadCompleteReceiver != null) {
            getActivity().unregisterReceiver(mDownloadCompleteReceiver);
            mDownloadCompleteReceiver = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        Log.e(TAG, "onRequestRes");
        switch (requestCode) {
            case CAPTURE_GEO_PHOTO: {
                // Geo capture resumes only if all three permissions requested by capturePhoto are
                // granted, camera, storage and location; CAPTURE_PHOTO needs two grants.
                if (grantResults.length == 3
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    capturePhoto(requestCode);
                }
                break;
            }
            case CAPTURE_PHOTO: {
                if (grantResults.length == 2
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    capturePhoto(requestCode);
                }
                break;
            }
            case REQUEST_FINE_LOC_PERMISSION: {
                // An empty result array means the request was interrupted; the stored prompt is
                // then cleared without an answer.
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (geoLocCallback != null) {
                            // Granted: allow and retain, so WebView does not ask again for this
                            // origin; denied: refuse without retaining.
                            geoLocCallback.invoke(geoLocRequestOrigin, true, true);
                        }
                    } else{
                        if(geoLocCallback != null) {
                            geoLocCallback.invoke(geoLocRequestOrigin, false, false);
                        }
                    }
                }
                geoLocCallback = null;
                geoLocRequestOrigin = null;
                break;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Only CAPTURE_GEO_PHOTO checks permissions; if camera, storage or fine location is missing,
     * all three are requested with reqCode and onRequestPermissionsResult calls back here once all
     * are granted. Otherwise the camera is launched under mCameraOutputUriLock with the settings
     * saved from the page.
     */
    private void capturePhoto(int reqCode) {
        boolean captureOverlay = reqCode == CAPTURE_GEO_PHOTO;
        if (captureOverlay && (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)){
            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION}, reqCode);
        } else {
            synchronized (mCameraOutputUriLock) {
                if(mPhotoType.equalsIgnoreCase(CAPTURE_PHOTO_SELFIE_TYPE)){
                    onLaunchCamera(UICameraHelper.PictureType.PICTURE_TYPE_PROFILE, mMaxDim, mQualityPercent, false);
                } else {
                    onLaunchCamera(UICameraHelper.PictureType.PICTURE_TYPE_DEFAULT, mMaxDim, mQualityPercent, false);
                }
            }
        }
    }

    /**
     * Under the lock, a stored output URI plus a visible progress indicator counts as an upload in
     * progress: the URI is cleared and true returned; otherwise nothing changes.
     */
    private boolean cancelPhotoUpload_Synchornized() {
        boolean isCanceled = false;
        synchronized (mCameraOutputUriLock) {
            isCanceled = mCameraOutputUri != null && mLoadingIndicator.getVisibility() == View.VISIBLE;
            if (isCanceled) {
                mCameraOutputUri = null;
            }
        }
        return isCanceled;
    }

    /**
     * Asks the site through jQuery in the current WebView to clear the auth cookie; the reply
     * reaches onClearCookieResponse and then onCookieCleared.
     */
    private void clearAuthCookie() {
        GenUtils.logI(TAG, "clearing AuthCookie");
        String js = "$.post(\"/Auth/ClearAuthCookie\", " +
                "function(data, status, xhr){ Android.onClearCookieResponse(data, status, xhr); }" +
                ");";
        invokeJsFunction(getWebView(), js);
    }

    /**
     * Runs on the main thread through the bridge handler and reloads the start URL only while
     * attached.
     */
    private void onCookieCleared(String data, String status) {
        if (!isRemoving() && isAdded()) {
            loadUrl(getWebView(), getInitialUrl());
        }
    }

    /**
     * Expects a path without a leading slash: "tips" gives BASE_URL + "/tips".
     */
    public void loadPath(String path) {
        loadUrl(mWebView, BASE_URL + "/" + path);
    }

    /**
     * Sets the shared flag before loading, so sign-in broadcasts that arrive later do not restart
     * the handshake.
     */
    private void onCookieSet() {
        sAuthCookieSet = true;
        if (!isRemoving() && isAdded()) {
            loadUrl(getWebView(), getInitialUrl());
        }
    }

    /**
     * Returns the topmost popup (the last child), otherwise the main WebView; photo results are
     * delivered here.
     */
    private WebView getVisibleWebView() {
        WebView webView;
        int stackSize = mChildWebViewContainer.getChildCount();
        if (stackSize > 0) {
            webView = (WebView) mChildWebViewContainer.getChildAt(stackSize - 1);
        } else {
            webView = mWebView;
        }
        return webView;
    }

    /**
     * File chooser results go to the pending callback through parseResult; with no pending
     * callback the method returns without calling super, and other request codes fall through to
     * super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        Log.d(TAG, "onActivityResult > requestCode: " + requestCode + ", resultCode: " + resultCode);

        if (requestCode == RESULT_FILE_CHOOSER) {
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, resultIntent));
                uploadMessage = null;
            } else {
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, resultIntent);
    }

    /**
     * Builds the drawer from the page's menu JSON: the parsed items get a fixed privacy entry
     * appended, and nothing changes if the result equals the current list. Otherwise the list
     * replaces mMenuItemList, and both click handlers load hrefs from it relative to BASE_URL.
     */
    private void createMenu(JsonElement body) {
        SubMenuItem[] subMenuItem = new Gson().fromJson(body,
                SubMenuItem[].class);
        SubMenuItem privacyPolicy = new SubMenuItem(getResources()
                .getString(R.string.drawer_menu_privacy_policy), PRIVACY_URL,
                null);
        ArrayList list = new ArrayList<SubMenuItem>(Arrays.asList(subMenuItem));
        list.add(privacyPolicy);

        // List equality compares the items pairwise with SubMenuItem.equals.
        if (mMenuItemList.equals(list)) {
            return;
        }

        mMenuItemList = (ArrayList<SubMenuItem>) list;
        if (parent != null && !mMenuItemList.isEmpty()) {
            parent.addMenu(mMenuItemList);
            parent.setDrawerMenuGroupClick(
                    (parent1, v, groupPosition, id) -> {
                        // Group clicks load a page only for entries without a submenu; returning
                        // false leaves the click unconsumed.
                        if (mMenuItemList.get(groupPosition).getSubmenu() == null) {
                            String url = mMenuItemList.get(groupPosition).getHref();
                            loadUrl(mWebView, BASE_URL + url);
                            parent.getDrawerLayout().closeDrawer(parent.getDrawerGravity());
                            parent.showToolbarProgressBar(true);
                        }
                        return false;
                    });

            parent.setDrawerMenuItemClick(
                    (parent1, v, groupPosition, childPosition, id) -> {
                        // Child clicks load the chosen submenu entry's href, only for groups that
                        // have a submenu.
                        if (mMenuItemList.get(groupPosition).getSubmenu() != null) {
                            String url = mMenuItemList.get(groupPosition).getSubmenu()
                                    .get(childPosition).getHref();
                            loadUrl(mWebView, BASE_URL + url);
                            parent.getDrawerLayout().closeDrawer(parent.getDrawerGravity());
                            parent.showToolbarProgressBar(true);
                        }
                        return false;
                    });
        }
    }

    /**
     * Registers this fragment for the activity's picture callback before launching, so the result
     * returns through onPictureComplete; nothing happens without a parent. The launch is posted to
     * the UI thread because bridge calls arrive on a background thread.
     */
    public void onLaunchCamera(final UICameraHelper.PictureType type, final int maxDim, final int qualityPercent, final boolean isOverlay) {
        if (parent == null) return;

        parent.setOnPictureCompleteWebCallback(this);
        parent.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the maximum resolution and compression percentage from the page's request
                // go into the camera configuration.
                UICameraHelper.Configuration configuration = new UICameraHelper.Configuration(true, true);
                configuration.setMaxResolution(maxDim);
                configuration.setCompressionPercentage(qualityPercent);
                UICameraHelper.launchPhotoCamera(parent, configuration, REQUEST_CAPTURE_PHOTO);
            }
        });
    }

    @Override
    public void onPictureComplete(Uri uri, PhotoMetadata photoMetadata) {
        processCameraImage(uri, encodedImage -> {
            Log.d(TAG, "Picture Complete Callback");
            requireActivity().runOnUiThread(() -> {
                GenUtils.logI(TAG, "mobileOSPhotoComplete");
                // Base64 with NO_WRAP is one line with no quote characters, so it can sit inside
                // the single-quoted JavaScript literal.
                String js = "window.mobileOSPhotoComplete('" + encodedImage + "')";
                getVisibleWebView().evaluateJavascript(js, null);
            });
            AppCenterAnalyticsUtils.INSTANCE.logPhotoTaken(mPhotoType, SharedStatusB.SUCCESS);
        });
    }

    /**
     * Invoked exactly once per processCameraImage call, on the executor thread.
     */
    interface ImageProcessingCallback {
        void onComplete(String encodedImage);
    }

    /**
     * Host activities implementing this are told the URL of each normal page that finishes
     * loading.
     */
    public interface PageLoadListener{
        void onPageFinish(String url);
    }

    /**
     * Runs on the application's shared executor: decodes the image, compresses it to JPEG,
     * base64-encodes it and recycles the bitmap. Every path calls the callback once, with an empty
     * string on any failure.
     */
    public void processCameraImage(Uri imgUri, ImageProcessingCallback callback) {
        MyApplication.getInstance().fExecutorService.execute(() -> {
            try {
                Bitmap bitmap;
                // ImageDecoder exists from Android P; earlier versions fall back to MediaStore.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    ImageDecoder.Source source = ImageDecoder.createSource(requireActivity().getContentResolver(), imgUri);
                    bitmap = ImageDecoder.decodeBitmap(source);
                } else {
                    bitmap = MediaStore.Images.Media.getBitmap(requireActivity().getContentResolver(), imgUri);
                }

                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // Re-encoded at quality 100; the page's size and quality settings were applied
                // earlier through the camera configuration.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                //get the byte array and convert to base64 string
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                String encodedImage = Base64.encodeToString(byteArray, Base64.NO_WRAP);
                bitmap.recycle();
                callback.onComplete(encodedImage);
            } catch (IOException e) {
                Log.e(TAG, "Error Decoding Bitmap: " + e.getMessage());
                callback.onComplete("");
            } catch (Exception e) {
                Log.e(TAG, "Error Processing Camera Image");
                callback.onComplete("");
            }
        });
    }
}
