package com.fenvotor.android.myuhaul.core.network.twilio

import api.ApiResult
import com.fenvotor.android.myuhaul.core.network.twilio.model.TwilioResponse

/**
 * Both calls return their TwilioResponse wrapped in ApiResult.
 */
internal interface TwilioService {

    suspend fun registerTwilio(
        customerGuid: String,
        firebaseToken: String
    ): ApiResult<TwilioResponse>

    suspend fun removeTwilio(
        bindingSid: String
    ): ApiResult<TwilioResponse>
}
