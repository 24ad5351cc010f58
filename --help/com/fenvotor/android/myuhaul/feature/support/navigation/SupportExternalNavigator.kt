package com.fenvotor.android.myuhaul.feature.support.navigation

import com.fenvotor.android.myuhaul.feature.web.navigation.WebExternalNavigator

/**
 * External Navigator interface that extends [WebExternalNavigator]
 * */

interface SupportExternalNavigator : WebExternalNavigator
