package com.cyvalia.userinterface.ui.contact

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cyvalia.userinterface.hybrid.request.openweblink.model.ContactPromptDetails
import com.cyvalia.userinterface.hybrid.request.openweblink.model.IntentInfo
import kotlin.Pair

/**
 * Bottom sheet that offers the user different ways to contact.
 * The information is encoded in [ContactPromptDetails]
 * @param contactPromptDetails The encapsulation of what to do.
 * @param onDismiss Called when this sheets handler dismisses the [ModalBottomSheet]
 */
@ExperimentalMaterial3Api
@Composable
fun ContactBottomSheet(
    contactPromptDetails: ContactPromptDetails,
    onDismiss: () -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        containerColor = Color.White
    ) {
        ContactScreen(contactPromptDetails, onDismiss)
    }
}

/**
 * Lists one clickable row per app for each contact intent. An intent with no apps adds no rows.
 */
@Composable
fun ContactScreen(contactPromptDetails: ContactPromptDetails, onDismiss: () -> Unit) {
    val context = LocalContext.current

    // remember has no keys and derivedStateOf reads no Compose state here, so the list is built
    // once while this screen stays in composition. A new contactPromptDetails or context does not
    // rebuild it.
    val intentPairs by remember {
        derivedStateOf { contactIntents(contactPromptDetails, context) }
    }

    Column(
        modifier = Modifier
            .navigationBarsPadding()
            .clip(RoundedCornerShape(12.dp, 12.dp, 12.dp, 0.dp))
            .background(Color.White),
        verticalArrangement = Arrangement.Top
    ) {
        // The first lambda parameter is the outer list index, not an IntentInfo. It is compared
        // with intentPairs.lastIndex to find the final row.
        intentPairs.forEachIndexed { intentInfo, pairs ->
            val intent = pairs.first
            pairs.second.forEachIndexed { index, appInfo ->
                RowItem(appInfo.name, appInfo.icon) {
                    launchContactIntent(context, intent, onDismiss, appInfo)
                }
                // Divider after every entry except the very last one
                if (!(index == pairs.second.lastIndex && intentInfo == intentPairs.lastIndex)) {
                    HorizontalDivider()
                }
            }
        }
    }
}

@Composable
private fun RowItem(text: String, icon: ImageBitmap, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The app name doubles as the content description for accessibility services.
        Image(
            bitmap = icon, contentDescription = text, modifier = Modifier.size(40.dp)
        )
        Spacer(modifier = Modifier.size(8.dp))
        Text(text = text)
    }
}

private fun contactIntents(
    contactPromptDetails: ContactPromptDetails,
    context: Context
): List<Pair<Intent, List<IntentInfo>>> = contactPromptDetails.getIntents(context)

@Preview
@Composable
private fun SampleContactScreen() {
    ContactScreen(
        ContactPromptDetails(
            "5555555555",
            "5555555555",
            "test@test.com"
        ),
        {}
    )
}

private fun launchContactIntent(
    context: Context,
    intent: Intent,
    onDismiss: () -> Unit,
    appInfo: IntentInfo
) {
    // This changes the shared Intent in place, so every row under the same intent writes its own
    // package just before launching. Pinning the package sends the intent straight to the chosen
    // app rather than to a chooser.
    intent.setPackage(appInfo.packageName)
    context.startActivity(intent)
    // The sheet is closed only after startActivity returns. If the launch throws, onDismiss is not
    // reached.
    onDismiss()
}
