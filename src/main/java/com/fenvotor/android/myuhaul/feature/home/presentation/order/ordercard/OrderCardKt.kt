/*
 * Renders a horizontally paged strip of order and quote cards and reports views and taps back
 * through one intent callback. OrderCard stops when there are no orders. Otherwise OrderCardsRow
 * pages through at most five cards, plus a trailing "view all" page. Each order page renders
 * OrderCardItem, which splits the card's rows into content rows (CardRow) and actions (ActionRow).
 * The pager shares one piece of state, the tallest measured card height, which order pages raise
 * as they are laid out and the view-all page reads. ActionRow keeps its own flag that flips once
 * an image action's label wraps, after which it recomposes into a single overflow button.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.order.ordercard

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.compose.SubcomposeAsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.fenvotor.android.myuhaul.core.component.FenvotorButton
import com.fenvotor.android.myuhaul.core.component.theme.AppTheme
import com.fenvotor.android.myuhaul.core.component.theme.card_action_border_color
import com.fenvotor.android.myuhaul.core.component.theme.gray_border
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_black
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_headers
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_on_background
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_textColor
import com.fenvotor.android.myuhaul.core.extension.createPaddingForHorizontalPager
import com.fenvotor.android.myuhaul.core.extension.dashedBorder
import com.fenvotor.android.myuhaul.feature.home.R
import com.cyvalia.mobileapi.common.model.Action
import com.cyvalia.mobileapi.order.model.UhiCard
import com.cyvalia.mobileapi.order.model.UhiCardRow
import com.cyvalia.mobileapi.order.model.UhiImage
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import com.fenvotor.android.myuhaul.core.component.R as CoreR

/**
 * When the state reports no orders this draws nothing at all, not even the wrapping Column;
 * otherwise it passes the state and callback straight to the pager row.
 */
@Composable
internal fun OrderCard(
    orderCardUiState: OrderCardUiState,
    onIntent: (OrderCardIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    if (!orderCardUiState.hasOrders) return
    Column(modifier = modifier) {
        OrderCardsRow(
            orderCardUiState = orderCardUiState,
            onIntent = onIntent,
        )
    }
}

/**
 * Page indices 0 until orderCount map directly onto orders. The index equal to orderCount exists
 * only when the extra page was added, so that page is the view-all card.
 */
@Composable
private fun OrderCardsRow(
    orderCardUiState: OrderCardUiState,
    onIntent: (OrderCardIntent) -> Unit,
) {
    val density = LocalDensity.current
    // Capped by take: with 8 orders this gives 5, so pageCount is 6, pages 0–4 show orders 0–4 and
    // page 5 is the view-all card. With 3 orders pageCount is 3 and there is no view-all page.
    // Orders past the fifth never appear here.
    val orderCount = orderCardUiState.orders.take(MIN_ORDERS_FOR_MORE).size

    // One extra page for the "view all orders" card once the limit is reached
    val pagerState = rememberPagerState(
        pageCount = { if (orderCount >= MIN_ORDERS_FOR_MORE) orderCount + 1 else orderCount },
    )

    // Tallest measured order card, applied to the "view all orders" card
    var maxCardHeight by remember { mutableStateOf(0.dp) }

    HorizontalPager(
        state = pagerState,
        modifier = Modifier,
        contentPadding = pagerState.createPaddingForHorizontalPager(),
        pageSpacing = 8.dp,
    ) { page ->
        if (page == orderCount) {
            // maxCardHeight starts at 0.dp and only grows, so this card takes the height of the
            // tallest order card measured so far and recomposes when a taller one appears.
            ViewAllOrdersCardItem(
                modifier = Modifier.height(maxCardHeight),
                onIntent = onIntent,
            )
            // Fires when the view-all page enters composition, and again only if it leaves
            // composition and comes back.
            LaunchedEffect(page) { onIntent(OrderCardIntent.OnLimitReachedViewed) }
        } else {
            // The index is always below orderCount in this branch, and orderCount never exceeds
            // orders.size, so the lookup stays in range.
            LaunchedEffect(page) {
                onIntent(OrderCardIntent.OnViewed(orderCardUiState.orders[page]))
            }
            OrderCardItem(
                modifier = Modifier.onSizeChanged { size ->
                    val height = with(density) { size.height.toDp() }
                    // Only a strictly larger height is stored, so a shorter card never shrinks the
                    // shared height used by the view-all card.
                    if (height > maxCardHeight) {
                        maxCardHeight = height
                    }
                },
                uhiCard = orderCardUiState.orders[page],
                backgroundColor = fenvotor_on_background,
                onIntent = onIntent,
            )
        }
    }
}

/**
 * Also caps how many orders are paged; reaching it adds the view-all page.
 */
private const val MIN_ORDERS_FOR_MORE = 5

/**
 * Content rows come first, then the action row, with fixed 12dp and 14dp gaps around it. The
 * caller's modifier goes on the inner Column rather than the Card, so the pager's onSizeChanged
 * measures the content column.
 */
@Composable
fun OrderCardItem(
    modifier: Modifier,
    uhiCard: UhiCard,
    backgroundColor: Color,
    onIntent: (OrderCardIntent) -> Unit,
) {
    // Keyed on uhiCard, so the split is recomputed only when a different card arrives; both sealed
    // branches apply the same filter to their own uhiCardRows.
    val cardRows by remember(uhiCard) {
        derivedStateOf {
            when (uhiCard) {
                is UhiCard.OrderCard -> uhiCard.uhiCardRows.filterIsInstance<UhiCardRow.CardRowUhi>()
                is UhiCard.QuoteCard -> uhiCard.uhiCardRows.filterIsInstance<UhiCardRow.CardRowUhi>()
            }
        }
    }

    val actionRows by remember(uhiCard) {
        derivedStateOf {
            val rows = when (uhiCard) {
                is UhiCard.OrderCard -> uhiCard.uhiCardRows.filterIsInstance<UhiCardRow.ActionRowUhi>()
                is UhiCard.QuoteCard -> uhiCard.uhiCardRows.filterIsInstance<UhiCardRow.ActionRowUhi>()
            }
            // Action rows without an action are dropped here, so ActionRow receives only rows it
            // can wire to a click.
            rows.filter { it.uhiOrderAction != null }
        }
    }

    // Quote cards get a dashed border
    val cardModifier = when (uhiCard) {
        is UhiCard.OrderCard -> Modifier
        is UhiCard.QuoteCard -> Modifier.dashedBorder(Color.Black, RoundedCornerShape(16.dp), 1.dp)
    }

    Card(
        modifier = cardModifier,
        shape = RoundedCornerShape(16.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    ) {
        // Background is drawn as a plain rectangle; the Card's 16dp rounded shape clips it.
        Column(modifier = modifier.background(backgroundColor, RectangleShape)) {
            cardRows.forEachIndexed { _, row ->
                CardRow(
                    item = uhiCard,
                    data = row,
                    onIntent = onIntent,
                )
            }
            Spacer(modifier = Modifier.size(12.dp))
            ActionRow(
                actionRows,
                onIntent = onIntent,
                uhiCard = uhiCard,
            )
            Spacer(modifier = Modifier.height(14.dp))
        }
    }
}

/**
 * When the row carries an action, the whole Column becomes clickable and emits OnActionClick with
 * the row title as its label; without one the row is inert.
 */
@Composable
private fun CardRow(
    item: UhiCard,
    data: UhiCardRow.CardRowUhi,
    onIntent: (OrderCardIntent) -> Unit,
) {
    val uhiOrderAction = data.uhiOrderAction

    val modifier = uhiOrderAction?.let { action ->
        Modifier.clickable {
            onIntent(OrderCardIntent.OnActionClick(data.title, item, action))
        }
    } ?: Modifier

    Column(modifier = modifier) {
        Row(verticalAlignment = Alignment.Top) {
            // The badge appears only for a non-null state; capitalize upper-cases the first
            // character using the current locale, so "confirmed" shows as "Confirmed". The outer
            // 16dp padding sits outside the dark background and the inner padding inside it.
            val state = data.state
            if (state != null) {
                Text(
                    text = state.capitalize(Locale.current),
                    modifier = Modifier
                        .padding(16.dp)
                        .background(fenvotor_textColor, RoundedCornerShape(8.dp))
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 18.sp,
                    ),
                )
            }
            // Takes the rest of the Row, holding the badge at the start.
            Spacer(modifier = Modifier.weight(1f))
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Takes all width left in the row; the subtitle is cut to one line with an ellipsis,
            // while the title has no line limit.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = data.title,
                    color = fenvotor_textColor,
                    overflow = TextOverflow.Ellipsis,
                    style = TextStyle(
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 0.25.sp,
                        lineHeight = 28.sp,
                    ),
                )
                Text(
                    text = data.subtitle,
                    color = fenvotor_textColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 20.sp,
                    ),
                )
            }
        }

        Spacer(modifier = Modifier.size(16.dp))

        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Blank information, including whitespace-only, skips the white pill, leaving only the
            // spacers before the image.
            if (data.information.isNotBlank()) {
                Text(
                    text = data.information,
                    modifier = Modifier
                        .background(Color.White, RoundedCornerShape(8.dp))
                        .padding(10.dp),
                    color = fenvotor_textColor,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 16.sp,
                    ),
                )
            }
            // The weighted spacer pushes the image to the end, and the fixed 24dp spacer keeps a
            // minimum gap from the pill.
            Spacer(modifier = Modifier.weight(1f))
            Spacer(modifier = Modifier.size(24.dp))

            // Only URL images are drawn, inside a fixed 120 by 80dp box; Fit scales them to fit
            // without cropping, and a spinner shows while loading.
            when (val uhiImage = data.uhiImage) {
                is UhiImage.Url -> {
                    Box(
                        modifier = Modifier
                            .width(120.dp)
                            .height(80.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        SubcomposeAsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(uhiImage.imageUrl)
                                .crossfade(true)
                                .build(),
                            contentDescription = null,
                            loading = { CircularProgressIndicator() },
                            contentScale = ContentScale.Fit,
                        )
                    }
                }

                null -> Unit
            }
        }
        Spacer(modifier = Modifier.height(10.dp))
    }
}

/**
 * Bottom strip of a card, fixed at 46dp tall. It shows either a row of buttons and image links or,
 * once an image link's label wraps, one full-width overflow button.
 */
@Composable
fun ActionRow(
    actionRowUhis: List<UhiCardRow.ActionRowUhi>,
    onIntent: (OrderCardIntent) -> Unit,
    uhiCard: UhiCard,
    modifier: Modifier = Modifier,
) {
    // Set once an image action's title wraps; all actions then collapse into one overflow button
    var showOverflowButton by remember { mutableStateOf(false) }

    val overflowAction by remember(uhiCard) {
        derivedStateOf {
            val cardRows = when (uhiCard) {
                is UhiCard.OrderCard -> uhiCard.uhiCardRows.filterIsInstance<UhiCardRow.CardRowUhi>()
                is UhiCard.QuoteCard -> uhiCard.uhiCardRows.filterIsInstance<UhiCardRow.CardRowUhi>()
            }
            // A card with no card rows has no overflow action. The overflow button reuses the first
            // card row's action, not any of the action rows.
            cardRows.firstOrNull()?.uhiOrderAction
        }
    }

    Column(
        modifier = Modifier
            .height(46.dp)
            .padding(horizontal = 16.dp),
    ) {
        val action: Action? = overflowAction
        // Both conditions are required: if the first card row has no action, the normal row stays
        // even after a label wraps.
        if (action != null && showOverflowButton) {
            // Logs the overflow once per card shown, running again only when uhiCard changes.
            LaunchedEffect(uhiCard) { onIntent(OrderCardIntent.OnLogOverflow(uhiCard)) }

            // The same localized string serves as the button text and as the label sent with the
            // click.
            val name = stringResource(CoreR.string.order_card_overflow)
            FenvotorButton(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(),
                text = name,
                enabledBackgroundColor = Color.White,
                enabledContentStyle = MaterialTheme.typography.labelLarge.copy(
                    color = fenvotor_black,
                    fontSize = 14.sp,
                ),
                onClick = { onIntent(OrderCardIntent.OnActionClick(name, uhiCard, action)) },
            )
            // Column is inline, so this return leaves ActionRow entirely and skips the divider and
            // the action row below.
            return
        }

        // The thin divider and 10dp gap are shown only when at least one action is an image link.
        if (actionRowUhis.any { actionRow -> actionRow.uhiImage != null }) {
            HorizontalDivider(
                thickness = 0.5.dp,
                color = card_action_border_color,
            )
            Spacer(modifier = Modifier.height(10.dp))
        }

        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // If any action is primary, non-primary buttons wrap their content and the primary
            // ones share the remaining width; if none is, every button gets weight 1 and they
            // split the row evenly. For example, Cancel plus a primary Pay gives a compact Cancel
            // and a wide Pay.
            val hasPrimary = actionRowUhis.any { it.isPrimary }

            actionRowUhis.forEachIndexed { index, row ->
                val rowAction = row.uhiOrderAction ?: return@forEachIndexed

                // Rows without an image become buttons: primary ones are black with white text,
                // the rest white with black text.
                if (row.uhiImage == null) {
                    FenvotorButton(
                        modifier = Modifier
                            .defaultMinSize(minHeight = 1.dp)
                            .fillMaxHeight()
                            .then(if (hasPrimary && !row.isPrimary) Modifier else Modifier.weight(1f)),
                        text = row.title,
                        enabledBackgroundColor = if (row.isPrimary) fenvotor_black else Color.White,
                        enabledContentStyle = MaterialTheme.typography.labelLarge.copy(
                            color = if (row.isPrimary) Color.White else fenvotor_black,
                            fontSize = 14.sp,
                        ),
                        onClick = { onIntent(OrderCardIntent.OnActionClick(row.title, uhiCard, rowAction)) },
                        isFullWith = false, // the weight above sizes the button
                    )
                } else {
                    // Rows with an image become a tappable icon-and-label link instead of a
                    // button, sending the same OnActionClick.
                    Row(
                        modifier = Modifier
                            .fillMaxHeight()
                            .clickable { onIntent(OrderCardIntent.OnActionClick(row.title, uhiCard, rowAction)) },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        when (val uhiImage = row.uhiImage) {
                            is UhiImage.Url -> {
                                AsyncImage(
                                    model = ImageRequest.Builder(LocalContext.current)
                                        .data(uhiImage.imageUrl)
                                        .crossfade(true)
                                        .build(),
                                    contentDescription = row.title,
                                    modifier = Modifier.size(24.dp),
                                )
                            }

                            null -> Unit
                        }
                        Spacer(modifier = Modifier.size(4.dp))
                        // The layout callback drives the overflow. A label laid out on more than
                        // one line sets showOverflowButton, and the next composition takes the
                        // early return above. Nothing here sets the flag back to false.
                        Text(
                            text = row.title,
                            style = MaterialTheme.typography.labelLarge.copy(
                                color = fenvotor_textColor,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                            ),
                            onTextLayout = { result ->
                                if (result.lineCount > 1) {
                                    showOverflowButton = true
                                }
                            },
                        )
                    }
                }

                // The index counts every row in the list, including any skipped for having no
                // action.
                if (index != actionRowUhis.lastIndex) {
                    Spacer(modifier = Modifier.size(16.dp))
                }
            }
        }
    }
}

/**
 * Its height comes from the pager through modifier. That modifier is applied to the inner Column,
 * so the centered content sits in the middle of that height; the button emits OnViewOrdersClick.
 */
@Composable
private fun ViewAllOrdersCardItem(
    modifier: Modifier,
    onIntent: (OrderCardIntent) -> Unit,
) {
    Card(
        modifier = Modifier,
        shape = RoundedCornerShape(16.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    ) {
        Column(
            modifier = modifier.background(fenvotor_on_background, RectangleShape),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                painter = painterResource(R.drawable.multiple_orders),
                contentDescription = stringResource(CoreR.string.multiple_orders),
                tint = fenvotor_headers,
            )
            Spacer(modifier = Modifier.size(16.dp))
            Text(
                text = stringResource(CoreR.string.you_have_multiple_orders),
                color = fenvotor_headers,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.25.sp,
                lineHeight = 24.sp,
            )
            Spacer(modifier = Modifier.size(8.dp))
            Text(
                text = stringResource(CoreR.string.visit_the_orders_tab_to_view_manage_or_make_changes_to_your_reservations),
                modifier = Modifier.padding(horizontal = 24.dp),
                color = fenvotor_headers,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
            )
            Spacer(modifier = Modifier.size(16.dp))
            FenvotorButton(
                modifier = Modifier,
                text = stringResource(CoreR.string.view_all_orders),
                enabledBackgroundColor = Color.White,
                enabledContentStyle = MaterialTheme.typography.labelLarge.copy(
                    color = fenvotor_headers,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 16.sp,
                ),
                onClick = { onIntent(OrderCardIntent.OnViewOrdersClick) },
            )
        }
    }
}

/**
 * Whether anything draws depends on hasOrders, because OrderCard returns before composing anything
 * when it is false.
 */
@Preview(showBackground = true)
@Composable
private fun SampleEmptyOrderCard() {
    AppTheme {
        OrderCard(OrderCardUiState(emptyList()), onIntent = {})
    }
}

@OptIn(ExperimentalSerializationApi::class)
@Preview(showBackground = true)
@Composable
private fun SampleOrderCard() {
    // Decodes the bundled JSON on every composition of the preview; use closes the raw stream
    // afterwards, even if decoding throws.
    val sampleOrderCards: List<UhiCard> = LocalContext.current.resources
        .openRawResource(R.raw.mock_order_cards).use { stream ->
            sampleJson.decodeFromStream(ListSerializer(UhiCard.serializer()), stream)
        }
    AppTheme {
        Box(
            modifier = Modifier
                .background(Color.White, RectangleShape)
                .padding(vertical = 16.dp),
        ) {
            OrderCard(OrderCardUiState(sampleOrderCards), onIntent = { })
        }
    }
}

/**
 * Built on first access and reused by every later decode.
 */
private val sampleJson by lazy {
    Json {
        // ignoreUnknownKeys skips fields the models don't declare, and isLenient accepts relaxed
        // syntax such as unquoted strings, so the mock file need not match the models exactly.
        ignoreUnknownKeys = true
        explicitNulls = true
        encodeDefaults = true
        isLenient = true
        allowStructuredMapKeys = true
    }
}
