package com.fenvotor.android.myuhaul.nav.selfcheckout

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry

import com.fenvotor.android.myuhaul.feature.selfcheckout.model.SelfCheckoutNavArgs
import com.fenvotor.android.myuhaul.nav.selfcheckout.destinations.SelfCheckoutScreenDestination

/**
 * Reified T lets callers write navArgs<SelfCheckoutNavArgs>() without passing the class object.
 */
inline fun <reified T> SavedStateHandle.navArgs(): T {
    return navArgs(T::class.java, this)
}

inline fun <reified T> NavBackStackEntry.navArgs(): T {
    return navArgs(T::class.java, this)
}

@Suppress("UNCHECKED_CAST")
fun <T> navArgs(argsClass: Class<T>, argsContainer: SavedStateHandle): T {
    // Only SelfCheckoutNavArgs is supported; any other class throws IllegalStateException. A new
    // args class needs a branch here and in the NavBackStackEntry overload.
    return when (argsClass) {
        SelfCheckoutNavArgs::class.java -> SelfCheckoutScreenDestination.argsFrom(argsContainer) as T
        else -> throw IllegalStateException("Class $argsClass is not a navigation arguments class!")
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> navArgs(argsClass: Class<T>, argsContainer: NavBackStackEntry): T {
    return when (argsClass) {
        SelfCheckoutNavArgs::class.java -> SelfCheckoutScreenDestination.argsFrom(argsContainer) as T
        else -> throw IllegalStateException("Class $argsClass is not a navigation arguments class!")
    }
}
