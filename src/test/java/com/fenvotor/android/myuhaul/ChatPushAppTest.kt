package com.fenvotor.android.myuhaul

import androidx.test.core.app.ApplicationProvider
import com.fenvotor.android.myuhaul.core.data.repository.TwilioManager
import com.fenvotor.android.myuhaul.encryptedshared.EncryptedSharedPreferencesImpl
import com.fenvotor.backend.BackendStandIn
import com.fenvotor.robolectric.FirebaseMessagingShadow
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the app: when Dana signs in, her device's FCM token is bound to her for chat notifications and the app
 * keeps the binding's sid; when she signs out, the binding is removed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenvotorApplication::class)
class ChatPushAppTest : AppBoot() {

    @Test
    fun signInBindsTheDeviceAndSignOutRemovesIt() {
        launch(null)
        val root = root()
        signInDana(root)
        val prefs = EncryptedSharedPreferencesImpl(ApplicationProvider.getApplicationContext())
        assertTrue(await {
            BackendStandIn.chatBindings() == mapOf(prefs.getString(TwilioManager.BINDING_SID) to (DANA_GUID to FirebaseMessagingShadow.DEVICE_TOKEN))
        })

        io.launch { root.authRepository.logout() }
        assertTrue(await { BackendStandIn.chatBindings().isEmpty() })
    }
}
