/*
 * Renders the tappable rows that list support topics. The public SupportItemRow accepts any
 * SupportItems value and hands its topic, icon and English-only flag to a private overload. That
 * overload draws an optional orange leading icon, the topic text, an optional "English only" note
 * and a trailing arrow. LegalAgreementItemRow uses the same overload but passes only a topic. Each
 * preview stacks every entry of one item enum in a column.
 */
package com.fenvotor.android.myuhaul.feature.support.presentation.component

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.theme.darkBlue
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_orange_xml
import com.fenvotor.android.myuhaul.core.extension.onClickAnimated
import com.fenvotor.android.myuhaul.feature.support.model.BottomSupportItems
import com.fenvotor.android.myuhaul.feature.support.model.SupportItems
import com.fenvotor.android.myuhaul.feature.support.model.TopSupportItems
import com.fenvotor.android.myuhaul.feature.support.presentation.contactus.ContactUsItems
import com.fenvotor.android.myuhaul.feature.support.presentation.legal.LegalAgreementItems
import com.fenvotor.android.myuhaul.feature.support.presentation.resource.ResourceItems

/**
 * The English-only note can appear only for ContactUsItems. The `is` check smart-casts the item so
 * its isEnglishOnly flag can be read, and every other SupportItems type yields false.
 */
@Composable
fun SupportItemRow(
    supportItem: SupportItems,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    SupportItemRow(
        topic = supportItem.topic,
        onClick = onClick,
        modifier = modifier,
        icon = supportItem.icon,
        isEnglishOnly = supportItem is ContactUsItems && supportItem.isEnglishOnly
    )
}

/**
 * A null icon means the row has no leading icon, so the topic's own start padding is the only
 * inset before the text.
 */
@Composable
private fun SupportItemRow(
    @StringRes topic: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int? = null,
    isEnglishOnly: Boolean = false
) {
    // The minimum height comes from a dimension resource, which keeps one-line rows the same
    // height. Taller content can still grow the row. The click modifier sits on the whole row, so
    // a tap anywhere in it calls onClick.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = dimensionResource(R.dimen.main_item_height))
            .onClickAnimated { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This block is skipped when icon is null, which is always the case for rows built by
        // LegalAgreementItemRow.
        icon?.let {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        start = dimensionResource(R.dimen.main_item_icon_padding_start),
                    )
                    .size(dimensionResource(R.dimen.main_item_icon_size)),
                tint = fenvotor_orange_xml
            )
        }
        // weight(1f) gives this inner row all the width left over after the icons. This pushes the
        // arrow to the end edge however long the topic text is.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(topic),
                modifier = Modifier.padding(
                    start = dimensionResource(R.dimen.main_item_text_padding_start)
                ),
                style = fenvotorTypography.bodyMedium.copy(color = darkBlue)
            )
            // The note follows the topic inside the same weighted row, so it sits right after the
            // text rather than next to the arrow.
            if (isEnglishOnly) {
                Text(
                    text = stringResource(com.fenvotor.android.myuhaul.feature.support.R.string.only_english),
                    modifier = Modifier.padding(start = dimensionResource(R.dimen.space)),
                    style = fenvotorTypography.bodySmall.copy(color = darkBlue)
                )
            }
        }
        // With a null contentDescription, accessibility services skip this arrow and the leading
        // icon, so the topic text carries the row's meaning.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier
                .padding(end = dimensionResource(R.dimen.main_item_next_arrow_padding_end))
                .size(dimensionResource(R.dimen.main_item_icon_size)),
            tint = darkBlue
        )
    }
}

/**
 * Only the topic is forwarded. The row therefore has no leading icon and no English-only note,
 * whatever the item holds.
 */
@Composable
fun LegalAgreementItemRow(
    legalAgreementItem: LegalAgreementItems,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    SupportItemRow(
        topic = legalAgreementItem.topic,
        onClick = onClick,
        modifier = modifier
    )
}

/**
 * The previews pass a no-op onClick. Legal items here go through the generic SupportItemRow rather
 * than LegalAgreementItemRow, so this preview shows each item's icon if it has one.
 */
@Composable
@Preview
private fun LegalAgreementItemsPreview() {
    Column {
        LegalAgreementItems.entries.forEach {
            SupportItemRow(it, onClick = {})
        }
    }
}

@Composable
@Preview
private fun ResourcesItemsPreview() {
    Column {
        ResourceItems.entries.forEach {
            SupportItemRow(it, onClick = {})
        }
    }
}

@Composable
@Preview
private fun TopSupportItemPreview() {
    Column {
        TopSupportItems.entries.forEach {
            SupportItemRow(it, onClick = {})
        }
    }
}

@Composable
@Preview
private fun BottomSupportItemsContentPreview() {
    Column {
        BottomSupportItems.entries.forEach {
            SupportItemRow(it, onClick = {})
        }
    }
}

@Composable
@Preview
private fun ContactUsItemsPreview() {
    Column {
        ContactUsItems.entries.forEach {
            SupportItemRow(it, onClick = {})
        }
    }
}
