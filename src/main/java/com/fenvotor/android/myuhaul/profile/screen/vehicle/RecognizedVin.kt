package com.fenvotor.android.myuhaul.profile.screen.vehicle

import android.graphics.Rect

/**
 *
 * data class that saves both the recognized VIN text and its position in the camera frame.
 * This is used for the automatic VIN (Vehicle Identification Number) recognition feature.
 *
 * @param [text] The text of the recognized line that contains the VIN.
 * @param [boundingBox] The frame's coordinates of the recognized line, if any.
 */
internal data class RecognizedVin(val text: String, val boundingBox: Rect?)
