package com.fenvotor.android.myuhaul.core.component

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.urbanairship.embedded.AirshipEmbeddedView
import com.urbanairship.embedded.AirshipEmbeddedViewState
import com.urbanairship.embedded.rememberAirshipEmbeddedViewState
import com.fenvotor.android.myuhaul.core.data.model.UhiAirshipData
import kotlinx.coroutines.delay
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * A composable that renders an embedded Airship view with a shimmer fallback.
 *
 * This component wraps the [AirshipEmbeddedView] composable and provides:
 * - A [FenvotorShimmerPlaceholder] as the fallback content
 * - Visibility reporting based on the measured height of the embedded view
 * - Size change monitoring for dynamic content
 *
 * The shimmer is shown from the start. If [UhiAirshipData.hasData] is false, it is hidden
 * once [timeoutForShimmer] has passed; if data is available, it stays enabled.
 * The callback receives `true` whenever the embedded view has a height greater than zero.
 *
 * Note: [data] is used both to obtain the embedId via [UhiAirshipData.embeddedId] and to
 * observe when content becomes available via [UhiAirshipData.hasData].
 *
 * @param data The wrapper containing the Airship view data.
 * @param embedState The state of the embedded view.
 * Defaults to [rememberAirshipEmbeddedViewState] created from the embedded id of [data].
 * @param modifier Modifier for the wrapper container.
 * @param contentModifier Modifier for the shimmer placeholder.
 * @param placeholderHeight Height for the shimmer placeholder (default: 140.dp).
 * @param timeoutForShimmer Time after which the shimmer placeholder is hidden when there is no data (default: 5 seconds).
 * @param heightProvider Optional height provider for the embedded view.
 * @param onViewVisible Visibility callback, called when the view height changes.
 * Defaults to no-op lambda.
 */
@SuppressLint("ComposeParameterOrder")
@Composable
fun FenvotorEmbeddedContent(
    data: UhiAirshipData,
    embedState: AirshipEmbeddedViewState = rememberAirshipEmbeddedViewState(data.embeddedId),
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    placeholderHeight: Dp = 140.dp,
    timeoutForShimmer: Duration = 5.seconds,
    heightProvider: (() -> Int?)? = null,
    onViewVisible: (Boolean) -> Unit = { _ -> },
) {
    // Not keyed on data, so the value carries over when data changes. Only the effect below
    // updates it, and it stays false until hasData becomes true again.
    var showEmbeddedContent by remember { mutableStateOf(true) }
    // 0 means not yet measured and is reported as not visible.
    val contentHeight = remember { mutableIntStateOf(0) }

    // Keyed on hasData, so a change cancels the running effect. If hasData turns true 3 seconds
    // into a 5-second wait, the pending delay is dropped and the shimmer stays.
    LaunchedEffect(data.hasData) {
        if (data.hasData) {
            // Content is available → keep the placeholder enabled
            showEmbeddedContent = true
        } else {
            // No content yet → hide the placeholder after the timeout
            delay(timeoutForShimmer)
            showEmbeddedContent = false
        }
    }

    // Notify visibility whenever the measured content height changes.
    LaunchedEffect(contentHeight.intValue) {
        // Runs once on entry with height 0, so the callback first receives false. After that it
        // runs only when the measured height actually changes, so repeated equal sizes do not
        // re-notify.
        onViewVisible(contentHeight.intValue > 0)
    }

    Box(modifier = modifier) {
        // Always composed; its measured height drives the visibility callback.
        AirshipEmbeddedView(
            embedState = embedState,
            heightProvider = heightProvider,
            fallback = {
                if (showEmbeddedContent) {
                    // contentModifier comes after the fixed width and height, so it cannot make
                    // the placeholder larger than placeholderHeight.
                    FenvotorShimmerPlaceholder(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(placeholderHeight)
                            .then(contentModifier)
                    )
                }
            },
            modifier = Modifier.onSizeChanged { size -> contentHeight.intValue = size.height }
        )
    }
}
