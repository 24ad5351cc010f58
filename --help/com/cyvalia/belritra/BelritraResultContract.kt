package com.cyvalia.belritra

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import com.cyvalia.belritra.models.ScanType
import com.cyvalia.belritra.models.BelritraError
import com.cyvalia.belritra.models.ScannedId

class BelritraResultContract(
    private val apiKey: String,
) : ActivityResultContract<ScanType, BelritraResultContract.State>() {

    sealed class State {
        data class Invalid(val scanType: ScanType) : State()
        data class HasResult(val scannedId: ScannedId) : State()
        data class HasError(val belritraError: BelritraError) : State()
    }

    /**
     * A blank key fails when the contract is built, not when the scan is launched.
     */
    class MissingBelritraApiKey : Exception()

    init {
        if (apiKey.isBlank()) {
            throw MissingBelritraApiKey()
        }
    }

    /**
     * Each createIntent replaces this, so every fallback Invalid carries the scan type that was
     * last launched.
     */
    private var currentInvalid = State.Invalid(ScanType.DriverLicenseFront(null))

    override fun createIntent(context: Context, input: ScanType): Intent {
        val belritraIntent = BelritraActivity.createIntent(context, apiKey, input)
        currentInvalid = State.Invalid(input)
        return belritraIntent
    }

    /**
     * Before TIRAMISU only the untyped getParcelable exists, and that call is deprecated.
     */
    @Suppress("DEPRECATION")
    override fun parseResult(resultCode: Int, intent: Intent?): State {
        return when (resultCode) {
            Activity.RESULT_OK -> {
                val scannedId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The key must match whatever set the result. A mismatch yields Invalid, never
                    // an exception.
                    intent?.extras?.getParcelable("belritraActivityResultTag", ScannedId::class.java)
                } else {
                    intent?.extras?.getParcelable<ScannedId>("belritraActivityResultTag")
                }
                // A RESULT_OK without a ScannedId becomes Invalid.
                scannedId?.let(State::HasResult) ?: currentInvalid
            }

            // A cancel without an error extra becomes Invalid, as does any other result code.
            Activity.RESULT_CANCELED -> {
                val belritraError = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent?.extras?.getParcelable("belritraActivityResultErrorTag", BelritraError::class.java)
                } else {
                    intent?.extras?.getParcelable<BelritraError>("belritraActivityResultErrorTag")
                }
                belritraError?.let(State::HasError) ?: currentInvalid
            }

            else -> currentInvalid
        }
    }
}
