package com.fenvotor.android.myuhaul.nav.location.destinations

import com.ramcosta.composedestinations.spec.DestinationSpec

/**
 * Base interface that the location Destinations derive from.
 */
interface LocationTypedDestination<T> : DestinationSpec<T>
