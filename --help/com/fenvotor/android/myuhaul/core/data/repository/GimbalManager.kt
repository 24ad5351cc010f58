package com.fenvotor.android.myuhaul.core.data.repository

interface GimbalManager {
    /**
     * Codes start at 1, so map by value, not ordinal.
     */
    enum class GimbalBoundaryEvent(val value: Int) {
        ENTER(1),
        EXIT(2),
    }
}
