package com.fenvotor.android.myuhaul.nav.selfcheckout.destinations

import com.ramcosta.composedestinations.spec.DestinationSpec

/**
 * Base type of the self-checkout destinations, typed by their navigation arguments.
 */
interface SelfcheckoutTypedDestination<T> : DestinationSpec<T>
