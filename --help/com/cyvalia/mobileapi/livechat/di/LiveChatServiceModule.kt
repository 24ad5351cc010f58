package com.cyvalia.mobileapi.livechat.di

import com.cyvalia.mobileapi.livechat.LiveChatService
import com.cyvalia.mobileapi.livechat.LiveChatServiceImpl

/**
 * Binds [LiveChatServiceImpl] as the [LiveChatService] implementation.
 */
internal abstract class LiveChatServiceModule {
    /**
     * Abstract binding only; the parameter type picks the implementation.
     */
    abstract fun bindLiveChatServiceModule(liveChatServiceImpl: LiveChatServiceImpl): LiveChatService
}
