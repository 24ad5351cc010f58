package com.cyvalia.fenvotor.utility.extensions

import Fl.l
import r3.H_2
import r3.J_2
import r3.U_2
import r3.g0_2
import r3.v_2

fun U_2.popUpToRoot(
    navController: v_2,
    popUpToBuilder: g0_2.() -> Unit = {},
) {
    // The cast throws if the result is null or not a J_2.
    val root = l.l(H_2.b(navController.b.j())) as J_2
    this.a(root.j1.a, popUpToBuilder)
}
