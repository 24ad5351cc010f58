/*
 * Draws a 180dp-high banner with three parts: a hero image filling the box, a three-line white
 * bold prompt centered vertically at the left edge, and a wrap-width sign-in button at the bottom
 * center. The button click is the only behavior. It first calls the navigation callback, then
 * reports the tap through the tracking callback with the button's localized label and two fixed
 * strings. Both callbacks come from the caller, so the composable holds no state of its own.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation

import android.annotation.SuppressLint

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenvotor.android.myuhaul.core.component.R as ComponentResources
import com.fenvotor.android.myuhaul.core.component.FenvotorButton
import com.fenvotor.android.myuhaul.core.component.theme.gray_border
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.feature.home.R as HomeResources

/*
* Hero image with a three-line sign-in prompt on the left and a "Sign in" button at the bottom.
* Tapping the button navigates to login and reports the tap.
* */
@SuppressLint("ComposeModifierMissing")
@Composable
internal fun SignInHeroImageSection(
    onNavToLoginIn: () -> Unit,
    trackButtonTappedEvent: (String, String, String) -> Unit
) {
    // The context is captured during composition because stringResource cannot be called inside
    // the onClick lambda. The click handler uses it to resolve the label when the tap happens.
    val context = LocalContext.current
    // Box stacks its children in declaration order, so the image is drawn first and the text and
    // button overlay it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(180.dp)
    )
    {
        // Fit keeps the whole image visible inside the 180dp box, which may leave empty bands. A
        // null content description marks the image as decorative for accessibility.
        Image(
            painter = painterResource(HomeResources.drawable.hero),
            contentDescription = null,
            contentScale = ContentScale.Fit,
            modifier = Modifier.fillMaxSize(),
        )

        // The 8dp bottom padding is part of the centered region, so the text block sits about 4dp
        // above the true vertical center.
        Column(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(
                    start = 8.dp,
                    bottom = 8.dp
                )
        ) {
            // All three lines repeat the same white, 20sp bold override of titleLarge, so any
            // style change must be made in each one.
            Text(
                text = stringResource(ComponentResources.string.moving_is_easier),
                style = fenvotorTypography.titleLarge.copy(
                    color = Color.White,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
            )
            Text(
                text = stringResource(ComponentResources.string.when_you_re),
                style = fenvotorTypography.titleLarge.copy(
                    color = Color.White,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
            )
            Text(
                text = stringResource(ComponentResources.string.signed_in),
                style = fenvotorTypography.titleLarge.copy(
                    color = Color.White,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }
        // Padding is applied before the border, so the 1dp rounded border wraps the button itself
        // and the 16dp gap lies outside it.
        FenvotorButton(
            text = stringResource(ComponentResources.string.sign_in),
            enabledContentStyle = MaterialTheme.typography.labelLarge.copy(
                color = Color.White,
                fontSize = 14.sp
            ),
            minHeight = 32.0,
            isFullWith = false,
            onClick = {
                onNavToLoginIn()
                val signInContentDesc = context.getString(ComponentResources.string.sign_in)

                trackButtonTappedEvent(
                    signInContentDesc,
                    "Home",
                    "SignIn"
                )
            },
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 16.dp)
                .border(BorderStroke(1.dp, gray_border), RoundedCornerShape(8.dp))
        )
    }
}
