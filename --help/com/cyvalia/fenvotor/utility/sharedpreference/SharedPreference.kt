package com.cyvalia.fenvotor.utility.sharedpreference

import android.content.SharedPreferences

operator fun SharedPreferences.set(key: String, value: Any?) {
    // String? comes first so that null also matches it. putString with a null value removes the
    // key.
    when (value) {
        is String? -> edit { it.putString(key, value) }
        is Int -> edit { it.putInt(key, value) }
        is Boolean -> edit { it.putBoolean(key, value) }
        is Float -> edit { it.putFloat(key, value) }
        is Set<*> -> if (value.all { it is String? }) {
            @Suppress("UNCHECKED_CAST")
            edit { it.putStringSet(key, (value as Set<String>).toMutableSet()) }
        } else throw UnsupportedOperationException("Invalid value type")
        is Long -> edit { it.putLong(key, value) }
        else -> throw UnsupportedOperationException("Invalid value type")
    }
}

/**
 * Without a default, a missing Int, Float or Long reads as -1 and a missing Boolean as false. Set
 * types fall to the else branch and need a non-null Set default.
 */
inline operator fun <reified T> SharedPreferences.get(key: String, defaultValue: T? = null): T? = when (T::class) {
    String::class -> getString(key, defaultValue as? String) as T?
    Int::class -> getInt(key, (defaultValue as? Int) ?: -1) as T?
    Boolean::class -> getBoolean(key, (defaultValue as? Boolean)
            ?: false) as T?
    Float::class -> getFloat(key, (defaultValue as? Float) ?: -1f) as T?
    Long::class -> getLong(key, (defaultValue as? Long) ?: -1) as T?
    else -> if (defaultValue is Set<*> && defaultValue.all { it is String? }) {
        @Suppress("UNCHECKED_CAST")
        getStringSet(key, (defaultValue as Set<String>).toMutableSet()) as T?
    } else throw UnsupportedOperationException("Invalid default value type")
}

operator fun SharedPreferences.minusAssign(key: String) = edit { it.remove(key) }

/**
 * Each key is removed with its own editor and its own apply.
 */
operator fun SharedPreferences.minusAssign(keys: List<String>) =
    keys.forEach { key -> edit { it.remove(key) } }

fun SharedPreferences.clear() = edit { it.clear() }

private fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
    edit().apply { operation(this) }.apply()
}

const val PREF_IV = "pref_iv"
const val PREF_IV_BIO = "pref_iv_bio"
