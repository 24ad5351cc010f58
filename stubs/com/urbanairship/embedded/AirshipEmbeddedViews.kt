// Stand-in for Airship's embedded-content composables (com.urbanairship, not served on Maven Central), written
// from the app's calls: with no Airship backend no embedded content is ever pending, so a view shows its fallback
// and a view group hands its content an empty list.
package com.urbanairship.embedded

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/** The state of one embedded view, by its embedded id. */
class AirshipEmbeddedViewState(val embeddedId: String)

/** The state of a group of embedded views sharing one embedded id. */
class AirshipEmbeddedViewGroupState(val embeddedId: String)

/** One view of a group: its info and its content. */
class EmbeddedViewItem(val info: AirshipEmbeddedInfo, val content: @Composable () -> Unit)

@Composable
fun rememberAirshipEmbeddedViewState(embeddedId: String): AirshipEmbeddedViewState =
    remember(embeddedId) { AirshipEmbeddedViewState(embeddedId) }

@Composable
fun rememberAirshipEmbeddedViewGroupState(embeddedId: String): AirshipEmbeddedViewGroupState =
    remember(embeddedId) { AirshipEmbeddedViewGroupState(embeddedId) }

/** Shows the pending embedded content of [embedState], else [fallback]. */
@Composable
fun AirshipEmbeddedView(
    embedState: AirshipEmbeddedViewState,
    modifier: Modifier = Modifier,
    heightProvider: (() -> Int?)? = null,
    fallback: (@Composable () -> Unit)? = null,
) {
    Box(modifier) { fallback?.invoke() }
}

/** Hands [content] the pending views of [state]. */
@Composable
fun AirshipEmbeddedViewGroup(
    state: AirshipEmbeddedViewGroupState,
    modifier: Modifier = Modifier,
    content: @Composable (List<EmbeddedViewItem>) -> Unit,
) {
    Box(modifier) { content(emptyList()) }
}
