package com.fenvotor.android.myuhaul.core.constant

/**
 * Supplies the active FlavorConfig. DefaultFlavorConfigProvider returns one fixed set of values.
 */
interface FlavorConfigProvider {
    fun get(): FlavorConfig
}
