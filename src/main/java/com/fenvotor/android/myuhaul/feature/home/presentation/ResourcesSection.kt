/*
 * Renders a bold resources heading and, below it in call order, two tappable entries. The first
 * opens self checkout and the second opens the smart label screen, both through the given
 * navigator. The heading and both entries are emitted straight into the calling lazy item's
 * content, with no wrapping layout of their own.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvotor.android.myuhaul.core.component.theme.black_fenvotor
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.core.navigation.FenvotorNavigator
import com.fenvotor.android.myuhaul.feature.home.R

// "Resources" heading followed by the self checkout and my belongings entries.
internal class ResourcesSection(private val fenvotorNavigator: FenvotorNavigator) {
    /**
     * Being an operator, invoke lets the section be called like a function from a lazy list item.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The heading spans the full width. Its 45dp top padding separates it from the content
        // above, and the 15dp bottom padding leaves a gap before the entries. The titleLarge style
        // is copied, and its colour, size and weight are overridden.
        Text(
            text = stringResource(R.string.resources),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 45.dp, bottom = 15.dp),
            style = fenvotorTypography.titleLarge.copy(
                color = black_fenvotor,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
        )
        // The order of the two calls sets the on-screen order, so self checkout comes first.
        ResourceItemContent(
            resourceItem = R.string.resource_item_self_checkout,
            onClick = { fenvotorNavigator.navigateToSelfCheckout() }
        )
        // The my belongings label is tied to navigateToSmartLabel.
        ResourceItemContent(
            resourceItem = R.string.resource_item_my_belongings,
            onClick = { fenvotorNavigator.navigateToSmartLabel() }
        )
    }
}
