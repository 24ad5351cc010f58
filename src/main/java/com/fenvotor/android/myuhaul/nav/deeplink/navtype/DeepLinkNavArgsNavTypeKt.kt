/*
 * Holds one shared DeepLinkNavArgsNavType, built with DeepLinkNavTypeSerializer, for destinations
 * that take deep link arguments.
 */
package com.fenvotor.android.myuhaul.nav.deeplink.navtype

import com.fenvotor.android.myuhaul.feature.deeplink.DeepLinkNavTypeSerializer

val deepLinkNavArgsNavType: DeepLinkNavArgsNavType = DeepLinkNavArgsNavType(DeepLinkNavTypeSerializer())
