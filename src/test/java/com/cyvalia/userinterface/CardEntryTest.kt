/*
 * Follows a card read from launch to result. UICameraHelper.launchCreditCardReader makes the host
 * start CardIOHelperActivity, that screen starts CameraXPhotoCaptureActivity for a result, and the
 * test answers with a SuccessCreditCard result. The card must then reach the listeners registered
 * on the UIScannerManager singleton and come back to the caller in the result intent.
 */
package com.cyvalia.userinterface

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.core.content.IntentCompat
import com.cyvalia.userinterface.accessory.AccessoryDevice
import com.cyvalia.userinterface.camera.UICameraHelper
import com.cyvalia.userinterface.camerax.CameraXPhotoCaptureActivity
import com.cyvalia.userinterface.camerax.CameraXResultContract
import com.cyvalia.userinterface.cardio.CardIOHelperActivity
import com.cyvalia.userinterface.creditcard.CreditCard
import com.cyvalia.userinterface.manage.UIScannerManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The card entry screen, opened the way the web fragment opens it, hands the read card back. */
@RunWith(RobolectricTestRunner::class)
class CardEntryTest {

    @Test
    fun cardReadWithTheCameraGoesToTheListenersAndBackToTheCaller() {
        val reads = mutableListOf<String>()
        val listener = object : UIScannerManager.OnCreditCardReceivedListener {
            override fun receivedCreditCardSwipe(device: AccessoryDevice?, track1: String?, track2: String?, track3: String?) {}
            override fun receivedCreditCardRead(device: AccessoryDevice?, cardholderName: String?, number: String, expMonth: Int, expYear: Int) {
                // One string per read checks the name, the number and both expiry fields at once;
                // the card's expiry strings "12" and "2030" arrive here as the ints 12 and 2030.
                reads += "$cardholderName $number $expMonth/$expYear"
            }
        }
        UIScannerManager.getInstance().addCreditCardReceivedListener(listener)
        try {
            val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            UICameraHelper.launchCreditCardReader(host)
            // Built from the intent the host fired, so the screen starts exactly as it was
            // launched; by the end of setup it has opened the camera reader.
            val cardEntry = Robolectric.buildActivity(CardIOHelperActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

            // The card entry screen opened the camera reader; the reader answers with the card it read.
            val cameraIntent = shadowOf(cardEntry).nextStartedActivityForResult.intent
            assertEquals(CameraXPhotoCaptureActivity::class.java.name, cameraIntent.component?.className)
            val card = CreditCard(cardNumber = "4111111111111111", name = "Ada Lovelace", expirationMonth = "12", expirationYear = "2030")
            // receiveResult matches the pending request by its intent and delivers the result
            // under the key the card entry screen reads for camera results.
            shadowOf(cardEntry).receiveResult(
                cameraIntent, Activity.RESULT_OK,
                Intent().putExtra("extra_camerax_results", CameraXResultContract.Result.SuccessCreditCard(card, false))
            )

            assertEquals(listOf("Ada Lovelace 4111111111111111 12/2030"), reads)
            // On a successful read the screen finishes with RESULT_OK and returns the card under
            // EXTRA_CREDIT_CARD.
            assertTrue(cardEntry.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(cardEntry).resultCode)
            val returned = IntentCompat.getParcelableExtra(shadowOf(cardEntry).resultIntent, CardIOHelperActivity.EXTRA_CREDIT_CARD, CreditCard::class.java)
            assertEquals("4111111111111111", returned?.cardNumber)
        } finally {
            UIScannerManager.getInstance().removeCreditCardReceivedListener(listener)
        }
    }
}
