package com.fenvotor.android.myuhaul.feature.home.presentation.propane

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import androidx.compose.material3.Text

/**
 * Shows the example description in gray, full width and start-aligned. It takes no parameters, so
 * the text never depends on caller state.
 */
@Composable
internal fun descriptionLambda() {
    Text(
        text = stringResource(R.string.vehicle_description_example),
        modifier = Modifier.fillMaxWidth(),
        color = Color.Gray,
        textAlign = TextAlign.Start,
        style = fenvotorTypography.bodySmall,
    )
}
