/*
 * Shows the driver license section of the profile screen, reading a loading flag and a nullable
 * user profile from a Hilt-provided view model and turning its one-off events into snackbars.
 * Whenever the lifecycle reports ON_RESUME, the screen asks the view model to fetch the profile
 * again, so the section is reloaded each time the screen returns to the foreground. Depending on
 * the profile's license list, it shows either an empty-state message with an Add action or the
 * first license as a clickable item. Both actions go through navigateToAddOrEditLicense, which
 * packs the values into DriverLicenseNavArgs for the navigator.
 */
package com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.CoroutineScope
import com.fenvotor.android.myuhaul.core.component.OnLifecycleEventComponent
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar
import com.fenvotor.android.myuhaul.core.component.theme.darkBlue
import com.fenvotor.android.myuhaul.core.component.theme.md_theme_dark_surface
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_light_gray
import com.fenvotor.android.myuhaul.core.utils.UiEvent
import com.fenvotor.android.myuhaul.feature.profile.R
import com.fenvotor.android.myuhaul.profile.navigation.ProfileNavigator
import com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense.model.DriverLicenseNavArgs
import com.fenvotor.android.myuhaul.profile.component.DriverLicenseItem
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The caller supplies the bottom bar, navigator and snackbar host state; the view model defaults
 * to hiltViewModel() but can be passed in.
 */
@Composable
fun DriversLicenseScreen(
    bottomBar: @Composable () -> Unit,
    navigator: ProfileNavigator,
    snackbarHostScope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    model: DriverLicenseViewModel = hiltViewModel(),
) {
    val state = snackbarHostState
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Both flows are collected only while the lifecycle is at least STARTED; isLoading drives the
    // app bar's loading indicator.
    val isLoading by model.isLoading.collectAsStateWithLifecycle()
    // userProfile is nullable, and while it is null neither the empty-state branch nor the license
    // branch below is drawn.
    val userProfile by model.userProfile.collectAsStateWithLifecycle()


    // Keyed on Unit, this collector starts once when the screen enters composition and stops when
    // it leaves; collectLatest cancels a still-showing snackbar when a newer event arrives, and
    // events other than ShowSnackBar are ignored.
    LaunchedEffect(Unit) {
        model.eventFlow.collectLatest { event ->
            when (event) {
                is UiEvent.ShowSnackBar -> {
                    state.showSnackbar(event.message.asString(context))
                }
                else -> {}
            }
        }
    }

    OnLifecycleEventComponent { _, event ->
        when (event) {
            // Reloading on resume is what picks up a license added or edited on the next screen
            // once the user navigates back.
            Lifecycle.Event.ON_RESUME -> {

                // The scope comes from rememberCoroutineScope, so a running reload is cancelled if
                // the screen leaves composition.
                scope.launch {
                    model.userProfile
                    model.getProfile()

                }
            }
            else -> { /* Do nothing */ }
        }
    }



    Scaffold(
        topBar = {
            FenvotorAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = navigator::onNavigateUp, content = {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    })
                },
                loading = isLoading
            )
        },
        bottomBar = bottomBar,
        snackbarHost = { SnackbarHost(state) }
    ) {
        // Scaffold's inner padding is applied to the caller's modifier so the content is not drawn
        // under the top and bottom bars.
        Column(
            modifier = modifier.padding(it)
        ) {
            Spacer(Modifier.height(20.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(fenvotor_light_gray, shape = RectangleShape)
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    stringResource(R.string.license_information),
                    style = fenvotorTypography.titleLarge.copy(fontWeight = FontWeight.Bold)
                )
                // The comparison with true makes a null profile or null list count as not empty,
                // so Add appears only once an empty list has actually been loaded.
                if(userProfile?.driversLicenses?.isEmpty() == true){
                    Text(
                        text = "Add",
                        modifier = Modifier.clickable {
                            // A new license starts with isNew true, all text fields null and
                            // objectId 0.
                            navigateToAddOrEditLicense(navigator, context.resources.getString(R.string.add_new_driver), true, null, null, null, null, 0)
                        },
                        color = darkBlue,
                        style = fenvotorTypography.bodyMedium
                    )
                }
            }
            // Same check as above; the else-if needs a non-empty list, so a null profile renders
            // neither branch.
            if(userProfile?.driversLicenses?.isEmpty() == true){
                Column(
                    modifier = Modifier.padding(start = 8.dp, top = 50.dp, end = 8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        stringResource(R.string.no_license_found),
                        modifier = Modifier.padding(bottom = 8.dp),
                        style = fenvotorTypography.titleLarge.copy(fontWeight = FontWeight.Bold)
                    )
                    Text(
                        stringResource(R.string.no_license_found_description),
                        color = md_theme_dark_surface,
                        fontSize = 18.sp, textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }else if (userProfile?.driversLicenses?.isNotEmpty() == true) {
                // Only index 0 is rendered even if the list holds more licenses; the non-empty
                // check above guarantees that element exists.
                DriverLicenseItem(
                    driverLicense = userProfile!!.driversLicenses[0],
                    onClick = {
                              license, state, expDate, birtDate, objectId
                        ->
                        navigateToAddOrEditLicense(navigator,context.resources.getString(R.string.edit_license),false, license, state, expDate, birtDate, objectId)
                    }
                )
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 3.dp,
                    color = Color.LightGray
                )
            }
        }
    }
}


/**
 * Maps positional values to named navigation arguments, so callers must keep the order license,
 * state, expDate, birthDate, objectId.
 */
fun navigateToAddOrEditLicense(
    navigator: ProfileNavigator,
    title: String,
    isNew: Boolean,
    license: String?,
    state: String?,
    expDate: String?,
    birthDate: String?,
    objectId: Int
) {
    // birthDate is passed as birthOfDate and license as licenseNumber; every other value keeps its
    // own name.
    navigator.navigateToAddOrEditDriverLicense(
        DriverLicenseNavArgs(
            title = title,
            isNew = isNew,
            licenseNumber = license,
            state = state,
            expDate = expDate,
            birthOfDate = birthDate,
            objectId = objectId
        )
    )

}
