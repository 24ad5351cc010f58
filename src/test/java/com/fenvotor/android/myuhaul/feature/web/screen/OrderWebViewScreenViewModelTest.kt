package com.fenvotor.android.myuhaul.feature.web.screen

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The order-details web stack of the ORDER tab (root rental-orders page, pushed detail pages, back, home). */
@RunWith(RobolectricTestRunner::class)
class OrderWebViewScreenViewModelTest {
    @Test
    fun rootPageIsKeptThroughBackAndHome() {
        val model = OrderWebViewScreenViewModel()
        model.setInitialUrlIfNeeded(Uri.parse("http://127.0.0.1/en_US"))
        model.setInitialUrlIfNeeded(Uri.parse("http://127.0.0.1/es_MX")) // only the first base counts
        val root = Uri.parse("http://127.0.0.1/en_US/Orders/Rental/")
        assertEquals(root, model.initialUri.value)

        model.pop() // nothing to go back to
        assertEquals(listOf(root), model.orderWebViewStack.value.map { it.uri })
        assertFalse(model.isNavBack.value)

        model.pushUrl(Uri.parse("http://127.0.0.1/en_US/Orders/Detail/1"))
        model.pushUrl(Uri.parse("http://127.0.0.1/en_US/Orders/Detail/2"))
        model.pop()
        assertTrue(model.isNavBack.value)
        assertEquals(2, model.orderWebViewStack.value.size)

        model.resetToHome()
        assertEquals(listOf(root), model.orderWebViewStack.value.map { it.uri })
    }
}
