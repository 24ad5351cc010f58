package com.fenvotor.android.myuhaul.technicaldifficulties

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenvotor.android.myuhaul.R

@Composable
fun drawScreen() {
    // Text comes from string resources, so it follows the device locale.
    Text(text = stringResource(R.string.technical_difficulties_text))
}
