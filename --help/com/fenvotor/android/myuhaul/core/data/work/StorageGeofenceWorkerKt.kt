@file:JvmName("StorageGeofenceWorkerKt")

package com.fenvotor.android.myuhaul.core.data.work

/**
 * True while a closing-soon alarm is scheduled.
 */
const val CLOSING_SOON_ALARM_IS_SET = "closing_soon_alarm_is_set"

/**
 * Every geofence entity uses this same code.
 */
const val CLOSING_SOON_ALARM_INTENT_REQUEST_CODE = 38527
