package com.fenvotor.android.myuhaul.feature.debugmenu.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.R
import v1.q_2

@Composable
private fun usernamePrompt() {
    Text(text = stringResource(R.string.login_prompt_username))
}

/**
 * Declared on RowScope, so it can only be called inside a Row's content.
 */
@Composable
private fun RowScope.signInButton() {
    Text(
        text = stringResource(R.string.action_sign_in),
        modifier = Modifier.padding(8.dp),
        color = q_2.f,
    )
}

@Composable
private fun passwordPrompt() {
    Text(text = stringResource(R.string.prompt_password))
}
