package com.fenvotor.android.myuhaul.profile.screen.detail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.feature.profile.R
import com.fenvotor.android.myuhaul.profile.model.ProfileItems
import com.fenvotor.android.myuhaul.profile.navigation.ProfileNavigator

/** Back arrow of the sign-in info app bar. */
@Composable
fun SignInInfoAppBarContent(navigator: ProfileNavigator) {
    IconButton(onClick = navigator::onNavigateUp) {
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
}

/**
 * The rows of the sign-in info page: the user name (first phone, else first email), the card that leads to the
 * contact information, the security header with change password (sends a reset code) and the biometrics switch.
 * Turning biometrics on needs a fresh sign-in (the dialog); turning it off clears the stored flag at once.
 */
fun LazyListScope.signInInfoItems(
    model: SignInInfoViewModel,
    biometricsAlreadySet: MutableState<Boolean>,
    showBiometricDialog: MutableState<Boolean>,
    navigator: ProfileNavigator,
) {
    item {
        val phone by model.phone.collectAsStateWithLifecycle()
        val email by model.email.collectAsStateWithLifecycle()
        Text(
            text = phone ?: email.orEmpty(),
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.fillMaxWidth().padding(20.dp),
        )
    }
    item {
        SignInInfoCard(
            onClick = { navigator.navigateToProfileItem(ProfileItems.CONTACT) },
            modifier = Modifier.padding(horizontal = 20.dp),
        )
    }
    item { SignInInfoHeader() }
    item {
        TextButton(onClick = { model.sendVerificationCode() }, modifier = Modifier.padding(horizontal = 8.dp)) {
            Text(stringResource(R.string.profile_sign_in_info_change_password))
        }
    }
    item {
        SignInBioMetricRow(
            hasPassword = true,
            isChecked = biometricsAlreadySet.value,
            onCheckedChange = { checked ->
                if (checked) {
                    showBiometricDialog.value = true
                } else {
                    model.setUserBiometric(false)
                    biometricsAlreadySet.value = false
                }
            },
        )
    }
}
