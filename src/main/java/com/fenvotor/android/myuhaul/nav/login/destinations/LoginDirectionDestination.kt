/*
 * Combines login destination typing with direction specs for argument-free destinations.
 */
package com.fenvotor.android.myuhaul.nav.login.destinations

import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import kotlin.Unit

interface LoginDirectionDestination : LoginTypedDestination<Unit>, DirectionDestinationSpec
