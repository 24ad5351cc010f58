/*
 * Parent type for profile destinations, where T is the navigation argument type.
 */
package com.fenvotor.android.myuhaul.nav.profile.destinations

import com.ramcosta.composedestinations.spec.DestinationSpec

interface ProfileTypedDestination<T> : DestinationSpec<T>
