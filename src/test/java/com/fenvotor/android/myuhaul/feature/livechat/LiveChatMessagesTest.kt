/*
 * Runs live chat against BackendStandIn inside runBlocking. The service starts a chat, the Twilio
 * wrapper opens the conversation it returns, and messages are sent into that conversation before
 * and after the repository is initialised. The repository combines an in-memory Room database with
 * the wrapper and exposes messageItems, which the test awaits with five-second timeouts. The last
 * step stores a media record for the first message and checks that the list is unchanged.
 */
package com.fenvotor.android.myuhaul.feature.livechat

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.cyvalia.fenvotor.utility.log.AndroidLogger
import com.cyvalia.mobileapi.common.FeatureToggleConfig
import com.cyvalia.mobileapi.common.MobileApiConfig
import com.cyvalia.mobileapi.livechat.LiveChatServiceImpl
import com.cyvalia.network.NetworkConfig
import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.di.NetworkModule
import com.fenvotor.android.myuhaul.core.room.livechat.LiveChatMediaMessageEntity
import com.fenvotor.android.myuhaul.di.database.AppDatabase
import com.fenvotor.android.myuhaul.feature.livechat.repo.LiveChatRepository
import com.fenvotor.android.myuhaul.feature.livechat.repo.TwilioConversationClientWrapper
import com.fenvotor.backend.BackendStandIn
import com.twilio.conversations.Attributes
import com.twilio.conversations.extensions.MessageBuilder
import com.twilio.conversations.extensions.getConversation
import com.twilio.conversations.extensions.send
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The chat half of live chat: the chat screen's repository lists the conversation's history as the customer's own, then what
 * arrives later, which a later media record does not take away.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveChatMessagesTest {
    /**
     * Stops the BackendStandIn started inside the test, and runs even if the test fails.
     */
    @After
    fun stop() = BackendStandIn.stop()

    @Test
    fun historyAndNewMessagesReachTheChatList() = runBlocking {
        BackendStandIn.start()
        val network = NetworkModule()
        val engine = network.provideHttpEngine(network.provideOkHttpClient(), NetworkConfig(), HttpLoggingInterceptor())
        // The client gets the module's json for this config, the same way LoginWiring builds its
        // own.
        val http = network.provideHttpClient(engine, network.provideJson(NetworkConfig()))
        // The base URL comes from the backend.url system property rather than from BackendStandIn.
        val config = MobileApiConfig("key", "Android", "3.0.8", "app", System.getProperty("backend.url"), FeatureToggleConfig("MYUH"))
        val service = LiveChatServiceImpl(config, http)
        // The cast throws if the start call fails, which ends the test there; the token and
        // conversation sid it returns open the wrapper.
        val started = (service.startLiveChat("Dana Reyes", "Where is my truck?", "Roadside", "dana.reyes@example.com", "4805550111", null)
            as ApiResult.Success).value
        val context = ApplicationProvider.getApplicationContext<Application>()
        val wrapper = TwilioConversationClientWrapper(context, service, AndroidLogger())
        // create must run before client and conversationSid are read; the !! operators below fail
        // if it left them null.
        wrapper.create(started.token, started.conversationSid)
        val conversation = wrapper.client!!.getConversation(wrapper.conversationSid!!)
        // Sent before the repository exists, so this message can reach the list only as history.
        MessageBuilder(conversation.prepareMessage()).setAttributes(Attributes("1")).setBody("Where is my truck?").build().send()

        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        // Both the dispatcher and the scope are IO, so updates arrive off the test's thread and
        // are awaited with first rather than read at once.
        val repository = LiveChatRepository(db.liveChatDao(), wrapper, Dispatchers.IO, CoroutineScope(Dispatchers.IO), AndroidLogger())
        // init must come before the waits; first suspends until the list is non-empty, for at most
        // five seconds.
        repository.init()
        val history = withTimeout(5_000) { repository.messageItems.first { it.isNotEmpty() } }
        assertEquals("Where is my truck?", history.single().body)
        assertEquals(true, history.single().isFromUser)

        // Sent after init, so it must arrive as a new item appended after the history.
        MessageBuilder(conversation.prepareMessage()).setAttributes(Attributes("2")).setBody("It is in Phoenix").build().send()
        // Waiting for size 2 ensures that the new message was appended rather than replacing the
        // history.
        val later = withTimeout(5_000) { repository.messageItems.first { it.size == 2 } }
        assertEquals(listOf("Where is my truck?", "It is in Phoenix"), later.map { it.body })

        // The record is keyed by the first message's sid; waiting on the DAO flow confirms the row
        // is stored before the pause.
        db.liveChatDao().insert(LiveChatMediaMessageEntity(sid = later.first().sid))
        withTimeout(5_000) { db.liveChatDao().getAllMediaRecords().first { it.isNotEmpty() } }
        delay(500) // the history is rebuilt with the record
        // Reads the current value instead of waiting, so both bodies must still be there, in
        // order, after the rebuild.
        assertEquals(listOf("Where is my truck?", "It is in Phoenix"), repository.messageItems.value.map { it.body })
    }
}
