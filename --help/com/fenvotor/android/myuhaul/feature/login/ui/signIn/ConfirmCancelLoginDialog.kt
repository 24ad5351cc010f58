package com.fenvotor.android.myuhaul.feature.login.ui.signIn

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvotor.android.myuhaul.core.component.R as ComponentResources
import com.fenvotor.android.myuhaul.core.component.FenvotorDialog
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_black

@Preview
@Composable
fun CancelLoginConfirmDialogPreview() {
    ConfirmCancelLoginDialog(
        onConfirm = {},
        onDismiss = {},
    )
}

@Composable
fun ConfirmCancelLoginDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val dialogMsg = stringResource(ComponentResources.string.cancel_login_confirm_message)
    val dismissButtonText = stringResource(ComponentResources.string.cancel_login_dialog_dismiss)
    // These values and the callbacks go to FenvotorDialog by position, so their order decides which
    // button gets which label and action.
    val confirmButtonText = stringResource(ComponentResources.string.cancel_login_dialog_confirm)
    // Dismissing the dialog and pressing the dismiss button both call onDismiss.
    FenvotorDialog(
        {
            // Explicit fontSize and fontWeight take precedence over the titleMedium style, so only
            // the style's other attributes apply.
            Text(
                text = stringResource(ComponentResources.string.cancel_login_confirm_title),
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp),
                color = fenvotor_black,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium,
            )
        },
        dialogMsg,
        onDismiss,
        onConfirm,
        onDismiss,
        confirmButtonText,
        dismissButtonText,
    )
}
