package com.fenvotor.android.myuhaul.feature.completeprofile.ui.password

import Ja.W3_2

import Ma.r4_2

import androidx.compose.foundation.layout.d_2

import c1.p_2
import c1.u_2

import com.fenvotor.android.myuhaul.core.component.R_2
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBarKt

import k1.c_2

import o1.o_2

internal object ComposableSingletonsCompleteSteResetOTPScreenKt {

    /**
     * App bar for the reset-OTP screen. It embeds this object's own logo, not another object's.
     */
    val appBar: Function2<p_2, Int, Unit> = c_2(
        { composer: p_2, changed: Int ->

            fun renderAppBar(composer: p_2, changed: Int) {
                val composerImpl = composer as u_2
                // Draws only when this group can't be skipped.
                if (composerImpl.P(changed and 1, (changed and 3) != 2)) {
                    // logo is only read when the lambda is invoked, so its later declaration
                    // doesn't matter.
                    FenvotorAppBarKt.FenvotorAppBar_au3_HiA(
                        ComposableSingletonsCompleteSteResetOTPScreenKt.logo,
                        null,
                        null,
                        null,
                        false,
                        null,
                        0.0f,
                        composerImpl,
                        6,
                        126
                    )
                } else {
                    composerImpl.S()
                }
            }
            renderAppBar(composer, changed)
        },
        false,
        14138311
    )

    val logo: Function2<p_2, Int, Unit> = c_2(
        { composer: p_2, changed: Int ->

            fun renderLogo(composer: p_2, changed: Int) {
                val composerImpl = composer as u_2
                // changed and 3 isolates the low two bits. Only the value 2 in them leads to the
                // else branch.
                if (composerImpl.P(changed and 1, (changed and 3) != 2)) {
                    val modifier = d_2.q(o_2.b, 107f)
                    r4_2.a(
                        W3_2.a(R_2.drawable.ic_logo_fenvotor_panel, composerImpl, 0),
                        null,
                        modifier,
                        null,
                        null,
                        0.0f,
                        null,
                        composerImpl,
                        432,
                        120
                    )
                } else {
                    composerImpl.S()
                }
            }
            renderLogo(composer, changed)
        },
        false,
        -1467399053
    )
}
