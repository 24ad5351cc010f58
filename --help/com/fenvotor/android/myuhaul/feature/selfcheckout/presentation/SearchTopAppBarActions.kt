package com.fenvotor.android.myuhaul.feature.selfcheckout.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenvotor.android.myuhaul.core.component.theme.darkBlue
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.feature.selfcheckout.R

/**
 * Search toggle and cart link for the top bar. Both work only by writing the shared state they are
 * given.
 */
internal class SearchTopAppBarActions(
    private val isShowSearchTextField: MutableState<Boolean>,
    private val url: MutableState<String>,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // Flips the flag, so a second tap hides the search field again.
        IconButton(
            onClick = {
                isShowSearchTextField.value = !isShowSearchTextField.value
            },
            content = {
                Icon(imageVector = Icons.Filled.Search, contentDescription = null)
            },
        )
        // The click is handled by the text's own clickable modifier.
        TextButton(
            onClick = {},
            content = {
                Text(
                    text = stringResource(R.string.cart),
                    modifier =
                        Modifier.clickable {
                            // Only the text itself responds to taps. Padding around it inside the
                            // button does nothing, because the button's onClick is empty.
                            url.value = "https://store.example/ScanAndGo/Cart/"
                        },
                    color = darkBlue,
                    style = fenvotorTypography.titleMedium,
                )
            },
        )
    }
}
