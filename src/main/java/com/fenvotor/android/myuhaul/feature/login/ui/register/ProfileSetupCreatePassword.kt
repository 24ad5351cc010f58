/*
 * Shows the create-password step of profile setup inside ProfileBaseSetup, keeping the password
 * and its confirmation as local saveable state. Each password edit is sent to
 * CreateProfileViewModel for a strength calculation, and the resulting level flows back through a
 * lifecycle-aware collection into PasswordComponent. The Continue button's enabled state is
 * derived on every recomposition from the two local strings.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.register

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenvotor.android.myuhaul.core.component.FenvotorButton
import com.fenvotor.android.myuhaul.core.component.password.PasswordComponent
import com.fenvotor.android.myuhaul.core.navigation.FenvotorNavigator
import com.fenvotor.android.myuhaul.feature.login.R

@Composable
fun ProfileSetupCreatePassword(
    fenvotorNavigator: FenvotorNavigator,
    modifier: Modifier = Modifier,
    model: CreateProfileViewModel = hiltViewModel()
) {

    // rememberSaveable keeps the typed text across configuration changes and saved-state
    // restoration, not only across recompositions.
    var password by rememberSaveable { mutableStateOf("") }
    // Both fields start as "", and "" == "" would match, so the button also requires a non-empty
    // confirmation: "abc"/"abc" enables it, while "abc"/"ab" does not.
    var confirmPassword by rememberSaveable { mutableStateOf("") }
    // Collection follows the lifecycle, so strength updates reach the UI only while the screen is
    // at least started.
    val strengthLevel by model.strengthLevel.collectAsStateWithLifecycle()
    // remember keeps one SnackbarHostState for ProfileBaseSetup instead of creating a new one on
    // each recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    ProfileBaseSetup(
        fenvotorNavigator = fenvotorNavigator,
        titleToolbar = stringResource(id = R.string.create_new_password),
        snackbarHostState = snackbarHostState,
    ) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The password is assigned before calculateStrength runs, so the model receives the
            // new value; edits to the confirmation never recompute strength.
            PasswordComponent(
                password = password,
                confirmPassword = confirmPassword,
                onPasswordChange = { passwordValue ->
                    password = passwordValue
                    model.calculateStrength(password)
                },
                onConfirmPasswordChange = { confirmPasswordValue ->
                    confirmPassword = confirmPasswordValue
                },
                strengthLevel = strengthLevel
            )
            Spacer(modifier = Modifier.height(48.dp))
            // Enabled only once the confirmation is filled in and matches the password
            FenvotorButton(
                text = stringResource(R.string.continue_button_text),
                enabled = confirmPassword.isNotEmpty() && confirmPassword == password,
                onClick = {},
            )

        }
    }
}
