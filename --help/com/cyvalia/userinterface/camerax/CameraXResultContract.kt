package com.cyvalia.userinterface.camerax

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.IntentCompat
import com.cyvalia.userinterface.camerax.model.CameraXOption
import com.cyvalia.userinterface.camerax.model.result.PhotoTaken
import com.cyvalia.userinterface.camerax.model.result.ScannedBarcode
import com.cyvalia.userinterface.creditcard.CreditCard
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

class CameraXResultContract : ActivityResultContract<CameraXOption, CameraXResultContract.Result>() {

    override fun createIntent(context: Context, input: CameraXOption): Intent = Intent(
        context,
        CameraXPhotoCaptureActivity::class.java
    ).also {
        // The option travels as a JSON string, so CameraXOption need only be serializable; the
        // capture activity must decode it under this key.
        it.putExtra(
            "extra_camerax_option",
            Json.encodeToString(CameraXOption.serializer(), input)
        )
    }

    /**
     * A non-OK code such as a cancel, a null intent or a missing extra all become Failed, so
     * callers never get null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Result {
        return when (resultCode) {
            Activity.RESULT_OK ->
                intent?.let {
                    // This getParcelableExtra is deprecated from Tiramisu on, so it runs only
                    // below that level.
                    @Suppress("DEPRECATION")
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelableExtra<Result>("extra_camerax_results")
                    } else {
                        IntentCompat.getParcelableExtra(
                            it, "extra_camerax_results", Result::class.java
                        )
                    }
                } ?: Result.Failed
            else -> Result.Failed
        }
    }

    @Serializable
    sealed interface Result : Parcelable {
        @Serializable
        @Parcelize
        data class SuccessPhoto(
            val photoTaken: PhotoTaken,
            val isAccessoryDevice: Boolean
        ) : Result

        @Serializable
        @Parcelize
        data class SuccessBarcode(
            val scannedBarcode: ScannedBarcode,
            val isAccessoryDevice: Boolean
        ) : Result

        @Serializable
        @Parcelize
        data class SuccessCreditCard(
            val creditCard: CreditCard,
            val isAccessoryDevice: Boolean
        ) : Result

        @Serializable
        @Parcelize
        data object Failed : Result
    }
}
