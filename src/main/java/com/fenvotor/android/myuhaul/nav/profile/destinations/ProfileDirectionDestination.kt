/*
 * Marks profile destinations that take no arguments and are reached by route alone.
 */
package com.fenvotor.android.myuhaul.nav.profile.destinations

import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

interface ProfileDirectionDestination : ProfileTypedDestination<Unit>, DirectionDestinationSpec
