package com.fenvotor.android.myuhaul

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.fenvotor.backend.BackendStandIn
import com.twilio.conversations.CallbackListener
import com.twilio.conversations.Message
import com.twilio.conversations.extensions.createAndSyncConversationsClient
import com.twilio.conversations.extensions.getConversation
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Support > Contact us > Live chat; the start form filled and a queue picked opens the chat, and two messages
 * typed there show on it and reach the conversation as the customer's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenvotorApplication::class, qualifiers = "w411dp-h891dp")
class LiveChatAppTest : AppBoot() {

    @Test
    fun messagesTypedInTheChatReachTheConversation() {
        launch(null)
        click(hasText("Support"))
        click(hasText("Contact us"))
        click(hasText("Live chat"))
        type("Name", "Dana Reyes")
        type("Phone Number", "4805550111")
        type("Email", "dana.reyes@example.com")
        type("Question", "Where is my truck?")
        click(hasText("General Questions"))
        click(hasText("Roadside help"))
        // Matches "begin chat" in any letter case, and only on a clickable node, so a plain label
        // with the same words is not tapped.
        click(hasText("begin chat", substring = true, ignoreCase = true) and hasClickAction())

        for (message in listOf("Hello, is anyone there?", "My truck was due in Phoenix")) {
            // Waits in each round for the input to be present before typing into it.
            assertTrue(await { has(hasContentDescription("Message input")) })
            compose.onNode(hasSetTextAction() and hasContentDescription("Message input")).performTextInput(message)
            click(hasText("Send") and hasClickAction())
            assertTrue(shows(message))
        }

        // single throws unless exactly one recorded request carries a "chat" value.
        val chat = BackendStandIn.requests().single { it["chat"] != null }
        val sent = runBlocking {
            // The recorded "chat" value is passed as the client's access token.
            val client = createAndSyncConversationsClient(ApplicationProvider.getApplicationContext(), chat.getValue("chat").jsonPrimitive.content)
            val conversation = client.getConversation(chat.getValue("conversationSid").jsonPrimitive.content)
            var messages = emptyList<Message>()
            // Asks for up to 50 messages starting at index 0; the callback stores the list it
            // receives.
            conversation.getMessagesAfter(0, 50, object : CallbackListener<List<Message>> {
                override fun onSuccess(result: List<Message>) { messages = result }
            })
            // Pairs each body with whether its author equals the client's identity, which is what
            // the expected pairs test.
            messages.map { it.body to (it.author == client.myIdentity) }
        }
        assertEquals(listOf("Hello, is anyone there?" to true, "My truck was due in Phoenix" to true), sent)
    }

    /**
     * Searches the unmerged tree, so text inside merged parents is found too.
     */
    private fun has(matcher: SemanticsMatcher) =
        compose.onAllNodes(matcher, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    /** Types into the field under [label] (the form's labels stand above their fields). */
    private fun type(label: String, text: String) {
        assertTrue(await { has(hasText(label)) })
        // The label's bottom edge is the reference; if the label appears more than once, its first
        // node is used.
        val labelBottom = compose.onAllNodes(hasText(label), useUnmergedTree = true).fetchSemanticsNodes().first().boundsInRoot.bottom
        val fields = compose.onAllNodes(hasSetTextAction())
        // Picks the nearest settable field that starts at or below the label. For example, with
        // the label's bottom at 200 and fields starting at 120, 230 and 340, the field at 230 is
        // chosen. minBy throws if no field lies below the label.
        val field = fields.fetchSemanticsNodes().withIndex().filter { it.value.boundsInRoot.top >= labelBottom }.minBy { it.value.boundsInRoot.top }.index
        fields[field].performTextInput(text)
    }
}
