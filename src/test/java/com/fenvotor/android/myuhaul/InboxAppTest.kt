package com.fenvotor.android.myuhaul

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 8: the message centre opens from its deep link (the bell icon's way in is in BusinessAccountAppTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenvotorApplication::class)
class InboxAppTest : AppBoot() {

    @Test
    fun deepLinkOpensTheInbox() {
        launch("fenvotor://fenvotor/compose/inbox")
        assertTrue(shows("Inbox"))
        assertTrue(shows("No messages yet")) // the Airship message centre holds none here
    }
}
