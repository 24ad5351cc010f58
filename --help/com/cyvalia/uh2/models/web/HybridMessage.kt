package com.cyvalia.uh2.models.web

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement

class HybridMessage (val name:String, val webAppID:String, val body:JsonElement) {

    /**
     * serializeNulls keeps null fields in the output as explicit nulls instead of dropping them.
     */
    fun toJson(): String = GsonBuilder().serializeNulls().create().toJson(this)

}
