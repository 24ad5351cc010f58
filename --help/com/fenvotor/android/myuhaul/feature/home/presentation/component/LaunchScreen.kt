package com.fenvotor.android.myuhaul.feature.home.presentation.component

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.fenvotor.android.myuhaul.core.component.password.fenvotorOrange
import com.fenvotor.android.myuhaul.core.component.shimmerLoadingAnimation
import com.fenvotor.android.myuhaul.core.component.theme.placeholder_color
import com.fenvotor.android.myuhaul.core.component.toPlaceHolderStyle

@Composable
fun ServicesPlaceHolder(modifier: Modifier = Modifier) {
    Column(modifier) {
        Spacer(Modifier.toPlaceHolderStyle().fillMaxWidth().height(10.dp))
        // Padding comes before the style and size, so the styled bar stays 180x10dp inside a
        // 196x42dp footprint.
        Spacer(Modifier.padding(start = 16.dp, top = 32.dp).toPlaceHolderStyle().size(180.dp, 10.dp))
        Row(Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 32.dp)) {
            // Each column is 116dp (100 plus 2x8 padding), so three of them plus the row padding
            // need 364dp.
            repeat(3) {
                Column(
                    Modifier
                        .padding(horizontal = 8.dp),
                ) {
                    // Clip comes before the shimmer so whatever it draws is cut to the 100dp
                    // circle.
                    Spacer(Modifier
                        .clip(CircleShape)
                        .shimmerLoadingAnimation()
                        .size(100.dp)
                    )
                    Spacer(Modifier.padding(start = 8.dp, top = 16.dp).toPlaceHolderStyle().size(70.dp, 10.dp))
                    Spacer(Modifier.padding(start = 8.dp, top = 8.dp).toPlaceHolderStyle().size(40.dp, 10.dp))
                }
            }
        }
    }
}

@Composable
fun CapsuleButtonsPlaceHolder(modifier: Modifier = Modifier) {
    Row(
        modifier
        .padding(horizontal = 8.dp, vertical = 16.dp)
        .fillMaxWidth()
    ) {
        // Three 130dp slots plus the row's 16dp of horizontal padding need 406dp of width.
        repeat(3) {
            // Size comes before padding, so each slot is 130dp wide and the border is drawn around
            // the inner 114dp.
            Box(
                Modifier
                    .size(130.dp, 40.dp)
                    .padding(horizontal = 8.dp)
                    .border(
                        width = 1.dp,
                        color = placeholder_color,
                        shape = RoundedCornerShape(CornerSize(6.dp))
                    ),
                contentAlignment = Alignment.Center
            ) {
                Spacer(
                    Modifier
                        .clip(RoundedCornerShape(CornerSize(4.dp)))
                        .size(80.dp, 10.dp)
                        .shimmerLoadingAnimation(fenvotorOrange)
                )
            }
        }
    }
}
@Preview
@Composable
fun LaunchScreenHomeContentPreView() {
    LaunchScreenHomeContent()
}

@Composable
fun LaunchScreenHomeContent(modifier: Modifier = Modifier) {
    Column(
        modifier.fillMaxSize()
    ) {
        Spacer(modifier = Modifier.height(100.dp))
        Spacer(modifier = Modifier
            .toPlaceHolderStyle()
            .fillMaxWidth()
            .height(10.dp)
        )
        CapsuleButtonsPlaceHolder()
        ServicesPlaceHolder()
        ServicesPlaceHolder()
        Spacer(modifier = Modifier
            .toPlaceHolderStyle()
            .fillMaxWidth()
            .height(10.dp)
        )
        Spacer(
            Modifier
                .padding(start = 16.dp, top = 32.dp)
                .toPlaceHolderStyle()
                .size(180.dp, 10.dp)
        )
    }
}


@Preview
@Composable
fun ToolbarPlaceHolderPreview() {
    ToolbarPlaceholder()
}

@Composable
fun ToolbarPlaceholder(modifier: Modifier = Modifier) {
    // The status bar inset is added inside the modifier chain, so the placeholder bars start below
    // the status bar.
    Column(
        modifier.fillMaxWidth().statusBarsPadding()
    ) {
        // Size is set before padding, so the styled area is the inner 128x12dp (160 minus 2x16, 64
        // minus 2x26) inside a 160x64dp slot.
        Spacer(
            Modifier
                .size(160.dp, 64.dp)
                .padding(horizontal = 16.dp, vertical = 26.dp)
                .toPlaceHolderStyle()
        )
        Spacer(
            Modifier
                .toPlaceHolderStyle()
                .fillMaxWidth()
                .height(1.dp)
        )

    }
}
