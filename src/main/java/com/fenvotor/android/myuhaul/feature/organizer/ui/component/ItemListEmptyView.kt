/*
 * Shows the organizer's empty-list placeholder: a top gap, a full-width illustration, a gray
 * message from the given OrganizerListViewEnum and, except for TYPES, a compact button that calls
 * onClick. The button label comes from the same enum entry through ButtonLabelContent.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.FenvotorButton
import com.fenvotor.android.myuhaul.feature.organizer.R
import kotlin.Unit

@Composable
fun ItemListEmptyView(
    onClick: () -> Unit,
    emptyView: OrganizerListViewEnum,
    modifier: Modifier = Modifier,
) {
    // The modifier parameter is not applied; the view always fills the available space.
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Column sets no vertical arrangement, so this fixed gap places the content 80dp below the
        // top.
        Spacer(modifier = Modifier.height(80.dp))
        // FillWidth scales the drawable to the column's width and keeps its aspect ratio, so its
        // height changes with screen width.
        Image(
            painter = painterResource(R.drawable.organizer_empty_view),
            contentDescription = stringResource(R.string.content_desc_organizer_empty_view),
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
        Text(
            text = stringResource(emptyView.message),
            color = Color.Gray,
        )
        // The TYPES entry gets no button, so onClick is never called for it.
        if (emptyView != OrganizerListViewEnum.TYPES) {
            FenvotorButton(
                modifier = Modifier.padding(vertical = 5.dp),
                onClick = onClick,
                isFullWith = false,
            ) {
                ButtonLabelContent(
                    emptyView = emptyView,
                )
            }
        }
    }
}

// region  empty view
@Composable
private fun ButtonLabelContent(
    emptyView: OrganizerListViewEnum,
) {
    // The enum's button value is used as a string resource id, as message is above.
    Text(text = stringResource(emptyView.button))
}
// endregion

@Preview
@Composable
@Suppress("PreviewPublic")
fun ItemListEmptyViewPreview() {
    // The preview uses TYPES, so it shows only the image and message.
    ItemListEmptyView(
        onClick = {},
        emptyView = OrganizerListViewEnum.TYPES,
    )
}
