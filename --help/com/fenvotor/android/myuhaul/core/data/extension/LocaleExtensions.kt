package com.fenvotor.android.myuhaul.core.data.extension

import com.fenvotor.android.myuhaul.core.data.model.localization.LanguageType
import java.util.Locale

/**
 * Any language other than French or Spanish falls back to EN.
 */
fun Locale.toLanguageType(): LanguageType = when (language) {
    "fr" -> LanguageType.FR
    "es" -> LanguageType.ES
    else -> LanguageType.EN
}
