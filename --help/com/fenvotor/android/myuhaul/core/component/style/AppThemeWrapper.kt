package com.fenvotor.android.myuhaul.core.component.style

import android.annotation.SuppressLint
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.fenvotor.android.myuhaul.core.component.style.theme.LightTheme

@SuppressLint("ComposeCompositionLocalUsage")
val LocalTheme: ProvidableCompositionLocal<FenvotorTheme> = staticCompositionLocalOf<FenvotorTheme> { LightTheme() }

@Composable
fun AppThemeWrapper(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // The same theme object feeds both MaterialTheme and LocalTheme, so Material components and
    // direct LocalTheme reads use one set of colors and typography.
    val theme = LightTheme()

    MaterialTheme(
        colorScheme = theme.colorScheme,
        typography = theme.fenvotorTypography.typography
    ) {
        CompositionLocalProvider(
            LocalTheme provides theme
        ) {
            content()
        }
    }
}
