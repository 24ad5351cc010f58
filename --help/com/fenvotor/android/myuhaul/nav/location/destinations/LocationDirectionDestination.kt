package com.fenvotor.android.myuhaul.nav.location.destinations

import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

/**
 * Direction destinations take no navigation arguments, so their argument type is Unit.
 */
interface LocationDirectionDestination :
    LocationTypedDestination<Unit>,
    DirectionDestinationSpec
