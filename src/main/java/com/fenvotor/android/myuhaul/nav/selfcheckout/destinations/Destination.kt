/*
 * Marker interfaces that let the graph hold its destinations in one typed list, with argument-free
 * destinations using Unit as their argument type.
 */
package com.fenvotor.android.myuhaul.nav.selfcheckout.destinations

import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

interface SelfcheckoutTypedDestination<T> : DestinationSpec<T> {}

interface SelfcheckoutDirectionDestination: DirectionDestinationSpec, SelfcheckoutTypedDestination<Unit>
