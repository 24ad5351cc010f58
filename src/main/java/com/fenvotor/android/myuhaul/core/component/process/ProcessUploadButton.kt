/*
 * Draws an upload prompt: an upload icon inside a dashed circular outline, with an optional
 * caption centred below it, using the theme's brand colours and typography. It takes no click
 * handler, so any action must come through the modifier. A preview shows the bare icon inside
 * AppTheme.
 */
package com.fenvotor.android.myuhaul.core.component.process

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.style.LocalTheme
import com.fenvotor.android.myuhaul.core.component.theme.AppTheme
import com.fenvotor.android.myuhaul.core.extension.dashedBorder

@Composable
fun ProcessUploadButton(
    modifier: Modifier = Modifier,
    text: String? = null
) {
    val theme = LocalTheme.current
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // dashedBorder comes before padding, so the dashed circle is drawn around the 32.dp padded
        // area and the icon sits 32.dp inside it. Swapping the two would draw the circle tight
        // against the icon.
        Icon(
            painter = painterResource(R.drawable.upload),
            contentDescription = stringResource(R.string.upload),
            modifier = Modifier
                .dashedBorder(
                    theme.brand500,
                    CircleShape,
                    strokeWidth = 2.dp,
                    dashLength = 4.dp,
                    gapLength = 7.dp,
                )
                .padding(32.dp),
            tint = theme.brand700
        )
        // The 16.dp gap is added only with a caption, so a null text leaves just the icon. An
        // empty string still adds the gap.
        text?.let {
            Spacer(Modifier.height(16.dp))
            Text(
                text = it,
                style = theme.fenvotorTypography.labelMedium
            )
        }
    }
}

@Preview
@Composable
private fun SampleProcessUploadButton() {
    AppTheme {
        // No text is passed, so the preview shows only the icon and its dashed circle.
        ProcessUploadButton()
    }
}
