/*
 * Shows an intro screen that asks the user to complete their profile: a top bar with a logo, a
 * hero image, and a white card holding a title, a description and up to three actions. The
 * resource-id overload turns its ids into strings and calls the string overload. The string
 * overload builds the Scaffold and passes its inner padding to IntroContent. The screen holds no
 * state; each action only calls back to the caller, which decides where to navigate.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar
import com.fenvotor.android.myuhaul.core.component.FenvotorBorderButton
import com.fenvotor.android.myuhaul.core.component.FenvotorButton
import com.fenvotor.android.myuhaul.core.component.theme.DarkBlue
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_black

// The modifier of this overload is forwarded to the string overload.
@Composable
fun CompleteProfileIntro(
    titleRes: Int,
    descriptionRes: Int,
    showSkip: Boolean,
    onNavToNext: () -> Unit,
    onNavToHome: () -> Unit,
    onGetStartClicked: () -> Unit,
    modifier: Modifier = Modifier,
) = CompleteProfileIntro(
    title = stringResource(titleRes),
    description = stringResource(descriptionRes),
    showSkip = showSkip,
    onNavToNext = onNavToNext,
    onNavToHome = onNavToHome,
    onGetStartClicked = onGetStartClicked,
    modifier = modifier,
)

/**
 * Builds the Scaffold; the top bar shows only the logo image, and the body is drawn by
 * IntroContent.
 */
@Composable
fun CompleteProfileIntro(
    title: String,
    description: String,
    showSkip: Boolean,
    onNavToNext: () -> Unit,
    onNavToHome: () -> Unit,
    onGetStartClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The content lambda's `it` is the Scaffold's inner padding, which is added to the modifier so
    // the body starts below the app bar instead of under it.
    Scaffold(
        topBar = {
            FenvotorAppBar(
                title = {
                    Image(
                        painter = painterResource(id = R.drawable.ic_logo_fenvotor_panel),
                        contentDescription = null,
                        modifier = modifier.size(107.dp),
                    )
                },
            )
        },
        content = {
            IntroContent(
                title = title,
                description = description,
                showSkip = showSkip,
                onNavToNext = onNavToNext,
                onNavToHome = onNavToHome,
                onGetStartClicked = onGetStartClicked,
                modifier = modifier.padding(it),
            )
        },
    )
}

/**
 * Stacks a 100dp hero image and a card in one Box; the card starts at 90dp, so it overlaps the
 * bottom 10dp of the image.
 */
@Composable
private fun IntroContent(
    title: String,
    description: String,
    showSkip: Boolean,
    onNavToNext: () -> Unit,
    onNavToHome: () -> Unit,
    onGetStartClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
    ) {
        Image(
            painter = painterResource(id = R.drawable.sign_in_hero_image),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp),
        )
        // Modifier order matters here: the top offset comes first so the card starts lower, clip
        // comes before background so the white fills only the rounded shape, and the 18dp padding
        // comes last so it falls inside the white area. The bottom-start corner is square (0dp),
        // while the other three are 12dp.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 90.dp)
                .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp, bottomEnd = 12.dp, bottomStart = 0.dp))
                .background(Color.White)
                .padding(PaddingValues(18.dp)),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                color = fenvotor_black,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            Text(
                text = description,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp),
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = fenvotor_black,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                ),
            )
            // The primary action, which is always enabled; its label is drawn by GetStartedButton.
            FenvotorButton(
                onClick = onGetStartClicked,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp),
                enabled = true,
                content = { GetStartedButton() },
            )
            // When showSkip is false, the skip button is left out of the layout entirely, and the
            // card holds only the primary button and the text link.
            if (showSkip) {
                // Skip calls onNavToNext, a different callback from the "later" link below.
                FenvotorBorderButton(
                    onClick = onNavToNext,
                    text = stringResource(id = R.string.skip),
                    modifier = Modifier
                        .padding(top = 32.dp),
                    style = MaterialTheme.typography.bodyLarge.copy(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    ),
                )
            }
            // The click lambda ignores the character offset that ClickableText passes in, so a tap
            // anywhere on the text calls onNavToHome. Setting textDecoration to null draws the
            // link without an underline.
            ClickableText(
                text = AnnotatedString(stringResource(id = R.string.complete_profile_later)),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp),
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = DarkBlue,
                    fontWeight = FontWeight.Bold,
                    textDecoration = null,
                    textAlign = TextAlign.Center,
                ),
                onClick = { onNavToHome() },
            )
            // Together with the card's 18dp padding, this leaves 30dp of white below the last
            // action.
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}

/**
 * Renders IntroContent directly, so the preview has no Scaffold or app bar. It runs once for each
 * value supplied by IntroContentPreviewParameterProvider.
 */
@Preview
@Composable
private fun CompleteProfileIntroPreview(
    @PreviewParameter(IntroContentPreviewParameterProvider::class) data: IntroContentPreviewData,
) {
    // The preview data holds string resource ids, so they are resolved through the Context here
    // rather than passed as text.
    val context = LocalContext.current
    // showSkip is fixed to true so the preview shows all three actions.
    IntroContent(
        title = context.getString(data.title),
        description = context.getString(data.description),
        showSkip = true,
        onNavToNext = {},
        onNavToHome = {},
        onGetStartClicked = {},
    )
}

/**
 * Draws the label for the primary button as white, bold, 16sp centred text.
 */
@Composable
fun GetStartedButton() {
    // Same arguments as ContinueButton plus the bold weight, but base style bodyLarge instead of labelLarge.
    val buttonTypography = MaterialTheme.typography.bodyLarge
    Text(
        text = stringResource(R.string.get_started),
        style = buttonTypography.copy(
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
    )
}
