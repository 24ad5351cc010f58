package com.fenvotor.android.myuhaul.core.component.style

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/**
 * Every color family has the same eleven steps: 25, 50, then 100 through 900 by hundreds.
 * Implementations must supply every step.
 */
interface FenvotorTheme {
    val background: Color
    val white: Color
    val black: Color

    /**
     * AppThemeWrapper passes this to MaterialTheme, so Material components draw from it while
     * custom code reads the named colors below.
     */
    val colorScheme: ColorScheme

    /**
     * gray800 also seeds fenvotorTypography, so overriding it changes what the typography is built
     * with.
     */
    val gray25: Color
    val gray50: Color
    val gray100: Color
    val gray200: Color
    val gray300: Color
    val gray400: Color
    val gray500: Color
    val gray600: Color
    val gray700: Color
    val gray800: Color
    val gray900: Color

    val error25: Color
    val error50: Color
    val error100: Color
    val error200: Color
    val error300: Color
    val error400: Color
    val error500: Color
    val error600: Color
    val error700: Color
    val error800: Color
    val error900: Color

    val warning25: Color
    val warning50: Color
    val warning100: Color
    val warning200: Color
    val warning300: Color
    val warning400: Color
    val warning500: Color
    val warning600: Color
    val warning700: Color
    val warning800: Color
    val warning900: Color

    val success25: Color
    val success50: Color
    val success100: Color
    val success200: Color
    val success300: Color
    val success400: Color
    val success500: Color
    val success600: Color
    val success700: Color
    val success800: Color
    val success900: Color

    val blue25: Color
    val blue50: Color
    val blue100: Color
    val blue200: Color
    val blue300: Color
    val blue400: Color
    val blue500: Color
    val blue600: Color
    val blue700: Color
    val blue800: Color
    val blue900: Color

    val brand25: Color
    val brand50: Color
    val brand100: Color
    val brand200: Color
    val brand300: Color
    val brand400: Color
    val brand500: Color
    val brand600: Color
    val brand700: Color
    val brand800: Color
    val brand900: Color

    val purple25: Color
    val purple50: Color
    val purple100: Color
    val purple200: Color
    val purple300: Color
    val purple400: Color
    val purple500: Color
    val purple600: Color
    val purple700: Color
    val purple800: Color
    val purple900: Color

    val rose25: Color
    val rose50: Color
    val rose100: Color
    val rose200: Color
    val rose300: Color
    val rose400: Color
    val rose500: Color
    val rose600: Color
    val rose700: Color
    val rose800: Color
    val rose900: Color

    val orange25: Color
    val orange50: Color
    val orange100: Color
    val orange200: Color
    val orange300: Color
    val orange400: Color
    val orange500: Color
    val orange600: Color
    val orange700: Color
    val orange800: Color
    val orange900: Color

    val indigo25: Color
    val indigo50: Color
    val indigo100: Color
    val indigo200: Color
    val indigo300: Color
    val indigo400: Color
    val indigo500: Color
    val indigo600: Color
    val indigo700: Color
    val indigo800: Color
    val indigo900: Color

    val blueGray25: Color
    val blueGray50: Color
    val blueGray100: Color
    val blueGray200: Color
    val blueGray300: Color
    val blueGray400: Color
    val blueGray500: Color
    val blueGray600: Color
    val blueGray700: Color
    val blueGray800: Color
    val blueGray900: Color

    val blueLight25: Color
    val blueLight50: Color
    val blueLight100: Color
    val blueLight200: Color
    val blueLight300: Color
    val blueLight400: Color
    val blueLight500: Color
    val blueLight600: Color
    val blueLight700: Color
    val blueLight800: Color
    val blueLight900: Color

    val pink25: Color
    val pink50: Color
    val pink100: Color
    val pink200: Color
    val pink300: Color
    val pink400: Color
    val pink500: Color
    val pink600: Color
    val pink700: Color
    val pink800: Color
    val pink900: Color

    /**
     * This is a getter, not a stored value, so each read builds a new FenvotorTypography from
     * gray800. Repeated reads do not return the same instance.
     */
    val fenvotorTypography: FenvotorTypography
        get() = FenvotorTypography(gray800)

    /**
     * This getter is composable and read-only, so it works only during composition. It returns the
     * nearest MaterialTheme's shapes, not a value this theme holds.
     */
    val shapes: Shapes
        @Composable @ReadOnlyComposable get() = MaterialTheme.shapes
}
