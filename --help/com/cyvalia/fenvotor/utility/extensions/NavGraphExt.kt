package com.cyvalia.fenvotor.utility.extensions

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

// Follows nested graphs down to their start destinations and returns the last one reached
fun NavGraph.findStartingPoint(): NavDestination =
    generateSequence(this) { node: NavDestination ->
        if (node is NavGraph) node.findNode(node.startDestinationId) else null
    }.last()
