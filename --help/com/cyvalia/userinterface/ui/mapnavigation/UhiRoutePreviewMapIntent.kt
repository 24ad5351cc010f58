package com.cyvalia.userinterface.ui.mapnavigation

/**
 * What the route preview map reports to its caller.
 */
sealed interface UhiRoutePreviewMapIntent {
    data object NoLocationPermission : UhiRoutePreviewMapIntent
}
