/*
 * Holds the icon URLs offered by the SVG tester and the ones selected, and builds a sample order
 * card from them. The card is one fixed storage row followed by one action row per selected URL,
 * in selection order.
 */
package com.fenvotor.android.myuhaul.feature.debugmenu.svgtester

import com.cyvalia.mobileapi.common.model.Action
import com.cyvalia.mobileapi.order.model.UhiCard
import com.cyvalia.mobileapi.order.model.UhiCardRow
import com.cyvalia.mobileapi.order.model.UhiImage

data class OrderCardSvgTesterUiState(
    val svgUrls: List<String> = emptyList(),
    val selectedSvgs: List<String> = emptyList()
) {

    fun getSampleOrderCard(): UhiCard {
        val storageOrderCardImage = UhiImage.Url("https://assets-cdn.example/mobiledevelopment/cdn/Media/Images/orderCard_storage_10x10.png")
        val mockDeepLink = Action.DeepLink()
        val rows = mutableListOf<UhiCardRow>(
            UhiCardRow.CardRowUhi(
                "Reserved",
                "10' x 10' Interior Storage",
                "Move-In: May 5th this is just a long long string to test",
                storageOrderCardImage,
                uhiOrderAction = mockDeepLink
            )
        )

        // The row key is the last path segment up to its first dot, so .../Icons/add-circle.svg
        // gives add-circle. Each row gets its own new deep link.
        val svgRows = selectedSvgs.map { svg ->
            val key = svg.split("/").last().split(".").first()
            UhiCardRow.ActionRowUhi(key, UhiImage.Url(svg), Action.DeepLink())
        }

        rows.addAll(svgRows)
        return UhiCard.OrderCard(rows)
    }
}
