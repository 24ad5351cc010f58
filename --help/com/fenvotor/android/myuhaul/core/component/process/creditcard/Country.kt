package com.fenvotor.android.myuhaul.core.component.process.creditcard

import java.util.Locale

/**
 * Class represents a country with name and 2 letter code
 */

data class Country(val code: String, val name: String) {
    companion object {
        /**
         * Names come from the given locale, so both the names and the order change with the
         * locale. sortedBy compares raw strings, so accented names can sort after unaccented ones.
         */
        fun getAllCountries(locale: Locale = Locale.getDefault()): List<Country> {
            return Locale.getISOCountries().map { Country(it, locale) }
                .filter {
                    it.name.isNotBlank()
                }
                .sortedBy { it.name }
        }
    }

    /**
     * Initializes a country by code and locale.
     *
     * The name is the country's display name translated into the given locale.
     *
     * @param code of the country expected
     * @param locale is the object that has the translations.
     */
    constructor(code: String, locale: Locale = Locale.getDefault()) :
        this(code, Locale("", code).getDisplayCountry(locale))
}
