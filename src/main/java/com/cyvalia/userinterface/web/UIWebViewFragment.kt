/*
 * Hosts a WebView and turns it into a two-way bridge between a web page and native features:
 * camera capture, barcode and card reading, contacts, location and file upload. Page script calls
 * the @JavascriptInterface methods exposed under the name Android. Those methods parse their JSON
 * arguments with Gson, remember an optional callback function name, and hand the work to the main
 * thread through post. Results arrive later from permission callbacks, activity result launchers
 * or UIScannerManager listener methods, and go back as a script string run through
 * evaluateJavascript: either name(error, payload) for a remembered callback, or a fixed global
 * such as HybridCamera.didTakePicture. WebViewSettings holds the configuration; its setters update
 * a live WebView, and setupWebView copies the values in once the view exists. Launchers and
 * permission callbacks are registered in onCreate, the WebView is configured in onViewCreated, and
 * scanner listeners are added in onResume and removed in onDestroy.
 */
package com.cyvalia.userinterface.web

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.telephony.PhoneNumberUtils
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.cyvalia.fenvotor.utility.log.ULog
import com.cyvalia.userinterface.accessory.AccessoryDevice
import com.cyvalia.userinterface.camera.PhotoMetadata
import com.cyvalia.userinterface.camera.UICameraHelper
import com.cyvalia.userinterface.camera.UICameraHelper.Configuration
import com.cyvalia.userinterface.camera.UICameraHelper.PictureType
import com.cyvalia.userinterface.camerax.CameraBarcodeType
import com.cyvalia.userinterface.common.R
import com.cyvalia.userinterface.common.databinding.LayoutWebviewBinding
import com.cyvalia.userinterface.contacts.UIContacts
import com.cyvalia.userinterface.manage.UIScannerManager
import com.cyvalia.userinterface.permission.UIPermissionHelper
import com.cyvalia.userinterface.setting.BarcodeType
import com.cyvalia.userinterface.util.BitmapUtil
import com.cyvalia.userinterface.util.HybridUtil.BarcodeScan
import com.cyvalia.userinterface.util.HybridUtil.CameraReadingInput
import com.cyvalia.userinterface.util.HybridUtil.CameraScanningInput
import com.cyvalia.userinterface.util.HybridUtil.CreditCardScan
import com.cyvalia.userinterface.util.HybridUtil.HybridContact
import com.cyvalia.userinterface.util.HybridUtil.HybridContact.Address
import com.cyvalia.userinterface.util.HybridUtil.HybridContactType
import com.cyvalia.userinterface.util.HybridUtil.HybridLocation
import com.cyvalia.userinterface.util.HybridUtil.HybridMessage
import com.cyvalia.userinterface.util.HybridUtil.HybridMessageDeviceDetails
import com.cyvalia.userinterface.util.HybridUtil.HybridMessageError
import com.cyvalia.userinterface.util.HybridUtil.HybridMessageLog
import com.cyvalia.userinterface.util.HybridUtil.HybridURL
import com.cyvalia.userinterface.util.HybridUtil.HybridWebFlow
import com.cyvalia.userinterface.util.HybridUtil.MagneticCardData
import com.cyvalia.userinterface.util.HybridUtil.PictureResponse
import com.cyvalia.userinterface.util.HybridUtil.TakePictureInput

import java.io.File
import java.io.IOException
import java.net.URI
import java.nio.charset.StandardCharsets
import java.util.Locale

import kotlin.math.max

/**
 * The base implementation of UIWeb.
 *
 * All features have default implementations using a trusting pattern so that it is easy to write
 * any custom interfaces for a website, and only choose to override that interface that's needed.
 *
 * Sub-classes of [UIWebViewFragment] should take care to call the super method whenever possible so that
 * some basic behaviour is shared between all of the base implementations.
 */
open class UIWebViewFragment : Fragment(), UIScannerManager.OnPictureReceivedListener, UIScannerManager.OnBarcodeReceivedListener, UIScannerManager.OnCreditCardReceivedListener {

    /**
     * Listener to notify when the user asks to reset to home after an error has occurred.
     */
    fun interface ConfirmOnErrorReloadListener {
        /**
         * Invoked by the neutral button that displayReloadQuestion adds only when
         * settings.reloadConfig is set, and receives the fragment that showed the dialog.
         */
        fun onResetToHome(uiWebView: UIWebViewFragment)
    }

    /**
     * Listener to notify when the web view is confirmed to reload.
     */
    fun interface ConfirmReloadListener {
        /**
         * When a listener is set, this call replaces the plain WebView reload in onSwipeToRefresh,
         * confirmReload and displayReloadQuestion alike, so the listener owns the whole reload.
         */
        fun onConfirmReload(uiWebView: UIWebViewFragment)
    }

    /**
     * Listener for hybrid messages being sent from the web layer.
     */
    fun interface OnMessageReceivedListener {
        /**
         * didReceiveMessageFunc calls this with a parsed message and a null error, or with a null
         * message and an error text when the JSON cannot be parsed.
         */
        fun onMessageReceived(message: HybridMessage?, error: String?)
    }

    /**
     * Gets parsed log messages from the page's log bridge call; when no listener is set,
     * onLogMessageRecieved writes the data to ULog at debug level instead.
     */
    fun interface OnLogMessageReceivedListener {
        fun onLogMessageReceived(message: HybridMessageLog)
    }

    /**
     * Gets parsed errors from displayError; without a listener, onErrorMessageRecieved shows them
     * in an AlertDialog built from the message title and text.
     */
    fun interface OnErrorMessageReceivedListener {
        fun onErrorMessageReceived(message: HybridMessageError)
    }

    /**
     * Listener for when the title changes for a page.
     */
    fun interface OnTitleChangedListener {
        /**
         * Reached through setTitle, which posts to the handler, so the listener runs on the
         * handler's thread rather than on the JavaScript bridge thread.
         */
        fun onTitleChanged(title: String)
    }

    /**
     * Listener for when a request is being made to load a different URL.
     */
    interface OnOpenInWebviewListener {
        /**
         * When set, this replaces the default behaviour of onOpenInWebView, which otherwise starts
         * WebActivity with the URL.
         */
        fun onOpenInWebview(url: String, webAppID: String? = null)
    }

    /**
     * Listener for the hybrid page opening/closing a hybrid page.
     */
    interface OnWebFlowListener {
        /**
         * Reached from startWebFlow without posting, so it runs on the WebView's JavaScript bridge
         * thread, not on the main thread.
         */
        fun onOpenWebFlow(url: String, webFlowID: String, webAppID: String? = null)
        /**
         * Reached from endWebFlow directly on the bridge thread, with the IDs parsed from the
         * page's JSON.
         */
        fun onCloseWebFlow(webFlowID: String, webAppID: String? = null)
    }

    /**
     * Listener for when web view scroll changes.
     */
    fun interface OnWebViewScrollListener {
        /**
         * Fed by the scroll-change listener that setupWebView installs on the WebView, with the
         * same four values the view reports.
         */
        fun onScrollChanged(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int)
    }

    /**
     * [UIWebViewFragment] is configured with this [WebViewSettings] class within [UIWebViewFragment.settings]
     */
    inner class WebViewSettings {
        /**
         * The reload listener to notify when Confirm Reload is triggered.
         */
        var reloadListener: ConfirmReloadListener? = null

        /**
         * The confirm reload config when an error occurs and the web view needs to be reloading.
         */
        var reloadConfig: OnErrorReloadConfig? = null

        /**
         * Confirm before reloading the webpage
         */
        var confirmRefresh: Boolean = true

        /**
         * Listener for the web page title changing.
         */
        var titleChangeListener: OnTitleChangedListener? = null

        /**
         * Listener for receiving hybrid bridge messages sent from the web.
         */
        var messageListener: OnMessageReceivedListener? = null

        /**
         * List of hosts whose SSL errors are ignored. A host matches when it ends with ".entry" or
         * when it equals the entry (ignoring case); be very careful on where this is being used.
         */
        var internalUrls: List<String> = emptyList()

        /**
         * User agent to append to the web view's default user agent
         */
        var userAgent: String = USER_AGENT_DEFAULT
            set(value) {
                // Storing first and then applying means the stored value survives even without a
                // view; setUserAgent returns early without a binding, and setupWebView applies the
                // stored value later.
                field = value
                setUserAgent(value)
            }

        /**
         * Allow for multiple file uploads
         */
        var allowMultipleFileUploads: Boolean = false
            set(value) {
                field = value
                // Mirrors the value into the fragment's own field, which the file permission
                // callback reads when it builds the picker intent.
                this@UIWebViewFragment.allowMultipleFileUploads = value
            }

        /**
         * Enable/Disable Javascript
         */
        var isJavascriptEnabled: Boolean = false
            set(value) {
                field = value
                // Only affects an existing WebView; before onViewCreated the binding is null, and
                // setupWebView copies this stored flag in later.
                binding?.internalWebview?.settings?.javaScriptEnabled = value
            }

        /**
         * Enable/Disable the DOM Storage
         */
        var domStorageEnabled: Boolean = false
            set(value) {
                field = value
                // Same pattern as JavaScript: changes a live view right away, otherwise
                // setupWebView picks the value up.
                binding?.internalWebview?.settings?.domStorageEnabled = value
            }

        /**
         * Enable/Disable Swipe to refresh
         */
        var isSwipeToRefreshEnabled: Boolean = false
            set(value) {
                field = value
                // pauseSwipeToRefresh reads this stored value to decide whether un-pausing may
                // turn the gesture back on.
                binding?.webviewSwipeRefresh?.isEnabled = value
            }

        /**
         * Enable/Disable Accept Cookies
         */
        var acceptCookies: Boolean = false
            set(value) {
                field = value
                // CookieManager is process-wide and needs no WebView, so this takes effect at
                // once, even during the init block while the fragment is being constructed.
                CookieManager.getInstance().setAcceptCookie(value)
            }

        /**
         * Enable/Disable Accept Third-Party Cookies
         */
        var acceptThirdPartyCookies: Boolean = false
            set(value) {
                field = value
                // Third-party cookies are set per WebView instance, so without a binding nothing
                // happens here; setupWebView applies the stored value once the view exists.
                binding?.internalWebview?.let {
                    CookieManager.getInstance().setAcceptThirdPartyCookies(it, value)
                }
            }

        /**
         * List of URLs that need to be forced to be loaded over HTTPS instead of HTTP. Only URLs
         * that match an entry in full (ignoring case) are upgraded.
         */
        private var _forceHttpsUrls: List<String> = emptyList()
        /**
         * Read-only view of the list; only setHttpsUrls replaces it, and conditionalHttpsUpgrade
         * compares whole URLs against it.
         */
        val forceHttpsUrls: List<String> get() = _forceHttpsUrls

        /**
         * Whether SSL certificates are validated. When false every SSL error is ignored, so be
         * very careful on where this is being used.
         */
        var validateSsl: Boolean = true

        /**
         * Set to true by onViewCreated when the WebView was restored from a saved Bundle; never
         * cleared afterwards.
         */
        var isRestored: Boolean = false

        /**
         * Turned on when the page calls scanningEnabled; when false, barcodes from an accessory
         * device are dropped, while camera scans, which arrive with a null device, still go
         * through.
         */
        var isScanningEnabled: Boolean = false
        /**
         * Gates credit card reads from accessory devices the same way; resetWebLibrary clears this
         * flag and the scanning flag at every page start.
         */
        var isReadingEnabled: Boolean = false
        /**
         * Gates magnetic swipes from accessory devices; unlike the other two flags,
         * resetWebLibrary does not clear it, so it stays on across page loads.
         */
        var isCardSwipingEnabled: Boolean = false

        /**
         * Runs when the fragment builds its settings object, before any view exists. The
         * assignments go through the setters, so both cookie flags reach CookieManager
         * immediately, while the view-dependent setters do nothing yet.
         */
        init {
            userAgent = USER_AGENT_DEFAULT
            isSwipeToRefreshEnabled = true
            acceptCookies = true
            acceptThirdPartyCookies = true
            isJavascriptEnabled = true
            // DOM storage stays off unless a caller turns it on before or after the view is
            // created.
            domStorageEnabled = false
        }

        var logMessageListener: OnLogMessageReceivedListener? = null

        var errorMessageListener: OnErrorMessageReceivedListener? = null

        var openInWebviewListener: OnOpenInWebviewListener? = null

        var webFlowListener: OnWebFlowListener? = null

        var webScrollListener: OnWebViewScrollListener? = null

        /**
         * Loads the host list from a string-array resource; a null context yields an empty list,
         * and an empty list makes isInternalHost return false for every URL.
         */
        fun setInternalUrls(context: Context?, resourceID: Int) {
            val resources = context?.resources
            val urls = resources?.getStringArray(resourceID)?.toList() ?: emptyList()
            internalUrls = urls
        }

        /**
         * Same loading rule as setInternalUrls; an empty result turns HTTPS upgrading off, because
         * conditionalHttpsUpgrade returns null for an empty list.
         */
        fun setHttpsUrls(context: Context?, resourceID: Int) {
            val resources = context?.resources
            val urls = resources?.getStringArray(resourceID)?.toList() ?: emptyList()
            _forceHttpsUrls = urls
        }

        /**
         * Pausing always disables the gesture. Un-pausing re-enables it only when
         * isSwipeToRefreshEnabled is true, so a pause/resume cycle never turns on a gesture the
         * settings have disabled.
         */
        fun pauseSwipeToRefresh(isPaused: Boolean) {
            if (isPaused) {
                binding?.webviewSwipeRefresh?.isEnabled = false
            } else if (isSwipeToRefreshEnabled) {
                binding?.webviewSwipeRefresh?.isEnabled = true
            }
        }
    }

    /**
     * Holds the configuration properties for what to happen when the web view wants to reset to
     * home screen after an error occurs.
     */
    class OnErrorReloadConfig(
        /**
         * The resource ID of text to use for the neutral button of the dialog.
         */
        val buttonText: Int,

        val listener: ConfirmOnErrorReloadListener
    )

    /**
     * JS_INTERFACE holds the same name that initializeJavascriptInterfaces passes as a literal, so
     * pages reach the bridge as window.Android.
     */
    companion object {
        const val JS_INTERFACE = "Android"
        private const val FILE_TYPE = "*/*"
        const val USER_AGENT_DEFAULT = "FenvoTor/Enterprise"
        private const val REQUEST_CONTACTS = 1001
        private const val REQUEST_FILE = 1002
        /**
         * PAGE_STARTED and PAGE_REDIRECTED are the two values BaseWebViewClient stores in
         * webViewPreviousState to tell a plain page finish from one that follows a URL override.
         */
        private const val PAGE_STARTED = 1
        private const val PAGE_REDIRECTED = 2
    }

    /**
     * Non-null only between onCreateView and onDestroyView; every view access in this class goes
     * through safe calls, so calls outside that window quietly do nothing.
     */
    private var _binding: LayoutWebviewBinding? = null
    private val binding get() = _binding

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that
     * constructed the fragment; bridge methods use it through post to leave the JavaScript thread.
     */
    protected val handler = Handler()
    /**
     * Set by launchCameraFunc before the camera starts; receivedPhoto returns early while this is
     * null, and onLaunchCamera refuses to start without it.
     */
    protected var cameraConfiguration: Configuration? = null
    /**
     * Parsed from the getContact JSON; the contacts result handler asks it which fields (phone,
     * email, address) to fill in.
     */
    protected var contactType: HybridContactType? = null
    /**
     * The callback fields follow one rule: null sends the result to a fixed global script
     * function, while a string is used as a function name and called as name(error, payload).
     */
    private var contactCb: String? = null
    private var launchCameraCb: String? = null
    private var launchCameraForReadingCb: String? = null
    private var launchCameraForScanningCb: String? = null
    private var deviceDetailsCb: String? = null
    private var didReceiveMessageCb: String? = null
    /**
     * Private copy kept in step by the settings setter; it becomes EXTRA_ALLOW_MULTIPLE on the
     * document picker intent.
     */
    private var allowMultipleFileUploads: Boolean = false
    /**
     * Replaced with a fresh intent each time file permissions are granted, so extras from an
     * earlier chooser do not carry over.
     */
    private var fileSelectIntent: Intent = Intent(Intent.ACTION_GET_CONTENT)
    private var takePictureIntent: Intent? = null
    private var takeVideoIntent: Intent? = null
    private var fileIncludePhoto: Boolean = false
    private var fileIncludeVideo: Boolean = false
    /**
     * Internal so the location permission callback can decide between the page's callback and the
     * global HybridLocation.setLocation.
     */
    internal var hybridLocationCb: String? = null

    /**
     * Captured in onViewCreated from the inflated WebView, so it stays null until the view exists.
     */
    var webSettings: WebSettings? = null

    // Permission Callbacks
    private lateinit var locationPermissionCB: UIPermissionHelper.PermissionRequestCallback
    /**
     * All permission callbacks and launchers are lateinit and assigned in onCreate; using them
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var contactPermissionCB: UIPermissionHelper.PermissionRequestCallback
    private lateinit var filePermissionCB: UIPermissionHelper.MultiplePermissionRequestCallback

    // Activity Result Lunchers
    private lateinit var contactsResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Registered during onCreate because the Activity Result API needs launchers registered before
     * the fragment starts; the callback runs startFileSelectionForResult's handler.
     */
    private lateinit var filesResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var filePermissionRL: ActivityResultLauncher<Array<String>>

    private lateinit var locationPermissionRL: ActivityResultLauncher<String>
    private lateinit var contactPermissionRL: ActivityResultLauncher<String>

    /**
     * Created in onCreate and read only when location permission is granted, which is after
     * onCreate.
     */
    internal lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Content URI the camera app writes a captured photo to. It is saved under "file_uri" in
     * onSaveInstanceState, so the file picker result can still find the photo if the fragment is
     * recreated while the camera is open.
     */
    var fileChooserPhotoUri: Uri? = null

    /**
     * Holds the WebView's file chooser callback from onShowFileChooser until an answer is given;
     * each answering path clears it afterwards so it is answered once.
     */
    private var fileChooserFilePathCB: ValueCallback<Array<Uri>>? = null

    val settings: WebViewSettings = WebViewSettings()

    /**
     * Permissions asked for on API levels below 33.
     */
    private val filePermissions = listOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * API 33 and later use separate media permissions in place of READ_EXTERNAL_STORAGE, so
     * onShowFileChooser picks this list on those versions.
     */
    private val post32filePermissions = listOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO
    )

    /**
     * Order matters only in that every launcher must be registered here; the location client is
     * created before the file callbacks are built, and it is used only later on a permission
     * grant.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initPermissionCbForReadContacts()
        initPermissionCbForGetFineLocation()
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        initPermissionCbForFiles()
    }

    /**
     * Builds the flow that runs after onShowFileChooser asks for permissions: any denial shows a
     * toast and cancels the chooser, while full approval opens a system chooser that offers the
     * document picker plus a camera capture.
     */
    private fun initPermissionCbForFiles() {
        filesResultLauncher = startFileSelectionForResult()
        filePermissionCB = object : UIPermissionHelper.MultiplePermissionRequestCallback {
            // Permissions missing from the result map are logged as already granted, which implies
            // the helper only reports the ones it actually asked for.
            override fun requestResults(results: Map<String, Boolean>) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    post32filePermissions.forEach {
                        if (!results.keys.contains(it)) {
                            ULog.d("", "Permission: $it = Previously Accepted")
                        }
                    }
                } else {
                    filePermissions.forEach {
                        if (!results.keys.contains(it)) {
                            ULog.d("", "Permission: $it = Previously Accepted")
                        }
                    }
                }
                // A single false is enough to cancel. A camera denial wins over a media denial:
                // with CAMERA true and READ_MEDIA_IMAGES false on API 33, the upload message is
                // shown.
                if (results.values.contains(false)) {
                    val errorResId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (results[Manifest.permission.CAMERA] == false) {
                            R.string.unable_to_open_camera_error
                        } else if (results[Manifest.permission.READ_MEDIA_IMAGES] == false ||
                            results[Manifest.permission.READ_MEDIA_VIDEO] == false
                        ) {
                            R.string.unable_to_upload_file_error
                        } else {
                            0
                        }
                    } else {
                        if (results[Manifest.permission.CAMERA] == false) {
                            R.string.unable_to_open_camera_error
                        } else if (results[Manifest.permission.READ_EXTERNAL_STORAGE] == false) {
                            R.string.unable_to_upload_file_error
                        } else {
                            0
                        }
                    }

                    Toast.makeText(requireContext(), errorResId, Toast.LENGTH_SHORT).show()
                    Log.d("", "Permissions not granted for file upload")
                    // Passing null to the WebView callback ends the pending chooser with no file
                    // selected, and clearing the field lets the next chooser start fresh.
                    fileChooserFilePathCB?.onReceiveValue(null)
                    fileChooserFilePathCB = null
                } else {
                    fileSelectIntent = Intent(Intent.ACTION_GET_CONTENT)
                    fileSelectIntent.type = FILE_TYPE
                    fileSelectIntent.addCategory(Intent.CATEGORY_OPENABLE)
                    // Whether several files may be picked comes from the setting mirrored into
                    // allowMultipleFileUploads.
                    fileSelectIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultipleFileUploads)

                    // Prepares a camera intent that saves a full-size photo to a new temporary
                    // JPEG under the app's Pictures/FileChooser folder, with a name like
                    // file-chooser-photo-<random>.jpg.
                    takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
                        val photoFile: File = File.createTempFile("file-chooser-photo-", ".jpg",
                            getAppSpecificAlbumStorageDir(requireContext(), "FileChooser")
                        )
                        // Asks for the file to be removed when the VM exits normally; until then
                        // the photo stays in app-specific storage.
                        photoFile.deleteOnExit()
                        // FileProvider.getUriForFile needs a provider declared with the authority
                        // packageName + ".provider", otherwise it throws IllegalArgumentException.
                        fileChooserPhotoUri = FileProvider.getUriForFile(
                            requireContext(),
                            "${context?.packageName}.provider",
                            photoFile
                        )
                        // With EXTRA_OUTPUT set, the camera app writes the image to this URI and
                        // usually returns no data, which is why the result handler falls back to
                        // fileChooserPhotoUri.
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileChooserPhotoUri)
                    }

                    // Capture intents go in as EXTRA_INITIAL_INTENTS, so they appear next to the
                    // document picker in one system chooser; the video intent is added only when
                    // it is non-null.
                    val chooserIntents = mutableListOf<Intent>()
                    takePictureIntent?.let { chooserIntents.add(it) }
                    takeVideoIntent?.let { chooserIntents.add(it) }
                    val fileIntentChooser = Intent(Intent.ACTION_CHOOSER).apply {
                        putExtra(Intent.EXTRA_INTENT, fileSelectIntent)
                        putExtra(Intent.EXTRA_TITLE, getString(R.string.file_chooser_title))
                        putExtra(Intent.EXTRA_INITIAL_INTENTS, chooserIntents.toTypedArray())
                    }
                    // The result arrives in the handler registered by startFileSelectionForResult,
                    // which answers fileChooserFilePathCB.
                    filesResultLauncher.launch(fileIntentChooser)
                }
            }
        }
        filePermissionRL = UIPermissionHelper.createMultiplePermissionLauncher(
            requireActivity(),
            filePermissionCB
        )
    }

    /**
     * Returns <external files dir>/Pictures/<albumName>. mkdirs returns false when creation fails
     * and also when the folder already exists, so the error log on its own does not mean the
     * folder is missing.
     */
    fun getAppSpecificAlbumStorageDir(context: Context, albumName: String): File {
        // Get the pictures directory that's inside the app-specific directory on
        // external storage.
        val file = File(context.getExternalFilesDir(
            Environment.DIRECTORY_PICTURES), albumName)
        if (!file.mkdirs()) {
            Log.e("UIWebViewFragment", "OnFileChooser: Directory not created")
        }
        return file
    }

    /**
     * On grant, opens a contact chooser through contactsResultLauncher; on denial, or when no app
     * handles the intent, it only shows a toast and the page gets no answer.
     */
    private fun initPermissionCbForReadContacts() {
        contactsResultLauncher = startActivityForResult()
        contactPermissionCB = object : UIPermissionHelper.PermissionRequestCallback {
            override fun isGranted() {
                val intent = UIContacts.createChooser(getString(R.string.choose_contact))
                // resolveActivity returns null when no installed app handles the chooser, which
                // avoids launching an intent that would throw ActivityNotFoundException.
                if (intent.resolveActivity(requireActivity().packageManager) != null) {
                    contactsResultLauncher.launch(intent)
                } else {
                    Toast.makeText(
                        requireContext(),
                        R.string.unable_to_open_contacts,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun isDenied() {
                Toast.makeText(
                    requireContext(),
                    R.string.unable_to_open_contacts,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        contactPermissionRL = UIPermissionHelper.createPermissionLauncher(requireActivity(), contactPermissionCB)
    }

    /**
     * The grant path asks the fused provider for its last known location and sends it to the page.
     */
    private fun initPermissionCbForGetFineLocation() {
        var latitude: Double? = null
        var longitude: Double? = null
        locationPermissionCB = object : UIPermissionHelper.PermissionRequestCallback {
            override fun isGranted() {
                try {
                    // lastLocation can complete with null when no fix is cached; the let below
                    // then skips sending, and the page receives nothing.
                    fusedLocationClient.lastLocation
                        .addOnSuccessListener { location : Location? ->
                            location?.let {
                                latitude = location.latitude
                                longitude = location.longitude
                                val hybridLocation = HybridLocation(latitude = location.latitude, longitude = location.longitude)
                                hybridLocationCb?.let {
                                    // A callback receives (null, location JSON), following the
                                    // error-first convention; without one, the global
                                    // HybridLocation.setLocation gets the JSON.
                                    evaluateJavascript("$hybridLocationCb(null, ${hybridLocation.toJson()})")
                                } ?: run {
                                    evaluateJavascript("HybridLocation.setLocation(${hybridLocation.toJson()})")
                                }
                            }
                        }
                } catch (e: SecurityException) {
                    // Thrown if location access is not allowed when lastLocation is queried; it is
                    // only logged.
                    ULog.e("getLocation", "Location Error ${e.toString()}")
                }
            }

            // Denial is logged only, so a page waiting on a callback is never called back.
            override fun isDenied() {
                ULog.e("getLocation", "Location Permission Denied")
            }
        }
        locationPermissionRL = UIPermissionHelper.createPermissionLauncher(requireActivity(), locationPermissionCB)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent; the fragment manager attaches the returned root to the
        // container.
        _binding = LayoutWebviewBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view tree, since the
        // fragment can outlive its view.
        _binding = null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize views
        binding?.webviewSwipeRefresh?.isEnabled = settings.isSwipeToRefreshEnabled
        // The WebView is configured and the bridge added before any state is restored, so a
        // restored page finds the clients, settings and the Android interface in place.
        binding?.webviewSwipeRefresh?.setOnRefreshListener(this::onSwipeToRefresh)
        webSettings = binding?.internalWebview?.settings
        setupWebView()
        // A JavaScript interface becomes visible to a page only on its next load, which is another
        // reason it is added before restoreState reloads the saved page.
        initializeJavascriptInterfaces()

        if (savedInstanceState != null) {
            // The same Bundle is restored again in onViewStateRestored, so with saved state
            // restoreState runs twice.
            binding?.internalWebview?.restoreState(savedInstanceState)
            settings.isRestored = true
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // WebView.saveState stores the back/forward list; the camera URI is stored alongside it so
        // a pending file chooser photo can still be found later.
        binding?.internalWebview?.saveState(outState)
        fileChooserPhotoUri?.let {
            val url = it.toString()
            outState.putString("file_uri", url)
        }
    }

    /**
     * Restores the WebView from the Bundle a second time and brings back the pending camera URI
     * saved under "file_uri".
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        savedInstanceState?.let {
            binding?.internalWebview?.restoreState(it)
        }

        val urlString = savedInstanceState?.getString("file_uri")
        // A missing key yields null, which clears any URI left from before.
        fileChooserPhotoUri = urlString?.let { Uri.parse(urlString) }
    }

    /**
     * Attempts to navigate back within the web view history path.
     *
     * @return True if the web view was able to navigate back, false if it cannot go back any further
     */
    fun navigateBack(): Boolean {
        // Without a view this returns false, so a caller handling back navigation can fall through
        // to its own behaviour.
        val canGoBack = binding?.internalWebview?.canGoBack() ?: return false
        if (canGoBack) {
            binding?.internalWebview?.goBack()
            return true
        }
        return false
    }

    /**
     * Listeners are removed only here, not in onPause, so scanner events still reach this fragment
     * while it is paused or stopped.
     */
    override fun onDestroy() {
        super.onDestroy()
        UIScannerManager.getInstance().removeBarcodeReceivedListener(this)
        UIScannerManager.getInstance().removeCreditCardReceivedListener(this)
        UIScannerManager.getInstance().removePictureReceivedListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the listeners are added again each time the fragment comes back
        // to the foreground.
        UIScannerManager.getInstance().addBarcodeReceivedListener(this)
        UIScannerManager.getInstance().addCreditCardReceivedListener(this)
        UIScannerManager.getInstance().addPictureReceivedListener(this);
    }

    /**
     * Reload the last URL in the web view.
     */
    fun reload() {
        binding?.internalWebview?.reload()
    }

    fun loadUrl(url: String) {
        binding?.internalWebview?.loadUrl(url)
    }

    fun loadData(data: String, mimeType: String?, encoding: String?) {
        binding?.internalWebview?.loadData(data, mimeType, encoding)
        // The refresh indicator is cleared at once rather than waiting for page callbacks.
        binding?.webviewSwipeRefresh?.isRefreshing = false
    }

    protected fun post(runnable: Runnable) {
        // Every bridge method routes through here, because @JavascriptInterface methods run on the
        // WebView's own background thread and UI work must not happen there.
        handler.post(runnable)
    }

    /**
     * Runs at each page start, so every new page has to call scanningEnabled or
     * creditCardReadingEnabled again before accessory events reach it.
     */
    private fun resetWebLibrary() {
        settings.isScanningEnabled = false
        settings.isReadingEnabled = false
    }

    private fun setUserAgent(userAgent: String?) {
        // This local settings shadows the fragment's settings property and refers to the WebView's
        // WebSettings.
        val settings = binding?.internalWebview?.settings ?: return
        // Setting the user agent to null restores the WebView default. Reading it back then gives
        // the clean default, so repeated calls do not keep appending the suffix.
        settings.userAgentString = null
        userAgent?.let {
            // For example, a default of "Mozilla/5.0 (...)" becomes "Mozilla/5.0 (...)
            // FenvoTor/Enterprise" with the default suffix.
            settings.userAgentString = "${settings.userAgentString} $userAgent"
        }
    }

    /**
     * Sets up the configuration and callbacks for the web view.
     */
    @SuppressLint("SetJavaScriptEnabled")
    protected open fun setupWebView() {
        context?.let {
            // FLAG_DEBUGGABLE is set only on debuggable builds; only those turn on remote
            // inspection of web contents, a switch that covers every WebView in the process.
            if (0 != it.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) {
                WebView.setWebContentsDebuggingEnabled(true)
            }
        }
        binding?.internalWebview?.let {
            // Both client setters are open, so subclasses can install their own clients while the
            // rest of this setup still runs.
            setWebViewClient(it)
            setWebChromeClient(it)
        }
        binding?.internalWebview?.settings?.let {
            setUserAgent(settings.userAgent)
            it.javaScriptEnabled = settings.isJavascriptEnabled
            it.domStorageEnabled = settings.domStorageEnabled
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // safeBrowsingEnabled exists only from API 26, hence the version check before
                // turning it off.
                it.safeBrowsingEnabled = false
            }
        }
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(settings.acceptCookies)
        // Applied again here because the third-party setting needs the WebView instance, which did
        // not exist when the settings init block ran.
        cookieManager.setAcceptThirdPartyCookies(binding?.internalWebview, settings.acceptThirdPartyCookies)
        // Forwards every scroll change to the optional listener; with no listener set, nothing
        // happens.
        binding?.internalWebview?.setOnScrollChangeListener { _, scrollX, scrollY, oldScrollX, oldScrollY ->
            settings.webScrollListener?.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY)
        }
    }

    /**
     * Sets the [WebViewClient] for the web view.
     *
     * @param webView The web view that will have it's [WebViewClient] set by default.
     */
    protected open fun setWebViewClient(webView: WebView) {
        // The default client handles progress, reload-on-error, SSL errors, HTTPS upgrades and
        // insecure request reporting.
        webView.webViewClient = BaseWebViewClient()
    }

    protected open fun setWebViewClient(webViewClient: WebViewClient) {
        // Lets a caller swap the client on the current view after setup; without a view it does
        // nothing.
        binding?.internalWebview?.setWebViewClient(webViewClient)
    }

    /**
     * Sets up the [WebChromeClient] of the web view.
     *
     * @param webView The web view that will have it's [WebChromeClient] set by default.
     */
    protected open fun setWebChromeClient(webView: WebView) {
        // The default chrome client handles progress, console forwarding and the file chooser.
        webView.webChromeClient = BaseWebChromeClient()
    }

    private fun onSwipeToRefresh() {
        val url = binding?.internalWebview?.url
        // With no page loaded there is nothing to reload, so the spinner is stopped at once.
        if (url == null) {
            binding?.webviewSwipeRefresh?.isRefreshing = false
            return
        }
        // The order decides who reloads: a confirmation dialog first when confirmRefresh is set,
        // then the reload listener, then a plain WebView reload.
        if (settings.confirmRefresh) {
            confirmReload()
        } else if (settings.reloadListener != null) {
            settings.reloadListener?.onConfirmReload(this)
        } else {
            binding?.internalWebview?.reload()
        }
    }

    fun sendMessageToWeb(message: HybridMessage) {
        post {
            val hybridMessage = message.toJson()
            // The JSON is placed inside a single-quoted script string and handed to
            // HybridMessage.sendMessageToWeb on the page.
            evaluateJavascript("HybridMessage.sendMessageToWeb('${hybridMessage}')")
        }
    }

    /**
     * Ask through a dialog about reloading the web page.
     */
    protected open fun confirmReload() {
        // Cancel and back-dismiss stop the spinner; after a confirmed reload the spinner is left
        // running, and onPageFinished stops it.
        AlertDialog.Builder(context ?: return)
            .setTitle(R.string.reload_title)
            .setMessage(R.string.reload_message)
            .setNegativeButton(R.string.action_cancel) { _, _ -> binding?.webviewSwipeRefresh?.isRefreshing = false }
            .setPositiveButton(R.string.reload_yes) { _, _ ->
                if (settings.reloadListener != null) {
                    settings.reloadListener?.onConfirmReload(this)
                } else {
                    binding?.internalWebview?.reload()
                }
            }
            .setOnCancelListener { binding?.webviewSwipeRefresh?.isRefreshing = false }
            .create()
            .show()
    }

    /**
     * Ask through a dialog about reloading the web page after any error has occurred.
     */
    protected open fun displayReloadQuestion() {
        // Offered when a main-frame request fails with a 5xx status; it returns without showing
        // anything if the fragment has no context.
        val builder = AlertDialog.Builder(context ?: return)
            .setTitle(R.string.reload_web_error_title)
            .setMessage(R.string.reload_web_page_error_message)
            .setNegativeButton(R.string.action_cancel, null)
            .setPositiveButton(R.string.reload_yes) { _, _ ->
                if (settings.reloadListener != null) {
                    settings.reloadListener?.onConfirmReload(this)
                } else {
                    binding?.internalWebview?.reload()
                }
            }
        // The neutral reset-to-home button is added only when a reloadConfig has been set.
        settings.reloadConfig?.let { config ->
            builder.setNeutralButton(config.buttonText) { _, _ -> config.listener.onResetToHome(this) }
        }
        builder.create()
            .show()
    }

    /**
     * Adds an interface for the JavaScript layer to access.
     *
     * @param object `Object` instance that will be used by the web layer.
     * @param name Name of the declared interface for the web layer to reference.
     */
    protected fun addJavascriptInterface(`object`: Any, name: String) {
        // No effect without a view; the name becomes a global object in page script.
        binding?.internalWebview?.addJavascriptInterface(`object`, name)
    }

    protected open fun initializeJavascriptInterfaces() {
        // Exposes this fragment itself, so every public @JavascriptInterface method in this class
        // and its subclasses can be called by the page as Android.<method>.
        addJavascriptInterface(this, "Android")
    }

    /**
     * Evaluates a set of JavaScript to run within the contents of the web view.
     * @param javascript The JavaScript to run.
     */
    fun evaluateJavascript(javascript: String) {
        // Without a view the script is dropped. Otherwise it is queued on the WebView's own
        // thread, where evaluateJavascript has to be called; the binding is read again inside the
        // runnable in case the view was destroyed in between, and the script's result is ignored.
        val webView = binding?.internalWebview ?: return
        webView.post {
            binding?.internalWebview?.evaluateJavascript(javascript, null)
        }
    }

    @JavascriptInterface
    fun setTitle(title: String) {
        // setTitle, showToast and openInBrowser all follow the same pattern: the bridge thread
        // only queues the work, and the open hook runs through the handler.
        post { onSetTitle(title) }
    }

    @JavascriptInterface
    fun showToast(message: String) {
        post { onShowToast(message) }
    }

    @JavascriptInterface
    fun openInBrowser(url: String) {
        post { onOpenInBrowser(url) }
    }

    /**
     * Accepts either a JSON object with url and webAppID, or a bare URL; a bare URL is not a JSON
     * object, so Gson throws JsonSyntaxException and the text itself is opened with no app ID.
     */
    @JavascriptInterface
    fun openInWebView(url: String) {
        post {
            var hybridUrl: HybridURL?
            try {
                val gson = GsonBuilder().serializeNulls().create()
                hybridUrl = gson.fromJson(url, HybridURL::class.java)
                onOpenInWebView(hybridUrl.url, hybridUrl.webAppID)
            } catch (e: JsonSyntaxException) {
                onOpenInWebView(url, null)
            }
        }
    }

    /**
     * Same parsing as the single-argument form, except that when the first argument is not JSON,
     * the given webAppID is used with the raw URL.
     */
    @JavascriptInterface
    fun openInWebView(url: String, webAppID: String? = null) {
        post {
            var hybridUrl: HybridURL?
            try {
                val gson = GsonBuilder().serializeNulls().create()
                hybridUrl = gson.fromJson(url, HybridURL::class.java)
                onOpenInWebView(hybridUrl.url, hybridUrl.webAppID)
            } catch (e: JsonSyntaxException) {
                onOpenInWebView(url, webAppID)
            }
        }
    }

    @JavascriptInterface
    fun scanningEnabled() {
        // The three enable calls only set a gate flag on the handler's thread; they do not start
        // any scanning themselves.
        post { onScanningEnabled() }
    }

    @JavascriptInterface
    fun creditCardReadingEnabled() {
        post { onCreditCardReadingEnabled() }
    }

    @JavascriptInterface
    fun magneticCardSwipingEnabled() {
        post { onCardSwipingEnabled() }
    }

    @JavascriptInterface
    fun launchCameraForScanning(json: String) {
        // Clearing the callback sends the scan result to the global HybridScanner or HybridCamera
        // didScan function instead of a page-supplied function.
        launchCameraForScanningCb = null
        launchCameraForScanningFunc(json)
    }

    @JavascriptInterface
    fun launchCameraForScanningCallback(json: String, callback: String) {
        // Stores the page's function name so receivedBarcode calls it as name(error, scan) and
        // sends the barcode text without Base64.
        launchCameraForScanningCb = callback
        launchCameraForScanningFunc(json)
    }

    /**
     * Parses the scanning options on the bridge thread and launches the scanner on the handler's
     * thread; a null parse result stops the request.
     */
    private fun launchCameraForScanningFunc(json: String) {
        val gson = Gson()
        val hybridReadingInput = gson.fromJson(json, CameraScanningInput::class.java) ?: return

        var barcodeTypes = arrayOf<CameraBarcodeType>()
        if (!hybridReadingInput.type.isEmpty()) {
            val types = hybridReadingInput.type
            types.forEach {
                // Names are lowercased with the default locale before lookup. Unknown names are
                // skipped, so ["qr", "bogus"] would yield one type if only "qr" is recognised, and
                // an empty list passes an empty array.
                val barcodeType = BarcodeType.fromWebName(it.lowercase(Locale.getDefault()))
                if (barcodeType != BarcodeType.BARCODE_TYPE_UNKNOWN) {
                    barcodeTypes += CameraBarcodeType.valueOf(barcodeType)
                }
            }
        }

        post {
            onLaunchCameraForScanning(hybridReadingInput.showOverlay, hybridReadingInput.shouldReturnPicture, barcodeTypes)
        }
    }

    @JavascriptInterface
    fun launchCameraForReading(json: String) {
        launchCameraForReadingCb = null
        launchCameraForReadingFunc(json)
    }

    @JavascriptInterface
    fun launchCameraForReadingCallback(json: String, callback: String) {
        launchCameraForReadingCb = callback
        launchCameraForReadingFunc(json)
    }

    /**
     * Only the credit-card read type launches anything; any other type is ignored without a reply,
     * and the callback name set just before stays in place.
     */
    private fun launchCameraForReadingFunc (json: String) {
        val gson = Gson()
        val hybridInput = gson.fromJson(json, CameraReadingInput::class.java) ?: return
        if (hybridInput.type.equals(UICameraHelper.ReadType.READ_TYPE_CREDIT_CARD.value, true)) {
            post {
                onLaunchCameraForReading()
            }
        }
    }

    @JavascriptInterface
    fun launchCamera(json: String) {
        launchCameraCb = null
        launchCameraFunc(json)
    }

    @JavascriptInterface
    fun launchCameraCallback(json: String, callback: String) {
        launchCameraCb = callback
        launchCameraFunc(json)
    }

    /**
     * Turns the page's picture request into a Configuration stored in cameraConfiguration, which
     * receivedPhoto later reads to shape the response.
     */
    private fun launchCameraFunc (json: String) {
        val gson = Gson()
        val hybridInput = gson.fromJson(json, TakePictureInput::class.java) ?: return
        val metadata = hybridInput.metadata ?: emptyList()

        val configuration = Configuration()
        // Each metadata flag is on only if its field name appears in the list; an empty or missing
        // list leaves the Configuration defaults.
        if (metadata.isNotEmpty()) {
            with(configuration) {
                includeCoordinates = metadata.contains(UICameraHelper.MetadataField.META_DATA_FIELD_COORDINATES.value)
                includeTimestamp = metadata.contains(UICameraHelper.MetadataField.META_DATA_FIELD_TIMESTAMP.value)
                includePosition = metadata.contains(UICameraHelper.MetadataField.META_DATA_FIELD_POSITION.value)
                includeResolution = metadata.contains(UICameraHelper.MetadataField.META_DATA_FIELD_RESOLUTION.value)
            }
        }
        // A maxDimension of 0 or less keeps the default maxResolution; for example 1024 limits
        // decoding in receivedPhoto to roughly 1024 pixels.
        if (hybridInput.maxDimension > 0) {
            configuration.maxResolution = hybridInput.maxDimension
        }
        configuration.compressionPercentage = hybridInput.compressionPercentage
        configuration.showOverlay = hybridInput.showOverlay

        val cameraType = hybridInput.type
        // Stored before the camera launch is posted, so the configuration is in place when
        // onLaunchCamera and receivedPhoto look for it.
        cameraConfiguration = configuration
        post {
            var pictureType = UICameraHelper.PictureType.PICTURE_TYPE_DEFAULT
            // Type names match case-insensitively; any name other than profile or driver's license
            // falls back to PICTURE_TYPE_DEFAULT.
            if (cameraType.equals(UICameraHelper.PictureType.PICTURE_TYPE_PROFILE.value, true)) {
                pictureType = UICameraHelper.PictureType.PICTURE_TYPE_PROFILE
            } else if (cameraType.equals(UICameraHelper.PictureType.PICTURE_TYPE_DRIVERS_LICENSE.value, true)) {
                pictureType = UICameraHelper.PictureType.PICTURE_TYPE_DRIVERS_LICENSE
            }

            onLaunchCamera(pictureType)
        }
    }

    @JavascriptInterface
    fun getContact(json: String) {
        contactCb = null
        getContactFunc(json)
    }

    @JavascriptInterface
    fun getContactCallback(json: String, callback: String) {
        contactCb = callback
        getContactFunc(json)
    }

    private fun getContactFunc (json: String) {
        val gson = Gson()
        // The requested contact type is stored for the result handler; onGetContact exits without
        // asking for permission if parsing gave null.
        this.contactType = gson.fromJson(json, HybridContactType::class.java)
        post { onGetContact() }
    }

    @JavascriptInterface
    fun didReceiveMessage(json: String) {
        didReceiveMessageCb = null
        didReceiveMessageFunc(json)
    }

    @JavascriptInterface
    fun didReceiveMessageCallback(json: String, callback: String) {
        didReceiveMessageCb = callback
        didReceiveMessageFunc(json)
    }

    /**
     * Runs on the bridge thread and calls the message hook there without posting; a JSON syntax
     * error is reported to the hook as a null message with an error text.
     */
    private fun didReceiveMessageFunc(json: String) {
        try {
            val gson = Gson()
            val message = gson.fromJson(json, HybridMessage::class.java)

            onMessageRecieved(message, null)
        } catch (ex: JsonSyntaxException) {
            ULog.e("UIWebViewFragment", "Error Parsing Hybrid Message JSON")
            onMessageRecieved(null, "Error Parsing Hybrid Message JSON")
        }
    }

    @JavascriptInterface
    fun log(json: String) {
        // Parsed and forwarded on the bridge thread; a malformed log entry is only written to
        // ULog.
        try {
            val gson = Gson()
            val message = gson.fromJson(json, HybridMessageLog::class.java)
            onLogMessageRecieved(message)
        } catch (ex: JsonSyntaxException) {
            ULog.e("UIWebViewFragment", "Error Parsing Hybrid Message Log JSON")
        }
    }

    @JavascriptInterface
    fun displayError(json: String) {
        // Forwarded on the bridge thread without posting; a malformed entry is only logged.
        try {
            val gson = Gson()
            val message = gson.fromJson(json, HybridMessageError::class.java)
            onErrorMessageRecieved(message)
        } catch (ex: JsonSyntaxException) {
            ULog.e("UIWebViewFragment", "Error Parsing Hybrid Message Log JSON")
        }
    }

    @JavascriptInterface
    fun getDeviceDetails() {
        deviceDetailsCb = null
        getDeviceDetailsFunc()
    }

    @JavascriptInterface
    fun getDeviceDetailsCallback(callback: String) {
        deviceDetailsCb = callback
        getDeviceDetailsFunc()
    }

    /**
     * Open so subclasses can add fields. The version code comes from longVersionCode on API 28 and
     * later and from versionCode before that; a null package info turns into the text "null".
     */
    protected open fun getHybridMessageDeviceDetails(): HybridMessageDeviceDetails {
        var versionCode: String? = null
        var versionName: String? = null
        var packageName: String? = null
        try {
            packageName = requireContext().packageName
            try {
                val pInfo = requireContext().packageManager.getPackageInfo(packageName, 0)
                versionName = pInfo?.versionName
                versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    pInfo?.longVersionCode.toString()
                } else {
                    pInfo?.versionCode.toString()
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return HybridMessageDeviceDetails(versionName, versionCode, packageName)
    }

    /**
     * Runs on the bridge thread, and evaluateJavascript moves the reply onto the WebView's thread.
     */
    private fun getDeviceDetailsFunc() {
        val hybridDeviceDetails = getHybridMessageDeviceDetails()
        val gson = Gson()
        // Gson leaves out null fields by default, so a missing versionName is absent from the JSON
        // rather than present as null.
        val deviceDetails = gson.toJson(hybridDeviceDetails)
        if (deviceDetailsCb != null) {
            Log.d("UIWebViewFragment", "hybrid callback: $deviceDetailsCb")
            // A callback "cb" becomes cb({...}) with the object literal as its only argument;
            // unlike the other callbacks there is no leading error argument.
            val functionCall = "${deviceDetailsCb}($deviceDetails)"
            evaluateJavascript(functionCall)
        } else {
            Log.d("UIWebViewFragment", "not hybrid callback")
            // Without a callback, the JSON is passed as a single-quoted string to the global
            // HybridMessage.sendDeviceDetails.
            val functionCall = "HybridMessage.sendDeviceDetails('${deviceDetails}')"
            evaluateJavascript(functionCall)
        }
    }

    @JavascriptInterface
    fun getLocation() {
        // The permission request must run on the handler's thread; the location itself is sent
        // later by locationPermissionCB.
        hybridLocationCb = null
        post {
            UIPermissionHelper.requestPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION,
                locationPermissionCB,
                locationPermissionRL
            )
        }
    }

    @JavascriptInterface
    fun getLocationCallback(callback: String) {
        // With a callback name stored, the location is sent as name(null, location) instead of
        // through HybridLocation.setLocation.
        hybridLocationCb = callback
        post {
            UIPermissionHelper.requestPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION,
                locationPermissionCB,
                locationPermissionRL
            )
        }
    }

    @JavascriptInterface
    open fun startWebFlow(json: String) {
        // Runs on the bridge thread; the flow hook and its listener are called here directly.
        Log.d("UIWebViewFragment", "webFlowStart Called with json: $json")
        val gson = Gson()
        try {
            val flow = gson.fromJson(json, HybridWebFlow::class.java)
            onOpenWebFlow(flow.url, flow.webFlowID, flow.webAppID)
        } catch (ex: JsonSyntaxException) {
            Log.e("UIWebViewFragment", "Error parsing HybridWebFlow ${ex.message}")
        }
    }

    @JavascriptInterface
    open fun endWebFlow(json: String) {
        // Mirrors startWebFlow, using only the flow and app IDs from the parsed JSON.
        Log.d("UIWebViewFragment", "webFlowEnd Called with json: $json")
        val gson = Gson()
        try {
            val flow = gson.fromJson(json, HybridWebFlow::class.java)
            onCloseWebFlow(flow.webFlowID, flow.webAppID)
        } catch (ex: JsonSyntaxException) {
            Log.e("UIWebViewFragment", "Error parsing HybridWebFlow ${ex.message}")
        }
    }

    /**
     * This will only ever be called from the global scanner and is only used to
     * map the data from the UIScannerManager into the general hybrid layer.
     */
    override fun receivedBarcode(
        device: AccessoryDevice?,
        barcodeData: String?,
        type: BarcodeType?,
        path: String?,
        error: String?
    ) {
        // A non-null device means an accessory scanner, whose scans are accepted only after the
        // page calls scanningEnabled; camera scans have a null device and always pass.
        if (device != null && !settings.isScanningEnabled) return

        // An optional photo of the scan is attached as Base64 text converted from the file at
        // path.
        val photoPath = path?.let { BitmapUtil.bitmapPathToBase64(it) }
        var scanData = barcodeData
        var errorMsg = error
        val scanJson = if (scanData != null && type != null) {
            // Without a callback the barcode is sent base64 encoded
            if (this.launchCameraForScanningCb == null) {
                // For example, a barcode value of ABC is sent as QUJD, so quotes in the data
                // cannot break the single-quoted script string built below.
                scanData = Base64.encodeToString(scanData.toByteArray(StandardCharsets.UTF_8), Base64.NO_WRAP)
            }
            BarcodeScan(scanData, type.toWebName(), photoPath).toJson()
        } else {
            // Missing data or type sends no scan JSON; if the scanner gave no error text, a
            // generic barcode scanning error is used.
            if (errorMsg == null) {
                errorMsg = getString(R.string.hybrid_callback_barcode_scanning_error)
            }
            null
        }

        val functionCall = if (launchCameraForScanningCb != null) {
            Log.d("UIWebViewFragment", "hybrid callback: $launchCameraForScanningCb")
            "${launchCameraForScanningCb}(${Gson().toJson(errorMsg)}, ${scanJson})"
        } else {
            Log.d("UIWebViewFragment", "not hybrid callback")
            // The global target depends on the source: HybridScanner for accessory devices,
            // HybridCamera for the camera.
            if (device != null) "HybridScanner.didScan('$scanJson')" else "HybridCamera.didScan('$scanJson')"
        }
        post {
            this.evaluateJavascript(functionCall)
        }
    }

    override fun receivedCreditCardRead(
        device: AccessoryDevice?,
        cardholderName: String?,
        number: String,
        expMonth: Int,
        expYear: Int
    ) {
        // Accessory reads need the page to have called creditCardReadingEnabled; camera reads,
        // which have a null device, always pass.
        if (device != null && !settings.isReadingEnabled) return

        // Expiry numbers are sent as strings, so a month of 7 becomes "7" with no padding.
        val scanJson = CreditCardScan(cardholderName, number, expMonth.toString(), expYear.toString()).toJson()
        val functionCall = if (launchCameraForReadingCb != null) {
            Log.d("UIWebViewFragment", "hybrid callback: $launchCameraForReadingCb")
            "${launchCameraForReadingCb}(null, $scanJson)"
        } else {
            Log.d("UIWebViewFragment", "not hybrid callback")
            if (device != null) "HybridPaymentTerminal.didReadCreditCard('$scanJson')" else "HybridCamera.didReadCreditCard('$scanJson')"
        }
        post {
            this.evaluateJavascript(functionCall)
        }
    }

    override fun receivedCreditCardSwipe(
        device: AccessoryDevice?,
        track1: String?,
        track2: String?,
        track3: String?
    ) {
        // Accessory swipes need the page to have called magneticCardSwipingEnabled; this event has
        // no callback form and always goes to the global function.
        if (device != null && !settings.isCardSwipingEnabled) return

        val scanJson = MagneticCardData(track1, track2, track3)
        post { this.evaluateJavascript("HybridPaymentTerminal.didSwipeMagneticCard('${scanJson}')") }
    }

    override fun receivedPhoto(device: AccessoryDevice?, path: String?, metadata: PhotoMetadata?, error: String?) {
        // Photos are handled only after launchCamera has stored a configuration; otherwise the
        // event is ignored.
        if (this.cameraConfiguration == null) return
        val config = this.cameraConfiguration ?: return
        var pictureData: PictureResponse? = null
        var errorMsg = error
        val bitmap = path?.let {
            // Decoding uses sampling options built for maxResolution, so a large photo is loaded
            // at reduced size instead of full size.
            BitmapFactory.decodeFile(it, BitmapUtil.createInSampleOptionsForMaxSize(it, config.maxResolution.toFloat()))
        }
        if (path != null && bitmap != null) {
            // The reported size is replaced with the decoded bitmap's size, so the resolution sent
            // to the page matches the downsampled image rather than the sensor output.
            metadata?.height = bitmap.height
            metadata?.width = bitmap.width
            val pictureBase64 = BitmapUtil.bitmapToBase64(bitmap)
            // After Base64 encoding, the bitmap memory and the temporary file on disk are both
            // released.
            bitmap.recycle()
            File(path).delete()
            val builder = PictureResponse.Builder()
            builder.setPictureData(pictureBase64)
            // Each optional field is added only when its metadata flag was requested in the
            // launchCamera JSON and metadata is present.
            if (metadata != null) {
                if (config.includeTimestamp) {
                    builder.setTimeStamp(metadata.timestamp)
                }
                if (config.includeResolution) {
                    builder.setPictureSize(metadata.width, metadata.height)
                }
                if (config.includePosition) {
                    builder.setPosition(metadata.isUsingBackCamera)
                }
                if (config.includeCoordinates) {
                    builder.setCoordinates(metadata.latitude, metadata.longitude)
                }
            }
            pictureData = builder.create()
        } else if (errorMsg == null) {
            errorMsg = getString(R.string.hybrid_callback_photo_capture_error)
        }
        val pictureResponse = pictureData?.toJson()

        val functionCall = if (launchCameraCb != null) {
            Log.d("UIWebViewFragment", "hybrid callback: $launchCameraCb")
            "${launchCameraCb}(${Gson().toJson(errorMsg)}, ${pictureResponse})"
        } else {
            Log.d("UIWebViewFragment", "not hybrid callback")
            "HybridCamera.didTakePicture('${pictureResponse}')"
        }
        post {
            this.evaluateJavascript(functionCall)
        }
    }

    /**
     * Callback for when the webpage title changes.
     *
     * @param title the Title of the webpage
     */
    protected open fun onSetTitle(title: String) {
        // Runs on the handler's thread through setTitle; with no listener the title is dropped.
        settings.titleChangeListener?.onTitleChanged(title)
    }

    /**
     * Callback to display the toast message
     */
    protected open fun onShowToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Callback to open the web page in the default browser.
     *
     * @param url URL to be loaded
     */
    protected open fun onOpenInBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        // Hands the URL to any activity that handles ACTION_VIEW, usually a browser.
        startActivity(intent)
    }

    /**
     * Callback to open the web page in a new web page
     * @param url URL to be loaded
     */
    protected open fun onOpenInWebView(url: String, webAppID: String? = null) {
        // A configured listener takes over entirely; otherwise a WebActivity is started with the
        // URL stored under the extra key "extra_url".
        val webListener = settings.openInWebviewListener
        if (webListener != null) {
            webListener.onOpenInWebview(url, webAppID)
        } else {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("extra_url", url)
            startActivity(intent)
        }
    }

    protected open fun onOpenWebFlow(url: String, webFlowId: String, webAppID: String? = null) {
        settings.webFlowListener?.onOpenWebFlow(url, webFlowId, webAppID)
    }

    protected open fun onCloseWebFlow(webFlowID: String, webAppID: String? = null) {
        settings.webFlowListener?.onCloseWebFlow(webFlowID, webAppID)
    }

    protected open fun onScanningEnabled() {
        // The scanning and reading flags set by these hooks are cleared again at every page start.
        settings.isScanningEnabled = true
    }

    protected open fun onCreditCardReadingEnabled() {
        settings.isReadingEnabled = true
    }

    protected open fun onCardSwipingEnabled() {
        settings.isCardSwipingEnabled = true
    }

    /**
     * Callback to launch the barcode scanner within our camera helper.
     */
    protected open fun onLaunchCameraForScanning(showOverlay: Boolean, shouldReturnPhoto: Boolean, cameraBarcodeTypes: Array<CameraBarcodeType>) {
        // The type array is spread into varargs; an empty array passes no barcode types.
        activity?.let { activity ->
            UICameraHelper.launchBarcodeScanner(activity, showOverlay, 0 , shouldReturnPhoto, false, *cameraBarcodeTypes)
        }
    }

    /**
     * Callback to launch the credit card reader within our camera helper.
     */
    protected open fun onLaunchCameraForReading() {
        activity?.let { activity ->
            UICameraHelper.launchCreditCardReader(activity)
        }
    }

    /**
     * Callback to launch the camera-based photo capture functionality.
     */
    protected open fun onLaunchCamera(pictureType: PictureType) {
        // The null check here does not carry over to a mutable property, so each branch repeats
        // the elvis return to get a non-null Configuration.
        if (activity == null || cameraConfiguration == null) return
        when(pictureType) {
            PictureType.PICTURE_TYPE_PROFILE -> UICameraHelper.launchProfileCamera(requireActivity(), cameraConfiguration ?: return)
            PictureType.PICTURE_TYPE_DRIVERS_LICENSE -> UICameraHelper.launchIdentificationCamera(requireActivity(), cameraConfiguration ?: return)
            PictureType.PICTURE_TYPE_DEFAULT -> UICameraHelper.launchPhotoCamera(requireActivity(), cameraConfiguration ?: return)
            else -> {}
        }
    }

    /**
     * Callback when the web view sends a hybrid bridge message to this fragment.
     *
     * @param message The content of the message sent from the web view.
     * @param error A descriptive error message for a bad hybrid bridge message.
     */
    protected open fun onMessageRecieved(message: HybridMessage?, error: String?) {
        // The listener receives both arguments, so it must accept a null message when the error is
        // set.
        settings.messageListener?.onMessageReceived(message, error)
    }

    protected open fun onLogMessageRecieved(message: HybridMessageLog) {
        val log = settings.logMessageListener
        if (log != null) {
            // When a listener is set it takes the log; otherwise the data is written to ULog at
            // debug level.
            settings.logMessageListener?.onLogMessageReceived(message)
        } else {
            val HYBRID_LOG_MESSAGE = "Hybrid Log Message: ${message.data}"
            ULog.d("UIWebViewFragment", HYBRID_LOG_MESSAGE)
        }
    }

    protected open fun onErrorMessageRecieved(message: HybridMessageError) {
        val error = settings.errorMessageListener
        if (error != null) {
            settings.errorMessageListener?.onErrorMessageReceived(message)
        } else {
            // Without a listener the page error appears in a dialog; requireContext throws if the
            // fragment is detached.
            val builder = AlertDialog.Builder(requireContext())
            builder.setMessage(message.message)
                .setTitle(message.title)
            val dialog: AlertDialog = builder.create()
            dialog.show()
        }
    }

    protected open fun onGetContact() {
        // Both guards stop the flow before permission is requested: a missing contact type, or a
        // fragment with no context.
        contactType ?: return
        context ?: return
        // The grant leads to contactPermissionCB, which opens the chooser; the pick then comes
        // back in the handler built by startActivityForResult.
        UIPermissionHelper.requestPermission(
            requireActivity(),
            Manifest.permission.READ_CONTACTS,
            contactPermissionCB,
            contactPermissionRL
        )
    }

    open inner class BaseWebChromeClient: WebChromeClient() {
        /**
         * Stays true until the modern console callback fires once; after that the deprecated
         * callback returns early, so no message is forwarded twice.
         */
        private var callDeprecatedConsole = true
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Progress never shows below 10, so max(10, 3) shows 10 and the bar is visible as soon
            // as loading starts.
            binding?.webviewProgress?.progress = max(10, newProgress)
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            callDeprecatedConsole = false
            val message = "[${consoleMessage?.messageLevel()}:${consoleMessage?.lineNumber()}] \"${consoleMessage?.message()}\", source: ${consoleMessage?.sourceId()} (${consoleMessage?.lineNumber()})"
            this@UIWebViewFragment.onConsoleMessage(message)
            return super.onConsoleMessage(consoleMessage)
        }

        override fun onConsoleMessage(message: String?, lineNumber: Int, sourceID: String?) {
            if (!callDeprecatedConsole) return
            val formattedMessage = "[$lineNumber] \"$message\", source: $sourceID ($lineNumber)"
            this@UIWebViewFragment.onConsoleMessage(formattedMessage)
            super.onConsoleMessage(message, lineNumber, sourceID)
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // The callback is kept until the permission flow or the file result answers it.
            fileChooserFilePathCB = filePathCallback
            fileChooserParams?.acceptTypes?.let { acceptTypes ->
                acceptTypes.forEach {
                    when (it) {
                        "*/*" -> {
                            fileIncludePhoto = true
                            fileIncludeVideo = true
                        }

                        "image/*" -> {
                            fileIncludePhoto = true
                        }

                        "video/*" -> {
                            fileIncludeVideo = true
                        }

                        else -> {
                            // Not supported
                        }
                    }
                }
            }
            if (fileChooserParams?.acceptTypes?.size == 0) {
                fileIncludePhoto = true
                fileIncludeVideo = true
            }
            // The permission list follows the API level. The outcome goes to filePermissionCB,
            // which either cancels or opens the chooser.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                UIPermissionHelper.requestMultiplePermissions(
                    requireActivity(),
                    filePermissionCB,
                    filePermissionRL,
                    *post32filePermissions.toTypedArray()
                )
            } else {
                UIPermissionHelper.requestMultiplePermissions(
                    requireActivity(),
                    filePermissionCB,
                    filePermissionRL,
                    *filePermissions.toTypedArray()
                )
            }
            // Returning true tells the WebView that this client will call filePathCallback itself.
            return true
        }
    }

    open inner class BaseWebViewClient: WebViewClient() {
        /**
         * Records whether the last navigation event was a page start or a URL override, so that a
         * finish which follows a redirect is not taken as the end of loading.
         */
        private var webViewPreviousState = 0
        private var callDeprecatedIntercept = true

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            webViewPreviousState = PAGE_STARTED
            binding?.webviewProgress?.visibility = View.VISIBLE
            // Each new page has to enable scanning and reading again.
            resetWebLibrary()
            url?.let(this@UIWebViewFragment::onBeginLoading)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // For the sequence start A, override to B, finish A, the finish for A is ignored;
            // start B and finish B then hide progress and call onFinished.
            if (webViewPreviousState == PAGE_STARTED) {
                binding?.webviewProgress?.visibility = View.INVISIBLE
                binding?.webviewSwipeRefresh?.isRefreshing = false
                url?.let(this@UIWebViewFragment::onFinished)
            }
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // Any resource error, including subresources, hides the progress bar and stops the
            // spinner, but no reload dialog is shown here.
            binding?.webviewProgress?.visibility = View.INVISIBLE
            binding?.webviewSwipeRefresh?.isRefreshing = false
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            val statusCode = errorResponse?.statusCode ?: 0
            // Only main-frame 5xx responses ask to reload: a 503 for the page shows the dialog,
            // while a 404 page or a 502 image does not.
            if (request?.isForMainFrame == true && statusCode in 500..599) {
                displayReloadQuestion()
            }
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // With validation off, every SSL error proceeds. With it on, only hosts matched by
            // isInternalHost proceed, and others get the default handling, which cancels the load.
            if (!settings.validateSsl) {
                handler?.proceed()
            } else {
                val url = error?.url
                if (isInternalHost(url)) {
                    handler?.proceed()
                } else {
                    super.onReceivedSslError(view, handler, error)
                }
            }
        }

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // Both override variants mark a redirect, so the next onPageFinished is skipped until
            // a new onPageStarted.
            webViewPreviousState = PAGE_REDIRECTED
            val upgradeUrl = conditionalHttpsUpgrade(url)
            // Returning true cancels the original http navigation, and the upgraded URL is loaded
            // in its place.
            if (upgradeUrl != null) {
                binding?.internalWebview?.loadUrl(upgradeUrl)
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            webViewPreviousState = PAGE_REDIRECTED
            val upgradeUrl = conditionalHttpsUpgrade(request?.url?.toString())
            if (upgradeUrl != null) {
                binding?.internalWebview?.loadUrl(upgradeUrl)
                return true
            }
            return super.shouldOverrideUrlLoading(view, request)
        }

        /**
         * Checks if the URL is forcing an HTTPS upgrade. Returns non-null URL if replacement is
         * required.
         */
        private fun conditionalHttpsUpgrade(url: String?): String? {
            // Upgrading needs an exact, case-insensitive match of the whole URL with a list entry;
            // a different path or query does not match.
            if (url == null) return null
            if (settings.forceHttpsUrls.isEmpty()) return null
            if (!url.startsWith("http://", ignoreCase = true)) return null
            if (url.length <= 4) return null
            settings.forceHttpsUrls.forEach {
                if (it.equals(url, ignoreCase = true)) {
                    val base = url.substring(0, 4)
                    val end = url.substring(4)
                    return base + "s" + end
                }
            }
            return null
        }

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            // Once the request-based variant has run, the deprecated URL-only variant returns null
            // at once, so each request is reported only one time.
            callDeprecatedIntercept = false
            val url = request?.url?.toString()
            if (url != null && url.startsWith("http://", true)) {
                this@UIWebViewFragment.onInsecureRequest("${request.method} $url")
            }
            return super.shouldInterceptRequest(view, request)
        }

        @Deprecated("Deprecated in Java")
        override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
            // Returning null lets the WebView load the resource itself.
            if (!callDeprecatedIntercept) return null

            if (url != null && url.startsWith("http://", true)) {
                this@UIWebViewFragment.onInsecureRequest(url)
            }
            return super.shouldInterceptRequest(view, url)
        }
    }

    /**
     * Checks if the host name is within the hosts that won't be validated for SSL certificates
     */
    fun isInternalHost(url: String?): Boolean {
        // compare the host names.
        if (url != null && settings.internalUrls.isNotEmpty()) {
            // A URL without a host yields false. With an entry of corp.example, both
            // api.corp.example and corp.example match, but evilcorp.example does not, because the
            // suffix check includes the leading dot.
            val host = URI.create(url).host ?: return false
            settings.internalUrls.forEach {
                if (host.endsWith(".$it", true) || it.equals(host, true)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Callback for when the web view is beginning to load a webpage.
     *
     * @param url Web address being loaded
     */
    protected open fun onBeginLoading(url: String) {}

    /**
     * Callback when the web view has finished loading an entire URL.
     *
     * @param url Web address that was loaded.
     */
    protected open fun onFinished(url: String) {}

    /**
     * Callback when the web view receives a message printed to the console.
     *
     * @param message Message printed to the web console.
     */
    protected open fun onConsoleMessage(message: String) {

    }

    /**
     * Callback for when the web view makes any request to a server over an unsecured HTTP request.
     *
     * @param url Web address that was used for the request.
     */
    protected open fun onInsecureRequest(url: String) {

    }

    private fun startActivityForResult(): ActivityResultLauncher<Intent> {
        return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            context?: return@registerForActivityResult
            if (result.resultCode == Activity.RESULT_OK) {
                val intent: Intent? = result.data
                intent?.data?.let {
                    // Only the first row of the picked contact is read.
                    val contact = UIContacts(requireContext(), it)
                    contact.moveToFirst()
                    var phone: String? = null
                    var email: String? = null
                    var address: Address? = null
                    // Each field is filled only when the requested contact type includes it; for
                    // example, a request for email alone leaves phone and address null.
                    if (contactType?.isOfType("phone") == true) {
                        phone = if (contact.hasPhoneNumber()) contact.getPhone()?.primaryPhoneNumber?.number else null
                    }
                    if (contactType?.isOfType("email") == true) {
                        email = contact.getEmail()?.primaryEmail?.email
                    }
                    if (contactType?.isOfType("address") == true)
                    {
                        val firstAddress = contact.getAddress()?.firstAddress
                        firstAddress?.let { addr ->
                            val geocoder = Geocoder(requireContext(), Locale.getDefault())
                            // Geocoder looks up at most one match for the street text; an
                            // IOException, such as when no network lookup is possible, falls back
                            // to the raw contact fields.
                            val geocodedAddresses:  MutableList<android.location.Address>? = try {
                                addr.street?.let { geocoder.getFromLocationName(it, 1) }
                            } catch (e: IOException) {
                                null
                            }
                            if (geocodedAddresses != null && geocodedAddresses.size > 0) {
                                // The street line joins feature name and thoroughfare, for example
                                // "12" and "Main St" become "12 Main St"; the second address line
                                // is always null.
                                address = Address(
                                    "${geocodedAddresses[0].featureName} ${geocodedAddresses[0].thoroughfare}",
                                    null,
                                    geocodedAddresses[0].locality,
                                    geocodedAddresses[0].adminArea,
                                    geocodedAddresses[0].postalCode
                                )
                            } else {
                                address = Address(
                                    addr.street,
                                    null,
                                    addr.city,
                                    addr.region,
                                    addr.postalCode)
                            }
                        }
                    }
                    contact.close()
                    // Separators are stripped from the phone number, so "(555) 123-4567" is sent
                    // as "5551234567".
                    val contactObject = HybridContact(address, email, PhoneNumberUtils.stripSeparators(phone)).toJson()
                    val functionCall = if (contactCb != null) {
                        Log.d("UIWebViewFragment", "hybrid callback: $contactCb")
                        "${contactCb}(null, ${contactObject})"
                    } else {
                        Log.d("UIWebViewFragment", "not hybrid callback")
                        "HybridContacts.sendContact('${contactObject}')"
                    }
                    evaluateJavascript(functionCall)
                }
            }
        }
    }

    private fun startFileSelectionForResult(): ActivityResultLauncher<Intent> {
        return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val results = mutableListOf<Uri>()
            if (result.resultCode == Activity.RESULT_OK && fileChooserFilePathCB != null) {
                Log.d("ValueCallback", "File Chooser: Successfully get good Photo result")
                val clipData = result?.data?.clipData
                val dataString = result?.data?.dataString

                // Precedence: a multi-selection in clipData first, then a single dataString, then
                // the camera photo URI, because a camera capture with EXTRA_OUTPUT usually returns
                // neither.
                if (clipData != null) {
                    for (i in 0 until clipData.itemCount) {
                        val item = clipData.getItemAt(i)
                        results.add(item.uri)
                    }
                } else if (dataString != null) {
                    val result = Uri.parse(dataString)
                    results.add(result)
                } else {
                    fileChooserPhotoUri?.let {
                        results.add(it)
                    }
                }
            }

            // Every result, cancels included, answers the WebView callback once and then clears
            // it, so the page's file input is released.
            fileChooserFilePathCB?.onReceiveValue(results.toTypedArray())
            fileChooserFilePathCB = null
        }
    }
}
