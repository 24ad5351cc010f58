package com.fenvotor.android.myuhaul.feature.login.ui.signup

import B1.b_2
import Ja.C3_2
import Ja.Y3_2
import Y0.B2_2
import Y0.Y5_2
import Y1.Q_2
import c1.p_2
import c1.u_2
import c2.s_2
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import k1.c_2
import v1.q_2

/**
 * Each lambda is built once when the object loads, and the last argument to c_2 equals the number
 * in its property name.
 */
internal object `ComposableSingletons$ProfileBaseSetupKt` {
  // Title text of the profile setup screen
  internal val `lambda$409747160`: (p_2, Int) -> Unit = c_2({ composer: p_2, changed: Int ->
    val composerImpl = composer as u_2
    // Runs the content only when the composer does not skip this group
    if (composerImpl.P(changed and 1, (changed and 3) != 2)) {
      Y5_2.b(Y3_2.c(composerImpl, R.string.set_up_profile), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
        Q_2.a(fenvotorTypography.g, 0L, 0L, s_2.r1, null, 0L, 0, 0L, null, null, 16777211), composerImpl, 0,
        0, 131070)
    } else {
      composerImpl.S()
    }
  }, false, 409747160)

  // Icon of the profile setup screen
  internal val `lambda$1496562776`: (p_2, Int) -> Unit = c_2({ composer: p_2, changed: Int ->
    val composerImpl = composer as u_2
    // Only the low two bits of changed matter here: changed = 2 makes the second argument false,
    // while 0, 1 or 3 make it true.
    if (composerImpl.P(changed and 1, (changed and 3) != 2)) {
      B2_2.a(b_2.b(C3_2.a(), composerImpl), null, null, q_2.f, composerImpl, 3128, 4)
    } else {
      composerImpl.S()
    }
  }, false, 1496562776)
}
