package com.fenvotor.android.myuhaul.core.component.style

import La.spSem
import Y0.Typography
import Y1.TextStyle
import androidx.compose.ui.graphics.Color
import c2.TextStyleDefaults

/**
 * Every style takes its color from defaultTextColor, which is fixed at construction. A different
 * default text color needs a new instance.
 */
class FenvotorTypography(
    val defaultTextColor: Color
) {

    /**
     * Display line heights add 8 to 16 to the font size. For example, 96 becomes 112.
     */
    val displayLarge = TextStyle(
        color = defaultTextColor,
        fontSize = 96.spSem,
        fontWeight = TextStyleDefaults.headlineWeight,
        lineHeight = 112.spSem
    )

    val displayMedium = TextStyle(
        color = defaultTextColor,
        fontSize = 52.spSem,
        fontWeight = TextStyleDefaults.headlineWeight,
        lineHeight = 64.spSem
    )

    val displaySmall = TextStyle(
        color = defaultTextColor,
        fontSize = 44.spSem,
        fontWeight = TextStyleDefaults.headlineWeight,
        lineHeight = 52.spSem
    )

    val displayXSmall = TextStyle(
        color = defaultTextColor,
        fontSize = 36.spSem,
        fontWeight = TextStyleDefaults.headlineWeight,
        lineHeight = 44.spSem
    )

    /**
     * headlineXXLarge (40) is larger than displayXSmall (36). headlineXLarge repeats
     * displayXSmall's 36/44 size and line height.
     */
    val headlineXXLarge = TextStyle(
        color = defaultTextColor,
        fontSize = 40.spSem,
        fontWeight = TextStyleDefaults.headlineWeight,
        lineHeight = 52.spSem
    )

    val headlineXLarge = TextStyle(
        color = defaultTextColor,
        fontSize = 36.spSem,
        fontWeight = TextStyleDefaults.headlineWeight,
        lineHeight = 44.spSem
    )

    val headlineLarge = TextStyle(
        color = defaultTextColor,
        fontSize = 32.spSem,
        fontWeight = TextStyleDefaults.headlineWeight,
        lineHeight = 40.spSem
    )

    val headlineMedium = TextStyle(
        color = defaultTextColor,
        fontSize = 28.spSem,
        fontWeight = TextStyleDefaults.headlineWeight,
        lineHeight = 36.spSem
    )

    val headlineSmall = TextStyle(
        color = defaultTextColor,
        fontSize = 24.spSem,
        fontWeight = TextStyleDefaults.headlineWeight,
        lineHeight = 32.spSem
    )

    val headlineXSmall = TextStyle(
        color = defaultTextColor,
        fontSize = 20.spSem,
        fontWeight = TextStyleDefaults.headlineWeight,
        lineHeight = 28.spSem
    )

    val headlineXXSmall = TextStyle(
        color = defaultTextColor,
        fontSize = 16.spSem,
        fontWeight = TextStyleDefaults.headlineWeight,
        lineHeight = 24.spSem
    )



    /**
     * Labels are set tighter than body text of the same size. A font size of 16 gets a line height
     * of 20 here but 24 in bodyMedium.
     */
    val labelLarge = TextStyle(
        color = defaultTextColor,
        fontSize = 18.spSem,
        fontWeight = TextStyleDefaults.labelWeight,
        lineHeight = 24.spSem
    )

    val labelMedium = TextStyle(
        color = defaultTextColor,
        fontSize = 16.spSem,
        fontWeight = TextStyleDefaults.labelWeight,
        lineHeight = 20.spSem
    )

    val labelSmall = TextStyle(
        color = defaultTextColor,
        fontSize = 14.spSem,
        fontWeight = TextStyleDefaults.labelWeight,
        lineHeight = 16.spSem
    )

    /**
     * labelXSmall keeps labelSmall's line height of 16 even though its font size drops from 14 to
     * 12.
     */
    val labelXSmall = TextStyle(
        color = defaultTextColor,
        fontSize = 12.spSem,
        fontWeight = TextStyleDefaults.labelWeight,
        lineHeight = 16.spSem
    )



    val bodyLarge = TextStyle(
        color = defaultTextColor,
        fontSize = 18.spSem,
        fontWeight = TextStyleDefaults.bodyWeight,
        lineHeight = 28.spSem
    )

    val bodyMedium = TextStyle(
        color = defaultTextColor,
        fontSize = 16.spSem,
        fontWeight = TextStyleDefaults.bodyWeight,
        lineHeight = 24.spSem
    )

    val bodySmall = TextStyle(
        color = defaultTextColor,
        fontSize = 14.spSem,
        fontWeight = TextStyleDefaults.bodyWeight,
        lineHeight = 20.spSem
    )

    val bodyXSmall = TextStyle(
        color = defaultTextColor,
        fontSize = 12.spSem,
        fontWeight = TextStyleDefaults.bodyWeight,
        lineHeight = 18.spSem
    )

    /**
     * Built with no arguments, so neither defaultTextColor nor any style declared in this class is
     * passed into it. Editing a style here leaves this value unchanged.
     */
    val typography = Typography()
}
