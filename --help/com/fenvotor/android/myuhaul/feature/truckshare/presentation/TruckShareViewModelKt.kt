package com.fenvotor.android.myuhaul.feature.truckshare.presentation

/**
 * Log tag that is private to this file, so other files cannot use it.
 */
private const val TAG = "TruckShareViewModel"
