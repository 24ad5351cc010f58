package com.fenvotor.android.myuhaul.feature.tripplanner.tripmap.myvehicle

import Ja.Y3_2
import La.Z6_2
import Y0.Y5_2
import c2.s_2
import androidx.compose.runtime.Composable
import com.fenvotor.android.myuhaul.core.component.theme.dark_gray
import com.fenvotor.android.myuhaul.feature.mapnavigation.MapNavigationResources
import o1.o_2
import x0.r0_2

// Section titles shown as headers of the collapsible vehicle sections.
@Composable
fun r0_2.vehicleTitle() = Y5_2.b(
    Y3_2.c(MapNavigationResources.string.vehicle_title),
    a(o_2.b, 1f),
    dark_gray,
    Z6_2.b(18),
    null,
    s_2.p1
)

/**
 * Takes the same style arguments as vehicleTitle and differs only in its string, so restyle all
 * three headers together.
 */
@Composable
fun r0_2.myFenvotorRental() = Y5_2.b(
    Y3_2.c(MapNavigationResources.string.my_fenvotor_rental),
    a(o_2.b, 1f),
    dark_gray,
    Z6_2.b(18),
    null,
    s_2.p1
)

/**
 * Third section header, kept in step with the two above.
 */
@Composable
fun r0_2.trailerTowing() = Y5_2.b(
    Y3_2.c(MapNavigationResources.string.trailer_towing),
    a(o_2.b, 1f),
    dark_gray,
    Z6_2.b(18),
    null,
    s_2.p1
)
