package com.fenvotor.android.myuhaul.core.component.style.theme

import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import com.fenvotor.android.myuhaul.core.component.style.FenvotorTheme

/**
 * Light palette for FenvotorTheme. Each ramp (gray, brand, error and so on) uses the same step
 * suffixes, from 25 through 900, so screens can pick a role and shade by name. Every value is a
 * fixed constant, so the same instance can be shared.
 */
class LightTheme : FenvotorTheme {
    /**
     * Color(Long) reads the literal as 0xAARRGGBB. Here alpha is 0xFF (255, fully opaque), and
     * red, green and blue are each 0xFA (250), a near-white gray.
     */
    override val background = Color(0xFFFAFAFA)

    override val white = Color(0xFFFFFFFF)
    override val black = Color(0xFF000000)

    /**
     * The gray ramp darkens as the suffix grows: 25 is 0xFD (253) per channel and 900 is 0x28
     * (40). All channels are equal, so there is no tint. Every colour in this class uses 0xFF
     * alpha, so none are translucent.
     */
    override val gray25 = Color(0xFFFDFDFD)
    override val gray50 = Color(0xFFEDEDED)
    override val gray100 = Color(0xFFE8E8E8)
    override val gray200 = Color(0xFFDDDDDD)
    override val gray300 = Color(0xFFBBBBBB)
    override val gray400 = Color(0xFFA6A6A6)
    override val gray500 = Color(0xFF868686)
    override val gray600 = Color(0xFF727272)
    override val gray700 = Color(0xFF5E5E5E)
    override val gray800 = Color(0xFF3E3E3E)
    override val gray900 = Color(0xFF282828)

    /**
     * Brand shades keep red at 0xF6 through 600, so they stay warm even at the light end. From 700
     * on, red drops as well and the colour darkens quickly.
     */
    override val brand25 = Color(0xFFF6F5F4)
    override val brand50 = Color(0xFFF6EFEA)
    override val brand100 = Color(0xFFF6E7DD)
    override val brand200 = Color(0xFFF6C3A5)
    override val brand300 = Color(0xFFF6A97B)
    override val brand400 = Color(0xFFF68642)
    override val brand500 = Color(0xFFF6762A)
    override val brand600 = Color(0xFFF66711)
    override val brand700 = Color(0xFFCC550E)
    override val brand800 = Color(0xFFA6450B)
    override val brand900 = Color(0xFF993900)

    override val error25 = Color(0xFFFFFBFA)
    override val error50 = Color(0xFFFEF3F2)
    override val error100 = Color(0xFFFEE4E2)
    override val error200 = Color(0xFFFECDCA)
    override val error300 = Color(0xFFFDA29B)
    override val error400 = Color(0xFFF97066)
    override val error500 = Color(0xFFF04438)
    override val error600 = Color(0xFFD92D20)
    override val error700 = Color(0xFFB42318)
    override val error800 = Color(0xFF912018)
    override val error900 = Color(0xFF7A271A)

    override val warning25 = Color(0xFFFFFCF5)
    override val warning50 = Color(0xFFFFFAEB)
    override val warning100 = Color(0xFFFEF0C7)
    override val warning200 = Color(0xFFFEDF89)
    override val warning300 = Color(0xFFFEC84B)
    override val warning400 = Color(0xFFFDB022)
    override val warning500 = Color(0xFFF79009)
    override val warning600 = Color(0xFFDC6803)
    override val warning700 = Color(0xFFB54708)
    override val warning800 = Color(0xFF93370D)
    override val warning900 = Color(0xFF7A2E0E)

    override val success25 = Color(0xFFF4FFE7)
    override val success50 = Color(0xFFEAFFCF)
    override val success100 = Color(0xFFD8FFA4)
    override val success200 = Color(0xFFC3FF76)
    override val success300 = Color(0xFF96E72E)
    override val success400 = Color(0xFF87CD2C)
    override val success500 = Color(0xFF64A70E)
    override val success600 = Color(0xFF548C0C)
    override val success700 = Color(0xFF45730A)
    override val success800 = Color(0xFF355907)
    override val success900 = Color(0xFF264005)

    override val blueGray25 = Color(0xFFFCFCFD)
    override val blueGray50 = Color(0xFFF8F9FC)
    override val blueGray100 = Color(0xFFEAECF5)
    override val blueGray200 = Color(0xFFD5D9EB)
    override val blueGray300 = Color(0xFFAFB5D9)
    override val blueGray400 = Color(0xFF717BBC)
    override val blueGray500 = Color(0xFF4E5BA6)
    override val blueGray600 = Color(0xFF3E4784)
    override val blueGray700 = Color(0xFF363F72)
    override val blueGray800 = Color(0xFF011960)
    override val blueGray900 = Color(0xFF101323)

    override val blueLight25 = Color(0xFFF5FBFF)
    override val blueLight50 = Color(0xFFF0F9FF)
    override val blueLight100 = Color(0xFFE0F2FE)
    override val blueLight200 = Color(0xFFB9E6FE)
    override val blueLight300 = Color(0xFF7CD4FD)
    override val blueLight400 = Color(0xFF36BFFA)
    override val blueLight500 = Color(0xFF0BA5EC)
    override val blueLight600 = Color(0xFF0086C9)
    override val blueLight700 = Color(0xFF026AA2)
    override val blueLight800 = Color(0xFF065986)
    override val blueLight900 = Color(0xFF0B4A6F)

    override val blue25 = Color(0xFFF5FAFF)
    override val blue50 = Color(0xFFEFF8FF)
    override val blue100 = Color(0xFFD1E9FF)
    override val blue200 = Color(0xFFB2DDFF)
    override val blue300 = Color(0xFF84CAFF)
    override val blue400 = Color(0xFF53B1FD)
    override val blue500 = Color(0xFF2E90FA)
    override val blue600 = Color(0xFF1570EF)
    override val blue700 = Color(0xFF175CD3)
    override val blue800 = Color(0xFF1849A9)
    override val blue900 = Color(0xFF194185)

    override val indigo25 = Color(0xFFF5F8FF)
    override val indigo50 = Color(0xFFEEF4FF)
    override val indigo100 = Color(0xFFE0EAFF)
    override val indigo200 = Color(0xFFC7D7FE)
    override val indigo300 = Color(0xFFA4BCFD)
    override val indigo400 = Color(0xFF8098F9)
    override val indigo500 = Color(0xFF6172F3)
    override val indigo600 = Color(0xFF444CE7)
    override val indigo700 = Color(0xFF3538CD)
    override val indigo800 = Color(0xFF2D31A6)
    override val indigo900 = Color(0xFF2D3282)

    override val purple25 = Color(0xFFFAFAFF)
    override val purple50 = Color(0xFFF4F3FF)
    override val purple100 = Color(0xFFEBE9FE)
    override val purple200 = Color(0xFFD9D6FE)
    override val purple300 = Color(0xFFBDB4FE)
    override val purple400 = Color(0xFF9B8AFB)
    override val purple500 = Color(0xFF7A5AF8)
    override val purple600 = Color(0xFF6938EF)
    override val purple700 = Color(0xFF5925DC)
    override val purple800 = Color(0xFF4A1FB8)
    override val purple900 = Color(0xFF3E1C96)

    override val pink25 = Color(0xFFFEF6FB)
    override val pink50 = Color(0xFFFDF2FA)
    override val pink100 = Color(0xFFFCE7F6)
    override val pink200 = Color(0xFFFCCEEE)
    override val pink300 = Color(0xFFFAA7E0)
    override val pink400 = Color(0xFFF670C7)
    override val pink500 = Color(0xFFEE46BC)
    override val pink600 = Color(0xFFDD2590)
    override val pink700 = Color(0xFFC11574)
    override val pink800 = Color(0xFF9E165F)
    override val pink900 = Color(0xFF851651)

    override val rose25 = Color(0xFFFFF5F6)
    override val rose50 = Color(0xFFFFF1F3)
    override val rose100 = Color(0xFFFFE4E8)
    override val rose200 = Color(0xFFFECDD6)
    override val rose300 = Color(0xFFFEA3B4)
    override val rose400 = Color(0xFFFD6F8E)
    override val rose500 = Color(0xFFF63D68)
    override val rose600 = Color(0xFFE31B54)
    override val rose700 = Color(0xFFC01048)
    override val rose800 = Color(0xFFA11043)
    override val rose900 = Color(0xFF89123E)

    override val orange25 = Color(0xFFFFFAF5)
    override val orange50 = Color(0xFFFFF6ED)
    override val orange100 = Color(0xFFFFEAD5)
    override val orange200 = Color(0xFFFDDCAB)
    override val orange300 = Color(0xFFFEB273)
    override val orange400 = Color(0xFFFD853A)
    override val orange500 = Color(0xFFFB6514)
    override val orange600 = Color(0xFFEC4A0A)
    override val orange700 = Color(0xFFC4320A)
    override val orange800 = Color(0xFF9C2A10)
    override val orange900 = Color(0xFF7E2410)

    /**
     * Only outlineVariant is overridden, so every other Material role keeps the lightColorScheme
     * default. This must stay below gray800: class properties initialize in declaration order, and
     * moving it above would read gray800 before it is set.
     */
    override val colorScheme = lightColorScheme(
        outlineVariant = gray800,
    )
}
