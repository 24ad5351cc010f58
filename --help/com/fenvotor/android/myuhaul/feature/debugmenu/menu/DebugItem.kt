package com.fenvotor.android.myuhaul.feature.debugmenu.menu

import com.fenvotor.android.myuhaul.core.data.model.DebugSetting

/** One row of the debug menu: [value] is a toggle's Boolean, an override's text, or Unit. */
data class DebugItem(
    val title: String,
    val debugSetting: DebugSetting,
    val value: Any,
)
