package com.fenvotor.android.myuhaul

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The message centre opens from its deep link (empty while no one is signed in) and, for signed-in Dana, from
 * the order home's bell, which counts her two unread messages; opening it lists them and marks them read.
 * (The business home's bell is in BusinessAccountAppTest.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenvotorApplication::class, qualifiers = "w411dp-h891dp")
class InboxAppTest : AppBoot() {

    @Test
    fun deepLinkOpensTheInbox() {
        launch("fenvotor://fenvotor/compose/inbox")
        assertTrue(shows("Inbox"))
        assertTrue(shows("No messages yet")) // no named user, so the message centre holds nothing
    }

    @Test
    fun bellCountsUnreadMessagesAndOpensTheInbox() {
        launch(null)
        signInDana(root())
        assertTrue(await { exact("2") == 1 }) // the bell's badge: two unread messages

        compose.onAllNodes(hasContentDescription("Inbox"), useUnmergedTree = true)[0].performClick()
        assertTrue(shows("Moving day checklist"))
        assertTrue(shows("Your truck is reserved"))
        assertTrue(shows("Apr 30, 2025"))

        onActivity { it.onBackPressedDispatcher.onBackPressed() }
        assertTrue(shows("Contract #5512"))
        assertTrue(await { exact("2") == 0 }) // read now: the badge is gone
    }

    private fun exact(text: String) = compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().size
}
