package com.fenvotor.android.myuhaul.feature.livechat

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.cyvalia.fenvotor.utility.log.AndroidLogger
import com.cyvalia.mobileapi.common.FeatureToggleConfig
import com.cyvalia.mobileapi.common.MobileApiConfig
import com.cyvalia.mobileapi.livechat.LiveChatServiceImpl
import com.cyvalia.network.NetworkConfig
import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.di.NetworkModule
import com.fenvotor.android.myuhaul.feature.livechat.repo.TwilioConversationClientWrapper
import com.fenvotor.backend.BackendStandIn
import com.twilio.conversations.Attributes
import com.twilio.conversations.CallbackListener
import com.twilio.conversations.Message
import com.twilio.conversations.extensions.MessageBuilder
import com.twilio.conversations.extensions.getConversation
import com.twilio.conversations.extensions.send
import kotlinx.coroutines.runBlocking
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 36: a chat started at the backend opens the conversation the start answer names, and what the customer sends comes back in it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveChatStartTest {
    @After
    fun stop() = BackendStandIn.stop()

    @Test
    fun startedChatCarriesTheCustomersMessages() = runBlocking {
        BackendStandIn.start()
        val network = NetworkModule()
        val engine = network.provideHttpEngine(network.provideOkHttpClient(), NetworkConfig(), HttpLoggingInterceptor())
        val http = network.provideHttpClient(engine, network.provideJson(NetworkConfig()))
        val config = MobileApiConfig("key", "Android", "3.0.8", "app", System.getProperty("backend.url"), FeatureToggleConfig("MYUH"))
        val service = LiveChatServiceImpl(config, http)
        val started = (service.startLiveChat("Dana Reyes", "Where is my truck?", "Roadside", "dana.reyes@example.com", "4805550111", null)
            as ApiResult.Success).value

        val wrapper = TwilioConversationClientWrapper(ApplicationProvider.getApplicationContext(), service, AndroidLogger())
        wrapper.create(started.token, started.conversationSid)
        val conversation = wrapper.client!!.getConversation(wrapper.conversationSid!!)
        MessageBuilder(conversation.prepareMessage()).setAttributes(Attributes("1")).setBody("Where is my truck?").build().send()

        var messages: List<Message> = emptyList()
        conversation.getMessagesAfter(0, 50, object : CallbackListener<List<Message>> {
            override fun onSuccess(result: List<Message>) { messages = result }
        })
        assertEquals(listOf("Where is my truck?"), messages.map { it.body })
        assertEquals(wrapper.client!!.myIdentity, messages.single().author)
    }
}
