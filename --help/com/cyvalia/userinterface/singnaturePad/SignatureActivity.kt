package com.cyvalia.userinterface.singnaturePad

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.core.content.IntentCompat
import com.cyvalia.fenvotor.utility.file.toBase64String
import com.cyvalia.fenvotor.utility.log.Logger
import com.cyvalia.userinterface.hybrid.request.contacts.model.SignaturePadConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap

/**
 * Shows the signature pad and returns the drawn signature as the activity result.
 */
@AndroidEntryPoint
class SignatureActivity : Hilt_SignatureActivity() {

    /**
     * These helpers are in the companion object, so each one takes the activity as an argument.
     */
    companion object {
        /**
         * Log tag.
         */
        const val TAG = "SignatureActivity"

        /**
         * The passable extra parameters used to configure the signature pad.
         */
        const val SIGNATURE_CONFIG_TAG = "SignaturePadConfigurationTag"

        /**
         * The returnable extra data of the signature in Base64 string format.
         */
        const val RESULTS_TAG = "SignaturePadConfigurationResults"

        /**
         * Used in case the user backs out of or dismisses the signature pad and no results are returned.
         */
        const val RESULT_USER_BACK = 335424

        /**
         * Initially displays the modal.
         */
        @Composable
        private fun showSignaturePad(
            signatureActivity: SignatureActivity,
            signaturePadConfiguration: SignaturePadConfiguration
        ) {
            // System back takes the same path as dismissal: RESULT_USER_BACK, then finish.
            BackHandler(onBack = { cancelSignature(signatureActivity) })
            SignaturePadScreen(
                title = signaturePadConfiguration.message,
                onDismissRequest = { dismissSignature(signatureActivity) },
            ) { signature->
                handleSignatureResult(signatureActivity,signature)
            }
        }

        /**
         * Passes the cancelled signature back to the activity.
         *
         * @param signatureActivity The current [Activity].
         */
        private fun cancelSignature(signatureActivity: SignatureActivity){
            // setResult runs before finish so the caller receives this code.
            signatureActivity.setResult(RESULT_USER_BACK)
            signatureActivity.finish()
        }
        /**
         * Passes the dismissed signature back to the activity.
         *
         * @param signatureActivity The current [Activity].
         */
        private fun dismissSignature(signatureActivity: SignatureActivity){
            signatureActivity.setResult(RESULT_USER_BACK)
            signatureActivity.finish()
        }


        /**
         * Passes the signature results back to the activity.
         *
         * @param signatureActivity The current [Activity].
         * @param signaturePath The signature recorded by the signature pad, if any.
         */
        private fun handleSignatureResult(
            signatureActivity: SignatureActivity,
            signaturePath: ImageBitmap?
        ) {
            // This is null when there is no path or the conversion gives nothing.
            val signatureBitmap =
                signaturePath?.asAndroidBitmap()?.toBase64String()
            // A blank Base64 string counts as no signature, so RESULT_OK always carries a
            // non-empty value.
            if (signatureBitmap.isNullOrBlank()) {
                // Failed to generate a signature, or no signature was created.
                signatureActivity.setResult(Activity.RESULT_CANCELED)
            } else {
                // Found a signature. Pass it back to the activity result callback.
                val intent = Intent()
                // The caller reads the Base64 string under RESULTS_TAG.
                intent.putExtra(RESULTS_TAG, signatureBitmap)
                signatureActivity.setResult(Activity.RESULT_OK, intent)
            }
            // finish to drop back to previous view.
            signatureActivity.finish()
        }
    }

    /**
     * A logger.
     */
    @Inject
    lateinit var logger: Logger

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val receivedIntent = intent
        // On API 33 and later the non-deprecated read is used; older versions read the extra by
        // SIGNATURE_CONFIG_TAG.
        val signaturePadConfiguration: SignaturePadConfiguration? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // This path recommended for Android 13 (Tiramisu) or later
                IntentCompat.getParcelableExtra(receivedIntent, SIGNATURE_CONFIG_TAG, SignaturePadConfiguration::class.java)
            } else {
                // This path deprecated for use in Android 13 (Tiramisu) or later
                @Suppress("DEPRECATION")
                receivedIntent.getParcelableExtra<SignaturePadConfiguration>(SIGNATURE_CONFIG_TAG)
            }

        // Without a configuration there is no message to show. RESULT_CANCELED is returned here,
        // the same code as an empty signature, not RESULT_USER_BACK.
        if (signaturePadConfiguration == null) {
            logger.debug(TAG, "Missing SignaturePadConfiguration")
            setResult(RESULT_CANCELED)
            finish()
            // Returning keeps setContent from running on a finishing activity.
            return
        }

        setContent {
            // The configuration is non-null here because of the early return above.
            showSignaturePad(this, signaturePadConfiguration)
        }
    }
}
