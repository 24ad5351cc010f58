package com.fenvotor.android.myuhaul.core.network.twilio

import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.error.UhiApiError
import com.fenvotor.android.myuhaul.core.network.twilio.model.TwilioResponse

/**
 * Both calls return their TwilioResponse wrapped in ApiResult.
 */
interface TwilioService {

    suspend fun registerTwilio(
        customerGuid: String,
        firebaseToken: String
    ): ApiResult<TwilioResponse, UhiApiError>

    suspend fun removeTwilio(
        bindingSid: String
    ): ApiResult<TwilioResponse, UhiApiError>
}
