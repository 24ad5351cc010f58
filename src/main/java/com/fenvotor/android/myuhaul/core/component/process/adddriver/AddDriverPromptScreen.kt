package com.fenvotor.android.myuhaul.core.component.process.adddriver

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.process.ProcessBottomButtonLayout
import com.fenvotor.android.myuhaul.core.component.style.LocalTheme
import com.fenvotor.android.myuhaul.core.component.theme.AppTheme

/**
 * AddDriverPromptScreen is a component that prompts the user to either add or not add a driver.
 * It displays a title and subtitle, along with two buttons: "Add" and "Don't Add".
 * The component handles user interactions and provides feedback through the provided onIntent callback.
 *
 * @param onIntent Callback to handle user interactions with the component, receiving an [AddDriverPromptScreen] intent representing the user's choice.
 * @param modifier The modifier to be applied to the title and subtitle column.
 */
@Composable
fun AddDriverPromptScreen(
    onIntent: (AddDriverPromptScreen) -> Unit,
    modifier: Modifier = Modifier
) {
    val theme = LocalTheme.current
    val addDriver = stringResource(R.string.add_driver_prompt_add)
    val dontAddDriver = stringResource(R.string.add_driver_prompt_dont_add)

    // Arguments are positional, in the layout's order: the first callback is the secondary
    // button's (dontAddDriver) and emits OnDontAddClick, the second the primary button's
    // (addDriver) and emits OnAddClick. The background and padding apply to the whole layout.
    ProcessBottomButtonLayout(
        Modifier
            .background(theme.background)
            .padding(horizontal = 16.dp),
        addDriver,
        true,
        null,
        dontAddDriver,
        { onIntent(AddDriverPromptScreen.OnDontAddClick) },
        { onIntent(AddDriverPromptScreen.OnAddClick) },
    ) {
        // The caller's modifier reaches only this title and subtitle column, not the button
        // layout.
        Column(modifier.fillMaxWidth()) {
            Text(
                text = stringResource(R.string.add_driver_prompt_title),
                style = theme.fenvotorTypography.headlineXLarge
            )
            // Keeps a fixed 4dp gap between the title and subtitle.
            Spacer(Modifier.height(4.dp))
            Text(
                text = stringResource(R.string.add_driver_prompt_subtitle),
                style = theme.fenvotorTypography.bodyMedium
            )
        }
    }
}

@Preview
@Composable
private fun SampleAddDriverPromptScreen() {
    // The screen reads localTheme, so the preview must be wrapped in AppTheme.
    AppTheme {
        // The no-op callback means taps in the preview do nothing.
        AddDriverPromptScreen(
            onIntent = { }
        )
    }
}
