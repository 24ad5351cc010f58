/*
 * A debug screen that shows a grid of SVG icons loaded from URLs, with a sample order card below
 * it. The public composable gets its view model from Hilt, collects the UI state and wraps a
 * stateless overload of the same name in a scaffold with a back button. Tapping a cell sends an
 * OnSvgClick intent carrying that URL. The state's selectedSvgs decides which icons get the brand
 * tint, and the card is rebuilt whenever it changes. SvgIcon loads each URL through Coil and draws
 * the result as a tinted Icon.
 */
package com.fenvotor.android.myuhaul.feature.debugmenu.svgtester

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar
import com.fenvotor.android.myuhaul.core.component.FenvotorBackButton
import com.fenvotor.android.myuhaul.core.component.style.LocalTheme
import com.fenvotor.android.myuhaul.core.component.theme.AppTheme
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_on_background
import com.fenvotor.android.myuhaul.feature.home.presentation.order.ordercard.OrderCardItem

@Composable
fun OrderCardSvgTesterScreen(
    onNavigateUp: () -> Unit,
    modifier: Modifier = Modifier,
    model: OrderCardSvgTesterViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, and the delegate makes each new
    // state trigger recomposition.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    Scaffold(
        modifier = modifier.systemBarsPadding().fillMaxSize(),
        topBar = {
            FenvotorAppBar(
                title = { Text("Svg Tester") },
                navigationIcon = {
                    FenvotorBackButton(onClick = onNavigateUp)
                },
            )
        },
    ) { paddingValues ->
        OrderCardSvgTesterScreen(
            uiState = uiState,
            onIntent = model::onIntent,
            modifier = Modifier.padding(paddingValues),
        )
    }
}

@Composable
private fun OrderCardSvgTesterScreen(
    uiState: OrderCardSvgTesterUiState,
    onIntent: (SvgTestIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The grid's weight(1f) lets it take whatever height the card box leaves, so the card stays at
    // the bottom. The padded modifier goes on the grid, not on this Column.
    Column {
        LazyVerticalGrid(
            columns = GridCells.Adaptive(96.dp),
            modifier = modifier
                .weight(1f)
                .background(Color.White)
                .padding(horizontal = 16.dp),
        ) {
            // Each URL gets one cell. For example, "…/icons/truck.svg" is labelled "truck", and
            // "a.b.svg" is labelled "a".
            items(uiState.svgUrls) { url ->
                // Label is the file name without its path and extension
                val name = url.split("/").last().split(".").first()
                Column(
                    modifier = Modifier
                        .padding(vertical = 8.dp)
                        .clickable { onIntent(SvgTestIntent.OnSvgClick(url)) },
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    SvgIcon(url, uiState.selectedSvgs.contains(url))
                    Text(
                        text = name,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                    )
                }
            }
        }

        Box(
            modifier = Modifier
                .background(Color.Gray)
                .padding(16.dp),
        ) {
            // When the selection set changes, key makes the card a new composition, so state it
            // remembered is dropped and it is built again from getSampleOrderCard().
            key(uiState.selectedSvgs) {
                // The last argument is a click handler that does nothing.
                OrderCardItem(
                    Modifier,
                    uiState.getSampleOrderCard(),
                    fenvotor_on_background,
                    { },
                )
            }
        }
    }
}

/**
 * Renders the stateless screen with a default state and ignores all intents.
 */
@Composable
fun SampleSvgTestScreen() {
    AppTheme {
        OrderCardSvgTesterScreen(
            uiState = OrderCardSvgTesterUiState(),
            onIntent = {},
        )
    }
}

@Composable
private fun SvgIcon(url: String, selected: Boolean) {
    SubcomposeAsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(url)
            .crossfade(true)
            .build(),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        success = {
            val tint = if (selected) LocalTheme.current.brand600 else LocalContentColor.current
            Icon(
                painter = it.painter,
                contentDescription = null,
                tint = tint,
            )
        },
    )
}
