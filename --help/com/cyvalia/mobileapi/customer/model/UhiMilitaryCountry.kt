package com.cyvalia.mobileapi.customer.model

/**
 * Constant names are short codes, and country holds the longer name, e.g. CA maps to "Canada".
 */
enum class UhiMilitaryCountry(val country: String) {
    US(country = "USA"),
    CA(country = "Canada")
}
