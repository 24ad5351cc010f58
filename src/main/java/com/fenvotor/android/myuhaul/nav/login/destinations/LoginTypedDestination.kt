/*
 * Tags login destination specs, where T is the navigation argument type.
 */
package com.fenvotor.android.myuhaul.nav.login.destinations

import com.ramcosta.composedestinations.spec.DestinationSpec

interface LoginTypedDestination<T> : DestinationSpec<T>
