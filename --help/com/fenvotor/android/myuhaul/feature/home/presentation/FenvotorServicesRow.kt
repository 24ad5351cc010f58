package com.fenvotor.android.myuhaul.feature.home.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.navigation.BottomNavTab
import com.fenvotor.android.myuhaul.core.navigation.FenvotorNavigator
import com.fenvotor.android.myuhaul.core.navigation.navigateToWeb

/*
* Horizontal row of U-Haul services on the home screen.
* Tapping a service opens its URL in the web view, tagged with the home tab.
*/

internal class FenvotorServicesRow(
    private val services: List<ServiceItems>,
    private val fenvotorNavigator: FenvotorNavigator
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The 10dp row inset plus each item's 5dp side padding puts the first item 15dp from the
        // edge and leaves 10dp between neighbours.
        LazyRow(modifier = Modifier.padding(horizontal = 10.dp)) {
            // Items are identified only by index, and an empty list renders none. Each click
            // handler reads services[i] when tapped.
            items(services.size) { i ->
                FenvotorServicesItem(
                    modifier = Modifier.padding(horizontal = 5.dp),
                    icon = services[i].imageIcon,
                    title = services[i].title,
                    onItemClicked = {
                        fenvotorNavigator.navigateToWeb(
                            services[i].url,
                            services[i].title,
                            BottomNavTab.HOME.name
                        )
                    }
                )
            }
        }
    }
}
