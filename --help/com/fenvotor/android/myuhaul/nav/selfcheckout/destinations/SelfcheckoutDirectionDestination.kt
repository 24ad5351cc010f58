package com.fenvotor.android.myuhaul.nav.selfcheckout.destinations

import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

/**
 * Makes the inheritance between [SelfcheckoutTypedDestination] and [DirectionDestinationSpec] possible.
 */
interface SelfcheckoutDirectionDestination : SelfcheckoutTypedDestination<Unit>, DirectionDestinationSpec
