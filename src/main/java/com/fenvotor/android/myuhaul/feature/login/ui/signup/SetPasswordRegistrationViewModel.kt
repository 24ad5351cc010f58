package com.fenvotor.android.myuhaul.feature.login.ui.signup

import Ma.C4_2
import Ol.F_2
import Ol.J_2
import Rl.J0_2
import Rl.L0_2
import Rl.o0_2
import Rl.q0_2
import Rl.r0_2
import Rl.s0_2
import Rl.t0_2
import Rl.v0_2
import Rl.v_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvotor.android.myuhaul.core.data.repository.SnowplowManager
import com.fenvotor.android.myuhaul.core.data.repository.airship.AirshipManager
import com.fenvotor.android.myuhaul.core.extension.stateInVM
import com.fenvotor.android.myuhaul.core.utils.validation.PasswordValidationState
import com.fenvotor.android.myuhaul.feature.login.navigation.LoginRoutes

class SetPasswordRegistrationViewModel(
  savedStateHandle: SavedStateHandle,
  private val airshipManager: AirshipManager,
  private val snowplowManager: SnowplowManager,
) : ViewModel() {
  /**
   * The cast throws if the saved state does not hold a SetPassword route.
   */
  private val navArgs: LoginRoutes.SignUp.SetPassword =
    C4_2.a(savedStateHandle, LoginRoutes.SignUp.SetPassword::class, emptyMap()) as LoginRoutes.SignUp.SetPassword

  private val _snackbarMsg: q0_2 = v_2.b(0, 0, null, 7)

  val snackbarMsg: v0_2 = s0_2(_snackbarMsg)

  private val _password: r0_2 = v_2.c("")

  val password: J0_2 = t0_2(_password)

  private val _confirmPassword: r0_2 = v_2.c("")

  val confirmPassword: J0_2 = t0_2(_confirmPassword)

  private val _isLoading: r0_2 = v_2.c(false)

  val isLoading: J0_2 = t0_2(_isLoading)

  val passwordValidationState: J0_2

  /**
   * Runs after navArgs is set, because navArgs is declared above this block.
   */
  init {
    // Validates the password pair against the user's own email and names
    val buildValidationState: suspend (String, String) -> PasswordValidationState = { password, confirmPassword ->
      PasswordValidationState(password, confirmPassword, setOf(navArgs.email, navArgs.firstName, navArgs.lastName))
    }
    passwordValidationState = stateInVM(
      o0_2(_password, _confirmPassword, buildValidationState, 0),
      PasswordValidationState("")
    )
  }

  fun updatePassword(value: String) {
    val stateFlow = _password as L0_2
    var previous: Any?
    // Retries until the compare-and-set succeeds
    do {
      // The new value does not depend on the old one, so a retry only repeats this read.
      previous = stateFlow.value
    } while (!stateFlow.i(previous, value))
  }

  fun updateConfirmPassword(value: String) {
    val stateFlow = _confirmPassword as L0_2
    var previous: Any?
    do {
      // Same retry loop as updatePassword.
      previous = stateFlow.value
    } while (!stateFlow.i(previous, value))
  }

  fun prepareNavToOtpScreen(): Ol.q0_2 {
    // Airship is called before Snowplow, so if it throws the Snowplow event is not sent.
    val trackRegistration: suspend F_2.() -> Unit = {
      airshipManager.trackCustomEvent("customer_registered")
      snowplowManager.trackGenericEvent("customer_registered")
    }
    // Tied to viewModelScope, so tracking is cancelled if the ViewModel is cleared first.
    return J_2.f(viewModelScope, null, null, trackRegistration, 3)
  }
}
