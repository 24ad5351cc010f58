package com.fenvotor.android.myuhaul.nav.login

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry

import com.fenvotor.android.myuhaul.feature.login.model.CreateProfileArgs
import com.fenvotor.android.myuhaul.feature.login.model.OtpNavArgs
import com.fenvotor.android.myuhaul.nav.login.destinations.ProfileSetupPhoneAndEmailDestination
import com.fenvotor.android.myuhaul.nav.login.destinations.ResetPasswordSetPasswordScreenDestination

/**
 * extracts the navigation arguments given to the [T] class.
 */
inline fun <reified T> SavedStateHandle.navArgs(): T {
    // T::class.java drops generic type parameters, so only the raw args class picks the branch
    // below.
    return navArgs(T::class.java, this)
}

/**
 * attempts to extract the navigation arguments wrapped within a [NavBackStackEntry].
 * If the class you passed as [T] doesn't have an "args" binding, an exception is thrown.
 */
inline fun <reified T> NavBackStackEntry.navArgs(): T {
    return navArgs(T::class.java, this)
}

/**
 * extracts the navigation arguments given to the [argsClass].
 */
fun <T> navArgs(argsClass: Class<T>, argsContainer: SavedStateHandle): T {

    // Each args class is bound to one destination whose argsFrom builds it. Any other class makes
    // error() throw IllegalStateException.
    val argument = when (argsClass) {
        OtpNavArgs::class.java -> ResetPasswordSetPasswordScreenDestination.argsFrom(argsContainer)
        CreateProfileArgs::class.java -> ProfileSetupPhoneAndEmailDestination.argsFrom(argsContainer)
        else -> error("Class $argsClass is not a navigation arguments class!")
    }

    // The branch was chosen by argsClass, so the cast holds as long as that destination's argsFrom
    // returns the class T names.
    @Suppress("UNCHECKED_CAST")
    return argument as T
}

/**
 * extracts the navigation arguments given to the [argsClass].
 */
fun <T> navArgs(argsClass: Class<T>, argsContainer: NavBackStackEntry): T {

    // Keep these branches the same as in the SavedStateHandle overload, so both containers accept
    // the same args classes.
    val argument = when (argsClass) {
        OtpNavArgs::class.java -> ResetPasswordSetPasswordScreenDestination.argsFrom(argsContainer)
        CreateProfileArgs::class.java -> ProfileSetupPhoneAndEmailDestination.argsFrom(argsContainer)
        else -> error("Class $argsClass is not a navigation arguments class!")
    }

    @Suppress("UNCHECKED_CAST")
    return argument as T
}
