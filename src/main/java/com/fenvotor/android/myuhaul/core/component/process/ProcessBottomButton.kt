/*
 * Lays out a screen whose content sits under one or two action buttons pinned to the bottom. Both
 * columns share a Box aligned to bottom-start, so the button column overlays the end of the
 * content column. The button column reports its measured height into remembered state. The content
 * column then ends with a spacer of that height, so its last items can be scrolled clear of the
 * buttons. The spacer is zero on the first frame and corrects after the first measurement.
 */
package com.fenvotor.android.myuhaul.core.component.process

import android.annotation.SuppressLint
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.FenvotorButton
import com.fenvotor.android.myuhaul.core.component.FenvotorSecondaryButton
import com.fenvotor.android.myuhaul.core.component.style.LocalTheme
import com.fenvotor.android.myuhaul.core.component.theme.AppTheme
import com.fenvotor.android.myuhaul.core.extension.onSizeChangedDp

@SuppressLint("ComposeParameterOrder")
@Composable
fun ProcessBottomButtonLayout(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean,
    scrollState: ScrollState? = rememberScrollState(),
    secondaryText: String? = null,
    onSecondaryClick: (() -> Unit)? = null,
    onPrimaryClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    val theme = LocalTheme.current
    val density = LocalDensity.current

    // Starts at zero, so the first frame has no reserved space until the button column is
    // measured.
    var heightDp by remember { mutableStateOf(0.dp) }

    // Background is applied before the caller's modifier, so any padding the caller adds falls
    // inside the themed background.
    Box(
        modifier = Modifier
            .background(theme.background)
            .then(modifier),
        contentAlignment = Alignment.BottomStart
    ) {
        // Scrolling is on by default through the remembered state. Passing null for scrollState
        // makes the content column fixed.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .then(scrollState?.let { Modifier.verticalScroll(it) } ?: Modifier)
        ) {
            content()

            // Leaves room for the buttons overlaid at the bottom
            Spacer(Modifier.height(heightDp))
        }

        // Writing the measured height into heightDp recomposes the content's spacer. The measured
        // height includes the 4dp gap and 24dp bottom spacer, so those are reserved too.
        Column(
            modifier = Modifier.onSizeChangedDp(LocalDensity.current) {
                heightDp = it.height
            }
        ) {
            FenvotorButton(text = text, enabled = enabled, onClick = onPrimaryClick)

            // Both the text and the callback are needed; supplying only one shows no secondary
            // button.
            if (secondaryText != null && onSecondaryClick != null) {
                Spacer(modifier = Modifier.height(4.dp))
                FenvotorSecondaryButton(text = secondaryText, onClick = onSecondaryClick)
            }

            Spacer(Modifier.height(24.dp))
        }
    }
}

/**
 * Shows only the primary button, because the secondary parameters keep their null defaults.
 */
@Composable
@Preview("Process Bottom Button")
fun SampleProcessBottomButtonLayout() = AppTheme {
    ProcessBottomButtonLayout(
        text = stringResource(id = R.string.holder_string_res),
        enabled = true,
        onPrimaryClick = {},
        content = {},
    )
}

@Composable
@Preview("Process Bottom Button with Secondary Button")
fun SampleProcessBottomButtonWithSecondaryButtonLayout() = AppTheme {
    ProcessBottomButtonLayout(
        text = stringResource(id = R.string.holder_string_res),
        enabled = true,
        secondaryText = stringResource(id = R.string.holder_string_res),
        onSecondaryClick = {},
        onPrimaryClick = {},
        content = {},
    )
}
