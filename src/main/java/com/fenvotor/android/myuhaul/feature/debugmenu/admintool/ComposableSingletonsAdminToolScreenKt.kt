/*
 * Holds two composables. One renders AdminToolScreen with a default AdminToolUiState and an intent
 * handler that does nothing. The other shows the "Admin Tool" title in the theme typography.
 */
package com.fenvotor.android.myuhaul.feature.debugmenu.admintool

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography

internal object ComposableSingletonsAdminToolScreenKt {

    @Composable
    fun screenContent() {
        val uiState = AdminToolUiState()

        AdminToolScreen(
            uiState,
            {}
        )
    }

    @Composable
    fun titleContent() {
        Text(
            text = "Admin Tool",
            style = fenvotorTypography.g.copy(fontWeight = FontWeight.r1)
        )
    }
}
