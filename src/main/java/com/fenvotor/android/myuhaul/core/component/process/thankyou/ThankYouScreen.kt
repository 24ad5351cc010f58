/*
 * Renders a thank-you confirmation: a headline and a subtitle in a centered column, above a bottom
 * Done button, all styled from the theme held in LocalTheme. The screen holds no state. Its only
 * output is ThankYouIntent.OnDoneClick, passed to onIntent when the button is tapped. Both texts
 * default to string resources, and callers can replace either one. A private sample function wraps
 * the screen in AppTheme with an onIntent that ignores events.
 */
package com.fenvotor.android.myuhaul.core.component.process.thankyou

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.process.ProcessBottomButtonLayout
import com.fenvotor.android.myuhaul.core.component.style.LocalTheme
import com.fenvotor.android.myuhaul.core.component.theme.AppTheme

@Composable
fun ThankYouScreen(
    onIntent: (ThankYouIntent) -> Unit,
    modifier: Modifier = Modifier,
    thankYouForPatience: String = stringResource(R.string.thank_you_for_your_patience),
    subtitle: String =
        stringResource(R.string.we_will_notify_you_once_we_get_you_approved_or_if_there_are_any_additional_necessary_steps)
) {
    val theme = LocalTheme.current
    // The caller's modifier is not applied here but to the inner Column. Callers therefore cannot
    // change the outer background or the 16dp side padding, and the button stays enabled with no
    // scroll state.
    ProcessBottomButtonLayout(
        modifier = Modifier.background(theme.background).padding(horizontal = 16.dp),
        text = stringResource(R.string.done),
        enabled = true,
        scrollState = null,
        onPrimaryClick = {
            onIntent(ThankYouIntent.OnDoneClick)
        }
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().then(modifier),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = thankYouForPatience,
                style = theme.fenvotorTypography.headlineXLarge
            )
            // This 4dp gap is the only spacing between headline and subtitle. The column keeps
            // them at the top.
            Spacer(Modifier.height(4.dp))
            Text(
                text = subtitle,
                style = theme.fenvotorTypography.bodyMedium
            )
        }
    }
}

@Composable
private fun SampleThankYouScreen() {
    AppTheme {
        ThankYouScreen(onIntent = { })
    }
}
