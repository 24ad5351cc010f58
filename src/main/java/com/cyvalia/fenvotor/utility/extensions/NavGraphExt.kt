package com.cyvalia.fenvotor.utility.extensions

import Fl.h_2
import Fl.l
import r3.J_2
import r3.M_2

// Follows nested graphs down to their start destinations and returns the last one reached
fun M_2.findStartingPoint(): J_2 =
    l.l(
        h_2.g(this) { node: J_2 ->
            if (node is M_2) node.o1.n(node.o1.b) else null
        },
    ) as J_2
