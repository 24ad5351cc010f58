package com.fenvotor.android.myuhaul.core.form

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.R

/**
 * defaultMinSize is applied before padding, so the 20dp end padding counts toward the standard
 * button minimum width.
 */
@Composable
fun RowScope.editButtonContent() = Text(
    text = stringResource(R.string.action_edit),
    modifier = Modifier
        .defaultMinSize(minWidth = ButtonDefaults.MinWidth)
        .padding(start = 20.dp, end = 20.dp),
    textAlign = TextAlign.End,
)
