package com.fenvotor.android.myuhaul.core.component.mlkit

import La.Z6_2
import Y0.Y5_2
import Y0.q6_2
import Y0.r6_2
import Y1.Q_2
import c1.p_2
import c1.u_2
import k1.c_2
import androidx.compose.ui.graphics.Color

object `ComposableSingletons$FaceDetectionPreviewKt` {
    // Composable lambda that renders the "Take Photo" label with a 16sp centered style.
    internal val `lambda$1914615904`: Function2<p_2, Int, Unit> = c_2(
        { composer: p_2, changed: Int ->
            val composerImpl = composer as u_2
            // Draws only when the changed flags show new input or the composer cannot skip this
            // call; otherwise the else branch skips it.
            if (composerImpl.P(changed and 1, (changed and 3) != 2)) {
                Y5_2.b(
                    "Take Photo", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    Q_2.a(
                        (composerImpl.k(r6_2.a) as q6_2).m, Color.White, Z6_2.b(16), null, null, 0L, 3, 0L, null, null,
                        16744444,
                    ),
                    composerImpl, 6, 0, 131070,
                )
            } else {
                composerImpl.S()
            }
        },
        false,
        1914615904,
    )
}
