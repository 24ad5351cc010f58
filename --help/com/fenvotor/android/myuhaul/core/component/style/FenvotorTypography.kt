package com.fenvotor.android.myuhaul.core.component.style

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color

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
        fontSize = 96.sp,
        fontWeight = TextStyleDefaults.headlineWeight,
        lineHeight = 112.sp
    )

    val displayMedium = TextStyle(
        color = defaultTextColor,
        fontSize = 52.sp,
        fontWeight = TextStyleDefaults.headlineWeight,
        lineHeight = 64.sp
    )

    val displaySmall = TextStyle(
        color = defaultTextColor,
        fontSize = 44.sp,
        fontWeight = TextStyleDefaults.headlineWeight,
        lineHeight = 52.sp
    )

    val displayXSmall = TextStyle(
        color = defaultTextColor,
        fontSize = 36.sp,
        fontWeight = TextStyleDefaults.headlineWeight,
        lineHeight = 44.sp
    )

    /**
     * headlineXXLarge (40) is larger than displayXSmall (36). headlineXLarge repeats
     * displayXSmall's 36/44 size and line height.
     */
    val headlineXXLarge = TextStyle(
        color = defaultTextColor,
        fontSize = 40.sp,
        fontWeight = TextStyleDefaults.headlineWeight,
        lineHeight = 52.sp
    )

    val headlineXLarge = TextStyle(
        color = defaultTextColor,
        fontSize = 36.sp,
        fontWeight = TextStyleDefaults.headlineWeight,
        lineHeight = 44.sp
    )

    val headlineLarge = TextStyle(
        color = defaultTextColor,
        fontSize = 32.sp,
        fontWeight = TextStyleDefaults.headlineWeight,
        lineHeight = 40.sp
    )

    val headlineMedium = TextStyle(
        color = defaultTextColor,
        fontSize = 28.sp,
        fontWeight = TextStyleDefaults.headlineWeight,
        lineHeight = 36.sp
    )

    val headlineSmall = TextStyle(
        color = defaultTextColor,
        fontSize = 24.sp,
        fontWeight = TextStyleDefaults.headlineWeight,
        lineHeight = 32.sp
    )

    val headlineXSmall = TextStyle(
        color = defaultTextColor,
        fontSize = 20.sp,
        fontWeight = TextStyleDefaults.headlineWeight,
        lineHeight = 28.sp
    )

    val headlineXXSmall = TextStyle(
        color = defaultTextColor,
        fontSize = 16.sp,
        fontWeight = TextStyleDefaults.headlineWeight,
        lineHeight = 24.sp
    )



    /**
     * Labels are set tighter than body text of the same size. A font size of 16 gets a line height
     * of 20 here but 24 in bodyMedium.
     */
    val labelLarge = TextStyle(
        color = defaultTextColor,
        fontSize = 18.sp,
        fontWeight = TextStyleDefaults.labelWeight,
        lineHeight = 24.sp
    )

    val labelMedium = TextStyle(
        color = defaultTextColor,
        fontSize = 16.sp,
        fontWeight = TextStyleDefaults.labelWeight,
        lineHeight = 20.sp
    )

    val labelSmall = TextStyle(
        color = defaultTextColor,
        fontSize = 14.sp,
        fontWeight = TextStyleDefaults.labelWeight,
        lineHeight = 16.sp
    )

    /**
     * labelXSmall keeps labelSmall's line height of 16 even though its font size drops from 14 to
     * 12.
     */
    val labelXSmall = TextStyle(
        color = defaultTextColor,
        fontSize = 12.sp,
        fontWeight = TextStyleDefaults.labelWeight,
        lineHeight = 16.sp
    )



    val bodyLarge = TextStyle(
        color = defaultTextColor,
        fontSize = 18.sp,
        fontWeight = TextStyleDefaults.bodyWeight,
        lineHeight = 28.sp
    )

    val bodyMedium = TextStyle(
        color = defaultTextColor,
        fontSize = 16.sp,
        fontWeight = TextStyleDefaults.bodyWeight,
        lineHeight = 24.sp
    )

    val bodySmall = TextStyle(
        color = defaultTextColor,
        fontSize = 14.sp,
        fontWeight = TextStyleDefaults.bodyWeight,
        lineHeight = 20.sp
    )

    val bodyXSmall = TextStyle(
        color = defaultTextColor,
        fontSize = 12.sp,
        fontWeight = TextStyleDefaults.bodyWeight,
        lineHeight = 18.sp
    )

    /**
     * Built with no arguments, so neither defaultTextColor nor any style declared in this class is
     * passed into it. Editing a style here leaves this value unchanged.
     */
    val typography = Typography()
}

/** Weights of the three style groups. */
private object TextStyleDefaults {
    val headlineWeight = FontWeight.Bold
    val labelWeight = FontWeight.Medium
    val bodyWeight = FontWeight.Normal
}
