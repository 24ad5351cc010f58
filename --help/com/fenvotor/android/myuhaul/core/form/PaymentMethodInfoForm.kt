package com.fenvotor.android.myuhaul.core.form

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.theme.darkBlue
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_hint

/**
 * Hint styles come from a plain TextStyle rather than the theme typography; only color and 16sp
 * are set.
 */
@Composable
fun creditCardHintContent() = Text(
    text = stringResource(R.string.credit_card_hint),
    style = TextStyle(color = fenvotor_hint, fontSize = 16.sp),
)

@Composable
fun expDateHintContent() = Text(
    text = stringResource(R.string.exp_date_hint),
    style = TextStyle(color = fenvotor_hint, fontSize = 16.sp),
)

/**
 * Destructive action uses a fixed red and SemiBold instead of a theme color.
 */
@Composable
fun RowScope.deleteButtonContent() = Text(
    text = stringResource(R.string.delete),
    textAlign = TextAlign.Center,
    style = MaterialTheme.typography.bodyMedium.copy(
        color = Color(0xFFBD2E11),
        fontWeight = FontWeight.SemiBold,
    ),
)

/**
 * Not a RowScope extension, so it can be placed outside a Row.
 */
@Composable
fun addButtonContent() = Text(
    text = stringResource(R.string.add),
    style = MaterialTheme.typography.bodyMedium.copy(color = darkBlue, fontSize = 16.sp),
)
