/*
 * Gives the web navigation contract a self-checkout type and adds no members.
 */
package com.fenvotor.android.myuhaul.feature.selfcheckout.navigation

import com.fenvotor.android.myuhaul.feature.web.navigation.WebExternalNavigator

interface SelfCheckoutExternalNavigator : WebExternalNavigator
