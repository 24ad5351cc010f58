package com.fenvotor.android.myuhaul.profile.screen.contact

import android.telephony.PhoneNumberUtils
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar
import com.fenvotor.android.myuhaul.core.component.navigation.BottomNavTab
import com.fenvotor.android.myuhaul.core.component.navigation.FenvoTorNavigationBar
import com.fenvotor.android.myuhaul.core.navigation.FenvotorNavigator
import com.fenvotor.android.myuhaul.nav.profile.destinations.EditEmailScreenDestination
import com.fenvotor.android.myuhaul.nav.profile.destinations.EditNameScreenDestination
import com.fenvotor.android.myuhaul.nav.profile.destinations.EditPhoneScreenDestination

/**
 * Shows the profile's name, phones and emails, each row opening its edit screen. Header add
 * actions open the same editors without an entry.
 */
@Composable
fun ContactScreen(
    navigator: DestinationsNavigator,
    fenvotorNavigator: FenvotorNavigator,
    model: ContactScreenViewModel = hiltViewModel()
) {
    val uiState by model.profile.collectAsStateWithLifecycle()
    // Until a profile arrives, the name is blank and both lists are empty, so only the headers and
    // the name placeholder are shown.
    val firstName = uiState?.firstName ?: ""
    val lastName = uiState?.lastName ?: ""
    val emails = uiState?.emailAddresses ?: emptyList()
    val phones = uiState?.phones ?: emptyList()
    // Drives the app bar's loading indicator, separately from whether a profile has been loaded.
    val isLoading by model.isLoading.collectAsStateWithLifecycle()

    Scaffold(
        topBar = {
            FenvotorAppBar(
                title = { Text(text = stringResource(com.fenvotor.android.myuhaul.feature.profile.R.string.profile_title)) },
                navigationIcon = {
                    IconButton(onClick = navigator::popBackStack) {
                        Icon(Icons.Default.ArrowBack, contentDescription = null)
                    }
                },
                isLoading = isLoading
            )
        },
        bottomBar = {
            FenvoTorNavigationBar(currentTab = BottomNavTab.PROFILE, navigator = fenvotorNavigator)
        }
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding)) {
            item { ProfileHeader(title = stringResource(id = com.fenvotor.android.myuhaul.feature.profile.R.string.profile_contact_info)) }

            item {
                // The placeholder is used only when both parts are empty; with one missing the
                // join keeps the space, e.g. "Ann " or " Lee".
                val fullName = if (firstName.isEmpty() && lastName.isEmpty()) {
                    stringResource(com.fenvotor.android.myuhaul.feature.profile.R.string.profile_contact_name_empty)
                } else {
                    "$firstName $lastName"
                }
                ContactItem(
                    value = fullName,
                    onClick = {
                        navigator.navigate(EditNameScreenDestination)
                    }
                )
            }

            item {
                ContactHeader(
                    title = stringResource(id = com.fenvotor.android.myuhaul.feature.profile.R.string.profile_contact_phone),
                    onAddClick = { navigator.navigate(EditPhoneScreenDestination()) }
                )
            }
            // Numbers are formatted with US conventions whatever the device locale.
            items(phones) { phone ->
                ContactItem(
                    // Falls back to the raw number when it cannot be formatted
                    value = PhoneNumberUtils.formatNumber(phone.number, "US") ?: phone.number,
                    isPrimary = phone.isPrimary,
                    onClick = { navigator.navigate(EditPhoneScreenDestination(phone)) }
                )
            }

            item {
                ContactHeader(
                    title = stringResource(id = com.fenvotor.android.myuhaul.feature.profile.R.string.profile_contact_email),
                    onAddClick = { navigator.navigate(EditEmailScreenDestination()) }
                )
            }
            items(emails) { email ->
                ContactItem(
                    value = email.email,
                    isPrimary = email.isPrimary,
                    onClick = { navigator.navigate(EditEmailScreenDestination(email)) }
                )
            }
        }
    }
}
