// Stand-in for the closed capture SDK: the resource ids of the ID module. Its sounds are not in this
// app's resources, so the ids name no resource (0).
package com.belritra.datacapture.id

object ResourceIds {
    object raw {
        const val sc_id_captured = 0
        const val sc_id_rejected = 0
    }
}
