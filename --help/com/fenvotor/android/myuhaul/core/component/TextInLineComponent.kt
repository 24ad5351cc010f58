package com.fenvotor.android.myuhaul.core.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Overriding style without TextAlign.Center leaves the label off-centre between the two lines.
 */
@Composable
fun TextInLine(
    text: String,
    style: TextStyle = MaterialTheme.typography.bodyMedium.copy(
        color = Color.Black,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    )
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),

        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,

        ) {

        Divider(
            modifier = Modifier
                .weight(1f),
            thickness = 1.dp,
            color = Color.LightGray
        )

        // Weights 1, 0.5 and 1 sum to 2.5, so the text gets a fifth of the row and each divider
        // two fifths; longer text wraps inside that fifth instead of pushing the lines out.
        Text(
            text = text,
            modifier = Modifier
                .weight(0.5f),
            style = style,
        )

        Divider(
            modifier = Modifier
                .weight(1f),
            thickness = 1.dp,
            color = Color.LightGray
        )
    }
}
