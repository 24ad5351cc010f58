package com.fenvotor.android.myuhaul.core.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The second action under a primary FenvotorButton: the bordered button in the brand colour. */
@Composable
fun FenvotorSecondaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) =
    FenvotorBorderButton(modifier = modifier, text = text, onClick = onClick)
