package com.fenvotor.android.myuhaul.core.room.organizer

enum class OrganizerItemType(val code: Int) {
    ACCESS_CODES(0),
    BELONGINGS(1),
    CONTACTS(2),
    DOCUMENTS(3),
    GENERAL_RECEIPTS(4),
    LINK(5),
    PHOTOS(6),

    UNKNOWN(-1),
    ;

    companion object {
        /**
         * Any code without a matching entry falls back to UNKNOWN, for example 7 or -5.
         */
        fun fromCode(code: Int) = entries.firstOrNull { it.code == code } ?: UNKNOWN
    }
}
