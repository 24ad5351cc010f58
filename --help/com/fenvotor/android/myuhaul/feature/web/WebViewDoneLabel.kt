package com.fenvotor.android.myuhaul.feature.web

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun RowScope.WebViewDoneLabel() {
    Text(
            stringResource(id = R.string.done)
    )
}
