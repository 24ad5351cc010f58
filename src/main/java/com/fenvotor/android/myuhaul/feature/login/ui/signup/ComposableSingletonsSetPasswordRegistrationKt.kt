package com.fenvotor.android.myuhaul.feature.login.ui.signup

import Ja.Y3_2
import Y0.Y5_2
import Y0.q6_2
import Y0.r6_2
import Y0.v5_2
import Y0.y_2
import Y1.Q_2
import c1.p_2
import c1.u_2
import c2.s_2
import com.fenvotor.android.myuhaul.core.component.R
import k1.c_2

/**
 * Properties initialize top to bottom, so each lambda must stay below the ones it uses, or it
 * would capture null.
 */
internal object `ComposableSingletons$SetPasswordRegistrationKt` {
  // Title text of the account verification bar
  internal val `lambda$1930722640`: (p_2, Int) -> Unit = c_2({ composer: p_2, changed: Int ->
    val composerImpl = composer as u_2
    // Runs the content only when the composer does not skip this group
    if (composerImpl.P(changed and 1, (changed and 3) != 2)) {
      Y5_2.b(Y3_2.c(composerImpl, R.string.account_verification), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
        null, Q_2.a((composerImpl.k(r6_2.a) as q6_2).g, 0L, 0L, s_2.r1, null, 0L, 0, 0L, null, null, 16777211), composerImpl, 0,
        0, 131070)
    } else {
      composerImpl.S()
    }
  }, false, 1930722640)

  // Top bar holding the title
  internal val `lambda$_741869397`: (p_2, Int) -> Unit = c_2({ composer: p_2, changed: Int ->
    val composerImpl = composer as u_2
    if (composerImpl.P(changed and 1, (changed and 3) != 2)) {
      // The key is the negative number that the name writes with a leading underscore.
      y_2.e(`lambda$1930722640`, null, null, null, 0.0F, null, null, composerImpl, 6, 254)
    } else {
      composerImpl.S()
    }
  }, false, -741869397)

  // Surface wrapping the top bar
  internal val `lambda$1655797286`: (p_2, Int) -> Unit = c_2({ composer: p_2, changed: Int ->
    val composerImpl = composer as u_2
    if (composerImpl.P(changed and 1, (changed and 3) != 2)) {
      // The top bar lambda passed here must be declared earlier in this object.
      v5_2.a(null, null, 0L, 0L, 0.0F, 0.0F, null, `lambda$_741869397`, composerImpl, 12582912, 127)
    } else {
      composerImpl.S()
    }
  }, false, 1655797286)
}
