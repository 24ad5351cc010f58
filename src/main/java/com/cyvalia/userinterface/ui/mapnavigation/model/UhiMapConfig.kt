package com.cyvalia.userinterface.ui.mapnavigation.model

import vd.U_2
import vd.Y_2

/**
 * Defaults use fixed constructor arguments; pass other instances to override either setting.
 */
data class UhiMapConfig(
    val mapUiSettings: Y_2 = Y_2(false, false, 758),
    val mapProperties: U_2 = U_2(507),
)
