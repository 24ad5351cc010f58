package com.fenvotor.android.myuhaul.core.component.theme

import androidx.compose.runtime.Composable
import com.fenvotor.android.myuhaul.core.component.style.AppThemeWrapper

/** The app theme: MaterialTheme plus LocalTheme, as set up by [AppThemeWrapper]. */
@Composable
fun AppTheme(content: @Composable () -> Unit) = AppThemeWrapper(content = content)

/** The link/action blue under the name most screens use; the same value as [DarkBlue]. */
val darkBlue = DarkBlue
