package com.cyvalia.userinterface.creditcard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import java.util.Locale

@Serializable
@Parcelize
data class Country(val code: String, val name: String) : Parcelable {
    /**
     * Region-only locale, so the display name is the country's name in locale.
     */
    constructor(code: String, locale: Locale = Locale.getDefault()) :
            this(code, Locale("", code).getDisplayCountry(locale))

    constructor(
        locale: Locale = Locale.getDefault(),
    ) : this(locale.country, locale)

    companion object {
        // Countries cached for the locale they were last built with
        private var currentLocale: Locale? = null
        private val countries = mutableListOf<Country>()

        fun getAllCountries(locale: Locale = Locale.getDefault()): List<Country> {
            return if (locale == currentLocale && countries.isNotEmpty()) {
                // A copy, so callers cannot change the cache.
                countries.toList()
            } else {
                currentLocale = locale
                countries.clear()
                // Codes whose name is blank in this locale are dropped; order follows the
                // localized name.
                val sortedCountries = Locale.getISOCountries()
                    .map { code -> Country(code, locale) }
                    .filter { country -> country.name.isNotBlank() }
                    .sortedBy { it.name }
                countries.addAll(sortedCountries)
                sortedCountries
            }
        }
    }
}
