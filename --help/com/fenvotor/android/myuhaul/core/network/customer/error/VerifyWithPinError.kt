package com.fenvotor.android.myuhaul.core.network.customer.error

import com.fenvotor.android.myuhaul.core.network.customer.model.VerificationResult
import com.fenvotor.android.myuhaul.core.network.error.UhiApiError

/**
 * PinError holds a VerificationResult, unlike the ResetPasswordResult in
 * VerifyPinForCustomerError.
 */
sealed class VerifyWithPinError {
    class ApiError(val err: UhiApiError) : VerifyWithPinError()
    class PinError(val result: VerificationResult) : VerifyWithPinError()
}
