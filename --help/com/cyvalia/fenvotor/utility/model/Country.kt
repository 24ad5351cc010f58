package com.cyvalia.fenvotor.utility.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import java.util.Locale

@Parcelize
@Serializable
data class Country(val code: String, val name: String) : Parcelable {
	constructor(locale: Locale = Locale.getDefault()) : this(locale.country, locale)
	
	constructor(code: String, locale: Locale = Locale.getDefault()) : this(code,
		Locale("", code).getDisplayCountry(locale))
	
	companion object {
		// Cached list for the locale it was last built with
		private val countries: MutableList<Country> = mutableListOf()
		
		private var currentLocale: Locale? = null
		
		fun getAllCountries(locale: Locale = Locale.getDefault()): List<Country> {
			// Returns a copy so callers can't alter the cache; asking for any other locale
			// rebuilds it.
			if (locale == currentLocale && countries.isNotEmpty()) return countries.toList()
			currentLocale = locale
			countries.clear()
			// Names are in the given locale; codes without a display name are dropped, and sorting
			// is plain string order.
			val sorted = Locale.getISOCountries().map { Country(it, locale) }
				.filter { it.name.isNotBlank() }
				.sortedBy { it.name }
			countries.addAll(sorted)
			return sorted
		}
	}
}
