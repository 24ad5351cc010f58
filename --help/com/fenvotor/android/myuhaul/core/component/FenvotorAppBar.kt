package com.fenvotor.android.myuhaul.core.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.theme.md_theme_light_onPrimary
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_orange_xml

/**
 * Positional colors map to containerColor and then scrolledContainerColor, so the bar uses
 * md_theme_light_onPrimary at rest and fenvotor_orange_xml once content scrolls under it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FenvotorAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    loading: Boolean = false,
    colors: TopAppBarColors =
        TopAppBarDefaults.centerAlignedTopAppBarColors(
            md_theme_light_onPrimary,
            fenvotor_orange_xml
        )
) {
    // The caller's modifier applies only to this Column. The inner bar and indicator take fresh
    // modifiers.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Surface(
            shadowElevation = 8.dp,
            modifier = Modifier.fillMaxWidth()
        ) {
            CenterAlignedTopAppBar(
                title = title,
                modifier = Modifier.fillMaxWidth(),
                navigationIcon = navigationIcon,
                actions = actions,
                colors = colors
            )
        }
        // The indicator is always composed below the shadowed Surface, whatever the value of
        // loading.
        FenvotorLinearProgressIndicator(Modifier.fillMaxWidth(), visible = loading)
    }
}
