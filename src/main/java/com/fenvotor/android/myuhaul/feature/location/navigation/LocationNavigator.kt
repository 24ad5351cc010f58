/*
 * Joins in-graph and outward navigation into the single navigator type that location screens
 * receive.
 */
package com.fenvotor.android.myuhaul.feature.location.navigation

interface LocationNavigator : LocationInternalNavigator, LocationExternalNavigator
