package com.fenvotor.android.myuhaul.feature.livechat.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenvotor.android.myuhaul.core.component.CenterColumn

@Composable
fun AttachmentScreen(modifier: Modifier = Modifier) {
    // The content is a single fixed label inside CenterColumn.
    CenterColumn {
        Text("Attachment Screen")
    }
}
