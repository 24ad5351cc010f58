package com.fenvotor.android.myuhaul.core.network.customer.error

import com.fenvotor.android.myuhaul.core.network.customer.model.ResetPasswordResult
import com.fenvotor.android.myuhaul.core.network.error.UhiApiError

/**
 * PinError carries a ResetPasswordResult; ApiError carries a UhiApiError.
 */
sealed class VerifyPinForCustomerError {
    class ApiError(val err: UhiApiError) : VerifyPinForCustomerError()
    class PinError(val result: ResetPasswordResult) : VerifyPinForCustomerError()
}
