package com.fenvotor.android.myuhaul.core.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.fenvotor.android.myuhaul.core.component.theme.black_fenvotor
import com.fenvotor.android.myuhaul.core.component.theme.darkBlue

/**
 * The default label strings are resolved during composition, so they follow the current locale.
 */
@Composable
fun UhaultDialog(
    title: @Composable () -> Unit,
    message: String,
    onDismissRequest: () -> Unit = {},
    onConfirmButtonClicked: () -> Unit = {},
    onDismissButtonClicked: () -> Unit = {},
    confirmButtonText:String=stringResource(id = R.string.allow),
    dismissButtonText:String=stringResource(id = R.string.do_not_allow)
) {
    // Back presses and taps outside the dialog go to onDismissRequest, never to the button
    // callbacks.
    Dialog(onDismissRequest = { onDismissRequest() }) {

        Surface(
            modifier = Modifier
                .fillMaxWidth(),
            color = Color.White
        ) {

            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                title.invoke()

                Spacer(modifier = Modifier.height(10.dp))
                // The explicit 12.sp overrides the font size from bodyMedium.
                Text(
                    text = message,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp),
                    color = black_fenvotor,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )


                Spacer(modifier = Modifier.height(16.dp))

                Divider()

                // IntrinsicSize.Min gives the row a fixed height taken from its tallest child, so
                // the vertical divider's fillMaxHeight has a bounded height to fill. Without it
                // the divider would not match the buttons' height.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min)
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Both labels use weight(1f), so they split the remaining width equally.
                    // Dismiss is on the left and confirm on the right. The tap offset is ignored,
                    // and a click only runs the callback, so the caller must hide the dialog
                    // itself.
                    ClickableText(
                        text = AnnotatedString(dismissButtonText),
                        modifier = Modifier
                            .padding(top = 16.dp, bottom = 20.dp)
                            .weight(1f),
                        style= MaterialTheme.typography.bodyMedium.copy(
                            color = darkBlue,
                            textAlign = TextAlign.Center
                        ),
                        onClick = {
                            onDismissButtonClicked.invoke()
                        })

                    // This one-dp vertical line fills the row's intrinsic height, so it spans
                    // exactly the taller of the two labels with their padding.
                    Divider(
                        modifier = Modifier
                            .width(1.dp)
                            .fillMaxHeight()
                    )

                    ClickableText(text = AnnotatedString(confirmButtonText),
                        modifier = Modifier
                            .padding(top = 16.dp, bottom = 20.dp)
                            .weight(1f),
                        style= MaterialTheme.typography.bodyMedium.copy(
                            color = darkBlue,
                            textAlign = TextAlign.Center
                        ),
                        onClick = {
                            onConfirmButtonClicked.invoke()
                        })
                }
            }
        }
    }
}
