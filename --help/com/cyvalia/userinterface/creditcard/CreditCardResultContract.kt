package com.cyvalia.userinterface.creditcard

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.IntentCompat
import com.cyvalia.userinterface.camerax.CameraXResultContract
import com.cyvalia.userinterface.camerax.model.CameraXOption

internal class CreditCardResultContract : ActivityResultContract<CreditCardConfig, CreditCard?>() {

    private val cameraXResultContract = CameraXResultContract()
    /**
     * Holds the config from the latest createIntent so parseResult can copy its callback; a second
     * launch before a result arrives replaces it.
     */
    private var currentCreditCardConfig = CreditCardConfig()

    override fun createIntent(context: Context, input: CreditCardConfig): Intent {
        val cameraOption = CameraXOption.CreditCard(
            isAccessoryDevice = input.isAccessoryDevice
        )
        currentCreditCardConfig = input
        return cameraXResultContract.createIntent(context, cameraOption)
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?,
    ): CreditCard? {
        // resultCode is not consulted; a missing intent gives null.
        return if (intent != null) {
            // From Android 13 the typed helper reads the result; older versions read the extra by
            // key.
            val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                IntentCompat.getParcelableExtra(intent, "extra_camerax_results", CameraXResultContract.Result::class.java)
            } else {
                // A non-null result of another type throws ClassCastException at the cast.
                intent.getParcelableExtra<Parcelable>("extra_camerax_results")
            } as CameraXResultContract.Result.SuccessCreditCard?
            // The scanned card gets the callback of the config that started the scan
            result?.creditCard?.copy(
                callback = currentCreditCardConfig.callback
            )
        } else {
            null
        }
    }

    private companion object {
        const val TAG = "CreditCardResultContract"
    }
}
