/*
 * Resolves the typed navigation-argument object for a profile screen from either a
 * SavedStateHandle or a NavBackStackEntry. The two reified extensions capture T's Class and pass
 * it, with the receiver, to the matching non-inline overload. That overload compares the Class
 * against six known argument types in order and delegates to the owning destination's argsFrom.
 * Both overloads hold the same six mappings, so a new argument type has to be added to both. An
 * unlisted class throws IllegalStateException rather than returning null.
 */
package com.fenvotor.android.myuhaul.nav.profile

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry

import com.fenvotor.android.myuhaul.nav.profile.destinations.AddOrEditDriverLicenseScreenDestination
import com.fenvotor.android.myuhaul.nav.profile.destinations.AddOrEditPaymentInfoScreenDestination
import com.fenvotor.android.myuhaul.nav.profile.destinations.AddressEditScreenDestination
import com.fenvotor.android.myuhaul.nav.profile.destinations.EditEmailScreenDestination
import com.fenvotor.android.myuhaul.nav.profile.destinations.EditPhoneScreenDestination
import com.fenvotor.android.myuhaul.nav.profile.destinations.VehicleEditScreenDestination
import com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense.model.DriverLicenseNavArgs
import com.fenvotor.android.myuhaul.profile.screen.detail.payment.model.PaymentInfoModel

/**
 * Reified T lets a caller write handle.navArgs<EditEmailScreenDestination.NavArgs>() without
 * passing a Class. The receiver's static type decides which overload is called.
 */
inline fun <reified T> SavedStateHandle.navArgs(): T = navArgs(T::class.java, this)
inline fun <reified T> NavBackStackEntry.navArgs(): T = navArgs(T::class.java, this)

@Suppress("UNCHECKED_CAST")
fun <T> navArgs(argsClass: Class<T>, argsContainer: SavedStateHandle): T {
    // Matching uses exact Class equality, so a subclass or supertype of a listed class falls
    // through to the else branch. The unchecked cast to T relies on each branch returning an
    // instance of the class it was matched on.
    return (when { 
        argsClass == AddressEditScreenDestination.NavArgs::class.java -> 
            AddressEditScreenDestination.argsFrom(argsContainer)
        argsClass == EditEmailScreenDestination.NavArgs::class.java -> 
            EditEmailScreenDestination.argsFrom(argsContainer)
        argsClass == EditPhoneScreenDestination.NavArgs::class.java -> 
            EditPhoneScreenDestination.argsFrom(argsContainer)
        // The driver license and payment entries are keyed by their model classes, not by a nested
        // NavArgs type. For example, asking for DriverLicenseNavArgs is answered by
        // AddOrEditDriverLicenseScreenDestination.
        argsClass == DriverLicenseNavArgs::class.java -> 
            AddOrEditDriverLicenseScreenDestination.argsFrom(argsContainer)
        argsClass == PaymentInfoModel::class.java -> 
            AddOrEditPaymentInfoScreenDestination.argsFrom(argsContainer)
        argsClass == VehicleEditScreenDestination.NavArgs::class.java -> 
            VehicleEditScreenDestination.argsFrom(argsContainer)
        else -> throw IllegalStateException("Class $argsClass is not a navigation arguments class!")
    }) as T
}

@Suppress("UNCHECKED_CAST")
fun <T> navArgs(argsClass: Class<T>, argsContainer: NavBackStackEntry): T {
    // Repeats the SavedStateHandle overload branch for branch, reading from the back stack entry
    // instead. Keep the two lists in step.
    return (when { 
        argsClass == AddressEditScreenDestination.NavArgs::class.java -> 
            AddressEditScreenDestination.argsFrom(argsContainer)
        argsClass == EditEmailScreenDestination.NavArgs::class.java -> 
            EditEmailScreenDestination.argsFrom(argsContainer)
        argsClass == EditPhoneScreenDestination.NavArgs::class.java -> 
            EditPhoneScreenDestination.argsFrom(argsContainer)
        argsClass == DriverLicenseNavArgs::class.java -> 
            AddOrEditDriverLicenseScreenDestination.argsFrom(argsContainer)
        argsClass == PaymentInfoModel::class.java -> 
            AddOrEditPaymentInfoScreenDestination.argsFrom(argsContainer)
        argsClass == VehicleEditScreenDestination.NavArgs::class.java -> 
            VehicleEditScreenDestination.argsFrom(argsContainer)
        else -> throw IllegalStateException("Class $argsClass is not a navigation arguments class!")
    }) as T
}
