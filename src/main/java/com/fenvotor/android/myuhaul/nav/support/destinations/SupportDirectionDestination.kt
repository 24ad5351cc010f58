/*
 * Narrows the support destination contract to Unit arguments and adds direction behaviour.
 */
package com.fenvotor.android.myuhaul.nav.support.destinations

import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

interface SupportDirectionDestination : SupportTypedDestination<Unit>, DirectionDestinationSpec
