package com.cyvalia.uh2.utils

/**
 * These value strings are sent as the Type property of Location Detail Interaction.
 */
enum class LocationDetailsInteractionType(val value: String) {
    REVIEWS("Reviews"),
    PHOTOS("Photos");
}
