/*
 * Holds the state of the set-password registration form. The password and its confirmation live in
 * two state flows, and each change recomputes a validation state that also checks the password
 * against the email and names taken from the navigation route. The UI writes through the update
 * methods and reads the read-only flows, while prepareNavToOtpScreen launches registration
 * tracking in the view model scope.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.signup

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.fenvotor.android.myuhaul.core.data.repository.SnowplowManager
import com.fenvotor.android.myuhaul.core.data.repository.airship.AirshipManager
import com.fenvotor.android.myuhaul.core.extension.stateInVM
import com.fenvotor.android.myuhaul.core.utils.UiEvent
import com.fenvotor.android.myuhaul.core.utils.validation.PasswordValidationState
import com.fenvotor.android.myuhaul.feature.login.navigation.LoginRoutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SetPasswordRegistrationViewModel(
  savedStateHandle: SavedStateHandle,
  private val airshipManager: AirshipManager,
  private val snowplowManager: SnowplowManager,
) : ViewModel() {
  /**
   * Decoded from the saved state when the view model is built, so the route must carry the
   * SetPassword arguments.
   */
  private val navArgs: LoginRoutes.SignUp.SetPassword =
    savedStateHandle.toRoute<LoginRoutes.SignUp.SetPassword>()

  /**
   * No replay buffer is set, so a snackbar event emitted while nothing is collecting is not kept
   * for later collectors.
   */
  private val _snackbarMsg = MutableSharedFlow<UiEvent.ShowSnackBar>()

  val snackbarMsg: SharedFlow<UiEvent.ShowSnackBar> = _snackbarMsg.asSharedFlow()

  private val _password = MutableStateFlow("")

  val password: StateFlow<String> = _password.asStateFlow()

  private val _confirmPassword = MutableStateFlow("")

  val confirmPassword: StateFlow<String> = _confirmPassword.asStateFlow()

  private val _isLoading = MutableStateFlow(false)

  val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

  val passwordValidationState: StateFlow<PasswordValidationState>

  init {
    // Validates the password pair against the user's own email and names
    val buildValidationState: suspend (String, String) -> PasswordValidationState = { password, confirmPassword ->
      PasswordValidationState(password, confirmPassword, setOf(navArgs.email, navArgs.firstName, navArgs.lastName))
    }
    // combine runs again whenever either field changes; for example, password "abc" with
    // confirmation "" yields PasswordValidationState("abc", "", names).
    passwordValidationState = combine(_password, _confirmPassword, buildValidationState)
      .stateInVM(PasswordValidationState(""))
  }

  fun updatePassword(value: String) {
    // Retries until the compare-and-set succeeds
    _password.update { value }
  }

  fun updateConfirmPassword(value: String) {
    _confirmPassword.update { value }
  }

  fun prepareNavToOtpScreen(): Job {
    val trackRegistration: suspend CoroutineScope.() -> Unit = {
      airshipManager.trackCustomEvent("customer_registered")
      snowplowManager.trackGenericEvent("customer_registered")
    }
    // Both events are tracked one after the other in a single coroutine, and the returned Job lets
    // the caller wait for or cancel them.
    return viewModelScope.launch(block = trackRegistration)
  }
}
