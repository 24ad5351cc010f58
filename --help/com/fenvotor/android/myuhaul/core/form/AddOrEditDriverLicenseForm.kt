package com.fenvotor.android.myuhaul.core.form

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.fenvotor.android.myuhaul.core.component.R

/**
 * Row-scoped so the label can be passed directly as a button's content lambda.
 */
@Composable
fun RowScope.cancelButtonContent() = Text(
    text = stringResource(R.string.action_cancel)
)

@Composable
fun RowScope.okButtonContent() = Text(
    text = stringResource(R.string.action_ok)
)

/**
 * copy keeps the rest of bodyMedium and only raises the size to 18sp.
 */
@Composable
fun RowScope.profileDeleteButtonContent() = Text(
    text = stringResource(R.string.profile_delete),
    style = MaterialTheme.typography.bodyMedium.copy(fontSize = 18.sp),
)

/**
 * Pattern text is a literal, so it does not change with locale.
 */
@Composable
fun dateInputHintContent() = Text(text = "MM/DD/YYYY")

@Composable
fun dateInputContent() = Text(text = "MM/DD/YYYY")
