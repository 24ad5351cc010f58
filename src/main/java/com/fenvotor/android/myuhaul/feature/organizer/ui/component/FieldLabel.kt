/*
 * Draws a form field label in the theme's label style and appends an asterisk marker when the
 * field is required. The resource-id overload resolves the string and delegates to the text
 * overload, so both share one formatting path. The preview stacks the required and optional forms
 * for comparison.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.component

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_black
import com.fenvotor.android.myuhaul.feature.organizer.R

@Composable
fun FieldLabel(
    @StringRes labelRes: Int,
    modifier: Modifier = Modifier,
    required: Boolean = false
) {
    // The resource is resolved during composition, so the label follows the current locale and
    // configuration.
    FieldLabel(stringResource(labelRes), modifier, required)
}

@Composable
fun FieldLabel(
    labelText: String,
    modifier: Modifier = Modifier,
    required: Boolean = false
) {
    // For example, "Name" with required true renders as "Name *", and with required false it
    // renders unchanged.
    Text(
        text = labelText + (if (required) " *" else ""),
        modifier = modifier,
        color = fenvotor_black,
        style = fenvotorTypography.labelMedium
    )
}

@Preview
@Composable
fun FieldLabelPreview() {
    // Both labels use the same resource and are spaced 10dp apart, so the only visible difference
    // is the required marker.
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        FieldLabel(R.string.name, required = true)
        FieldLabel(R.string.name, required = false)
    }
}
