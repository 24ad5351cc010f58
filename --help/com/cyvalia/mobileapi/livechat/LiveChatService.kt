package com.cyvalia.mobileapi.livechat

import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.error.UhiApiError

interface LiveChatService {
    suspend fun getQueues(): ApiResult<List<LiveChatQueue>, UhiApiError>
    suspend fun refreshLiveChatToken(token: String): ApiResult<LiveChatTokenRefreshResponse, UhiApiError>
    /**
     * Only contractId may be null; every other argument must be a non-null string.
     */
    suspend fun startLiveChat(
        customerName: String,
        question: String,
        queue: String,
        email: String,
        phoneNumber: String,
        contractId: String?
    ): ApiResult<LiveChatStartResponse, UhiApiError>
}
