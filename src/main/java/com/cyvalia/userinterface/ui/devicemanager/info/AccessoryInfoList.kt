/*
 * List of AccessoryInfo entries kept unique by serial number and stored as one JSON string in
 * private shared preferences. Adds go through add, which drops entries with no serial or with one
 * already present. addAll and restore both route through add, so a restored list is filtered by
 * the same rules. save writes the whole list, and restore replaces the current contents with what
 * was saved.
 */
package com.cyvalia.userinterface.ui.devicemanager.info

import android.content.Context

import com.google.gson.Gson

class AccessoryInfoList : ArrayList<AccessoryInfo>() {

    companion object {
        private const val TAG = "accessoryinfolist"
        private const val PREFS_NAME = "ConnectionManagerList"
        private const val PREFS_KEY = "devices"
    }

    override fun contains(element: AccessoryInfo): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: AccessoryInfo): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: AccessoryInfo): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: AccessoryInfo): Boolean {
       return super.remove(element)
    }

    override fun removeAt(index: Int): AccessoryInfo {
        return super.removeAt(index)
    }

    /**
     * The duplicate check compares serial numbers case-sensitively; an empty serial passes here,
     * though addOrUpdate rejects it.
     */
    override fun add(element: AccessoryInfo): Boolean {
        if (element.serialNumber == null) return false
        for (d in this) {
            if (d.serialNumber.equals(element.serialNumber, ignoreCase = false)) return false
        }
        return super.add(element)
    }

    /**
     * Returns true even when add rejected every element.
     */
    override fun addAll(elements: Collection<AccessoryInfo>): Boolean {
        for (info in elements) {
            add(info)
        }
        return true
    }

    /**
     * A new serial is appended; for a known one, only friendlyName is copied onto the first stored
     * entry whose serial matches ignoring case. Returns false only for a null or empty serial.
     */
    fun addOrUpdate(element: AccessoryInfo): Boolean {
        if (element.serialNumber.isNullOrEmpty()) return false
        var ret = add(element)
        if (!ret) {
            for (d in this) {
                if (d.serialNumber.equals(element.serialNumber, ignoreCase = true)) {
                    d.friendlyName = element.friendlyName
                    ret = true
                    break
                }
            }
        }
        return ret
    }

    fun save(context: Context) {
        val gson = Gson()
        val json = gson.toJson(this)
        val settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val editor = settings.edit()
        editor.putString(PREFS_KEY, json)
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply()
    }

    fun restore(context: Context) {
        val settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val gson = Gson()
        // Defaults to an empty JSON array, so the first run restores to an empty list.
        val json = settings.getString(PREFS_KEY, "[]")
        val devices = gson.fromJson(json, AccessoryInfoList::class.java)
        clear()
        addAll(devices)
    }
}
