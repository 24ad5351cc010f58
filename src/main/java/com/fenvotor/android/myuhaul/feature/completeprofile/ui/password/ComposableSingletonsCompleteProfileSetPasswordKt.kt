package com.fenvotor.android.myuhaul.feature.completeprofile.ui.password

import Ja.W3_2
import Ja.Y3_2

import La.Z6_2

import Ma.r4_2

import Y0.Y5_2
import Y0.q6_2
import Y0.r6_2

import Y1.Q_2

import androidx.compose.foundation.layout.d_2

import c1.p_2
import c1.u_2

import c2.s_2

import com.fenvotor.android.myuhaul.core.component.R_2
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBarKt

import k1.c_2

import o1.o_2

import v1.q_2

internal object ComposableSingletonsCompleteProfileSetPasswordKt {

    /**
     * App bar for the set-password screen. Its first argument is the logo singleton declared
     * further down in this object.
     */
    val appBar: Function2<p_2, Int, Unit> = c_2(
        { composer: p_2, changed: Int ->

            fun renderAppBar(composer: p_2, changed: Int) {
                val composerImpl = composer as u_2
                // Draws only when this group can't be skipped.
                if (composerImpl.P(changed and 1, (changed and 3) != 2)) {
                    // logo is read only when this lambda runs, after the object has finished
                    // initializing, so declaring logo below appBar still yields a non-null value
                    // here.
                    FenvotorAppBarKt.FenvotorAppBar_au3_HiA(
                        ComposableSingletonsCompleteProfileSetPasswordKt.logo,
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
        -1233830924
    )

    val saveText: Function2<p_2, Int, Unit> = c_2(
        { composer: p_2, changed: Int ->

            fun renderSaveButton(composer: p_2, changed: Int) {
                val composerImpl = composer as u_2
                // Same check as the app bar: with changed = 2 the low two bits equal 2 and the
                // test is false. With changed = 0, 1 or 3 it is true.
                if (composerImpl.P(changed and 1, (changed and 3) != 2)) {
                    Y5_2.b(
                        Y3_2.c(composerImpl, R_2.string.save),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        Q_2.a(
                            (composerImpl.k(r6_2.a) as q6_2).j,
                            q_2.f,
                            Z6_2.b(16),
                            s_2.r1,
                            null,
                            0L,
                            3,
                            0L,
                            null,
                            null,
                            16744440
                        ),
                        composerImpl,
                        0,
                        0,
                        131070
                    )
                } else {
                    composerImpl.S()
                }
            }
            renderSaveButton(composer, changed)
        },
        false,
        -1665068913
    )

    /**
     * Declared after appBar although appBar uses it. Moving it is harmless because the only
     * reference sits inside a lambda.
     */
    val logo: Function2<p_2, Int, Unit> = c_2(
        { composer: p_2, changed: Int ->

            fun renderLogo(composer: p_2, changed: Int) {
                val composerImpl = composer as u_2
                // Draws unless the low two bits of changed are 2. For example, changed = 6 has low
                // bits 2, so the else branch runs.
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
        -75257184
    )
}
