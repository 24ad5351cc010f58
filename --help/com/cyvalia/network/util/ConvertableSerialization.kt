package com.cyvalia.network.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Gson adapter that serializes and deserializes T as the class that clazz names.
 */
class ConvertableSerialization<T : Any, K : Any> (val clazz: Class<T>, val interf: Class<K>) : JsonSerializer<T>, JsonDeserializer<T> {
    override fun serialize(src: T, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? {
        return context?.serialize(src, getClassInstance(clazz.name))
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): T {
        val obj = json?.asJsonObject
        // json must be a JSON object, because asJsonObject throws otherwise; a null context or a
        // null result throws at !!.
        return context?.deserialize<T>(obj, getClassInstance(clazz.name))!!
    }

    /**
     * Looks the class up by its name on every call.
     */
    private fun getClassInstance(className: String): Class<*> {
        return Class.forName(className)
    }
}
