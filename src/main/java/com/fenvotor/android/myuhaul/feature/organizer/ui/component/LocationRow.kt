package com.fenvotor.android.myuhaul.feature.organizer.ui.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.theme.FenvotorTypography
import com.fenvotor.android.myuhaul.core.component.theme.darkBlue
import com.fenvotor.android.myuhaul.feature.organizer.R

@Composable
private fun RowScope.EditButton() {
    // The 8.dp padding sits on the Text itself, widening its bounds on every side.
    Text(
        text = stringResource(R.string.edit),
        modifier = Modifier.padding(8.dp),
        color = darkBlue,
        style = FenvotorTypography.l
    )
}
