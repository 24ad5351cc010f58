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
import androidx.compose.material3.HorizontalDivider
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
import com.fenvotor.android.myuhaul.core.component.theme.darkBlue
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_black

/**
 * Neither button closes the dialog by itself; each only calls its action, so callers must hide the
 * dialog there. onDismiss runs only on back press or a tap outside. With the default no-op
 * actions, the buttons do nothing.
 */
@Composable
fun FenvotorDialog(
    title: @Composable () -> Unit,
    message: String,
    onDismiss: () -> Unit = {},
    firstAction: () -> Unit = {},
    secondAction: () -> Unit = {},
    firstButtonText: String = stringResource(R.string.allow),
    secondButtonText: String = stringResource(R.string.do_not_allow)
) {
    // The lambda reads onDismiss at call time, so the latest callback passed in is used.
    Dialog(onDismissRequest = { onDismiss() }) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            color = Color.White,
            content = {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    title.invoke()
                    Spacer(modifier = Modifier.height(10.dp))

                    // The explicit fontSize and color override those in bodyMedium, because Text
                    // parameters take precedence over the style.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp),
                        text = message,
                        color = fenvotor_black,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium
                    )

                    Spacer(modifier = Modifier.height(16.dp))
                    HorizontalDivider()

                    // The second button's text and action are shown on the left, the first ones on the right
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(IntrinsicSize.Min)
                            .padding(horizontal = 16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Both buttons take weight(1f), so each gets half the row whatever its
                        // text length. The padding sits inside the weighted width and makes the
                        // tap area larger.
                        ClickableText(
                            text = AnnotatedString(secondButtonText),
                            modifier = Modifier
                                .padding(top = 16.dp, bottom = 20.dp)
                                .weight(1f),
                            style = MaterialTheme.typography.bodyMedium.copy(
                                color = darkBlue,
                                textAlign = TextAlign.Center
                            ),
                            onClick = { secondAction() }
                        )
                        // A 1.dp-wide HorizontalDivider works as a vertical separator.
                        // fillMaxHeight matches the text height only because the Row uses
                        // IntrinsicSize.Min; without it the line would stretch to the full height
                        // allowed.
                        HorizontalDivider(
                            modifier = Modifier
                                .width(1.dp)
                                .fillMaxHeight()
                        )
                        ClickableText(
                            text = AnnotatedString(firstButtonText),
                            modifier = Modifier
                                .padding(top = 16.dp, bottom = 20.dp)
                                .weight(1f),
                            style = MaterialTheme.typography.bodyMedium.copy(
                                color = darkBlue,
                                textAlign = TextAlign.Center
                            ),
                            onClick = { firstAction() }
                        )
                    }
                }
            })
    }
}
