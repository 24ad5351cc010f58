package com.cyvalia.fenvotor.utility.extensions

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

fun NavOptionsBuilder.popUpToRoot(
    navController: NavController,
    popUpToBuilder: PopUpToBuilder.() -> Unit = {},
) {
    // The start destination reached by following nested graphs down from the root graph.
    val root = navController.graph.findStartDestination()
    this.popUpTo(root.id, popUpToBuilder)
}
