package com.fenvotor.android.myuhaul.feature.support.model

import com.fenvotor.android.myuhaul.feature.support.navigation.SupportRoutes

interface SupportItems {
    val topic: Int
    /**
     * Nullable because BottomSupportItems supply no icon, while TopSupportItems always do.
     */
    val icon: Int?
    val route: SupportRoutes
}
