package com.fenvotor.android.myuhaul.core.component.navigation

import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_orange_xml

public object FenvotorNavBarDefaults {
    /**
     * Only the selected icon and text are orange; every other colour keeps the Material 3 default.
     */
    @Composable
    public fun colors(): NavigationBarItemColors = NavigationBarItemDefaults.colors(
        selectedIconColor = fenvotor_orange_xml,
        selectedTextColor = fenvotor_orange_xml,
    )
}
