/*
 * Shows the profile's contact details in a scrolling list: the full name first, then a phone
 * section, then an email section. The profile and loading state come from the view model's flows.
 * Each section header opens the add-or-edit flow with null, while each row's edit action passes
 * its own entry to the ProfileNavigator. Snackbars are drawn by the Scaffold from the given host
 * state.
 */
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
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import com.fenvotor.android.myuhaul.profile.component.ProfileHeader
import com.fenvotor.android.myuhaul.profile.navigation.ProfileNavigator
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar

@Composable
fun ContactScreen(
    bottomBar: @Composable () -> Unit,
    navigator: ProfileNavigator,
    snackbarHostScope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    model: ContactScreenViewModel = hiltViewModel()
) {
    // The profile may be null, for example before it has loaded, so the next lines fall back to
    // empty strings and empty lists. The list then still renders, with only the placeholder name
    // and the two section headers.
    val uiState by model.profile.collectAsStateWithLifecycle()
    val firstName = uiState?.firstName ?: ""
    val lastName = uiState?.lastName ?: ""
    val emails = uiState?.emailAddresses ?: emptyList()
    val phones = uiState?.phones ?: emptyList()
    // Collected on its own and passed to the app bar, so the loading indicator can change without
    // a profile change.
    val isLoading by model.isLoading.collectAsStateWithLifecycle()

    Scaffold(
        topBar = {
            FenvotorAppBar(
                title = { Text(text = stringResource(com.fenvotor.android.myuhaul.feature.profile.R.string.profile_title)) },
                navigationIcon = {
                    IconButton(onClick = navigator::onNavigateUp) {
                        Icon(Icons.Default.ArrowBack, contentDescription = null)
                    }
                },
                loading = isLoading
            )
        },
        bottomBar = bottomBar,
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding)) {
            item { ProfileHeader(name = stringResource(id = com.fenvotor.android.myuhaul.feature.profile.R.string.profile_contact_info)) }

            item {
                // The placeholder is used only when both parts are empty. With firstName "Ann" and
                // lastName "", the text becomes "Ann " with a trailing space.
                val fullName = if (firstName.isEmpty() && lastName.isEmpty()) {
                    stringResource(com.fenvotor.android.myuhaul.feature.profile.R.string.profile_contact_name_empty)
                } else {
                    "$firstName $lastName"
                }
                ContactItem(
                    itemText = fullName,
                    onEdit = {
                        navigator.navigateToEditName()
                    }
                )
            }

            item {
                // The header action passes null, while each phone row below passes its own phone.
                ContactHeader(
                    headerText = stringResource(id = com.fenvotor.android.myuhaul.feature.profile.R.string.profile_contact_phone),
                    onClick = { navigator.navigateToAddOrEditPhone(null) }
                )
            }
            // There is one row per phone, in the order the profile lists them. Numbers are
            // formatted with the US region, and the isPrimary flag lets the row mark the primary
            // number.
            items(phones) { phone ->
                ContactItem(
                    // Falls back to the raw number when it cannot be formatted
                    itemText = PhoneNumberUtils.formatNumber(phone.number, "US") ?: phone.number,
                    isPrimary = phone.isPrimary,
                    onEdit = { navigator.navigateToAddOrEditPhone(phone) }
                )
            }

            item {
                ContactHeader(
                    headerText = stringResource(id = com.fenvotor.android.myuhaul.feature.profile.R.string.profile_contact_email),
                    onClick = { navigator.navigateToAddOrEditEmail(null) }
                )
            }
            // Emails are shown exactly as stored, with no formatting. As with phones, the header
            // passes null and each row passes its own email.
            items(emails) { email ->
                ContactItem(
                    itemText = email.email,
                    isPrimary = email.isPrimary,
                    onEdit = { navigator.navigateToAddOrEditEmail(email) }
                )
            }
        }
    }
}
