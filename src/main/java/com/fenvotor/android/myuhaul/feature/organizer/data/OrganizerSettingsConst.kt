/*
 * Preference key strings for organizer settings, plus an unlock timeout value.
 */
package com.fenvotor.android.myuhaul.feature.organizer.data

const val ORGANIZER_IS_LOCKED = "organizer_is_locked"
const val ORGANIZER_PRIVATE_MODE = "organizer_private_mode"
const val ORGANIZER_PHOTO_LIBRARY = "organizer_photo_library"
const val ORGANIZER_LAST_UNLOCKED_TIME = "organizer_last_unlocked_time"
/**
 * 10 * 60 * 1000 = 600,000, which is ten minutes if read as milliseconds.
 */
const val ORGANIZER_UNLOCKED_TIME_OUT = 10 * 60 * 1000L
