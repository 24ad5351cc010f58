/*
 * Marks destination specs that belong to support navigation, keeping the argument type T generic.
 */
package com.fenvotor.android.myuhaul.nav.support.destinations

import com.ramcosta.composedestinations.spec.DestinationSpec

interface SupportTypedDestination<T> : DestinationSpec<T>
