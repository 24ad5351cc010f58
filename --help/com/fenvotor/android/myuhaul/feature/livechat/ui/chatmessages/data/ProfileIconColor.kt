package com.fenvotor.android.myuhaul.feature.livechat.ui.chatmessages.data

import androidx.compose.ui.graphics.Color
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_lc_blue_gray
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_lc_brown
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_lc_dark_green
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_lc_indigo
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_lc_light_blue
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_lc_orange
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_lc_purple
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_lc_rose

/**
 * Declaration order is the index ColorManager hands out, and the entry count sets its wrap point,
 * so reordering or adding entries changes every author's assigned color.
 */
enum class ProfileIconColor(val color: Color) {
    BROWN(fenvotor_lc_brown),
    DARK_GREEN(fenvotor_lc_dark_green),
    BLUE_GRAY(fenvotor_lc_blue_gray),
    LIGHT_BLUE(fenvotor_lc_light_blue),
    INDIGO(fenvotor_lc_indigo),
    PURPLE(fenvotor_lc_purple),
    ORANGE(fenvotor_lc_orange),
    ROSE(fenvotor_lc_rose)
}
