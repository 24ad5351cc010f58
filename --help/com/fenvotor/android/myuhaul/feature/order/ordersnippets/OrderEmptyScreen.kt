package com.fenvotor.android.myuhaul.feature.order.ordersnippets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.FenvotorButton
import com.fenvotor.android.myuhaul.feature.order.R

@Composable
fun OrderEmptyScreen(onButtonClick: () -> Unit, modifier: Modifier = Modifier) {
    // The 180dp width matches the image size, so the text and button stay within the image's
    // width.
    Column(
        modifier = modifier.width(180.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        OrderEmptyState()

        // Padding on an empty Spacer gives a 16dp gap below the empty state.
        Spacer(modifier = Modifier.padding(bottom = 16.dp))

        FenvotorButton(
            text = "Reserve Now",
            onClick = onButtonClick
        )
    }
}

/**
 * This has no button, so it can be shown on its own without a click handler.
 */
@Composable
fun OrderEmptyState(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.order_empty_box),
            contentDescription = "Order Empty State",
            modifier = Modifier.size(180.dp)
        )

        Text(
            text = "No orders yet.",
            modifier = Modifier.padding(bottom = 6.dp),
            fontStyle = FontStyle.Italic,
            textAlign = TextAlign.Center
        )

        Text(
            text = "Start a new reservation!"
        )
    }
}

@Preview(name = "OrderEmptyView")
@Composable
fun OrderEmptyScreenPreview() {
    // remember keeps one lambda instance across recompositions. The click does nothing in the
    // preview.
    OrderEmptyScreen(
        onButtonClick = remember {
            {

            }
        })
}
