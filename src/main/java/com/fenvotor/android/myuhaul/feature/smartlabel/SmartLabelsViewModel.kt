/*
 * Serves the smart-label screens by forwarding box reads to the repository as LiveData and running
 * box writes on background coroutines. It checks scanned QR codes by recomputing a salted SHA-512
 * hex hash and comparing it with the code's last segment. It starts a camera capture once
 * permissions are granted: launchCamera asks getOutputMediaFileUri for a content URI, which wraps
 * the file built by getOutputMediaFile. It creates new boxes tagged with the current customer. The
 * injected fields must be set before any method that reads them is called.
 */
package com.fenvotor.android.myuhaul.feature.smartlabel

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService
import com.fenvotor.android.myuhaul.core.room.entity.SmartLabelsBox
import com.fenvotor.android.myuhaul.core.room.smartlabels.SmartLabelsRepositoryImpl
import com.fenvotor.android.myuhaul.local.Customer
import com.fenvotor.android.myuhaul.local.CustomerManager
import java.io.File
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SmartLabelsViewModel @Inject constructor() : ViewModel() {

    companion object {
        /**
         * The first "/" segment of a scanned code must equal this exactly, or the code is
         * rejected.
         */
        private const val SMART_LABELS_V1 = "UhaulSmartLabelsV1"

        private const val ENCRYPTION_ALGORITHM = "SHA-512"

        /**
         * Formats one byte as two lowercase hex digits; a negative Byte is printed as its unsigned
         * value, so -1 gives "ff" and 10 gives "0a".
         */
        private const val FOLD_DIVIDER = "%02x"
    }

    @Inject lateinit var buildConfig: BuildConfigService
    @Inject lateinit var customerManager: CustomerManager
    @Inject lateinit var smartLabelsRepositoryImpl: SmartLabelsRepositoryImpl


    fun getAllUnmanagedSmartLabelsBox(): LiveData<List<SmartLabelsBox>> {
        return smartLabelsRepositoryImpl.getAllUnmanagedSmartLabelsBox()
    }

    fun getUnmanagedSmartLabelsBox(id : String): LiveData<SmartLabelsBox?> {
        return smartLabelsRepositoryImpl.getUnmanagedSmartLabelsBox(id)
    }

    fun removeSmartLabelsBox(box : SmartLabelsBox) {
        // Each call starts its own IO coroutine that the ViewModel does not own, so clearing the
        // ViewModel does not cancel it, and the caller gets no completion signal.
        CoroutineScope(Dispatchers.IO).launch {
            smartLabelsRepositoryImpl.removeSmartLabelsBox(box)
        }
    }

    fun storeSmartLabelsBox(box : SmartLabelsBox) {
        CoroutineScope(Dispatchers.IO).launch {
            smartLabelsRepositoryImpl.storeSmartLabelsBox(box)
        }
    }

    fun duplicateCode(barcode : String): LiveData<SmartLabelsBox?> {
        return smartLabelsRepositoryImpl.duplicateCode(barcode)
    }

    fun isQrCodeValid(qrCode: String): Boolean {
        val qrCodeSplitPieces = qrCode.split("/")

        // "a/b" gives two pieces and fails, and a value that itself contains "/" gives more than
        // three pieces and also fails.
        if (qrCodeSplitPieces.size != 3) {
            return false
        }

        // A valid code looks like "<version>/<value>/<hash>", where the hash is
        // computed from the salt and the value.

        return if (qrCodeSplitPieces[0] == SMART_LABELS_V1) {
            // The comparison is exact and case-sensitive, so the hash segment must be the 128
            // lowercase hex characters that generateHash produces.
            generateHash(qrCodeSplitPieces[1]) == qrCodeSplitPieces[2]
        } else {
            return false
        }
    }

    /**
     *  Creates a hex encoded SHA-512 hash of the salt followed by the given value.
     */

    private fun generateHash(value: String): String {

        val md = MessageDigest.getInstance(ENCRYPTION_ALGORITHM)
        // The salt is put before the value, and the joined string is encoded as UTF-8 bytes before
        // hashing.
        val bytes = md.digest((buildConfig.smartLabelsSalt + value).toByteArray())
        var sum = ""

        for (i in bytes.indices) {
            // A 64-byte SHA-512 digest becomes a 128-character string, two characters per byte.
            sum += java.lang.String.format(FOLD_DIVIDER, bytes[i])
        }

        return sum
    }


    fun launchCamera(fragment: Fragment, requestCode: Int): Uri? {
        val context = fragment.context!!
        // On API 28 and lower, the storage write permission is checked along with the camera
        // permission. A null return means the caller should call again after the permission result
        // arrives.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            if (context != null) {
                if (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.CAMERA
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    fragment.requestPermissions(
                        arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ),
                        requestCode
                    )
                    return null
                }
            }
        }

        // re-verify the CAMERA permission which may have been just granted.
        if (context != null) {
            // The camera permission is checked on every API level.
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                fragment.requestPermissions(
                    arrayOf(Manifest.permission.CAMERA),
                    requestCode
                )
                return null
            }
        }

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If no activity can handle image capture, no file is created and null is returned.
        if (intent.resolveActivity(context!!.packageManager) != null) {
            val outputFileUri = getOutputMediaFileUri(context)
            if (outputFileUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
                fragment.startActivityForResult(intent, requestCode)
                // The caller keeps this URI to find the saved photo when the activity result for
                // requestCode comes back.
                return outputFileUri
            }
        }
        return null
    }

    // Create a file Uri for saving an image or video
    private fun getOutputMediaFileUri(context: Context): Uri? {
        val mediaFile = getOutputMediaFile(context)

        return if (mediaFile != null) {
            // The authority must match a FileProvider declared as the application id plus
            // ".provider", or getUriForFile throws.
            FileProvider.getUriForFile(
                context.applicationContext,
                "${buildConfig.applicationId}.provider",
                mediaFile
            )
        } else null
    }

    /** Create a File for saving an image  */
    private fun getOutputMediaFile(context: Context): File? {
        // To be safe, you should check that the SDCard is mounted
        // using Environment.getExternalStorageState() before doing this.
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            // Uses the app-specific Pictures directory, and the non-null assertion throws if the
            // system returns no directory.
            val evaluateStorage: File = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!

            if (!evaluateStorage.exists()) {
                if (!evaluateStorage.mkdirs()) {
                    return null
                }
            }

            // Create a media file name
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
            // The name is "IMG_" plus a yyyyMMdd_HHmmss timestamp, so two captures in the same
            // second get the same path.
            return File(evaluateStorage.path + File.separator + "IMG_" + timeStamp + ".jpg")
        }
        return null
    }

    fun generateNewBox(smartLabel : String?) : String {
        // With no current customer, customerGuid is stored as a single space rather than null.
        val customer = customerManager.customer.value
        val newBox = SmartLabelsBox()
        newBox.uid = UUID.randomUUID().toString()
        newBox.barcode = smartLabel
        newBox.customerGuid = customer?.customerGuid?.toString() ?: " "
        storeSmartLabelsBox(newBox)
        // The uid is returned before the asynchronous store finishes, so a lookup by this id may
        // briefly find nothing.
        return newBox.uid
    }
}
