package com.fenvotor.android.myuhaul

import androidx.compose.ui.test.hasText
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 15, addresses: signed-in Dana adds a mailing address; her address list shows it on return. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenvotorApplication::class, qualifiers = "w411dp-h891dp")
class AddressesAppTest : AppBoot() {

    @Test
    fun addedAddressIsListedOnReturn() {
        launch(null)
        signInDana(root())
        addDanasAddress()
        assertTrue(shows("100 Main St"))
    }
}
