/*
 * Hosts SignatureFragment and turns its fragment result into an activity result. Extras for pen
 * color, description, save label and the cancellable flag are read in onCreate and handed to the
 * fragment. A non-null Base64 string comes back as RESULT_OK under EXTRA_SIGNATURE_DATA, and a
 * null string comes back as RESULT_CANCELED; either way the activity finishes. When the screen is
 * not cancellable, a back press shows an alert instead of leaving.
 */
package com.cyvalia.userinterface.signature

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.cyvalia.fenvotor.utility.log.ULog
import com.cyvalia.userinterface.addExtra
import com.cyvalia.userinterface.common.R

class SignatureActivity : AppCompatActivity() {
    companion object {
        const val EXTRA_PEN_COLOR = "pen_color"
        const val EXTRA_DESCRIPTION_TEXT = "detail_text"
        const val EXTRA_SAVE_TEXT = "save_text"
        const val EXTRA_CANCELLABLE = "cancellable"
        const val EXTRA_SIGNATURE_DATA = "signature_data"
    }

    private var cancellable: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signature)

        cancellable = intent.getBooleanExtra(EXTRA_CANCELLABLE, true)

        // The extra is treated as a color resource id and resolved to ARGB here. A missing or
        // non-Int value becomes null, which the fragment turns into black.
        val penColor: Int? = intent.extras?.get(EXTRA_PEN_COLOR) as? Int
        val penColorParsed: Int? = if (penColor != null) {
            ResourcesCompat.getColor(resources, penColor, null)
        } else {
            null
        }
        val detailText = intent.extras?.get(EXTRA_DESCRIPTION_TEXT) as? String
        val saveText = intent.extras?.get(EXTRA_SAVE_TEXT) as? String

        val signatureFragment = SignatureFragment.newInstance(detailText, saveText, penColorParsed, cancellable)
        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second pad in the same frame.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.signature_frame, signatureFragment)
                    .commit()
        }

        // The listener is not retained across recreation, so it is registered on every onCreate.
        // Tying it to this activity's lifecycle means results are delivered only while the
        // activity is started.
        supportFragmentManager.setFragmentResultListener(SignatureFragment.ACTION_REQUEST_SIGNATURE, this) { _, bundle ->
            val signatureBitmap = bundle.getString(SignatureFragment.RESULT_BITMAP_IMAGE)
            if (signatureBitmap != null) {
                val intent = Intent().apply {
                    addExtra(EXTRA_SIGNATURE_DATA, signatureBitmap)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                ULog.i("SignatureActivity", "User cancelled Signature")
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        if (cancellable) {
            super.onBackPressed()
        } else {
             // The dialog only dismisses itself, so the user stays on the signature screen and can
             // leave only through the save path.
             AlertDialog.Builder(this)
                     .setTitle(getString(R.string.signature_cancel_alert_title))
                     .setMessage(getString(R.string.signature_cancel_alert_msg))
                     .setPositiveButton(getString(R.string.action_ok)) {
                         dialog, _ -> dialog.dismiss()
                     }
                     .create()
                     .show()
        }
    }
}
