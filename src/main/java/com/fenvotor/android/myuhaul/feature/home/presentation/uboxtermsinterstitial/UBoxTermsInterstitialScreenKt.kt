/*
 * Renders the U-Box terms interstitial: a logo, a bold title and a terms paragraph with tappable
 * text, then an agree-and-continue button at the bottom. The screen holds no state and only
 * reports taps upward. A tap on the terms text calls onOpenTerms with a fixed Action.Url. The
 * button calls onNavToHome, so the caller decides what opening the terms or agreeing does.
 */
@file:JvmName("UBoxTermsInterstitialScreenKt")

package com.fenvotor.android.myuhaul.feature.home.presentation.uboxtermsinterstitial

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.fenvotor.android.myuhaul.core.ClickableText
import com.fenvotor.android.myuhaul.core.component.R as ComponentResources
import com.fenvotor.android.myuhaul.core.component.FenvotorButton
import com.fenvotor.android.myuhaul.core.component.style.LocalTheme
import com.fenvotor.android.myuhaul.core.network.embedded.Action
import com.fenvotor.android.myuhaul.feature.home.R as ResourceIds

@Composable
fun UBoxTermsInterstitialScreen(
    onOpenTerms: (url: Action.Url) -> Unit,
    onNavToHome: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The theme is read once and supplies the typography and link colour used below.
    val theme = LocalTheme.current

    // The padding is applied before fillMaxSize, so the children span the screen width less 28dp
    // on each side.
    Column(
        modifier = modifier
            .padding(horizontal = 28.dp)
            .fillMaxSize()
    ) {
        // weight(1f) gives this column all the height the button box leaves. The text block is
        // centred in that space, and the button stays at the bottom.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            Image(
                painter = painterResource(ResourceIds.drawable.ubox_term_logo),
                contentDescription = "UBox Term Logo"
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(ComponentResources.string.ubox_terms_title),
                fontWeight = FontWeight.Bold,
                style = theme.fenvotorTypography.headlineLarge
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The ubox_terms string array is passed as a list next to the details text. A single
            // lambda wraps the fixed URL, so every tap it handles sends the same Action.Url.
            ClickableText(
                stringResource(ComponentResources.string.ubox_terms_details),
                stringArrayResource(ResourceIds.array.ubox_terms).toList(),
                { onOpenTerms(Action.Url("https://www.company.example/UBox/TermsAndConditions/Full/")) },
                style = theme.fenvotorTypography.bodyMedium,
                linkStyle = SpanStyle(color = theme.gray900, textDecoration = TextDecoration.Underline)
            )
        }

        // Centres the button and keeps 24dp clear below it.
        Box(
            modifier = Modifier
                .padding(bottom = 24.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // Agreeing only calls onNavToHome, and nothing here records the acceptance.
            FenvotorButton(
                text = stringResource(ComponentResources.string.btn_agree_and_continue),
                onClick = { onNavToHome() }
            )
        }
    }
}

@Preview
@Composable
fun UBoxTermsInterstitialScreenPreview() {
    // The preview passes empty lambdas, so taps do nothing.
    UBoxTermsInterstitialScreen(
        {},
        {}
    )
}
