/*
 * Preview composables that show a UhiDrawer over a light-gray full-size box, with a drawer holding
 * a label and a button. The peek height lives in remembered state: UhiDrawer reports an offset
 * through updatePeekState, and writing it recomposes peekPreview.
 */
package com.cyvalia.userinterface.ui

import C5.v_2
import Ia.c0_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import x0.u_2

/**
 * The RowScope receiver lets this be called inside Button's content lambda.
 */
@Composable
fun RowScope.buttonPreview() {
    Text("A button")
}

@Composable
fun u_2.drawerPreview() {
    Text("Drawer")
    // The click handler is empty, so the button does nothing.
    Button(onClick = { }) {
        buttonPreview()
    }
}

@Composable
fun peekPreview() {
    // Starts at 0.dp until UhiDrawer first calls updatePeekState.
    var peek by remember { mutableStateOf(0.dp) }
    // The "peek" stop always sits at the last reported peek height
    val peekValue = v_2("peek") { _, _ -> peek }
    val state = c0_2.c(peekValue, listOf(v_2.d, peekValue, v_2.c))

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.LightGray)
    ) {
        Text("Sample UhiDrawer")

        // The same peekValue goes into the list above and here, and v_2.c is both the last list
        // entry and expandedValue.
        UhiDrawer(
            state = state,
            peekValue = peekValue,
            expandedValue = v_2.c,
            updatePeekState = { drawerOffset ->
                peek = drawerOffset
            },
            drawerContent = {
                drawerPreview()
            }
        )
    }
}
