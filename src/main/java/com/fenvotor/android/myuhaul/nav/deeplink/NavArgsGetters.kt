/*
 * Turns a screen's typed navigation-argument class into a value read from either a
 * SavedStateHandle or a NavBackStackEntry. The reified extensions pass T's Class to the matching
 * overload. That overload compares the Class against each known NavArgs class and delegates to
 * that destination's argsFrom. Any other class fails through error with an IllegalStateException.
 * Both overloads hold the same mapping, so a new destination with arguments needs a branch in
 * each.
 */
package com.fenvotor.android.myuhaul.nav.deeplink

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import com.fenvotor.android.myuhaul.nav.deeplink.destinations.DeepLinkScreenDestination
import com.fenvotor.android.myuhaul.nav.deeplink.destinations.DeepLinkShortUrlScreenDestination

/**
 * Reified T lets callers write handle.navArgs<DeepLinkScreenDestination.NavArgs>() without passing
 * a Class.
 */
inline fun <reified T> SavedStateHandle.navArgs(): T {
    return navArgs(T::class.java, this)
}

inline fun <reified T> NavBackStackEntry.navArgs(): T {
    return navArgs(T::class.java, this)
}

@Suppress("UNCHECKED_CAST")
fun <T> navArgs(argsClass: Class<T>, argsContainer: SavedStateHandle): T {
    // Matching uses exact Class equality, so a subclass or supertype of a NavArgs class falls to
    // the error branch. The unchecked cast holds because each branch returns the class it matched.
    return when (argsClass) {
        DeepLinkScreenDestination.NavArgs::class.java -> DeepLinkScreenDestination.argsFrom(argsContainer)
        DeepLinkShortUrlScreenDestination.NavArgs::class.java -> DeepLinkShortUrlScreenDestination.argsFrom(argsContainer)
        else -> error("Class $argsClass is not a navigation arguments class!")
    } as T
}

@Suppress("UNCHECKED_CAST")
fun <T> navArgs(argsClass: Class<T>, argsContainer: NavBackStackEntry): T {
    return when (argsClass) {
        DeepLinkScreenDestination.NavArgs::class.java -> DeepLinkScreenDestination.argsFrom(argsContainer)
        DeepLinkShortUrlScreenDestination.NavArgs::class.java -> DeepLinkShortUrlScreenDestination.argsFrom(argsContainer)
        else -> error("Class $argsClass is not a navigation arguments class!")
    } as T
}
