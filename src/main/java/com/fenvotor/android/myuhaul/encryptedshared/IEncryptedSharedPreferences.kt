package com.fenvotor.android.myuhaul.encryptedshared

/**
 * Key/value settings kept in one encrypted preferences file.
 */
interface IEncryptedSharedPreferences {
    fun getBoolean(key: String, default: Boolean = false): Boolean
    fun setBoolean(key: String, value: Boolean)
    fun getString(key: String): String?
    fun setString(key: String, value: String?)
    fun getInt(key: String, default: Int = 0): Int
    fun setInt(key: String, value: Int)
    fun getStringSet(key: String): MutableSet<String>?
    fun setStringSet(key: String, value: Set<String>)
    fun contains(key: String): Boolean
    fun remove(key: String)

    /** Adds [value] to the string set stored under [key], creating the set when absent. */
    fun addValueToStringSet(key: String, value: String) = setStringSet(key, getStringSet(key).orEmpty() + value)
}
