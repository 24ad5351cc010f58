/*
 * Renders a card described by a Component.Card as a tappable row with an image, a title, a
 * subtitle and an optional trailing chevron. The first overload decides what a tap does from the
 * card's action: native features and URLs go to their own callbacks, and any other action type
 * throws NotImplementedError. It then hands that decision to the second overload, which lays out
 * the row and reports each tap with the whole card.
 */
package com.fenvotor.android.myuhaul.core.component

import androidx.compose.ui.text.font.FontWeight
import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.sharp.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.imageLoader
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.core.extension.onClickAnimated
import com.fenvotor.android.myuhaul.core.network.embedded.Action
import com.fenvotor.android.myuhaul.core.network.embedded.Component
import kotlin.NotImplementedError

/**
 * The `when` runs inside the click lambda, so the action is checked on each tap rather than during
 * composition. For example, a card whose action is an Action.Url calls onNavigateToUrl with that
 * same Url.
 */
@SuppressLint("ComposeParameterOrder")
@Composable
fun DynamicCardItem(
    onNavigateToNativeFeature: (Action.NativeFeature) -> Unit,
    onNavigateToUrl: (Action.Url) -> Unit,
    dynamicCard: Component.Card,
    modifier: Modifier = Modifier,
    expanded: Boolean = true
) =
    DynamicCardItem(
        onCardClick = { _ ->
            when (val action = dynamicCard.action) {
                is Action.NativeFeature -> onNavigateToNativeFeature(action)
                is Action.Url -> onNavigateToUrl(action)
                else -> throw NotImplementedError()
            }
        },
        dynamicCard = dynamicCard,
        modifier = modifier,
        expanded = expanded
    )

/**
 * The caller's modifier comes first in the chain, ahead of the white background, the animated
 * click and the 16 dp padding, so any size the caller sets bounds the whole tappable area.
 */
@SuppressLint("ComposeParameterOrder")
@Composable
fun DynamicCardItem(
    onCardClick: (Component.Card) -> Unit,
    dynamicCard: Component.Card,
    modifier: Modifier = Modifier,
    expanded: Boolean = true
) {
    // The context supplies Coil's shared image loader to AsyncImage.
    val context = LocalContext.current
    val cardModifier = modifier.background(Color.White)
    Row(
        modifier = cardModifier.onClickAnimated { onCardClick(dynamicCard) }.padding(16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image is a fixed 40 dp square, and the subtitle doubles as its content description.
        AsyncImage(
            model = dynamicCard.imageUrl,
            contentDescription = dynamicCard.subtitle,
            imageLoader = context.imageLoader,
            modifier = Modifier.size(40.dp)
        )
        // weight(1f) gives the text column whatever width is left after the image and chevron,
        // which keeps the chevron at the right edge.
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp).weight(1f)
        ) {
            // The title is cut to one line with an ellipsis, and the subtitle to two.
            Text(
                text = dynamicCard.title,
                modifier = Modifier.padding(bottom = 8.dp),
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = fenvotorTypography.titleMedium
            )
            Text(
                text = dynamicCard.subtitle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = fenvotorTypography.bodySmall
            )
        }
        // Because expanded defaults to true, the chevron shows unless the caller passes false; it
        // is decorative, so its description is null.
        if (expanded) {
            Icon(imageVector = Icons.Sharp.ChevronRight, contentDescription = null)
        }
    }
}

@Preview
@Composable
fun DynamicCardItemPreview() {
    // The preview uses no-op handlers and a sample card.
    DynamicCardItem(
        onNavigateToNativeFeature = { feature -> },
        onNavigateToUrl = { url -> },
        dynamicCard = Component.Card(
            title = "Title",
            subtitle = "Subtitle",
            imageUrl = "https://via.placeholder.com/150",
            action = Action.Unknown
        )
    )
}
