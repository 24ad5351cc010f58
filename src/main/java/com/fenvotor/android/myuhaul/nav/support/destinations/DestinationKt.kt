/*
 * Sealed marker for the argument-free destinations that SupportNavGraph lists.
 */
package com.fenvotor.android.myuhaul.nav.support.destinations

import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

sealed interface SupportDirectionDestination : DirectionDestinationSpec
