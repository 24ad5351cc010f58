/*
 * Renders a debug screen for viewing and overriding feature toggles. The stateful overload
 * collects the view model's `uiState` and turns UI events into model calls, passing each on only
 * when the setting's type matches. The stateless overload draws three parts from top to bottom: a
 * reset section shown only when logged in, a tab row that chooses between in-development and other
 * settings, and a filtered, name-sorted list of rows. Each row shows either a dropdown with the
 * `text_default`, `text_enabled` and `text_disabled` choices, whose starting label comes from
 * `getInitOverrides`, or a read-only switch for toggle settings.
 */
package com.fenvotor.android.myuhaul.feature.debugmenu.menu

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.FenvotorTextAppBar
import com.fenvotor.android.myuhaul.core.component.theme.AppTheme
import com.fenvotor.android.myuhaul.core.component.theme.selected_tab
import com.fenvotor.android.myuhaul.core.component.theme.selected_tab_text_color
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_light_gray
import com.fenvotor.android.myuhaul.core.data.model.DebugSetting
import com.fenvotor.android.myuhaul.core.data.repository.OverrideFeatureValue
import com.fenvotor.android.myuhaul.feature.debugmenu.navigation.DebugMenuNavigator

/**
 * Stateful entry point that obtains `DebugMenuViewModel` through Hilt and wires it to the
 * stateless overload below; `debugMenuNavigator` is accepted but not read here.
 */
@Composable
fun FeatureToggleOverridesScreen(
    debugMenuNavigator: DebugMenuNavigator,
    onNavigateUp: () -> Unit,
    modifier: Modifier = Modifier,
    model: DebugMenuViewModel = hiltViewModel(),
) {
    // `collectAsState` recomposes the screen each time the view model's state flow emits a new
    // `DebugMenuUiState`.
    val uiState by model.uiState.collectAsState()
    Scaffold(
        modifier = modifier,
        topBar = {
            FenvotorTextAppBar(
                title = "Feature Toggle Overrides",
                onBack = onNavigateUp
            )
        }
    ) { padding ->
        FeatureToggleOverridesScreen(
            uiState = uiState,
            debugItemClick = { debugItem ->
                if (debugItem.debugSetting.type == DebugSetting.Type.Toggle) {
                    // Rows call `debugItemClick` on every tap, including dropdown rows, so this
                    // type check keeps non-toggle taps from flipping a toggle.
                    model.updateFeatureToggleOverridesToggle(debugItem)
                }
            },
            updateOverrides = { debugItem: DebugItem, value: String ->
                if (debugItem.debugSetting.type == DebugSetting.Type.OverridesDropDownMenu) {
                    // Dropdown selections and the per-item calls made by `resetAllOverrides` both
                    // pass through this check, so only `OverridesDropDownMenu` settings reach
                    // `updateOverrides`.
                    model.updateOverrides(debugItem, value)
                }
            },
            getInitOverrides = { model.getInitOverrides(it) },
            onTabSelected = { model.selectTab(it) },
            modifier = Modifier.padding(padding)
        )
    }
}

/**
 * Stateless layout that takes its state and callbacks as parameters and holds no view model
 * reference.
 */
@Composable
fun FeatureToggleOverridesScreen(
    uiState: DebugMenuUiState,
    debugItemClick: (DebugItem) -> Unit,
    updateOverrides: (DebugItem, String) -> Unit,
    getInitOverrides: (DebugItem) -> OverrideFeatureValue,
    onTabSelected: (DebugMenuUiState.OverrideFeatureTab) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The `remember` is keyed on `uiState`, so the derived value is rebuilt whenever a new state
    // instance arrives.
    val canEditOverride by remember(uiState) { derivedStateOf { canEditOverrides(uiState) } }
    Column(
        modifier = modifier.fillMaxSize().background(Color.White)
    ) {
        val context = LocalContext.current
        if (uiState.isLoggedIn) {
            // Looks up the `FeatureToggleOverrides` setting in the flat list; if it is absent, no
            // master row is drawn. This row is always enabled, whatever `canEditOverride` is.
            val resetAllToggle = uiState.flattenDebugItems
                .find { it.debugSetting == DebugSetting.FeatureToggleOverrides }
            resetAllToggle?.let {
                FeatureToggleOverridesDebugRow(
                    debugItem = it,
                    enabled = true,
                    debugItemClick = debugItemClick,
                    updateOverrides = updateOverrides,
                    getInitOverrides = getInitOverrides
                )
            }
            // Tapping this row resets every override; the `Context` is needed to resolve the
            // default label that item values are compared against.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clickable { resetAllOverrides(uiState, context, updateOverrides) }
                    .padding(16.dp)
            ) {
                Text(
                    text = stringResource(R.string.text_reset_overrides),
                    color = Color.Blue
                )
            }
        }

        // The indicator and divider are set to empty lambdas, so the selected tab is shown only by
        // its background color and rounded corners.
        TabRow(
            selectedTabIndex = uiState.selectedTab.ordinal,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            indicator = {},
            divider = {}
        ) {
            // Tabs are laid out in enum declaration order, and selection compares the enum ordinal
            // with the loop index, so reordering the enum entries reorders both.
            DebugMenuUiState.OverrideFeatureTab.entries.forEachIndexed { index, tab ->
                val selected = uiState.selectedTab.ordinal == index
                Tab(
                    selected = selected,
                    onClick = { onTabSelected(tab) },
                    modifier = Modifier
                        .height(40.dp)
                        .padding(vertical = 4.dp)
                        .background(
                            if (selected) selected_tab else fenvotor_light_gray,
                            RoundedCornerShape(if (selected) 8.dp else 0.dp)
                        ),
                    text = {
                        Text(
                            text = stringResource(tab.title),
                            color = if (selected) Color.White else selected_tab_text_color,
                            style = fenvotorTypography.titleSmall,
                        )
                    }
                )
            }
        }

        LazyColumn() {
            // Keeps only override settings whose `isInDevelopment` matches the current tab, then
            // sorts them by setting name. For example, on the in-development tab, a
            // non-development override is hidden.
            items(uiState.flattenDebugItems
                .filter { it.debugSetting.isOverrides && it.debugSetting.isInDevelopment == uiState.isInDevelopmentTab }
                .sortedBy { it.debugSetting.name }) {
                // List rows are enabled only when the state's `canEditOverride` flag allows it;
                // the master row above ignores this flag.
                FeatureToggleOverridesDebugRow(
                    debugItem = it,
                    enabled = canEditOverride,
                    debugItemClick = debugItemClick,
                    updateOverrides = updateOverrides,
                    getInitOverrides = getInitOverrides
                )
                HorizontalDivider()
            }
        }
    }
}

/**
 * One setting row: the title is on the left, and on the right is a dropdown, a switch, or nothing,
 * depending on the setting type.
 */
@Composable
fun FeatureToggleOverridesDebugRow(
    debugItem: DebugItem,
    enabled: Boolean,
    debugItemClick: (DebugItem) -> Unit,
    updateOverrides: (DebugItem, String) -> Unit,
    getInitOverrides: (DebugItem) -> OverrideFeatureValue,
    modifier: Modifier = Modifier,
) {
    // Dropdown rows get 16dp of vertical padding and every other type gets 8dp.
    val verticalPadding = when (debugItem.debugSetting.type) {
        DebugSetting.Type.OverridesDropDownMenu -> 16.dp
        else -> 8.dp
    }
    val context = LocalContext.current
    // Remembered per row; it controls whether this row's `DropdownMenu` is open.
    var expanded by remember { mutableStateOf(false) }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(enabled = enabled) {
                // The callback fires before the menu state flips; the parent decides by setting
                // type whether the tap changes a toggle.
                debugItemClick(debugItem)
                if (enabled) {
                    expanded = !expanded
                }
            }
            .padding(horizontal = 16.dp, vertical = verticalPadding),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = debugItem.title,
            modifier = Modifier.weight(1f)
        )
        when (debugItem.debugSetting.type) {
            DebugSetting.Type.OverridesDropDownMenu -> {
                // These hold the label, icon and content description shown on the right. They
                // start as an empty label with the drop-down arrow until the launched effect fills
                // them in.
                var text by remember { mutableStateOf("") }
                var image by remember { mutableStateOf(Icons.Filled.ArrowDropDown) }
                var contentDesc by remember { mutableStateOf("") }

                // Runs again whenever `debugItem` changes, replacing any label set locally by a
                // menu click with the value from `getInitOverrides`.
                LaunchedEffect(debugItem) {
                    val value = getInitOverrides(debugItem)
                    text = value.text
                    image = value.image
                    contentDesc = value.contentDesc
                }

                Text(text = text)
                Icon(
                    imageVector = image,
                    contentDescription = contentDesc
                )
                DropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { expanded = false }
                ) {
                    // Each option sets the visible label at once, closes the menu, then reports
                    // the localized resource string. The model therefore receives display text
                    // rather than an enum, and reset compares item values against that same text.
                    DropdownMenuItem(
                        text = { Text(stringResource(R.string.text_default)) },
                        onClick = {
                            text = context.getString(R.string.text_default)
                            expanded = false
                            updateOverrides(debugItem, context.getString(R.string.text_default))
                        }
                    )
                    DropdownMenuItem(
                        text = { Text(stringResource(R.string.text_enabled)) },
                        onClick = {
                            text = context.getString(R.string.text_enabled)
                            expanded = false
                            updateOverrides(debugItem, context.getString(R.string.text_enabled))
                        }
                    )
                    DropdownMenuItem(
                        text = { Text(stringResource(R.string.text_disabled)) },
                        onClick = {
                            text = context.getString(R.string.text_disabled)
                            expanded = false
                            updateOverrides(debugItem, context.getString(R.string.text_disabled))
                        }
                    )
                }
            }

            DebugSetting.Type.Toggle -> {
                // This local `enabled` shadows the row parameter. The cast throws if a toggle
                // item's value is not a `Boolean`.
                val enabled = debugItem.value as Boolean
                // With `onCheckedChange` set to null, the switch only displays state; changes come
                // from the row's `clickable` through `debugItemClick`.
                Switch(
                    enabled,
                    onCheckedChange = null
                )
            }

            else -> {
            }
        }

    }
}

// Sets every override that is not already on its default value back to the default.
private fun resetAllOverrides(
    state: DebugMenuUiState,
    context: Context,
    onUpdateOverrides: (DebugItem, String) -> Unit,
) {
    // Compares each override item's value with the localized default string. For example, with one
    // item at `text_enabled` and one at `text_default`, `onUpdateOverrides` is called only once.
    state.flattenDebugItems
        .filter {
            it.debugSetting.isOverrides
                    && it.value != context.getString(R.string.text_default)
        }
        .forEach {
            onUpdateOverrides(it, context.getString(R.string.text_default))
        }
}

/**
 * Reads the flag directly from the state; it is used as the input of the `derivedStateOf` above.
 */
private fun canEditOverrides(state: DebugMenuUiState) = state.canEditOverride

@Preview
@Composable
private fun SampleFeatureToggleOverridesScreen() {
    // The preview renders only the `AppTheme` wrapper with no screen content.
    AppTheme {
    }
}
