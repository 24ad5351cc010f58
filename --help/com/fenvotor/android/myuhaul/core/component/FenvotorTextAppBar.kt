package com.fenvotor.android.myuhaul.core.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography

/** [FenvotorAppBar] with a text title and a back button calling [onBack]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FenvotorTextAppBar(
    title: String,
    onBack: () -> Unit,
    actions: @Composable RowScope.() -> Unit = {},
) {
    FenvotorAppBar(
        title = { Text(text = title, style = fenvotorTypography.titleMedium) },
        navigationIcon = { FenvotorBackButton(onClick = onBack) },
        actions = actions,
    )
}
