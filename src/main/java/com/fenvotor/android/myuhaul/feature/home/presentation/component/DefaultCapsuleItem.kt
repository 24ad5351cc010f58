/*
 * Lists the fixed home-screen capsule entries, each pairing the string resource shown as its title
 * with the capsule route it opens.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.component

import androidx.annotation.StringRes
import com.fenvotor.android.myuhaul.core.component.R as ComponentRes
import com.fenvotor.android.myuhaul.feature.home.navigation.HomeRoutes.CapsuleRoutes

enum class DefaultCapsuleItem(@StringRes val title: Int, val route: CapsuleRoutes) {
    /**
     * ActiveRentals is created by a constructor call, so this entry keeps the one instance made
     * when the enum is initialized.
     */
    ACTIVE_RENTALS(ComponentRes.string.active_rentals, CapsuleRoutes.ActiveRentals()),
    RESERVATIONS(ComponentRes.string.reservations, CapsuleRoutes.Reservations),
    PAST_ORDERS(ComponentRes.string.past_orders, CapsuleRoutes.PastOrder),
    ORGANIZER(ComponentRes.string.Organizer, CapsuleRoutes.Organizer),
    MOVING_TIPS(ComponentRes.string.moving_tips, CapsuleRoutes.MovingTips)
}
