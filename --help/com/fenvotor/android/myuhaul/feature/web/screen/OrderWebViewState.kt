package com.fenvotor.android.myuhaul.feature.web.screen

import android.net.Uri

/**
 * A data class, so two states with equal URIs compare equal.
 */
data class OrderWebViewState(val uri: Uri)
