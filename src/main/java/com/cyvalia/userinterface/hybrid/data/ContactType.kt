package com.cyvalia.userinterface.hybrid.data

import java.util.Locale

/**
 * The requested contact types, stored in lower case.
 */
class ContactType(types: List<String>? = null) : ArrayList<String>() {
    /**
     * Entries are lowercased so "NAME" matches Type.NAME.
     */
    init {
        types?.forEach {
            add(it.lowercase(Locale.ROOT))
        }
    }
    
    /**
     * A utility method to check whether the type is added in the type list.
     *
     * @param [type] the type string to check.
     * @return true or false based on whether the type is added.
     */
    fun isOfType(type: String): Boolean {
        // Exact match against the lowercased entries, so pass the lowercase Type constants.
        return contains(type)
    }
    
    /**
     * Type string values added in this class.
     *
     * @property NAME Name type string name.
     * @property ADDRESS Address type string name.
     * @property EMAIL Email type string name.
     * @property PHONE Phone type string name.
     */
    object Type {
        const val NAME = "name"
        const val ADDRESS = "address"
        const val EMAIL = "email"
        const val PHONE = "phone"
    }
}
