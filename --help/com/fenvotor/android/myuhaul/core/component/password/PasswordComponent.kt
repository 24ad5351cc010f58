package com.fenvotor.android.myuhaul.core.component.password

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.feature.login.component.FenvotorTextField

/**
 * password component used to validate and provide feedback on password input, show password strength
 * and display mismatch error for confirm password
 * @param password the password entered by the user
 * @param confirmPassword the confirmPassword entered by teh user, used to validate against password
 * @param onValueChangedPassword function to handle changes in password TextField
 * @param onValueChangedConfirmPassword function to handle changes in ConfirmPassword TextField
 * @param modifier modifier for styling the Password Component
 * @param strengthLevel [PasswordStrength] used to visualize, [PasswordStrength.WEAK] as default
 */
@Composable
fun PasswordComponent(
    password: String,
    confirmPassword: String,
    onValueChangedPassword: (String) -> Unit,
    onValueChangedConfirmPassword: (String) -> Unit,
    modifier: Modifier = Modifier,
    strengthLevel: PasswordStrength = PasswordStrength.WEAK,
) {

    // Animate the progress from 0.0 to the target level
    val animatedProgress by animateFloatAsState(
        targetValue = strengthLevel.progress,
        animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec,
    )

    // context used to retrieve resource strings
    val context = LocalContext.current

    // save state of password, visible or not
    var isPasswordVisible by rememberSaveable { mutableStateOf(false) }

    // save state of confirm password, visible or not
    var isConfirmPasswordVisible by rememberSaveable { mutableStateOf(false) }

    // what message to show on the mismatch property, null if no error
    val errorMsg = if (confirmPassword.isNotEmpty() && confirmPassword != password) {
        // The mismatch error appears only once the confirm field has text that differs from the
        // password, so an untouched confirm field is never flagged.
        context.resources.getString(
            R.string.passwords_do_not_match,
        )
    } else {
        // Null means no error, covering both an empty confirm field and matching passwords.
        null
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        FenvotorTextField(
            value = password,
            labelValue = context.getString(R.string.password),
            onValueChanged = onValueChangedPassword,
            trailerIcon = {
                IconButton(
                    onClick = { isPasswordVisible = !isPasswordVisible },
                    enabled = password.isNotEmpty(),
                ) {
                    // The icon reflects the current state: an open eye while text is shown, a
                    // crossed eye while it is masked.
                    Icon(
                        imageVector = if (isPasswordVisible) {
                            Icons.Filled.Visibility
                        } else {
                            Icons.Filled.VisibilityOff
                        },
                        contentDescription = null,
                    )
                }
            },
            imeAction = ImeAction.Next,
            keyboardType = KeyboardType.Text,
            visualTransformation = if (isPasswordVisible) {
                // The visibility flag is not reset when the field is cleared. Text typed again is
                // shown in the last chosen mode even though the toggle is disabled while empty.
                VisualTransformation.None
            } else {
                // Characters are masked by default because the flag starts as false and is kept
                // across recreation by rememberSaveable.
                PasswordVisualTransformation()
            },

        )
        // Start alignment here overrides the outer centred column, so the strength bar grows from
        // the left edge instead of from the middle.
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // The strength bar and label stay hidden while the password is empty, so the default
            // WEAK level is not shown before anything is typed.
            AnimatedVisibility(
                visible = password.isNotEmpty(),
                modifier = Modifier.padding(top = 8.dp),
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top,
                ) {
                    // The bar width is the animated fraction of the full row. For example, a
                    // progress of 0.5 fills half the width. Height is applied before the bottom
                    // padding, so the coloured bar is 8dp tall with a 4dp gap below it inside the
                    // 12dp box.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(animatedProgress) // animate the progress
                            .height(12.dp)
                            .padding(bottom = 4.dp)
                            .background(strengthLevel.color, RoundedCornerShape(45.dp)),
                    )
                    // display the name of the levels strength
                    strengthLevel.textResourceId?.let {
                        // A level without a text resource shows only the bar, with no label.
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 4.dp),
                            text = context.getString(it),
                            style = MaterialTheme.typography.bodySmall.copy(color = Color.DarkGray),
                        )
                    }
                }
            }
        }
        // This field has its own visibility flag, so the two fields can be revealed independently.
        FenvotorTextField(
            value = confirmPassword,
            modifier = Modifier.padding(bottom = 8.dp),
            labelValue = context.getString(R.string.confirm_password),
            errorMessage = errorMsg,
            onValueChanged = onValueChangedConfirmPassword,
            trailerIcon = {
                IconButton(
                    onClick = { isConfirmPasswordVisible = !isConfirmPasswordVisible },
                    enabled = confirmPassword.isNotEmpty(),
                ) {
                    Icon(
                        imageVector = if (isConfirmPasswordVisible) {
                            Icons.Filled.Visibility
                        } else {
                            Icons.Filled.VisibilityOff
                        },
                        contentDescription = null,
                    )
                }
            },
            imeAction = ImeAction.Next,
            keyboardType = KeyboardType.Text,
            visualTransformation = if (isConfirmPasswordVisible) {
                VisualTransformation.None
            } else {
                PasswordVisualTransformation()
            },

        )
    }
}
