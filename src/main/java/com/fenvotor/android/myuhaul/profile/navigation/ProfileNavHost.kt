/*
 * Builds the profile section's Compose navigation graph: one NavHost that starts at
 * ProfileRoutes.Main, with nested graphs for addresses, contact, driver's license, payment,
 * vehicles and military info, plus flat routes for sign-in info, password reset, inbox,
 * preferences and four web pages. One NavHostController backs a ProfileNavigator. Screens get that
 * navigator, or a lambda that calls its onNavigateUp, never the controller itself. The bottom bar,
 * snackbar scope and snackbar state are set up once in ProfileNavHost and passed to every route
 * builder, so all screens post to the same snackbar host. Web-backed routes build their URLs by
 * appending path segments to the web view model's localized base URL.
 */
package com.fenvotor.android.myuhaul.profile.navigation

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navDeepLink
import androidx.navigation.toRoute
import com.fenvotor.android.myuhaul.core.component.FenvotorTextAppBar
import com.fenvotor.android.myuhaul.core.form.profile.address.AddOrEditAddressScreen
import com.fenvotor.android.myuhaul.core.navigation.FenvotorCustomDeeplink
import com.fenvotor.android.myuhaul.core.navigation.deepLinksWithSubDomain
import com.fenvotor.android.myuhaul.feature.profile.R as ProfileR
import com.fenvotor.android.myuhaul.feature.resetpassword.R as ResetPasswordR
import com.fenvotor.android.myuhaul.feature.resetpassword.navigation.ResetPasswordRoutes
import com.fenvotor.android.myuhaul.feature.resetpassword.ui.ResetPasswordOtpScreen
import com.fenvotor.android.myuhaul.feature.resetpassword.ui.ResetPasswordScreen
import com.fenvotor.android.myuhaul.feature.web.screen.CommonWebViewScreen
import com.fenvotor.android.myuhaul.feature.web.screen.UhiComposeWebViewViewModel
import com.fenvotor.android.myuhaul.profile.model.ProfileItems
import com.fenvotor.android.myuhaul.profile.screen.ProfileScreen
import com.fenvotor.android.myuhaul.profile.screen.address.AddressesScreen
import com.fenvotor.android.myuhaul.profile.screen.contact.ContactScreen
import com.fenvotor.android.myuhaul.profile.screen.contact.EditEmailScreen
import com.fenvotor.android.myuhaul.profile.screen.contact.EditNameScreen
import com.fenvotor.android.myuhaul.profile.screen.contact.EditPhoneScreen
import com.fenvotor.android.myuhaul.profile.screen.detail.SignInInfoScreen
import com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense.AddOrEditDriverLicenseScreen
import com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense.DriversLicenseScreen
import com.fenvotor.android.myuhaul.profile.screen.detail.payment.AddOrEditPaymentInfoScreen
import com.fenvotor.android.myuhaul.profile.screen.detail.payment.PaymentScreen
import com.fenvotor.android.myuhaul.profile.screen.inbox.InboxScreen
import com.fenvotor.android.myuhaul.profile.screen.military.MilitaryInfoScreen
import com.fenvotor.android.myuhaul.profile.screen.military.UpdateMilitaryInfoScreen
import com.fenvotor.android.myuhaul.profile.screen.vehicle.VehicleEditScreen
import com.fenvotor.android.myuhaul.profile.screen.vehicle.VehiclesScreen
import kotlinx.coroutines.CoroutineScope

/**
 * Default arguments are evaluated top to bottom, so the default profileNavigator wraps whichever
 * profileNavController was passed in or remembered just above it. A caller that supplies its own
 * controller but not its own navigator still gets a navigator bound to that controller. A caller
 * that supplies both must make sure they refer to the same controller.
 */
@Composable
fun ProfileNavHost(
    onNavAfterLogout: () -> Unit,
    externalNavigator: ProfileExternalNavigator,
    bottomBar: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    onBack: (() -> Unit)? = null,
    snackbarHostScope: CoroutineScope = rememberCoroutineScope(),
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    targetDestination: ProfileRoutes? = null,
    profileNavController: NavHostController = rememberNavController(),
    profileNavigator: ProfileNavigator = ProfileNavigatorImpl(profileNavController, externalNavigator),
    webViewModel: UhiComposeWebViewViewModel = hiltViewModel()
) {
    // rememberSaveable keeps the flag across configuration changes and saved-state restoration.
    // With plain remember, a rotation would reset it to false, and the effect would push the
    // target destination onto the stack a second time.
    var deepTargetConsumed by rememberSaveable { mutableStateOf(false) }
    // Navigate to the requested destination only once
    LaunchedEffect(targetDestination) {
        // The flag is never reset. If the first call has targetDestination = Inbox, the host
        // navigates there and sets the flag to true. If a later composition passes a different
        // destination, the effect restarts because its key changed, but the flag makes it do
        // nothing. A null target does nothing and leaves the flag false, so a later non-null
        // target is still honored once.
        if (targetDestination != null && !deepTargetConsumed) {
            // This pushes the target on top of the Main start destination, so navigating up from
            // the target returns to the profile main screen.
            profileNavController.navigate(targetDestination)
            deepTargetConsumed = true
        }
    }
    // Each destination below is registered by its type-safe route class. Its serializable
    // properties become the arguments that toRoute reads back later.
    NavHost(
        navController = profileNavController,
        startDestination = ProfileRoutes.Main,
        modifier = modifier
    ) {
        // Main can be opened by the profile https deep links for every subdomain, and also by the
        // custom-scheme profile link. The two lists are joined with +, so any of these patterns
        // resolves to this destination.
        composable<ProfileRoutes.Main>(
            deepLinks = ProfileHttpsDeepLink.PROFILE.deepLinksWithSubDomain + listOf(navDeepLink {
                uriPattern = FenvotorCustomDeeplink.PROFILE
            })
        ) {
            // Uri is immutable, so buildUpon works on a copy and leaves the view model's base URL
            // unchanged. For a base of base, the result is base/Business/Logout. The URL is
            // rebuilt whenever this destination recomposes.
            val logoutUrl = webViewModel.localizedBaseUrl.buildUpon()
                .appendPath("Business")
                .appendPath("Logout").build().toString()
            ProfileScreen(
                logoutUrl = logoutUrl,
                onNavAfterLogout = onNavAfterLogout,
                navigator = profileNavigator,
                bottomBar = bottomBar,
                onClickBack = onBack,
                snackbarHostScope = snackbarHostScope,
                snackbarHostState = snackbarHostState
            )
        }
        // Every builder gets the same bottom bar, navigator and snackbar scope/state pair. A
        // snackbar shown from any nested screen therefore lands in the host state owned at this
        // level.
        buildSignInInfoRoutes(bottomBar, profileNavigator, snackbarHostScope, snackbarHostState)
        buildContactRoutes(bottomBar, profileNavigator, snackbarHostScope, snackbarHostState)
        buildAddressRoutes(bottomBar, profileNavigator, snackbarHostScope, snackbarHostState)
        buildDriversLicenseRoutes(bottomBar, profileNavigator, snackbarHostScope, snackbarHostState)
        buildPaymentRoutes(bottomBar, profileNavigator, snackbarHostScope, snackbarHostState)
        buildVehiclesRoutes(bottomBar, profileNavigator, snackbarHostScope, snackbarHostState)
        buildMilitaryRoutes(bottomBar, profileNavigator, snackbarHostScope, snackbarHostState)
        // This destination draws nothing of its own. Its only job is to hand off to
        // openNotificationPreferences when the entry is composed.
        composable<ProfileRoutes.PreferenceCenter>(
            deepLinks = listOf(navDeepLink { uriPattern = FenvotorCustomDeeplink.NOTIFICATION_PREFERENCES })
        ) {
            // Keyed on Unit, so recomposition does not repeat the call. It runs again only if this
            // entry leaves composition and later re-enters it.
            LaunchedEffect(Unit) {
                openNotificationPreferences(profileNavigator)
            }
        }
        // The inbox gets no snackbar scope or state. Up navigation goes through the shared
        // navigator.
        composable<ProfileRoutes.Inbox> {
            InboxScreen(
                bottomBar = bottomBar,
                onBack = { profileNavigator.onNavigateUp() }
            )
        }
        composable<ProfileRoutes.DeleteProfile> {
            // This produces base/Account/Delete. Unlike the three web routes below, this one uses
            // Account as the first segment instead of Business.
            val deleteProfileUrl = webViewModel.localizedBaseUrl.buildUpon()
                .appendPath("Account")
                .appendPath("Delete")
                .build().toString()

            CommonWebViewScreen(
                url = deleteProfileUrl,
                navigator = profileNavigator,
                topBar = { title ->
                    FenvotorTextAppBar(
                        title = title.ifBlank { stringResource(ProfileR.string.delete_profile) },
                        onBack = { profileNavigator.onNavigateUp() })
                },
                bottomBar = bottomBar,
                onNavigateUp = { profileNavigator.onNavigateUp() }
            )
        }
        composable<ProfileRoutes.PlaceAnOrder> {
            // This produces base/Business/Order/Place.
            val placeAnOrderUrl = webViewModel.localizedBaseUrl.buildUpon()
                .appendPath("Business")
                .appendPath("Order")
                .appendPath("Place")
                .build().toString()

            CommonWebViewScreen(
                url = placeAnOrderUrl,
                navigator = profileNavigator,
                topBar = { title ->
                    FenvotorTextAppBar(
                        title = stringResource(ProfileR.string.place_an_order),
                        onBack = { profileNavigator.onNavigateUp() })
                },
                bottomBar = bottomBar,
                onNavigateUp = { profileNavigator.onNavigateUp() }
            )
        }
        composable<ProfileRoutes.OrderSearch> {
            // This produces base/Business/Order/Search. The app bar again uses a fixed string, not
            // the page title.
            val orderSearchUrl = webViewModel.localizedBaseUrl.buildUpon()
                .appendPath("Business")
                .appendPath("Order")
                .appendPath("Search")
                .build().toString()
            CommonWebViewScreen(
                url = orderSearchUrl,
                navigator = profileNavigator,
                topBar = { title ->
                    FenvotorTextAppBar(
                        title = stringResource(ProfileR.string.order_search),
                        onBack = { profileNavigator.onNavigateUp() })
                },
                bottomBar = bottomBar,
                onNavigateUp = { profileNavigator.onNavigateUp() }
            )
        }
        composable<ProfileRoutes.UpdatePaymentMethod> {
            // This produces base/Business/EditAccount. The payment-method page is served from that
            // account-edit path, so changing it here changes what this route opens.
            val updatePaymentMethodUrl = webViewModel.localizedBaseUrl.buildUpon()
                .appendPath("Business")
                .appendPath("EditAccount")
                .build().toString()
            CommonWebViewScreen(
                url = updatePaymentMethodUrl,
                navigator = profileNavigator,
                topBar = { title ->
                    FenvotorTextAppBar(
                        title = stringResource(ProfileR.string.update_payment_method),
                        onBack = { profileNavigator.onNavigateUp() })
                },
                bottomBar = bottomBar,
                onNavigateUp = { profileNavigator.onNavigateUp() }
            )
        }
    }
}


/**
 * Navigating to ProfileRoutes.Addresses enters this nested graph at Addresses.Main. The list and
 * the add/edit form share one graph, so popping the graph removes both.
 */
private fun NavGraphBuilder.buildAddressRoutes(
    bottomBar: @Composable () -> Unit,
    profileNavigator: ProfileNavigator,
    snackbarScope: CoroutineScope,
    snackbarState: SnackbarHostState
) = navigation<ProfileRoutes.Addresses>(
    startDestination = ProfileRoutes.Addresses.Main
) {
    // Only the address list has https deep links. The add/edit form can be reached only by in-app
    // navigation that supplies its route arguments.
    composable<ProfileRoutes.Addresses.Main>(
        deepLinks = ProfileHttpsDeepLink.ADDRESS.deepLinksWithSubDomain
    ) {
        AddressesScreen(
            bottomBar = bottomBar,
            navigator = profileNavigator,
            snackbarHostScope = snackbarScope,
            snackbarHostState = snackbarState
        )
    }
    // toRoute rebuilds the typed route from the entry's arguments. addressTypeOrdinal is passed on
    // as a type index, and addressInString is passed on as a JSON string for the form to decode.
    composable<ProfileRoutes.Addresses.AddOrEdit> { backStackEntry ->
        val addOrEditAddress = backStackEntry.toRoute<ProfileRoutes.Addresses.AddOrEdit>()
        AddOrEditAddressScreen(
            addressTypeIndex = addOrEditAddress.addressTypeOrdinal,
            onNavigateUp = { profileNavigator.onNavigateUp() },
            snackbarScope = snackbarScope,
            snackbarHostState = snackbarState,
            addressJsonString = addOrEditAddress.addressInString
        )
    }
}

/**
 * The contact list opens first. The three edit screens are pushed on top of it within this nested
 * graph.
 */
private fun NavGraphBuilder.buildContactRoutes(
    bottomBar: @Composable () -> Unit,
    profileNavigator: ProfileNavigator,
    snackbarScope: CoroutineScope,
    snackbarState: SnackbarHostState
) = navigation<ProfileRoutes.Contact>(
    startDestination = ProfileRoutes.Contact.Main
) {
    composable<ProfileRoutes.Contact.Main>(
        deepLinks = ProfileHttpsDeepLink.CONTACT_INFO.deepLinksWithSubDomain
    ) {
        ContactScreen(
            bottomBar = bottomBar,
            navigator = profileNavigator,
            snackbarHostScope = snackbarScope,
            snackbarHostState = snackbarState
        )
    }
    // The edit screens receive only a navigate-up lambda, not the full navigator. They can return
    // to the contact list but cannot start other profile navigation.
    composable<ProfileRoutes.Contact.EditName> {
        EditNameScreen(
            bottomBar = bottomBar,
            navigator = { profileNavigator.onNavigateUp() },
            snackbarHostScope = snackbarScope,
            snackbarHostState = snackbarState
        )
    }
    composable<ProfileRoutes.Contact.AddOrEditPhone> { backStackEntry ->
        val phoneArgJson = backStackEntry.toRoute<ProfileRoutes.Contact.AddOrEditPhone>().phoneInString
        EditPhoneScreen(
            bottomBar = bottomBar,
            navigator = { profileNavigator.onNavigateUp() },
            snackbarHostScope = snackbarScope,
            snackbarHostState = snackbarState,
            phoneNumberObject = phoneArgJson
        )
    }
    composable<ProfileRoutes.Contact.AddOrEditEmail> { backStackEntry ->
        val emailArgJson = backStackEntry.toRoute<ProfileRoutes.Contact.AddOrEditEmail>().emailInString
        EditEmailScreen(
            bottomBar = bottomBar,
            navigator = { profileNavigator.onNavigateUp() },
            snackbarHostScope = snackbarScope,
            snackbarHostState = snackbarState,
            emailObject = emailArgJson
        )
    }
}

/**
 * This follows the same list-then-form layout as addresses, entered at DriversLicense.Main.
 */
private fun NavGraphBuilder.buildDriversLicenseRoutes(
    bottomBar: @Composable () -> Unit,
    profileNavigator: ProfileNavigator,
    snackbarScope: CoroutineScope,
    snackbarState: SnackbarHostState
) = navigation<ProfileRoutes.DriversLicense>(
    startDestination = ProfileRoutes.DriversLicense.Main
) {
    composable<ProfileRoutes.DriversLicense.Main>(
        deepLinks = ProfileHttpsDeepLink.DRIVER_LICENSE.deepLinksWithSubDomain
    ) {
        DriversLicenseScreen(
            bottomBar = bottomBar,
            navigator = profileNavigator,
            snackbarHostScope = snackbarScope,
            snackbarHostState = snackbarState
        )
    }
    // The add/edit form takes no bottom bar. It gets the license as the raw string from the route,
    // plus the full navigator.
    composable<ProfileRoutes.DriversLicense.AddOrEdit> { backStackEntry ->
        val addOrEditDriverLicense = backStackEntry.toRoute<ProfileRoutes.DriversLicense.AddOrEdit>()
        AddOrEditDriverLicenseScreen(
            navigator = profileNavigator,
            driversLicense = addOrEditDriverLicense.driverLicenseInString,
            snackbarHostState = snackbarState,
            snackbarHostScope = snackbarScope
        )
    }
}

/**
 * Neither military destination declares deep links, so both are reached only through navigator
 * calls into ProfileRoutes.MilitaryInfo.
 */
private fun NavGraphBuilder.buildMilitaryRoutes(
    bottomBar: @Composable () -> Unit,
    profileNavigator: ProfileNavigator,
    snackbarScope: CoroutineScope,
    snackbarState: SnackbarHostState
) = navigation<ProfileRoutes.MilitaryInfo>(
    startDestination = ProfileRoutes.MilitaryInfo.Main
) {
    composable<ProfileRoutes.MilitaryInfo.Main> {
        MilitaryInfoScreen(
            profileNavigator = profileNavigator,
            bottomBar = bottomBar,
            scope = snackbarScope,
            snackbarHostState = snackbarState
        )
    }
    composable<ProfileRoutes.MilitaryInfo.Update> {
        UpdateMilitaryInfoScreen(
            profileNavigator = profileNavigator,
            bottomBar = bottomBar,
            snackbarScope = snackbarScope,
            snackbarState = snackbarState
        )
    }
}

/**
 * Payment.Main accepts both the https payment links for every subdomain and the custom-scheme
 * payment link.
 */
private fun NavGraphBuilder.buildPaymentRoutes(
    bottomBar: @Composable () -> Unit,
    profileNavigator: ProfileNavigator,
    snackbarScope: CoroutineScope,
    snackbarState: SnackbarHostState
) = navigation<ProfileRoutes.Payment>(
    startDestination = ProfileRoutes.Payment.Main
) {
    composable<ProfileRoutes.Payment.Main>(
        deepLinks = ProfileHttpsDeepLink.PAYMENT.deepLinksWithSubDomain + listOf(navDeepLink {
            uriPattern = FenvotorCustomDeeplink.PAYMENT
        })
    ) {
        PaymentScreen(
            bottomBar = bottomBar,
            navigator = profileNavigator,
            snackbarHostScope = snackbarScope,
            snackbarHostState = snackbarState
        )
    }
    composable<ProfileRoutes.Payment.AddOrEdit> { backStackEntry ->
        val paymentInfoModelJson =
            backStackEntry.toRoute<ProfileRoutes.Payment.AddOrEdit>().paymentInfoModelInString
        AddOrEditPaymentInfoScreen(
            navigator = profileNavigator,
            paymentInfoModelInString = paymentInfoModelJson,
            snackbarHostState = snackbarState,
            snackbarHostScope = snackbarScope
        )
    }
}

/**
 * These routes are not wrapped in a nested navigation graph. The sign-in info screen and both
 * reset-password steps sit directly in the parent graph, next to Main.
 */
private fun NavGraphBuilder.buildSignInInfoRoutes(
    bottomBar: @Composable () -> Unit,
    profileNavigator: ProfileNavigator,
    snackbarScope: CoroutineScope,
    snackbarState: SnackbarHostState
) {
    composable<ProfileRoutes.SignInInfo>(
        deepLinks = ProfileHttpsDeepLink.SIGN_IN_INFO.deepLinksWithSubDomain
    ) {
        SignInInfoScreen(
            bottomBar = bottomBar,
            navigator = profileNavigator,
            snackbarHostScope = snackbarScope,
            snackbarHostState = snackbarState
        )
    }
    // The reset-password screens come from another feature module. Their navigation is routed back
    // through this profile navigator, so the flow stays inside this NavHost.
    composable<ResetPasswordRoutes.ChangePassword> {
        ResetPasswordScreen(
            onNavigateUp = { profileNavigator.onNavigateUp() },
            onNavToVerifyOneTimeCode = { profileNavigator.navigateToChangePassword(it) },
            coroutineScope = snackbarScope,
            snackbarHostState = snackbarState
        )
    }
    composable<ResetPasswordRoutes.VerifyOneTimeCode> {
        // stringResource is composable, so it must be resolved here during composition. It cannot
        // be called inside the onSuccess callback.
        val passwordResetSuccess =
            stringResource(ResetPasswordR.string.your_passwored_reset_successfully)
        ResetPasswordOtpScreen(
            onNavigateUp = { profileNavigator.onNavigateUp() },
            onSuccess = { _ ->
                profileNavigator.navigateToProfileItem(ProfileItems.SIGN_IN)
            },
            msgComplete = passwordResetSuccess,
            snackbarScope = snackbarScope,
            snackbarState = snackbarState
        )
    }
}

/**
 * Entering ProfileRoutes.Vehicles opens the vehicle list, and the edit screen is pushed above it
 * within this graph.
 */
private fun NavGraphBuilder.buildVehiclesRoutes(
    bottomBar: @Composable () -> Unit,
    profileNavigator: ProfileNavigator,
    snackbarScope: CoroutineScope,
    snackbarState: SnackbarHostState
) = navigation<ProfileRoutes.Vehicles>(
    startDestination = ProfileRoutes.Vehicles.Main
) {
    composable<ProfileRoutes.Vehicles.Main>(
        deepLinks = ProfileHttpsDeepLink.VEHICLE.deepLinksWithSubDomain
    ) {
        VehiclesScreen(
            navigator = profileNavigator,
            bottomBar = bottomBar,
            snackbarHostScope = snackbarScope,
            snackbarHostState = snackbarState
        )
    }
    // The edit screen receives vehicleVarArgsInString as its vehicle model string. It shows no
    // bottom bar.
    composable<ProfileRoutes.Vehicles.AddOrEdit> { backStackEntry ->
        VehicleEditScreen(
            vehicleModelInString = backStackEntry.toRoute<ProfileRoutes.Vehicles.AddOrEdit>().vehicleVarArgsInString,
            navigator = profileNavigator,
            snackbarHostState = snackbarState,
            snackbarHostScope = snackbarScope
        )
    }
}
