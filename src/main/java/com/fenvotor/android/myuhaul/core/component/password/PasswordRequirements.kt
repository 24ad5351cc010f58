/*
 * Renders a checklist of password rules, one row per rule, each showing whether that rule
 * currently passes. PasswordRequirements reads six boolean flags from a PasswordValidationState
 * and hands each one, with its localized label, to PasswordRequirementItem. That item derives the
 * badge colour, the icon and the label colour from that one flag. No state is held here, so the
 * list changes only when the caller recomposes with a new validation state.
 */
package com.fenvotor.android.myuhaul.core.component.password

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_black
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_green_dark
import com.fenvotor.android.myuhaul.core.utils.validation.PasswordValidationState

/**
 * Reusable password requirement item
 *
 * @param text String
 * @param modifier Modifier?
 */
@Composable
fun PasswordRequirementItem(
    isSatisfied: Boolean,
    text: String,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied first and the 1dp vertical padding is added after it, so
    // stacked rows sit close together; the 24dp badge and the label are centred vertically against
    // each other.
    Row(
        modifier = modifier
            .padding(vertical = 1.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Round status badge: green with a check when satisfied, red with a cross otherwise
        Box(modifier = Modifier
            .size(24.dp)
            .clip(CircleShape)
            .background(
                color = if (isSatisfied) fenvotor_green_dark
                else Color.Red,
                shape = RectangleShape
            ),
            content = {
                Icon(
                    imageVector = if (isSatisfied) Icons.Filled.Check
                    else Icons.Filled.Clear,
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .align(Alignment.Center),
                    tint = Color.White
                )
            })
        // An 8dp gap separates the 24dp badge from the label.
        Spacer(Modifier.width(8.dp))
        // The label colour follows the same flag as the badge: black when satisfied, red
        // otherwise. A failed rule is therefore red in both places.
        Text(
            text = text,
            color = if (isSatisfied) fenvotor_black
                    else Color.Red,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Composable to show Password requirements
 *
 * @param passwordValidationState PasswordValidationState
 */
@Composable
fun PasswordRequirements(
    passwordValidationState: PasswordValidationState,
    modifier: Modifier = Modifier
) {
    // Only this Column gets the caller's modifier; each row uses its default Modifier, and rows
    // always appear in this fixed order.
    Column(
        modifier = modifier
    ) {
                // The label is passed by position as the second argument, so it binds to the text
                // parameter, which follows the named isSatisfied in declared order.
                PasswordRequirementItem(
                    isSatisfied = passwordValidationState.atLeastEightCharacters,
                    stringResource(id = R.string.must_use_at_least_8_characters)
                )
                // A single flag covers both letter cases, so the row stays red until both
                // uppercase and lowercase letters are present.
                PasswordRequirementItem(
                    isSatisfied = passwordValidationState.uppercaseLowercaseRequirementSatisfied,
                    stringResource(id = R.string.include_uppercase_and_lowercase_letters)
                )
                // Digit rule row.
                PasswordRequirementItem(
                    isSatisfied = passwordValidationState.numberRequirementSatisfied,
                    stringResource(id = R.string.include_at_least_one_number)
                )
                // Symbol rule row.
                PasswordRequirementItem(
                    isSatisfied = passwordValidationState.symbolRequirementSatisfied,
                    stringResource(id = R.string.include_at_least_one_symbol)
                )
                // This row is satisfied when the password avoids the user's name and email, as the
                // state's forbiddenTextSatisfied flag reports.
                PasswordRequirementItem(
                    isSatisfied = passwordValidationState.forbiddenTextSatisfied,
                    stringResource(id = R.string.does_not_include_your_first_or_last_name_or_email)
                )
                // This row is driven by whether the confirmation field matches the password.
                PasswordRequirementItem(
                    isSatisfied = passwordValidationState.isConfirmPasswordMatched,
                    stringResource(id = R.string.password_and_confirm_not_match)
                )
    }
}
