package com.cyvalia.mobileapi.livechat

import result.ApiResult

interface LiveChatService {
    suspend fun getQueues(): ApiResult
    suspend fun refreshLiveChatToken(token: String): ApiResult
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
    ): ApiResult
}
