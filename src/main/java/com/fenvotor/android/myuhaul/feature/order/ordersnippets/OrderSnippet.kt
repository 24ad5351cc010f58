/*
 * Renders the list of order cards and turns taps on them into intents. OrderSnippets places one
 * card per OrderSnippet in a lazy list. Each card splits its order's rows into snippet rows, drawn
 * one by one by SnippetRow, and action rows that carry an action, drawn together by ActionRow.
 * Every tappable element emits OrderSnippetIntent.OnActionClick with the tapped title, the order
 * and its action. OrderSnippets then wraps that intent in SnippetHomeIntent.OnOrderSnippetIntent
 * for its caller. The preview decodes sample snippets from a raw resource using a lenient Json
 * setup.
 */
package com.fenvotor.android.myuhaul.feature.order.ordersnippets

import com.cyvalia.mobileapi.order.model.ordersnippet.UhiOrderSnippetOrder
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.fenvotor.android.myuhaul.core.component.FenvotorButton
import com.fenvotor.android.myuhaul.core.component.theme.card_action_border_color
import com.fenvotor.android.myuhaul.core.component.theme.gray_border
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_black
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_on_background
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_textColor
import com.fenvotor.android.myuhaul.feature.order.R
import com.cyvalia.mobileapi.order.model.UhiImage
import com.cyvalia.mobileapi.order.model.ordersnippet.UhiOrderSnippet
import com.cyvalia.mobileapi.order.model.ordersnippet.UhiOrderSnippetRow
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream

// Wrapper class for the network model that associates it with its UI specific filter type
data class OrderSnippet(
    val uhiOrder: UhiOrderSnippetOrder,
    val orderType: SnippetFiltersEnum,
)

/**
 * Json configuration for the preview's sample data. Unknown keys are ignored, and lenient parsing
 * accepts input that strict parsing rejects, such as unquoted strings. It is built lazily, so it
 * is only created when first used.
 */
@OptIn(ExperimentalSerializationApi::class)
private val sampleJson by lazy {
    Json {
        ignoreUnknownKeys = true
        explicitNulls = true
        encodeDefaults = true
        isLenient = true
        allowStructuredMapKeys = true
    }
}

@Composable
private fun OrderSnippet(
    order: UhiOrderSnippetOrder,
    backgroundColor: Color,
    onIntent: (OrderSnippetIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // This is keyed on order, so the filtering reruns when a different order is passed. The
    // SnippetRowUhi entries keep their original order.
    val rows by remember(order) {
        derivedStateOf {
            order.uhiOrderSnippetRows.filterIsInstance<UhiOrderSnippetRow.SnippetRowUhi>()
        }
    }

    // Action rows whose action is null are dropped here, so every row handed to ActionRow can emit
    // a click intent.
    val actions by remember(order) {
        derivedStateOf {
            order.uhiOrderSnippetRows
                .filterIsInstance<UhiOrderSnippetRow.ActionRowUhi>()
                .filter { it.uhiOrderAction != null }
        }
    }
    Card(
        shape = RoundedCornerShape(16.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    ) {
        // The caller's modifier and the background colour go on the inner Column, inside the
        // card's 16dp rounded shape.
        Column(modifier = modifier.background(backgroundColor)) {
            // Snippet rows are drawn in list order above the action row. If there are none, the
            // card starts directly with the 12dp spacer.
            rows.forEach { row ->
                SnippetRow(
                    order = order,
                    uhi = row,
                    onIntent = onIntent,
                )
            }
            Spacer(modifier = Modifier.size(12.dp))
            ActionRow(
                actionRowUhis = actions.toImmutableList(),
                onIntent = onIntent,
                uhiOrder = order,
            )
            Spacer(modifier = Modifier.size(14.dp))
        }
    }
}

@Composable
fun ActionRow(
    actionRowUhis: ImmutableList<UhiOrderSnippetRow.ActionRowUhi>,
    onIntent: (OrderSnippetIntent) -> Unit,
    uhiOrder: UhiOrderSnippetOrder,
    modifier: Modifier = Modifier,
) {
    // The 46dp height is shared by the optional divider, its 10dp spacer and the row of actions.
    // When the divider shows, children that fill the height get about 46 − 0.5 − 10 = 35.5dp.
    Column(
        modifier = Modifier
            .height(46.dp)
            .padding(horizontal = 16.dp)
    ) {
        // The divider appears only when at least one action has an image, that is, when some
        // actions are drawn as icon-and-text rows rather than buttons.
        if (actionRowUhis.any { it.uhiImage != null }) {
            HorizontalDivider(thickness = 0.5.dp, color = card_action_border_color)
            Spacer(modifier = Modifier.size(10.dp))
        }
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // When a primary action exists, only it takes the remaining width
            val hasPrimary = actionRowUhis.any { it.isPrimary }
            // Gaps are placed by position. With three actions, 16dp spacers follow indexes 0 and 1
            // but not index 2.
            actionRowUhis.forEachIndexed { index, uhi ->
                val action = uhi.uhiOrderAction ?: return@forEachIndexed
                val icon = uhi.uhiImage
                // A row without an image becomes a button. A row with any image becomes a
                // clickable row of icon and text.
                when (icon) {
                    // Primary buttons are black with white text and no border. Other buttons are
                    // white with black text and a 1dp gray rounded border. With no primary action,
                    // every button gets weight 1, so two buttons split the width evenly. With a
                    // primary action, secondary buttons keep their natural width and the primary
                    // fills the rest.
                    null -> FenvotorButton(
                        modifier = Modifier
                            .defaultMinSize(minHeight = 1.dp)
                            .fillMaxHeight()
                            .then(if (hasPrimary && !uhi.isPrimary) Modifier else Modifier.weight(1f))
                            .then(if (!uhi.isPrimary) Modifier.border(BorderStroke(1.dp, gray_border), RoundedCornerShape(8.dp)) else Modifier),
                        text = uhi.title,
                        enabledBackgroundColor = if (uhi.isPrimary) fenvotor_black else Color.White,
                        enabledContentStyle = MaterialTheme.typography.labelLarge.copy(
                            color = if (uhi.isPrimary) Color.White else fenvotor_black,
                            fontSize = 14.sp,
                        ),
                        onClick = { onIntent.invoke(OrderSnippetIntent.OnActionClick(uhi.title, uhiOrder, action)) },
                        isLoading = false,
                        isFullWith = false, // the weight above sizes the button
                    )
                    else -> {
                        Row(
                            modifier = Modifier
                                .fillMaxHeight()
                                .clickable {
                                    onIntent.invoke(OrderSnippetIntent.OnActionClick(uhi.title, uhiOrder, action))
                                },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Only URL images are loaded, at 24dp with a crossfade. Other image
                            // kinds show the title alone.
                            if (icon is UhiImage.Url) {
                                AsyncImage(
                                    model = ImageRequest.Builder(LocalContext.current)
                                        .data(icon.imageUrl)
                                        .crossfade(true)
                                        .build(),
                                    contentDescription = uhi.title,
                                    modifier = Modifier.size(24.dp),
                                )
                                Spacer(modifier = Modifier.size(4.dp))
                            }
                            Text(
                                text = uhi.title,
                                style = MaterialTheme.typography.labelLarge.copy(
                                    color = fenvotor_textColor,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Normal,
                                ),
                            )
                        }
                    }
                }
                if (index != actionRowUhis.lastIndex) {
                    Spacer(modifier = Modifier.size(16.dp))
                }
            }
        }
    }
}

@Composable
fun OrderSnippets(
    uhiOrderSnippets: ImmutableList<OrderSnippet>,
    onIntent: (SnippetHomeIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 10dp content padding surrounds the whole list, and the 10dp spacer below adds the same
    // gap between cards.
    LazyColumn(
        contentPadding = PaddingValues(10.dp)
    ) {
        // Every card uses the fenvotor_on_background colour. Each card's OrderSnippetIntent is
        // wrapped in SnippetHomeIntent.OnOrderSnippetIntent before it reaches the caller.
        itemsIndexed(
            items = uhiOrderSnippets,
        ) { index, snippet ->
            OrderSnippet(
                order = snippet.uhiOrder,
                backgroundColor = fenvotor_on_background,
                onIntent = { onIntent(SnippetHomeIntent.OnOrderSnippetIntent(it)) }
            )
            if (index != uhiOrderSnippets.lastIndex) {
                Spacer(modifier = Modifier.size(10.dp))
            }
        }
    }
}

@OptIn(ExperimentalSerializationApi::class)
@Preview
@Composable
private fun OrderSnippetsPreview() {
    val context = LocalContext.current
    val res = context.resources

    // Opens the raw mock resource and decodes it as a list of UhiOrderSnippet with sampleJson. The
    // use call closes the stream after decoding.
    res.openRawResource(R.raw.mock_order_snippets).use {
        sampleJson.decodeFromStream<List<UhiOrderSnippet>>(it)
    }
}

/**
 * Loads the image at url into a circle of the given size (60dp by default). The image is cropped
 * to fill the circle and outlined with a 1dp gray border.
 */
@Composable
fun RoundedAvatar(url: String, modifier: Modifier = Modifier, size: Dp = 60.dp) {
    AsyncImage(
        model = url,
        contentDescription = "Avatar",
        modifier = Modifier
            .size(size)
            .clip(CircleShape)
            .border(1.dp, Color.Gray, CircleShape),
        contentScale = ContentScale.Crop,
    )
}

@Composable
private fun SnippetRow(
    order: UhiOrderSnippetOrder,
    uhi: UhiOrderSnippetRow.SnippetRowUhi,
    onIntent: (OrderSnippetIntent) -> Unit,
) {
    // When the row has no action, neither the row nor its chevron button emits anything. When it
    // has one, both emit the same OnActionClick.
    val action = uhi.uhiOrderAction

    Column(
        modifier = when (action) {
            null -> Modifier
            else -> Modifier.clickable {
                onIntent.invoke(OrderSnippetIntent.OnActionClick(uhi.title, order, action))
            }
        },
    ) {
        Row {
            // The status chip is drawn only when state is present. The weighted Spacer after it
            // takes the rest of the row, so the chip stays at the start.
            uhi.state?.let {
                // Past orders, matched by type "pastOrder" in any letter case, get a dark chip
                // with white text. All other types get a white chip with black text.
                val isPastOrder = order.type.equals("pastOrder", ignoreCase = true)
                // The text is capitalized using the first of the current locales. The first 16dp
                // padding sits outside the background and spaces the chip from the card edges. The
                // 6dp/2dp padding after it sits inside the coloured area.
                Text(
                    text = it.capitalize(LocaleList.current[0]),
                    modifier = Modifier
                        .padding(16.dp)
                        .background(
                            color = if (isPastOrder) fenvotor_textColor else Color.White,
                            shape = RoundedCornerShape(8.dp),
                        )
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                    color = if (isPastOrder) Color.White else Color.Black,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 18.sp,
                    ),
                )
            }
            Spacer(modifier = Modifier.weight(1f))
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only URL images draw an avatar. Other image kinds leave the slot empty.
            uhi.uhiImage?.let { icon ->
                if (icon is UhiImage.Url) {
                    RoundedAvatar(icon.imageUrl)
                }
            }
            // The text column (weight 1) and the chevron button (weight 0.1) share the width left
            // after the avatar and the 5dp gaps. The column gets about 1/1.1 ≈ 91% of it and the
            // button about 9%.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = uhi.title,
                    color = fenvotor_textColor,
                    style = TextStyle(
                        fontSize = 20.sp,
                        fontWeight = FontWeight.SemiBold,
                        letterSpacing = 0.25.sp,
                        lineHeight = 28.sp,
                    ),
                )
                Spacer(modifier = Modifier.size(10.dp))
                // The subtitle is cut to one line with an ellipsis, while the title can wrap.
                Text(
                    text = uhi.subtitle,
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
            IconButton(
                onClick = {
                    uhi.uhiOrderAction?.let {
                        onIntent.invoke(OrderSnippetIntent.OnActionClick(uhi.title, order, it))
                    }
                },
                modifier = Modifier.weight(0.1f),
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = null,
                )
            }
        }
        Spacer(modifier = Modifier.size(10.dp))
    }
}
