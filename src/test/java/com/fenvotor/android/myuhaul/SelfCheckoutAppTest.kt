package com.fenvotor.android.myuhaul

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher.Companion.keyNotDefined
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.cyvalia.userinterface.camerax.CameraXPhotoCaptureActivity
import com.cyvalia.userinterface.manage.UIScannerManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Self-checkout lists the stores of a typed ZIP code; in the chosen store the scan button opens the camera's
 * barcode scanner, and the barcode it reads opens the product page of that store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenvotorApplication::class)
class SelfCheckoutAppTest : AppBoot() {

    @Test
    fun aScanInTheChosenStoreOpensItsProductPage() {
        launch("fenvotor://fenvotor/compose/self_checkout")
        assertTrue(shows("Find a location near you"))
        compose.onNode(hasSetTextAction()).performTextInput("85004")
        compose.onNode(hasSetTextAction()).performImeAction()
        click(hasText("Moving Center of Central Phoenix") and hasClickAction())
        click(hasText("Reload")) // keeps the chosen store
        // The scan button: the last of the tap targets with neither text nor role (the store's pin is the other)
        compose.onAllNodes(hasClickAction() and keyNotDefined(SemanticsProperties.Role) and keyNotDefined(SemanticsProperties.Text))
            .onLast().performClick()
        val app = shadowOf(ApplicationProvider.getApplicationContext<FenvotorApplication>())
        assertTrue(await(sync = true) { app.nextStartedActivity?.component?.className == CameraXPhotoCaptureActivity::class.java.name })
        // The JVM's camera reads no barcode: one is handed on as the scanner's capture screen does
        UIScannerManager.getInstance().receivedBarcode(null, "0042", null, null, null)
        assertTrue(await(sync = true) { webView()?.url?.endsWith("barcode=0042&entity=000701") == true })
    }
}
