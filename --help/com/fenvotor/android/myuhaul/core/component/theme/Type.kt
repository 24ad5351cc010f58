package com.fenvotor.android.myuhaul.core.component.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The app's sans-serif face; screens that ask for Helvetica get the platform sans-serif. */
val helveticaFont: FontFamily = FontFamily.SansSerif

/** Material 3 text styles of the older screens, all in the brand text colour. */
val fenvotorTypography = Typography(
    headlineLarge = TextStyle(color = black_fenvotor, fontSize = 28.sp, fontWeight = FontWeight.Bold, lineHeight = 36.sp),
    headlineMedium = TextStyle(color = black_fenvotor, fontSize = 24.sp, fontWeight = FontWeight.Bold, lineHeight = 32.sp),
    titleLarge = TextStyle(color = black_fenvotor, fontSize = 20.sp, fontWeight = FontWeight.SemiBold, lineHeight = 28.sp),
    titleMedium = TextStyle(color = black_fenvotor, fontSize = 16.sp, fontWeight = FontWeight.SemiBold, lineHeight = 24.sp),
    titleSmall = TextStyle(color = black_fenvotor, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, lineHeight = 20.sp),
    bodyLarge = TextStyle(color = black_fenvotor, fontSize = 16.sp, lineHeight = 24.sp),
    bodyMedium = TextStyle(color = black_fenvotor, fontSize = 14.sp, lineHeight = 20.sp),
    bodySmall = TextStyle(color = black_fenvotor, fontSize = 12.sp, lineHeight = 16.sp),
    labelLarge = TextStyle(color = black_fenvotor, fontSize = 14.sp, fontWeight = FontWeight.Medium, lineHeight = 20.sp),
    labelMedium = TextStyle(color = black_fenvotor, fontSize = 12.sp, fontWeight = FontWeight.Medium, lineHeight = 16.sp),
    labelSmall = TextStyle(color = black_fenvotor, fontSize = 11.sp, fontWeight = FontWeight.Medium, lineHeight = 16.sp)
)

/** Truck-share screens: the same scale set in the Helvetica face. */
val truckShareTypography = Typography(
    displayLarge = TextStyle(fontFamily = helveticaFont, fontSize = 40.sp, fontWeight = FontWeight.Bold, lineHeight = 48.sp),
    displayMedium = TextStyle(fontFamily = helveticaFont, fontSize = 32.sp, fontWeight = FontWeight.Bold, lineHeight = 40.sp),
    headlineLarge = TextStyle(fontFamily = helveticaFont, fontSize = 28.sp, fontWeight = FontWeight.Bold, lineHeight = 36.sp),
    titleMedium = TextStyle(fontFamily = helveticaFont, fontSize = 16.sp, fontWeight = FontWeight.SemiBold, lineHeight = 24.sp),
    bodyMedium = TextStyle(fontFamily = helveticaFont, fontSize = 14.sp, lineHeight = 20.sp),
    bodySmall = TextStyle(fontFamily = helveticaFont, fontSize = 12.sp, lineHeight = 16.sp)
)
