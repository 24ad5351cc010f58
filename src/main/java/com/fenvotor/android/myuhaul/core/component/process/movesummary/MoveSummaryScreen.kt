/*
 * Renders the move summary checkout screen as one vertically scrolling column of sections: pickup
 * location, line items, optional additional products, notification opt-in, totals, payment method,
 * terms and a start-rental button. All values come from one MoveSummaryUiState passed in. Every
 * user action leaves as a MoveSummaryIntent through the onIntent callback, so the composables hold
 * no state of their own beyond scroll position. The public MoveSummaryScreen calls the private
 * section composables from top to bottom, and each section reads colors and typography from
 * LocalTheme. To change what a control shows, change the state the caller supplies rather than
 * these functions.
 */
package com.fenvotor.android.myuhaul.core.component.process.movesummary

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil3.compose.SubcomposeAsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.fenvotor.android.myuhaul.core.ClickableText
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.FenvotorButton
import com.fenvotor.android.myuhaul.core.component.process.creditcard.getSampleCreditCard
import com.fenvotor.android.myuhaul.core.component.style.LocalTheme
import com.fenvotor.android.myuhaul.core.component.theme.AppTheme

/**
 * Entry point of the screen. It is stateless: it redraws whatever moveSummaryUiState holds and
 * forwards every tap, toggle and removal to onIntent, where the caller turns it into a new state.
 */
@Composable
fun MoveSummaryScreen(
    moveSummaryUiState: MoveSummaryUiState,
    onIntent: (MoveSummaryIntent) -> Unit,
    modifier: Modifier = Modifier
) {
    val currentTheme = LocalTheme.current
    // The caller's modifier is chained after fillMaxSize, background and verticalScroll. Anything
    // it adds, such as padding, therefore applies to the scrolled content inside the full-size
    // background rather than around it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = currentTheme.background)
            .verticalScroll(rememberScrollState())
            .then(modifier)
    ) {
        Spacer(modifier = Modifier.size(24.dp))
        PickupRow(
            pickupLocationName = moveSummaryUiState.pickupLocationName,
            onIntent = onIntent
        )

        Spacer(modifier = Modifier.size(24.dp))
        LineItemsRow(
            list = moveSummaryUiState.lineItems,
            onIntent = onIntent
        )

        // The additional products heading and its 32dp gap appear only when the list has entries.
        // An empty list skips the whole section, so no bare heading is drawn.
        if (moveSummaryUiState.additionalProducts.isNotEmpty()) {
            Spacer(modifier = Modifier.size(32.dp))
            AdditionalProductsRow(moveSummaryUiState, onIntent)
        }
        // The sections below follow in a fixed order. NotificationsRow, TotalRow and TermsRow each
        // start with their own divider, and PaymentRow carries its own bottom margin, so no
        // spacers are added between these calls.
        NotificationsRow(moveSummaryUiState, onIntent)

        TotalRow(moveSummaryUiState)
        PaymentRow(moveSummaryUiState, onIntent)

        TermsRow(onIntent = onIntent)

        Column(
            modifier = Modifier.padding(horizontal = 16.dp)
        ) {
            HorizontalDivider(
                color = currentTheme.gray800
            )
            Spacer(modifier = Modifier.size(24.dp))
            // The button sends OnStartRental whatever the payment or notification state is. Any
            // gating belongs to whoever handles the intent.
            FenvotorButton(
                text = stringResource(R.string.start_rental),
                onClick = { onIntent(MoveSummaryIntent.OnStartRental) },
            )
            Spacer(modifier = Modifier.size(24.dp))
        }
    }
}

/**
 * Outlined, full-width tappable row with an icon and a label, used for the payment options. clip
 * comes before background and clickable comes before the inner padding. As a result the ripple
 * stays inside the rounded 10dp corners, and the whole padded area reacts to taps, not just the
 * text.
 */
@Composable
private fun AddPaymentButton(
    icon: Painter,
    text: String,
    onClick: () -> Unit
) {
    val currentTheme = LocalTheme.current
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .fillMaxWidth()
            .background(color = currentTheme.background)
            .border(
                width = 1.dp,
                color = currentTheme.gray300,
                shape = RoundedCornerShape(10.dp)
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description, so accessibility services read only the label Text
        // beside it.
        Icon(
            painter = icon,
            contentDescription = null,
            modifier = Modifier,
            tint = currentTheme.gray600
        )
        Spacer(
            modifier = Modifier.size(16.dp)
        )
        Text(
            text = text,
            style = currentTheme.fenvotorTypography.labelSmall
        )
    }
}

/**
 * One checkbox with the title and body of an additional product. The checkbox ignores the new
 * checked value and only sends OnAdditionalProductClick with the product. Whether the tap turns
 * the product on or off is decided by the intent handler, and the result comes back through
 * selected.
 */
@Composable
private fun AdditionalProductRow(
    product: MoveSummaryUiState.AdditionalProduct,
    selected: Boolean,
    onIntent: (MoveSummaryIntent) -> Unit
) {
    val currentTheme = LocalTheme.current
    Row(
        verticalAlignment = Alignment.Top
    ) {
        Checkbox(
            checked = selected,
            onCheckedChange = {
                onIntent(
                    MoveSummaryIntent.OnAdditionalProductClick(
                        additionalProduct = product
                    )
                )
            })
        Column {
            // Pushes the title down so it sits level with the checkbox, which Alignment.Top pins
            // to the row's top edge.
            Spacer(modifier = Modifier.size(14.dp))
            Text(
                text = product.title,
                style = currentTheme.fenvotorTypography.headlineXXSmall
            )
            Spacer(
                modifier = Modifier.size(
                    8.dp
                )
            )
            Text(
                text = product.body,
                style = currentTheme.fenvotorTypography.bodySmall
            )
        }
    }

}

/**
 * Lists state.additionalProducts under a heading. Selection comes from the single
 * selectedAdditionalProduct value compared with ==, so the checkboxes act as a single choice. The
 * equals of AdditionalProduct decides the match, and any entries equal to the selected value are
 * all shown checked.
 */
@Composable
private fun AdditionalProductsRow(
    state: MoveSummaryUiState,
    onIntent: (MoveSummaryIntent) -> Unit
) {
    val currentTheme = LocalTheme.current
    Column(
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        Text(
            text = stringResource(
                R.string.any_additional_products
            ),
            style = currentTheme.fenvotorTypography.headlineXSmall
        )
        Spacer(modifier = Modifier.size(16.dp))
        HorizontalDivider(
            color = currentTheme.gray800
        )

        state.additionalProducts.forEachIndexed { index, product ->
            AdditionalProductRow(
                product = product,
                selected = state.selectedAdditionalProduct == product,
                onIntent = onIntent
            )

            // Dividers go only between entries. With two products, one spacer and divider follow
            // the first and none follow the second, which leaves the trailing 16dp spacer as the
            // bottom gap.
            if (index != state.additionalProducts.lastIndex) {
                Spacer(
                    modifier = Modifier.size(
                        16.dp
                    )
                )
                HorizontalDivider(
                    color = currentTheme.gray800
                )
            }
        }
        Spacer(modifier = Modifier.size(16.dp))
    }

}

/**
 * Card for one line item: an image on the left, then the title, price, body and a pill holding the
 * remove and quantity controls. Coil loads the image asynchronously from item.icon, shows a
 * progress spinner while loading and crops the result to a 64dp square.
 */
@Composable
private fun LineItemRow(
    item: MoveSummaryUiState.LineItem,
    onIntent: (MoveSummaryIntent) -> Unit
) {
    val currentTheme = LocalTheme.current
    Row {
        Box(contentAlignment = Alignment.TopStart) {
            // The spinner passed as loading fills the same 64dp slot until the image arrives, then
            // crossfade blends the image in.
            SubcomposeAsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(item.icon)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .height(64.dp)
                    .width(64.dp),
                loading = {
                    CircularProgressIndicator()
                },
                contentScale = ContentScale.Crop
            )
        }
        Column {
            Text(
                text = item.title,
                style = currentTheme.fenvotorTypography.headlineXSmall
            )
            Spacer(modifier = Modifier.size(8.dp))
            Row {
                // The separator is appended to the price string itself, so the price and the
                // R.string.total_excl_taxes text read as one line. For example, "$13.99" becomes
                // "$13.99   •  " followed by that localized text.
                Text(
                    text = item.price + "   •  ",
                    style = currentTheme.fenvotorTypography.labelLarge
                )
                Text(
                    text = stringResource(
                        R.string.total_excl_taxes
                    ),
                    style = currentTheme.fenvotorTypography.bodyMedium
                )
            }

            Spacer(modifier = Modifier.size(16.dp))

            Text(
                text = item.body,
                style = currentTheme.fenvotorTypography.bodySmall
            )

            Spacer(modifier = Modifier.size(16.dp))

            Row(
                modifier = Modifier
                    .border(
                        shape = RoundedCornerShape(32.dp),
                        width = 1.dp,
                        color = currentTheme.gray800
                    )
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Remove is always shown and sends OnRemoveLineItem with the whole item. The
                // handler therefore identifies the item by its value rather than by its index.
                Icon(
                    painter = painterResource(R.drawable.trash),
                    contentDescription = stringResource(
                        R.string.remove
                    ),
                    modifier = Modifier.clickable(
                        onClick = {
                            onIntent(MoveSummaryIntent.OnRemoveLineItem(item))
                        }
                    ),
                    tint = currentTheme.brand700
                )
                Spacer(modifier = Modifier.size(12.dp))
                // A null quantity shows the R.string.added text instead of a count and hides the
                // plus control below. With a quantity of 3, the pill reads "3" followed by a plus
                // icon that sends OnIncreaseQuantity.
                Text(
                    text = item.quantity?.toString() ?: stringResource(
                        R.string.added
                    ),
                    style = currentTheme.fenvotorTypography.headlineXXSmall
                )
                if (item.quantity != null) {
                    Spacer(modifier = Modifier.size(12.dp))
                    Icon(
                        painter = painterResource(R.drawable.plus),
                        contentDescription = stringResource(
                            R.string.add
                        ),
                        modifier = Modifier.clickable(
                            onClick = {
                                onIntent(MoveSummaryIntent.OnIncreaseQuantity(item))
                            }
                        ),
                        tint = currentTheme.brand700
                    )
                }
            }
        }
    }
}

/**
 * Stacks the line items with a 32dp gap between neighbours only. An empty list draws nothing
 * except the padded Column.
 */
@Composable
private fun LineItemsRow(
    list: List<MoveSummaryUiState.LineItem>,
    onIntent: (MoveSummaryIntent) -> Unit
) {

    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        list.forEachIndexed { index, item ->
            LineItemRow(
                item = item,
                onIntent = onIntent
            )

            if (index != list.lastIndex) {

                Spacer(modifier = Modifier.size(32.dp))
            }
        }
    }
}

/**
 * One radio option for a notification type. The RadioButton gets onClick = null, so it only
 * displays the choice, and the Row's clickable handles taps anywhere on the row. enabled controls
 * both of them. A disabled row also draws its title in gray500 instead of the typography's own
 * color.
 */
@Composable
private fun NotificationRow(
    notification: MoveSummaryUiState.Notification,
    selected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit
) {

    val currentTheme = LocalTheme.current
    Row(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .clickable(enabled = enabled, onClick = onClick)
    ) {
        RadioButton(
            selected = selected,
            onClick = null,
            enabled = enabled
        )

        Spacer(modifier = Modifier.size(24.dp))

        // notification.title is a string resource id resolved here, so each option's label follows
        // the device locale.
        Text(
            text = stringResource(notification.title),
            style = currentTheme.fenvotorTypography.headlineXXSmall.copy(
                color = if (enabled) {
                    currentTheme.fenvotorTypography.headlineXXSmall.color
                } else {
                    currentTheme.gray500
                }
            )
        )
    }
}

/**
 * Notification opt-in block: a banner with a master switch, then one radio row per Notification
 * entry, then the consent text. The switch value, state.enableNotification, also enables or
 * disables every radio row, while state.notification picks which row is selected. Both changes go
 * out as intents and come back through state.
 */
@Composable
private fun NotificationsRow(
    state: MoveSummaryUiState,
    onIntent: (MoveSummaryIntent) -> Unit
) {
    val currentTheme = LocalTheme.current
    Column(modifier = Modifier.padding(horizontal = 12.dp)) {

        HorizontalDivider(
            color = currentTheme.gray800
        )

        Spacer(modifier = Modifier.size(32.dp))

        // clip comes before background, which rounds the brand700 fill. The padding after it
        // spaces the icon, text and switch away from the edge of that fill.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .background(currentTheme.brand700)
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(currentTheme.gray25)
                    .padding(10.dp),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(R.drawable.smartphone),
                    contentDescription = stringResource(
                        R.string.phone
                    ),
                    modifier = Modifier,
                    tint = currentTheme.brand700
                )
            }

            Spacer(modifier = Modifier.size(16.dp))

            Text(
                text = stringResource(R.string.your_move_notification),
                style = currentTheme.fenvotorTypography.headlineXXSmall.copy(
                    color = currentTheme.white
                )
            )

            Spacer(modifier = Modifier.size(8.dp))
            Icon(
                painter = painterResource(R.drawable.info_icon),
                contentDescription = stringResource(
                    R.string.info
                ),
                modifier = Modifier,
                tint = currentTheme.white
            )

            // This weighted spacer takes the leftover width, which pushes the switch to the
            // banner's right edge.
            Spacer(modifier = Modifier.weight(1f))

            // Checked and unchecked states use the same thumb and track colors, so only the thumb
            // position shows on or off.
            Switch(
                checked = state.enableNotification,
                onCheckedChange = { enabled ->
                    onIntent(
                        MoveSummaryIntent.OnNotificationChange(
                            isEnabled = enabled
                        )
                    )
                },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = currentTheme.white,
                    checkedTrackColor = currentTheme.gray200,
                    uncheckedThumbColor = currentTheme.white,
                    uncheckedTrackColor = currentTheme.gray200
                )
            )
        }

        Spacer(modifier = Modifier.size(24.dp))

        // The options come from Notification.entries, so the rows and their order follow the enum
        // declaration, and a new entry gets a row with no change here. A 16dp gap goes between
        // options but not after the last one.
        MoveSummaryUiState.Notification.entries.forEachIndexed { index, notification ->

            NotificationRow(
                notification = notification,
                selected = state.notification == notification,
                enabled = state.enableNotification,
                onClick = {
                    onIntent(
                        MoveSummaryIntent.OnNotificationSelected(
                            notification = notification
                        )
                    )
                }
            )
            if (index != MoveSummaryUiState.Notification.entries.lastIndex) {
                Spacer(
                    modifier = Modifier
                        .size(
                            16.dp
                        )
                )
            }
        }

        Spacer(
            modifier = Modifier
                .size(
                    16.dp
                )
        )

        // The consent text is always shown, whether or not notifications are enabled.
        Text(
            text = stringResource(
                R.string.by_opting_in_you_agree_to_receive_text_messages_from_us_about_your_truck_reservation_messages_data_rates_may_apply
            ),
            style = currentTheme.fenvotorTypography.bodySmall,
            modifier = Modifier.padding(horizontal = 24.dp)
        )

        Spacer(
            modifier = Modifier
                .size(
                    32.dp
                )
        )
    }
}

/**
 * Payment card on a gray50 panel. The outer horizontal and bottom padding come before clip and
 * background and act as margins, while the final padding(16.dp) is inner spacing. With no
 * selectedPayment, the title asks the user to add a method and two AddPaymentButtons appear.
 * Otherwise the chosen method is summarised.
 */
@Composable
private fun PaymentRow(
    state: MoveSummaryUiState,
    onIntent: (MoveSummaryIntent) -> Unit
) {
    val currentTheme = LocalTheme.current
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(bottom = 32.dp)
            .clip(RoundedCornerShape(10.dp))
            .fillMaxWidth()
            .background(color = currentTheme.gray50)
            .padding(16.dp)
    ) {
        Text(
            text = if (state.selectedPayment == null) {
                stringResource(R.string.add_payment_method)
            } else {
                stringResource(R.string.payment_method)
            },
            style = currentTheme.fenvotorTypography.headlineXSmall
        )
        Spacer(modifier = Modifier.size(16.dp))
        if (state.selectedPayment != null) {
            // Inside the Credit branch, selectedPayment is used as Credit through a smart cast.
            // Only that subtype has a branch here.
            when (state.selectedPayment) {
                is MoveSummaryUiState.Payment.Credit -> {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The card type is optional. When it is null, the type icon and its spacer
                        // are both skipped and the text starts at the left edge.
                        state.selectedPayment.creditCard.creditCardType?.let {
                            Icon(
                                painter = painterResource(it.icon),
                                contentDescription = null
                            )
                            Spacer(modifier = Modifier.size(16.dp))
                        }
                        // Only the last four characters of the card number reach the
                        // R.string.credit format. "1234567812345678" shows 5678, and a value of
                        // four or fewer characters, like the preview's "7892", passes unchanged.
                        Text(
                            text = stringResource(
                                R.string.credit, state.selectedPayment.creditCard.cardNumber.takeLast(4)
                            ),
                            style = currentTheme.fenvotorTypography.labelSmall
                        )
                        Spacer(modifier = Modifier.weight(1f))
                        Text(
                            text = stringResource(
                                R.string.change
                            ),
                            style = currentTheme.fenvotorTypography.labelSmall.copy(
                                textDecoration = TextDecoration.Underline
                            )
                        )
                    }
                }
            }
        } else {
            // The card option sends OnShowAddEditBottomSheet. Once state carries a
            // selectedPayment, this panel switches to the summary branch above.
            AddPaymentButton(
                icon = painterResource(R.drawable.credit_card),
                text = stringResource(R.string.credit_or_debit_card),
                onClick = {
                    onIntent(MoveSummaryIntent.OnShowAddEditBottomSheet)
                }
            )
            Spacer(modifier = Modifier.size(16.dp))
            AddPaymentButton(
                icon = painterResource(R.drawable.coin_stack),
                text = stringResource(R.string.bank_account),
                onClick = {}
            )
        }
    }
}

/**
 * Pickup banner that fills the location name into R.string.pickup and shows a tappable Change
 * label that sends OnChangeLocation. As in PaymentRow, the first padding is an outer margin and
 * the last is inner spacing around the pin icon and the text.
 */
@Composable
private fun PickupRow(
    pickupLocationName: String,
    onIntent: (MoveSummaryIntent) -> Unit
) {
    val currentTheme = LocalTheme.current
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(color = currentTheme.gray50)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .background(currentTheme.brand700)
                .padding(10.dp),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                modifier = Modifier,
                painter = painterResource(
                    R.drawable.icon_map_pin
                ),
                contentDescription = stringResource(
                    R.string.pick_up
                ),
                tint = currentTheme.warning200
            )
        }

        Spacer(modifier = Modifier.size(16.dp))
        Text(
            text = stringResource(
                R.string.pickup, pickupLocationName
            ),
            style = currentTheme.fenvotorTypography.headlineXXSmall
        )
        // The weighted spacer takes whatever width the text leaves, so Change stays at the
        // trailing edge.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = stringResource(R.string.change),
            style = currentTheme.fenvotorTypography.bodySmall.copy(
                textDecoration = TextDecoration.Underline
            ),
            modifier = Modifier.clickable(
                onClick = {
                    onIntent.invoke(MoveSummaryIntent.OnChangeLocation)
                }
            )
        )
    }
}

/**
 * Design-time preview with fixed sample values and a no-op onIntent, so taps in the preview change
 * nothing. selectedAdditionalProduct repeats the first product's title and body, so that product
 * shows as checked when AdditionalProduct equality compares those fields.
 */
@Composable
@Preview(showBackground = true)
private fun SampleMoveSummaryScreen() {
    AppTheme {
        MoveSummaryScreen(
            moveSummaryUiState = MoveSummaryUiState(
                pickupLocationName = "100 Example Street",
                lineItems = listOf(
                    MoveSummaryUiState.LineItem(
                        icon = "",
                        title = "Furniture Pad 4 Pack",
                        price = "$13.99",
                        body = "Keep your furniture protected from nicks and scratches with these easy-to-use moving pads.",
                    )
                ),
                additionalProducts = listOf(
                    MoveSummaryUiState.AdditionalProduct(
                        title = "On the Go Fuel Card",
                        body = "Instantly access over 25,000 cash-only fueling locations nationwide; use cash or your app to pay just like at any CO-OP."
                    ),
                    MoveSummaryUiState.AdditionalProduct(
                        title = "In-Store Fuel Card",
                        body = "Add $25 of fuel credit for truck rentals $19.95 or more. Fuel credit will expire 30 days after pick-up."
                    ),
                ),
                selectedAdditionalProduct = MoveSummaryUiState.AdditionalProduct(
                    title = "On the Go Fuel Card",
                    body = "Instantly access over 25,000 cash-only fueling locations nationwide; use cash or your app to pay just like at any CO-OP."
                ),
                enableNotification = true,
                notification = MoveSummaryUiState.Notification.Push,
                subTotal = "$104.78",
                estimatedTax = "$9.43",
                estimatedTotal = "$114.21",
                selectedPayment = MoveSummaryUiState.Payment.Credit(
                    creditCard = getSampleCreditCard().copy(
                        cardNumber = "7892"
                    )
                )
            ),
            onIntent = {

            }
        )
    }
}

/**
 * Terms text with tappable phrases. ClickableText receives the entries of
 * R.array.move_summary_terms as the phrases to link. A tap is mapped back to the URL at the same
 * index in R.array.move_summary_terms_url.
 */
@Composable
private fun TermsRow(
    onIntent: (MoveSummaryIntent) -> Unit
) {
    val currentTheme = LocalTheme.current
    val terms =
        stringArrayResource(id = R.array.move_summary_terms).toList()
    val termsUrls =
        stringArrayResource(id = R.array.move_summary_terms_url).toList()
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {

        HorizontalDivider(color = currentTheme.gray800)
        Spacer(modifier = Modifier.size(24.dp))

        Text(
            text = stringResource(
                R.string.before_you_begin_your_journey_please_take_a_moment_to_review_the_following_important_documents,
            ),
            style = currentTheme.fenvotorTypography.labelMedium
        )

        Spacer(modifier = Modifier.size(24.dp))

        // Both arrays must list their entries in the same order and with the same count. The
        // handler finds the clicked term with indexOf in terms, so if two terms are equal, the
        // first one's URL is used. trimIndent strips common leading indentation and blank first
        // and last lines from the resource text before it is shown.
        ClickableText(
            text = stringResource(
                R.string.by_proceeding_you_agree_to_u_haul_s_terms_conditions_and_arbitration_agreement_get_step_by_step_view_user_guide_and_tips_on_how_to_safely_use_your_u_haul_equipment_you_can_now_hit_the_road_with_confidence_for_additional_help_visit_fenvotor_com_or_contact_our_support_team_anytime,
            ).trimIndent(),
            clickTexts = stringArrayResource(id = R.array.move_summary_terms).toList(),
            onTextClick = { term ->
                // The URL at the same position as the clicked term
                onIntent(MoveSummaryIntent.OnOpenUrl(termsUrls[terms.indexOf(term)]))
            },
            style = currentTheme.fenvotorTypography.bodySmall,
            linkStyle = SpanStyle(
                color = currentTheme.gray900,
                textDecoration = TextDecoration.Underline
            )
        )
        Spacer(modifier = Modifier.size(32.dp))

    }
}

/**
 * Shows the subtotal, estimated tax and estimated total as preformatted strings taken straight
 * from state. Nothing is added up here, so the three values agree only if the caller computed them
 * together. In the preview, 104.78 + 9.43 = 114.21.
 */
@Composable
private fun TotalRow(state: MoveSummaryUiState) {
    val currentTheme = LocalTheme.current
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        HorizontalDivider(color = currentTheme.gray800)
        Spacer(modifier = Modifier.size(24.dp))
        Row {
            Text(
                text = stringResource(
                    R.string.subtotal
                ),
                style = currentTheme.fenvotorTypography.labelSmall
            )
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = state.subTotal,
                style = currentTheme.fenvotorTypography.labelSmall
            )
        }

        Spacer(modifier = Modifier.size(16.dp))
        Row {
            Text(
                text = stringResource(
                    R.string.estimated_tax
                ),
                style = currentTheme.fenvotorTypography.labelSmall
            )
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = state.estimatedTax,
                style = currentTheme.fenvotorTypography.labelSmall
            )
        }

        Spacer(modifier = Modifier.size(16.dp))
        Row {
            Text(
                text = stringResource(
                    R.string.estimated_total
                ),
                style = currentTheme.fenvotorTypography.headlineXXSmall
            )
            // Each line uses a weighted spacer so the label sits at the start and the amount at
            // the end. The total uses the heading style so it stands out from the two rows above
            // it.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = state.estimatedTotal,
                style = currentTheme.fenvotorTypography.headlineXXSmall
            )
        }

        Spacer(modifier = Modifier.size(24.dp))
    }
}
