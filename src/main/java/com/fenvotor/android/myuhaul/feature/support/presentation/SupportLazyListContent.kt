/*
 * Builds the support screen's list as a function object that can be passed wherever a
 * LazyListScope content lambda is expected. When invoked, it emits a title, then one row per
 * TopSupportItem constant, then a 32 dp spacer, then one row per AdditionalSupportItems constant.
 * Both kinds of row send their clicks to clickOnSupportItem with the same two navigators.
 */
package com.fenvotor.android.myuhaul.feature.support.presentation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.fenvotor.android.myuhaul.core.navigation.FenvotorNavigator
import com.fenvotor.android.myuhaul.feature.support.model.AdditionalSupportItems
import com.fenvotor.android.myuhaul.feature.support.model.TopSupportItem

/**
 * Implements (LazyListScope) -> Unit, so an instance can stand in for a plain content lambda while
 * keeping the navigators and view model it was built with.
 */
private class SupportLazyListContent(
    private val modifier: Modifier,
    private val navigator: DestinationsNavigator,
    private val fenvotorNavigator: FenvotorNavigator,
    private val supportViewModel: SupportViewModel
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        with(lazyListScope) {
            item { PageTitle() }

            // values() returns constants in declaration order, so rows appear in the enum's order.
            items(TopSupportItem.values(), itemContent = { supportItem ->
                SupportItemContent(
                    item = supportItem,
                    modifier = modifier,
                    onClick = { event, url, topic ->
                        clickOnSupportItem(
                            event,
                            url,
                            topic,
                            navigator,
                            fenvotorNavigator
                        )
                    }
                )
            })

            // The spacer's height is chained onto the caller's modifier, so anything already set
            // on that modifier also applies to the spacer.
            item {
                Spacer(modifier.height(32.dp))
            }

            // Only this group gets supportViewModel; click routing is the same as for the top
            // group.
            items(AdditionalSupportItems.values(), itemContent = { supportItem ->
                AdditionalSupportItemContent(
                    item = supportItem,
                    viewModel = supportViewModel,
                    modifier = modifier,
                    onClick = { event, url, topic ->
                        clickOnSupportItem(
                            event,
                            url,
                            topic,
                            navigator,
                            fenvotorNavigator
                        )
                    }
                )
            })
        }
    }
}
