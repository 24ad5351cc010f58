package com.cyvalia.userinterface.ui.mapnavigation.model

import android.location.Location

sealed interface UhiUserCameraState {
    data object NoTracking : UhiUserCameraState
    /**
     * Without an explicit zoomLevel, Find falls back to ZOOM_LEVEL (13f).
     */
    data class Find(val location: Location, val zoomLevel: Float = ZOOM_LEVEL) : UhiUserCameraState
    data object Init : UhiUserCameraState

    companion object {
        const val ZOOM_LEVEL: Float = 13f
    }
}
