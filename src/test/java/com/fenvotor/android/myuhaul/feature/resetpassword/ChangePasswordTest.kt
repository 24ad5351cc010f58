/*
 * Checks the password rules of ResetPasswordSetPasswordViewModel, which takes the customer's
 * details from its SavedStateHandle route. For each case a password and its confirmation are
 * entered, the main looper runs until idle, and the validation state's isValid is read.
 */
package com.fenvotor.android.myuhaul.feature.resetpassword

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenvotor.android.myuhaul.feature.resetpassword.ui.ResetPasswordSetPasswordViewModel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Change password: the new password is checked against the customer's own details from the route. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {
    @Test
    fun newPasswordMayNotContainTheCustomersNameAndMustBeConfirmed() {
        val route = SavedStateHandle(
            mapOf(
                "customerGuid" to "c0ffee", "userName" to "dana.reyes@example.com", "email" to "dana.reyes@example.com",
                "phone" to "5551234567", "otpType" to "email", "firstName" to "Dana", "lastName" to "Reyes",
            )
        )
        val model = ResetPasswordSetPasswordViewModel(route)
        // The screen's collector keeps the validation state running.
        model.viewModelScope.launch { model.passwordValidationState.collect {} }

        // Idling the main looper runs the work the two updates queued there, so the read sees the
        // state for this pair and not the previous one.
        fun isValid(password: String, confirm: String): Boolean {
            model.updatePassword(password)
            model.updateConfirmPassword(confirm)
            shadowOf(Looper.getMainLooper()).idle()
            return model.passwordValidationState.value.isValid
        }

        // In order: a password containing the route's first name, a confirmation that differs from
        // its password, and a matching pair with neither problem. Only the last one is valid.
        assertEquals(
            listOf(false, false, true),
            listOf(isValid("Dana#2024x", "Dana#2024x"), isValid("Moving#2025", "Moving#2024"), isValid("Moving#2025", "Moving#2025")),
        )
    }
}
