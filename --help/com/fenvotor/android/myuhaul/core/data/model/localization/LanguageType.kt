package com.fenvotor.android.myuhaul.core.data.model.localization

import kotlinx.serialization.Serializable

@Serializable
enum class LanguageType(val id: Short, val subdomain: String, val language: String) {
    /**
     * Ids run 0 to 2 in declaration order; give a new entry the next unused id.
     */
    EN(0.toShort(), "www.", "english"),
    ES(1.toShort(), "es.", "spanish"),
    FR(2.toShort(), "fr.", "french");
}
