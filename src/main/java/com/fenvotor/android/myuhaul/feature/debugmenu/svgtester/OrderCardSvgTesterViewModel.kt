/*
 * Drives a debug screen that lists remote SVG icons and lets the user mark some of them as
 * selected. On creation the view model joins one root address with each bundled file name and
 * stores the resulting URLs in its state. The screen reads that state through a read-only flow and
 * reports clicks back through onIntent, which toggles the clicked URL in the selected list. Every
 * change goes through an atomic update of the one state flow.
 */
package com.fenvotor.android.myuhaul.feature.debugmenu.svgtester

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OrderCardSvgTesterViewModel : ViewModel() {

    /**
     * Only this class writes the state; the public flow below is a read-only view of it.
     */
    private val _uiState = MutableStateFlow(OrderCardSvgTesterUiState())
    val uiState: StateFlow<OrderCardSvgTesterUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Fill the first state field with the full CDN URL of every icon
            _uiState.update {
                // Inside map, it is each file name, shadowing the outer state; the mapped list
                // goes positionally to the first constructor parameter and keeps the order, so
                // "bell.svg" becomes the root plus "bell.svg" at the same position.
                it.copy(svgs.map { cdnRoot + it })
            }
        }
    }

    fun onIntent(intent: SvgTestIntent) {
        when(intent) {
            is SvgTestIntent.OnSvgClick -> {
                // update may rerun this lambda if another update lands first, so it only derives a
                // new state from currState and has no side effects.
                _uiState.update { currState ->
                    val selectedSvgs = currState.selectedSvgs.toMutableList().apply {
                        // A URL is added only when it is absent, so each URL appears at most once
                        // and indexOf finds its only entry; clicking the same URL twice restores
                        // the earlier list.
                        val index = indexOf(intent.svgUrl)
                        if (index != -1) {
                            removeAt(index)
                        } else {
                            add(intent.svgUrl)
                        }
                    }

                    // toList hands the state a read-only copy, so the mutable working list never
                    // leaves the lambda.
                    currState.copy(
                        selectedSvgs = selectedSvgs.toList()
                    )
                }
            }
        }
    }

    private companion object {
        /**
         * Ends with a slash, so each file name is appended directly.
         */
        const val cdnRoot = "https://uhaulcomcdnstorage.blob.core.windows.net/mobiledevelopment/cdn/Media/Icons/"

        val svgs = listOf(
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
        )
    }
}
