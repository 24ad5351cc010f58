/*
 * Lists the snippet filter categories, each with a display label, and maps a label back to its
 * category regardless of letter case.
 */
package com.fenvotor.android.myuhaul.feature.order.ordersnippets

enum class SnippetFiltersEnum(private val text: String) {
    ALL("All"),
    TRUCKS("Trucks"),
    TRAILERS_AND_TOWING("Trailers & Towing"),
    SELF_STORAGE("Self-Storage"),
    U_BOX("U-Box"),
    MOVING_HELP("Moving Help"),
    MOVING_SUPPLIES("Moving Supplies"),
    PROPANE("Propane"),
    COLLEGE_BOXES("Collegeboxes"),
    READY_TO_GO_BOXES("Ready-To-Go Boxes"),
    ;

    fun getText(): String {
        return text
    }

    companion object {
        /**
         * Keys are lowercased labels, so fromText("SELF-STORAGE") returns SELF_STORAGE and an
         * unknown label returns null.
         */
        private val filterMap = entries.associateBy { it.text.lowercase() }

        fun fromText(text: String): SnippetFiltersEnum? {
            return filterMap[text.lowercase()]
        }
    }
}
