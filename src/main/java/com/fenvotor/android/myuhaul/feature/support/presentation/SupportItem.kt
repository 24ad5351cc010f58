/*
 * Renders the three kinds of support-screen rows as Compose composables. Each row is full width
 * and clickable, with an optional icon, topic text and a trailing arrow. A click does not act on
 * its own; it hands the item's event back to the caller through a lambda. Top support rows pass
 * the event, the url and the resolved topic text, and contact rows pass only the event. Additional
 * rows are unbordered and can turn into a version label. No state is kept, so each row reads its
 * item again on every recomposition.
 */
package com.fenvotor.android.myuhaul.feature.support.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenvotor.android.myuhaul.core.component.theme.darkBlue
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_orange_xml
import com.fenvotor.android.myuhaul.feature.support.model.AdditionalSupportItems
import com.fenvotor.android.myuhaul.feature.support.model.ContactUsItems
import com.fenvotor.android.myuhaul.feature.support.model.TopSupportItem
import com.fenvotor.android.myuhaul.feature.support.model.event.SupportEvent
import com.fenvotor.android.myuhaul.feature.support.R

/**
 * Bordered row for a TopSupportItem. A click gives the caller the topic as display text, not as a
 * resource id.
 */
@Composable
fun SupportItemContent(
    supportItem: TopSupportItem,
    modifier: Modifier = Modifier,
    onTopicClick: (SupportEvent, url: String, topic: String) -> Unit,
) {
    val context = LocalContext.current
    // Resolved once per composition, and the click lambda captures this string. The Text below
    // resolves the same id again through stringResource.
    val topic = context.getString(supportItem.topic)
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 24.dp), contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .fillMaxWidth()
                .defaultMinSize(minHeight = 52.dp)
                .border(1.dp, Color.LightGray, RectangleShape)
                .clickable {
                    onTopicClick(supportItem.event, supportItem.url, topic)
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Items with a null icon show only text, which still starts 8dp in.
                supportItem.icon?.let {
                    Icon(
                        painter = painterResource(id = it),
                        contentDescription = stringResource(id = R.string.support_icon),
                        tint = Color.White,
                        modifier = Modifier
                            .background(fenvotor_orange_xml)
                            .padding(16.dp),
                    )
                }
                Text(
                    text = stringResource(supportItem.topic),
                    modifier = Modifier.padding(start = 8.dp),
                    style = fenvotorTypography.bodyMedium.copy(color = darkBlue),
                )
            }
            Icon(
                imageVector = Icons.Filled.KeyboardArrowRight,
                contentDescription = "actionIcon",
                tint = darkBlue,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(24.dp),
            )
        }
    }
}

/**
 * Unbordered row for additional items. When the event is SupportEvent.Nothing, the row becomes a
 * version label built from the view model.
 */
@Composable
fun AdditionalSupportItemContent(
    supportItem: AdditionalSupportItems,
    viewModel: SupportViewModel,
    modifier: Modifier = Modifier,
    onClick: (SupportEvent, String, String) -> Unit,
) {
    var topic = stringResource(supportItem.topic)
    // For that item the topic resource is dropped and R.string.version_number is formatted with
    // the version name first and the version code second. The click lambda passes this same text
    // on as the topic.
    if (supportItem.event == SupportEvent.Nothing) {
        topic = stringResource(R.string.version_number, viewModel.getVersionName(), viewModel.getVersionCode())
    }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick(supportItem.event, supportItem.url, topic) }
            .padding(horizontal = 12.dp, vertical = 16.dp), contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = topic,
                style = fenvotorTypography.bodyMedium.copy(color = darkBlue),
            )
            // The arrow appears only on rows whose event is not Nothing.
            if (supportItem.event != SupportEvent.Nothing) {
                Icon(
                    imageVector = Icons.Filled.KeyboardArrowRight,
                    contentDescription = "actionIcon",
                    tint = darkBlue,
                )
            }
        }
    }
}

/**
 * Bordered contact row. A click reports only the item's event, with no url or topic.
 */
@Composable
fun ContactUsItemContent(
    item: ContactUsItems,
    modifier: Modifier = Modifier,
    onTopicClick: (SupportEvent) -> Unit,
) {
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        Row(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .fillMaxWidth()
                .defaultMinSize(minHeight = 52.dp)
                .padding(bottom = 24.dp)
                .border(1.dp, Color.LightGray, RectangleShape)
                .clickable {
                    onTopicClick(item.event)
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                item.icon?.let {
                    Icon(
                        painter = painterResource(id = it),
                        contentDescription = null,
                        tint = Color.White,
                        modifier = Modifier
                            .background(fenvotor_orange_xml)
                            .padding(16.dp),
                    )
                }
                Text(
                    text = stringResource(item.topic),
                    modifier = Modifier.padding(start = 8.dp),
                    style = fenvotorTypography.bodyMedium.copy(color = darkBlue),
                )
            }
            Icon(
                imageVector = Icons.Filled.KeyboardArrowRight,
                contentDescription = null,
                tint = darkBlue,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(24.dp),
            )
        }
    }
}
