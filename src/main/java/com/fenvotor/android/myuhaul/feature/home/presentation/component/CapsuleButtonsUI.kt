/*
 * Draws horizontally scrolling rows of white, outlined buttons on the home screen, where each
 * button navigates to a capsule route through HomeNavigator.onNavToCapsuleRoute. Both rows build
 * their buttons with the string-resource overload of CapsuleButtonItem, which resolves the text
 * and hands off to the String overload that draws the button. In the default row, each click
 * navigates first, then reports an analytics event, and three of the four buttons then refresh
 * orders. The truck-share row shows at most one button, chosen from the order status.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.tooling.preview.Preview
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.theme.dark_gray
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_light_gray
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.feature.home.navigation.HomeNavigator
import com.fenvotor.android.myuhaul.feature.home.navigation.HomeRoutes
import com.fenvotor.android.myuhaul.feature.home.navigation.PreviewHomeNavigator

@Composable
fun CapsuleButtonItem(
    titleRes: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // stringResource runs during composition, so titleRes must be a valid string resource id.
    CapsuleButtonItem(
        title = stringResource(titleRes),
        modifier = modifier,
        onClick = onClick,
    )
}

@Composable
fun CapsuleButtonItem(
    title: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier.padding(8.dp),
        shape = RoundedCornerShape(6.dp),
        colors = ButtonDefaults.buttonColors(containerColor = Color.White),
        border = BorderStroke(width = 1.dp, color = dark_gray),
    ) {
        // The text and the border both use dark_gray, so the label matches the outline.
        Text(text = title, style = fenvotorTypography.titleMedium.copy(color = dark_gray))
    }
}

@Composable
fun DefaultCapsuleButtonRow(
    homeNavigator: HomeNavigator,
    trackButtonTappedEvent: (String, String, String?) -> Unit,
    updateOrders: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The context is kept so the click handlers can look up the title string at click time.
    // stringResource cannot be called there because it only works during composition.
    val context = LocalContext.current
    Row(
        modifier = modifier
            .background(
                color = Color.White,
                shape = RectangleShape,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The LazyRow lets the buttons scroll sideways when they are wider than the screen. The
        // outer Row only supplies the white background and vertical centering.
        LazyRow {
            item {
                // remember is keyed on every value the lambda captures. The same lambda instance
                // is reused across recompositions and rebuilt only when one of those values
                // changes.
                CapsuleButtonItem(
                    titleRes = DefaultCapsuleItem.ACTIVE_RENTALS.title,
                    onClick = remember(homeNavigator, trackButtonTappedEvent, context, updateOrders) {
                        {
                            // The steps run in a fixed order: navigate, then send analytics with
                            // the button's title, the screen name "Home" and null, then call
                            // updateOrders.
                            homeNavigator.onNavToCapsuleRoute(DefaultCapsuleItem.ACTIVE_RENTALS.route)
                            // The analytics name is the localized title, so the value sent depends
                            // on the device language.
                            val buttonTappedName = context.getString(DefaultCapsuleItem.ACTIVE_RENTALS.title)
                            trackButtonTappedEvent(buttonTappedName, "Home", null)
                            updateOrders()
                        }
                    },
                )
            }
            item {
                CapsuleButtonItem(
                    titleRes = DefaultCapsuleItem.RESERVATIONS.title,
                    onClick = remember(homeNavigator, trackButtonTappedEvent, context, updateOrders) {
                        {
                            homeNavigator.onNavToCapsuleRoute(DefaultCapsuleItem.RESERVATIONS.route)
                            val buttonTappedName = context.getString(DefaultCapsuleItem.RESERVATIONS.title)
                            trackButtonTappedEvent(buttonTappedName, "Home", null)
                            updateOrders()
                        }
                    },
                )
            }
            item {
                CapsuleButtonItem(
                    titleRes = DefaultCapsuleItem.PAST_ORDERS.title,
                    onClick = remember(homeNavigator, trackButtonTappedEvent, context, updateOrders) {
                        {
                            homeNavigator.onNavToCapsuleRoute(DefaultCapsuleItem.PAST_ORDERS.route)
                            val buttonTappedName = context.getString(DefaultCapsuleItem.PAST_ORDERS.title)
                            trackButtonTappedEvent(buttonTappedName, "Home", null)
                            updateOrders()
                        }
                    },
                )
            }
            // Unlike the other three buttons, MOVING_TIPS does not call updateOrders, and its
            // remember keys leave updateOrders out to match.
            item {
                CapsuleButtonItem(
                    titleRes = DefaultCapsuleItem.MOVING_TIPS.title,
                    onClick = remember(homeNavigator, trackButtonTappedEvent, context) {
                        {
                            homeNavigator.onNavToCapsuleRoute(DefaultCapsuleItem.MOVING_TIPS.route)
                            val buttonTappedName = context.getString(DefaultCapsuleItem.MOVING_TIPS.title)
                            trackButtonTappedEvent(buttonTappedName, "Home", null)
                        }
                    },
                )
            }
        }
    }
}

@Composable
@Preview
private fun PreviewCapsuleButtonRow() {
    // The preview passes no-op callbacks, so tapping a button there sends no events and does not
    // refresh orders.
    DefaultCapsuleButtonRow(PreviewHomeNavigator(), { _, _, _ -> }, {})
}

@Composable
fun TruckShareCapsuleButtonRow(
    homeNavigator: HomeNavigator,
    orderStatus: OrderStatus,
    modifier: Modifier = Modifier,
) {
    // Only shown while the order is ready for pickup or dispatched
    if (orderStatus == OrderStatus.PICK_UP || orderStatus == OrderStatus.DISPATCHED) {
        // For any status other than PICK_UP or DISPATCHED, nothing is composed and the row takes
        // no space.
        Surface(
            modifier = modifier,
            color = Color.White,
        ) {
            LazyRow(
                modifier = Modifier.background(fenvotor_light_gray).fillMaxWidth(),
            ) {
                item {
                    // The outer check already limits the status to these two values, so exactly
                    // one branch runs. PICK_UP leads to the native pickup route and DISPATCHED to
                    // the web pickup route.
                    if (orderStatus == OrderStatus.PICK_UP) {
                        CapsuleButtonItem(
                            titleRes = R.string.truck_share_native_pickup,
                            onClick = remember(homeNavigator) {
                                {
                                    // This row only navigates: no analytics event is sent and no
                                    // order refresh is requested.
                                    homeNavigator.onNavToCapsuleRoute(HomeRoutes.CapsuleRoutes.TruckShareNativePickup)
                                }
                            },
                        )
                    } else if (orderStatus == OrderStatus.DISPATCHED) {
                        CapsuleButtonItem(
                            titleRes = R.string.truck_share_web_pickup,
                            onClick = remember(homeNavigator) {
                                {
                                    homeNavigator.onNavToCapsuleRoute(HomeRoutes.CapsuleRoutes.TruckShareWebPickup)
                                }
                            },
                        )
                    }
                }
            }
        }
    }
}
