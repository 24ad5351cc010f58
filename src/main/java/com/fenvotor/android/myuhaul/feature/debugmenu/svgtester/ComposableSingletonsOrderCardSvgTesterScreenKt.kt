/*
 * Provides the two composables for the SVG icon tester debug screen: a title and the screen
 * content. The content turns a fixed list of icon file names into absolute URLs under one icon
 * folder. It wraps them in a new OrderCardSvgTesterUiState and renders OrderCardSvgTesterScreen
 * with it. The state is a local value rebuilt on every composition, and the intent handler ignores
 * everything, so this wrapper keeps no state of its own.
 */
package com.fenvotor.android.myuhaul.feature.debugmenu.svgtester

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import c2.s_2
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography

object ComposableSingletonsOrderCardSvgTesterScreenKt {

    /**
     * Copies a shared typography style and overrides only the font weight. Size and every other
     * attribute stay as the theme defines them.
     */
    @Composable
        fun svgTesterTitle() {
            Text(text = "Order Card Svg Tester", style = fenvotorTypography.g.copy(fontWeight = s_2.r1))
        }

    @Composable
    fun svgTesterContent() {
        // Names stay bare here and one map step adds the shared base URL. Adding an icon therefore
        // means adding one name, and list order is the order passed to the screen.
        // getSampleOrderCard later cuts each URL back to the text before the first dot of its last
        // segment, so add-circle.svg becomes the key add-circle.
        val svgUrls = listOf(
            "add-circle.svg",
            "add-to-cart.svg",
            "archived-order-filled.svg",
            "archived-order.svg",
            "bank.svg",
            "bell.svg",
            "bolt-filled.svg",
            "bolt.svg",
            "bookmark.svg",
            "calendar.svg",
            "camera-filled.svg",
            "camera.svg",
            "chat-magic.svg",
            "checkmark-circle-filled.svg",
            "checkmark-circle.svg",
            "checkmark.svg",
            "clock.svg",
            "cloud.svg",
            "copy.svg",
            "credit-card.svg",
            "cross-circle-filled.svg",
            "cross-circle.svg",
            "cross.svg",
            "cvv.svg",
            "delete.svg",
            "delivered.svg",
            "dollar.svg",
            "edit.svg",
            "email.svg",
            "exclamation-circle-filled.svg",
            "exclamation-circle.svg",
            "faq.svg",
            "favorites-heart-filled.svg",
            "favorites-heart.svg",
            "filter.svg",
            "gift.svg",
            "globe.svg",
            "hamburger-menu.svg",
            "help-circle.svg",
            "help.svg",
            "hide.svg",
            "info-filled.svg",
            "info.svg",
            "launch.svg",
            "leaf-outline.svg",
            "licenses.svg",
            "link.svg",
            "list.svg",
            "location-arrow.svg",
            "lock.svg",
            "map-pin-filled.svg",
            "map-pin.svg",
            "map.svg",
            "minis.svg",
            "minus-sign.svg",
            "no-image.svg",
            "notifications.svg",
            "order.svg",
            "overflow.svg",
            "passkey-filled.svg",
            "passkey.svg",
            "pencil.svg",
            "phone.svg",
            "play.svg",
            "plus-sign.svg",
            "privacy-shield.svg",
            "profile-circle-filled.svg",
            "profile-circle.svg",
            "question-mark-circle-filled.svg",
            "question-mark-circle.svg",
            "receipt.svg",
            "refresh.svg",
            "return-package.svg",
            "search-area.svg",
            "search-circle.svg",
            "settings-filled.svg",
            "settings.svg",
            "share-android.svg",
            "share.svg",
            "shipment.svg",
            "shop-chat-filled.svg",
            "shop-chat.svg",
            "shop.svg",
            "sign-in-key.svg",
            "sign-in.svg",
            "silent.svg",
            "sort.svg",
            "sparkle-filled.svg",
            "sparkle-single.svg",
            "sparkle.svg",
            "star-filled.svg",
            "star.svg",
            "support-triangle.svg",
            "tag-filled.svg",
            "tag.svg",
            "terms-and-conditions.svg",
            "thumbs-down.svg",
            "thumbs-up.svg",
            "truck-filled.svg",
            "unhide.svg",
            "video-camera.svg",
            "volume-full.svg",
            "volume-off.svg",
            "website.svg"
        ).map {
            "https://assets-cdn.example/mobiledevelopment/cdn/Media/Icons/$it"
        }

        // selectedSvgs keeps its empty default. A sample card built from this state therefore
        // holds only the fixed storage row.
        val uiState = OrderCardSvgTesterUiState(svgUrls = svgUrls)
        // Intents sent from the screen reach a handler that does nothing, so none of them change
        // this state.
        OrderCardSvgTesterScreen(uiState = uiState, onIntent = { /* no-op */ })
    }
}
