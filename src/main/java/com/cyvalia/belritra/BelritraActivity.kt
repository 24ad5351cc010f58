/*
 * Runs a camera scanning screen and returns its outcome to the caller. onCreate reads the scan
 * type and API key extras, builds a BelritraManager through the injected factory with two result
 * callbacks, and puts the manager's camera view and overlay into the layout. Each resume asks for
 * camera permission, plus location for barcode scans, and passes granted permissions on to the
 * manager. Either callback sets the activity result and finishes the activity.
 */
package com.cyvalia.belritra

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.BundleCompat
import com.cyvalia.belritra.models.ScanType
import com.cyvalia.belritra.models.BelritraError
import com.cyvalia.belritra.models.ScannedId
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Returns a ScannedId under RESULT_TAG with RESULT_OK, or a BelritraError under RESULT_ERROR_TAG
 * with RESULT_CANCELED. Callers should check the result code before reading an extra.
 */
@AndroidEntryPoint
internal class BelritraActivity : Hilt_BelritraActivity() {

    @Inject
    lateinit var belritraManagerFactory: BelritraManagerFactory

    private lateinit var belritraManager: BelritraManager

    private var permissionRequestPending = false
    /**
     * Together with permissionRequestPending, this stops the permission dialog from reopening
     * itself. onResume sets pending and launches the request, the dialog pauses the activity, and
     * onPause copies true into this flag. The result handler clears pending, and the next onResume
     * clears this flag and returns without asking again.
     */
    private var skipNextPermissionRequest = false

    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        handlePermissionResults(permissions)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_belritra)

        // API 33 and later read the parcelable through BundleCompat with an explicit class, and
        // older versions use the typed getParcelable call. If either extra is missing, onCreate
        // throws and the activity crashes instead of returning an error result.
        val scanType = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                this.intent.extras?.let { BundleCompat.getParcelable(it, SCAN_TYPE_TAG, ScanType::class.java) }
            }
            else -> {
                this.intent.extras?.getParcelable<ScanType>(SCAN_TYPE_TAG)
            }
        } ?: throw Throwable("Missing scan type")
        val apiKey = this.intent.extras?.getString(API_KEY_TAG) ?: throw Throwable("Missing api key")
        // These are function references bound to this activity, so the manager's success or error
        // callback ends up in setResult and finish.
        belritraManager = belritraManagerFactory.create(apiKey, scanType, ::handleScannedId, ::handleScanError)

        val viewContainer = this.findViewById<FrameLayout>(R.id.view_container)
        val dataCaptureView = belritraManager.createCameraView(this)
        // The !! throws if the inflated layout has no view_container.
        viewContainer!!.addView(dataCaptureView)
        belritraManager.createOverlay(dataCaptureView)
    }

    override fun onResume() {
        super.onResume()
        if (skipNextPermissionRequest) {
            skipNextPermissionRequest = false
            return
        }

        // Runs on every resume except the one after the permission screen closes, so permissions
        // are asked for again after returning from the background. Location is only requested for
        // barcode scans.
        val permissions = mutableListOf(Manifest.permission.CAMERA)
        val isBarcode = (belritraManager.scanType is ScanType.Barcode)
        if (isBarcode) {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        // This is set before launch so that the pause caused by the permission dialog records that
        // a request is in flight.
        permissionRequestPending = true
        requestPermissionLauncher.launch(permissions.toTypedArray())
    }

    override fun onPause() {
        super.onPause()
        skipNextPermissionRequest = permissionRequestPending
        belritraManager.onPause()
    }

    private fun handleScannedId(scannedId: ScannedId) {
        val data = Intent()
        data.putExtra(RESULT_TAG, scannedId)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    private fun handleScanError(belritraError: BelritraError) {
        val data = Intent()
        data.putExtra(RESULT_ERROR_TAG, belritraError)
        setResult(Activity.RESULT_CANCELED, data)
        finish()
    }

    private fun handlePermissionResults(permissions: Map<String, Boolean>) {
        permissionRequestPending = false
        // Only granted entries are passed on, and denied ones are dropped without notice. For
        // example, {CAMERA=true, ACCESS_FINE_LOCATION=false} calls only onCameraPermissionGranted.
        // Keys not listed here fall through the when.
        permissions.filter { it.value }.forEach { entry ->
            when (entry.key) {
                Manifest.permission.CAMERA -> belritraManager.onCameraPermissionGranted()
                Manifest.permission.ACCESS_FINE_LOCATION -> belritraManager.onLocationPermissionGranted()
            }
        }
    }

    companion object {
        /**
         * This is the only path that sets the private extras that onCreate requires, so callers
         * should start the activity with this intent.
         */
        fun createIntent(context: Context, apiKey: String, scanType: ScanType): Intent {
            return Intent(context, BelritraActivity::class.java).apply {
                putExtra(SCAN_TYPE_TAG, scanType)
                putExtra(API_KEY_TAG, apiKey)
            }
        }

        private const val SCAN_TYPE_TAG = "scanTypeTag"
        private const val API_KEY_TAG = "apiKeyTag"

        const val RESULT_TAG = "belritraActivityResultTag"
        const val RESULT_ERROR_TAG = "belritraActivityResultErrorTag"
    }
}
