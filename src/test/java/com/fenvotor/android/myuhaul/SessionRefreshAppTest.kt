package com.fenvotor.android.myuhaul

import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthState
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** From the app: when Dana, signed in, starts the app again, her session (and the web cookies) are refreshed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenvotorApplication::class)
class SessionRefreshAppTest : AppBoot() {

    @Test
    fun freshStartRefreshesTheSession() {
        val first = launch(null)
        val auth = root().authRepository
        signInDana(root())
        val signedIn = (auth.authState.value as AuthState.LoggedIn).sessionId
        first.close() // the app goes away

        launch(null) // and starts again
        assertTrue(await { (auth.authState.value as? AuthState.LoggedIn)?.sessionId.let { it != null && it != signedIn } })
    }
}
