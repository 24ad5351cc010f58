package com.cyvalia.userinterface.singnaturePad

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.cyvalia.userinterface.hybrid.request.contacts.model.SignaturePadConfiguration

class SignatureResultContract : ActivityResultContract<SignaturePadConfiguration, SignatureResultContract.SignatureResult>() {
    sealed interface SignatureResult {
        data class HasSignature(val base64Image: String) : SignatureResult
        data object NoSignatureCaptured : SignatureResult
        data object UserCancel : SignatureResult
    }

    override fun createIntent(context: Context, input: SignaturePadConfiguration): Intent {
        return Intent(context, SignatureActivity::class.java).apply {
            putExtra("SignaturePadConfigurationTag", input)
        }
    }

    /**
     * Any other non-OK code, including RESULT_CANCELED, maps to NoSignatureCaptured.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): SignatureResult {
        if (resultCode != Activity.RESULT_OK) {
            return when (resultCode) {
                // result code set when the user cancels signing
                335424 -> SignatureResult.UserCancel
                else -> SignatureResult.NoSignatureCaptured
            }
        }

        // RESULT_OK with no intent or no string under this key also yields NoSignatureCaptured.
        return intent?.getStringExtra("SignaturePadConfigurationResults")
            ?.let { SignatureResult.HasSignature(it) }
            ?: SignatureResult.NoSignatureCaptured
    }
}
