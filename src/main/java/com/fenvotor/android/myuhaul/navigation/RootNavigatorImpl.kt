package com.fenvotor.android.myuhaul.navigation

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.fenvotor.android.myuhaul.core.data.model.ChecklistParam
import com.fenvotor.android.myuhaul.feature.home.navigation.HomeRoutes
import com.fenvotor.android.myuhaul.feature.location.navigation.LocationRoutes
import com.fenvotor.android.myuhaul.feature.support.navigation.SupportRoutes
import com.fenvotor.android.myuhaul.feature.tools.navigation.ToolsRoutes
import android.content.Intent
import android.net.Uri
import com.fenvotor.android.myuhaul.core.component.mapnavigation.models.TripPoint
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthState
import com.fenvotor.android.myuhaul.core.navigation.BottomBarNavigator
import com.fenvotor.android.myuhaul.core.navigation.safeNavigateUp
import com.fenvotor.android.myuhaul.core.network.embedded.Action
import com.fenvotor.android.myuhaul.core.network.embedded.enums.UhiFeature
import com.fenvotor.android.myuhaul.core.room.entity.LocationEntity
import com.fenvotor.android.myuhaul.feature.home.navigation.HomeExternalNavigator
import com.fenvotor.android.myuhaul.feature.location.navigation.LocationExternalNavigator
import com.fenvotor.android.myuhaul.feature.login.navigation.LoginExternalNavigator
import com.fenvotor.android.myuhaul.feature.order.navigation.OrderExternalNavigator
import com.fenvotor.android.myuhaul.feature.web.navigation.WebExternalNavigator
import com.fenvotor.android.myuhaul.navigation.navigator.BottomBarNavigatorImpl
import com.fenvotor.android.myuhaul.navigation.navigator.HomeExternalNavigatorImpl
import com.fenvotor.android.myuhaul.navigation.navigator.LocationExternalNavigatorImpl
import com.fenvotor.android.myuhaul.navigation.navigator.LoginExternalNavigatorImpl
import com.fenvotor.android.myuhaul.navigation.navigator.OrderExternalNavigatorImpl
import com.fenvotor.android.myuhaul.navigation.navigator.ProfileExternalNavigatorImpl
import com.fenvotor.android.myuhaul.navigation.navigator.WebExternalNavigatorImpl
import com.fenvotor.android.myuhaul.profile.navigation.ProfileExternalNavigator
import com.fenvotor.android.myuhaul.profile.navigation.ProfileRoutes
import com.cyvalia.mobileapi.locationfinder.model.LocationDTO
import com.cyvalia.userinterface.hybrid.request.openweblink.model.HybridWebFlowStart

/**
 * Each helper below replaces the back stack with one top-level destination.
 */
internal fun NavHostController.navigateToHomeDestination(targetDestination: HomeRoutes?) {
    this.navigate(RootRoutes.Home(targetDestination)) {
        // Removes RootRoutes.Root and every entry above it, so the new destination does not sit on
        // top of earlier screens.
        popUpTo(RootRoutes.Root) { inclusive = true }
        // A repeat call while this destination is on top reuses it instead of stacking a second
        // copy.
        launchSingleTop = true
    }
}

internal fun NavHostController.navigateToLocationDestination(targetDestination: LocationRoutes?) {
    this.navigate(RootRoutes.Location(targetDestination)) {
        popUpTo(RootRoutes.Root) { inclusive = true }
        launchSingleTop = true
    }
}

internal fun NavHostController.navigateToSupportDestination(targetDestination: SupportRoutes?) {
    this.navigate(RootRoutes.Support(targetDestination)) {
        popUpTo(RootRoutes.Root) { inclusive = true }
        launchSingleTop = true
    }
}

fun NavController.navigateToToolsDestination(targetDestination: ToolsRoutes?) {
    this.navigate(RootRoutes.Tools(targetDestination)) {
        popUpTo(RootRoutes.Root) { inclusive = true }
        launchSingleTop = true
    }
}

internal fun NavHostController.navigateToRoadSideAssistanceDestination() {
    this.navigate(RootRoutes.RoadsideAssistance) {
        popUpTo(RootRoutes.Root) { inclusive = true }
        launchSingleTop = true
    }
}

/**
 * The checklist opens under the Orders route. Only deeplink and currentParentId from
 * [checklistParam] reach that route.
 */
internal fun NavHostController.navigateToChecklistDestination(checklistParam: ChecklistParam) {
    this.navigate(
        RootRoutes.Orders(
            deeplink = checklistParam.deeplink,
            currentParentId = checklistParam.currentParentId
        ),
    ) {
        popUpTo(RootRoutes.Root) { inclusive = true }
        launchSingleTop = true
    }
}

/**
 * Concrete implementation of [RootNavigator] and the feature-level navigator interfaces,
 * backed by the root [NavHostController].
 */
class RootNavigatorImpl(
    private val rootNavController: NavHostController,
    private val authRepository: AuthRepository,

    // Feature navigators that most navigation requests are delegated to
    private val bottomBarNavigatorImpl: BottomBarNavigatorImpl = BottomBarNavigatorImpl(rootNavController),
    private val homeExternalNavigatorImpl: HomeExternalNavigatorImpl = HomeExternalNavigatorImpl(rootNavController),
    private val orderExternalNavigatorImpl: OrderExternalNavigatorImpl = OrderExternalNavigatorImpl(rootNavController),
    private val profileExternalNavigatorImpl: ProfileExternalNavigatorImpl = ProfileExternalNavigatorImpl(rootNavController),
    private val locationExternalNavigatorImpl: LocationExternalNavigatorImpl = LocationExternalNavigatorImpl(rootNavController),
    private val loginExternalNavigatorImpl: LoginExternalNavigatorImpl = LoginExternalNavigatorImpl(rootNavController),
    private val webExternalNavigatorImpl: WebExternalNavigator = WebExternalNavigatorImpl(rootNavController),
) : RootNavigator,
    BottomBarNavigator by bottomBarNavigatorImpl,
    HomeExternalNavigator by homeExternalNavigatorImpl,
    OrderExternalNavigator by orderExternalNavigatorImpl,
    ProfileExternalNavigator by profileExternalNavigatorImpl,
    LocationExternalNavigator by locationExternalNavigatorImpl,
    LoginExternalNavigator by loginExternalNavigatorImpl,
    WebExternalNavigator by webExternalNavigatorImpl {

    /**
     * Read from authState on every access, so each branch below sees the auth state at the moment
     * of the call, not a value cached when this navigator was built.
     */
    private val isUserLoggedIn: Boolean
        get() = authRepository.authState.value is AuthState.LoggedIn

    // Home's and location's navigators both pass these web calls on; the web navigator answers them once.
    override fun onNavToTripPlanner() = webExternalNavigatorImpl.onNavToTripPlanner()

    override fun onOpenLoginAtWeb() = webExternalNavigatorImpl.onOpenLoginAtWeb()

    /**
     * Navigates back using the root NavController.
     * This is used when a screen closes and the app should return to the previous screen.
     */
    override fun onNavigateUp() = rootNavController.safeNavigateUp()

    /**
     * Handles a deep link URL by delegating to the root navigation controller.
     * The deep link resolution and the logic of navigation is handled directly by NavController
     */
    override fun onResolveDeepLink(url: String) {
        // NavController matches deep links against the intent's data URI and action, so
        // ACTION_VIEW plus the parsed URL is what destination deep links are compared with.
        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            data = Uri.parse(url)
        }
        // The Boolean result of handleDeepLink is not used. A URL that matches no destination
        // leaves the back stack as it is, with no fallback here.
        rootNavController.handleDeepLink(intent)
    }

    /**
     * Navigates to the orders screen through the home navigator.
     */
    override fun onNavToOrders() = homeExternalNavigatorImpl.onNavToOrders()

    /**
     * Navigates to the orders screen through the web navigator.
     */
    override fun onNavToOrders(
        showOrderRedesign: Boolean,
        orderUrl: String
    ) = webExternalNavigatorImpl.onNavToOrders(showOrderRedesign, orderUrl)

    /**
     * Navigates the user to the specified search screen in Locations using the provided query.
     * @param query search query to be passed to the locations screen.
     *
     * This triggers a navigation event to the Locations screen with the argument "query"
     */
    override fun onNavToLocationWithQuery(query: String) {
        // Goes straight through the root controller to the Locations destination rather than
        // through the location navigator.
        rootNavController.navigateToLocationDestination(LocationRoutes.MenuSearchWithQuery(query))
    }

    /**
     * Opens the single entity screen of the Locations tab for the given [entityCode].
     */
    override fun onNavToLocationWithEntityNumber(entityCode: String) {
        rootNavController.navigateToLocationDestination(LocationRoutes.SingleEntityScreen(entityCode))
    }

    /**
     * Starts a web flow at the specified [url] with the given [flowId] through the home navigator.
     */
    override fun onNavigateToWebFlow(
        url: Action.Url,
        flowId: String
    ) = homeExternalNavigatorImpl.onNavigateToWebFlow(url, flowId)

    /**
     * Navigates to the add vehicle screen.
     */
    override fun onNavigateToAddVehicle() = profileExternalNavigatorImpl.onNavigateToAddVehicle()
    /**
     * Navigates to the on Roadside Assistance screen.
     */
    override fun onNavToRoadsideAssistance() =
        homeExternalNavigatorImpl.onNavToRoadsideAssistance()

    /**
     * opens login modal sheet at Profile level
     */
    override fun onOpenLoginModalAtProfile(userName: String) =
        profileExternalNavigatorImpl.onOpenLoginModalAtProfile(userName)

    /**
     * opens login modal sheet at bottom bar level
     */
    override fun onOpenLoginModalAtBottomBar() =
        bottomBarNavigatorImpl.onOpenLoginModalAtBottomBar()

    /**
     * opens login modal sheet at Home level
     */
    override fun onOpenLoginModalAtHome() =
        homeExternalNavigatorImpl.onOpenLoginModalAtHome()

    /**
     * Navigates to the Self Checkout Screen, that allows a user to start the Self Checkout
     * flow from the web UI.
     */
    override fun onNavToSelfCheckoutFromWeb() = webExternalNavigatorImpl.onNavToSelfCheckoutFromWeb()

    /**
     * Navigates to the SmartLabel {Organizer} Screen
     */
    override fun onNavToSmartLabelFromWeb() = webExternalNavigatorImpl.onNavToSmartLabelFromWeb()

    /**
     * Navigates to the TripPlanner Screen.
     * @param tripPoint position to be used as preloaded location in the trip planner
     */
    override fun navigateToTripPlanner(tripPoint: TripPoint?) =
        locationExternalNavigatorImpl.navigateToTripPlanner(tripPoint)

    /**
     * Navigates to the SelfCheckout With Nearby Location Screen, Given Entity Number
     */
    override fun onNavToSelfCheckoutWithNearbyLocation(location: LocationDTO) =
        rootNavController.navigateToHomeDestination(
            HomeRoutes.LocationRoutes.SelfCheckout(
                entityCode = location.entityCode.displayCode,
                title = location.name,
                address = location.address.addressLine1,
            )
        )

    /**
     * Navigates to the location screen with an entity code
     */
    override fun onNavToEntity(entityCode: String) =
        homeExternalNavigatorImpl.onNavToEntity(entityCode)

    /**
     * Navigates to the truck sales page.
     */
    override fun onNavigateToTruckSales() = homeExternalNavigatorImpl.onNavigateToTruckSales()

    /**
     * Navigates to the Location Tab - Single Entity Screen for UI
     * @param entity The entity of the location to view.
     */
    override fun onNavToSingleEntityLocation(entity: String) =
        webExternalNavigatorImpl.onNavToSingleEntityLocation(entity)

    /**
     * Navigates the user to the specified [url] provided in the configuration.
     */
    override fun onNavigateToUrl(url: Action.Url) =
        rootNavController
            .navigate(
                RootRoutes.WebViewModal(
                    url = url.urlToLoad,
                    shareable = false,
                    title = url.title.orEmpty()
                )
            )

    /**
     * Navigates to the Checklist screen.
     * @param checklistParam Parameters for the checklist screen.
     */
    override fun onNavigateToChecklist(checklistParam: ChecklistParam) {
        rootNavController.navigateToChecklistDestination(checklistParam = checklistParam)
    }

    /**
     * Navigates to the native redirect screen for the given deep link [url].
     */
    override fun onNavigateToDeepLink(url: String) {
        // Unlike onResolveDeepLink, the URL is not matched here. It is passed raw to the
        // NativeRedirectUrl route for that screen to handle.
        rootNavController.navigate(RootRoutes.DeeplinkRoutes.NativeRedirectUrl(url))
    }

    /**
     * login helper function for dpl links login deferred click
     */
    override fun onNavigateToLogin() {
        // Navigates to login whatever the auth state, always deferring Organizer with no location
        // check and no customer GUID. No popUpTo is set, so the current back stack stays below the
        // login screen.
        rootNavController.navigate(
            RootRoutes.LoginWithDeferredFeature(
                deferredFeature = UhiFeature.Organizer,
                requiresLocationCheck = false,
                customerGuid = null
            )
        )
    }

    /**
     * Opens the truck share pick up screen for the given [contractId].
     */
    override fun onNavigateToTruckShareCheckIn(contractId: String?) {
        // contractId may be null and is forwarded as is to SelfPickUp.
        rootNavController.navigateToHomeDestination(
            HomeRoutes.LocationRoutes.SelfPickUp(contractId = contractId)
        )
    }

    /**
     * Navigates to the screen that matches the given `uhiFeature`.
     *
     * Profile, inbox, roadside assistance and truck share check-in depend on whether
     * the user is logged in.
     */
    override fun onNavToUhiFeature(
        uhiFeature: UhiFeature,
        nearbyLocation: LocationEntity?,
    ) {
        // There is no else branch. Each UhiFeature is matched by name, so the compiler requires a
        // branch for every constant, including ones that do nothing.
        when (uhiFeature) {
            // Handles logged-in profile routes
            UhiFeature.Profile,
            UhiFeature.ContactInformation,
            UhiFeature.LoginInformation,
            UhiFeature.Address,
            UhiFeature.DriversLicense,
            UhiFeature.PaymentInformation,
            UhiFeature.Vehicle -> {
                if (isUserLoggedIn) {
                    // Map UhiFeature to the corresponding ProfileRoute
                    val route: ProfileRoutes? = when (uhiFeature) {
                        UhiFeature.ContactInformation -> ProfileRoutes.Contact
                        UhiFeature.LoginInformation -> ProfileRoutes.SignInInfo
                        UhiFeature.Address -> ProfileRoutes.Addresses
                        UhiFeature.DriversLicense -> ProfileRoutes.DriversLicense
                        UhiFeature.PaymentInformation -> ProfileRoutes.Payment
                        UhiFeature.Vehicle -> ProfileRoutes.Vehicles
                        else -> null
                    }

                    rootNavController.navigateToHomeDestination(
                        HomeRoutes.Profile(route)
                    )
                } else {
                    // Only reached when logged out. The override declares no defaults, so
                    // requiresLocationCheck and customerGuid take the defaults declared on the
                    // interface.
                    onNavToLoginWithDeferredFeature(uhiFeature)
                }
            }

            UhiFeature.Unknown -> {
                // Unknown, Nearby and Home all land on the home tab root with no nested route.
                rootNavController.navigateToHomeDestination(null)
            }

            UhiFeature.Locations,
            UhiFeature.LocationServices,
            UhiFeature.LocationSearchResults,
            UhiFeature.LocationDetails,
            UhiFeature.LocationReviews -> {
                // All location-related features open the Locations tab root. The specific screen
                // named by the feature is not selected here.
                rootNavController.navigateToLocationDestination(null)
            }

            UhiFeature.Orders -> {
                // Popping Root inclusive leaves Orders as the only entry. launchSingleTop avoids a
                // duplicate when Orders is already on top.
                rootNavController.navigate(RootRoutes.Orders()) {
                    popUpTo(RootRoutes.Root) {
                        inclusive = true
                    }
                    launchSingleTop = true
                }
            }

            UhiFeature.Inbox,
            UhiFeature.NotificationPreferences,
                -> {
                // Logged-in users get the inbox inside Profile. Logged-out users get
                // HomeRoutes.Inbox instead of a login prompt, so this branch never defers to
                // login.
                if (isUserLoggedIn) {
                    rootNavController.navigateToHomeDestination(
                        HomeRoutes.Profile(ProfileRoutes.Inbox)
                    )
                } else {
                    rootNavController.navigateToHomeDestination(HomeRoutes.Inbox)
                }
            }

            UhiFeature.Support -> {
                // A null route opens the Support tab at its start screen.
                rootNavController.navigateToSupportDestination(null)

            }

            UhiFeature.Tools -> {
                rootNavController.navigateToToolsDestination(null)
            }

            UhiFeature.Nearby -> {
                rootNavController.navigateToHomeDestination(null)
            }

            UhiFeature.Home -> {
                rootNavController.navigateToHomeDestination(null)
            }

            UhiFeature.Contact -> {
                rootNavController.navigateToSupportDestination(
                    SupportRoutes.ContactUs
                )
            }

            UhiFeature.Faq -> {
                rootNavController.navigateToSupportDestination(SupportRoutes.Faq)
            }

            UhiFeature.Resources -> {
                rootNavController.navigateToSupportDestination(
                    SupportRoutes.Resource
                )
            }

            // Logged-in users go to the Support tab's roadside screen. Others get a separate
            // destination rather than login.
            UhiFeature.RoadsideAssistance ->
                if (isUserLoggedIn) {
                    rootNavController.navigateToSupportDestination(
                        SupportRoutes.RoadsideAssistance
                    )
                } else {
                    rootNavController.navigateToRoadSideAssistanceDestination()
                }

            UhiFeature.LiveChat -> {
                rootNavController.navigateToSupportDestination(
                    SupportRoutes.ContactUs.LiveChat()
                )
            }

            // Same stack rule as Orders: everything through Root is cleared before the redirect
            // screen opens.
            UhiFeature.TruckForSale -> {
                rootNavController
                    .navigate(
                        route = RootRoutes.DeeplinkRoutes.TruckForSaleRedirect,
                        builder = {
                            popUpTo(RootRoutes.Root) {
                                inclusive = true
                            }
                            launchSingleTop = true
                        }
                    )
            }

            UhiFeature.SelfCheckout -> {
                rootNavController.navigate(
                    RootRoutes.DeeplinkRoutes.SelfCheckoutRedirect,
                    {
                        popUpTo(RootRoutes.Root) {
                            inclusive = true
                        }
                        launchSingleTop = true
                    }
                )
            }

            UhiFeature.SelfPickUp -> {
                // contractId is null because a feature link carries no contract. Compare
                // onNavigateToTruckShareCheckIn, which forwards one.
                rootNavController.navigateToHomeDestination(
                    HomeRoutes.LocationRoutes.SelfPickUp(contractId = null)
                )
            }
            // Checklist links carry the checklist's path and open it through onNavigateToChecklist;
            // the bare feature names no order, so it opens the Orders tab, where each order's
            // Checklist action is.
            UhiFeature.Checklist -> {
                rootNavController.navigate(RootRoutes.Orders()) {
                    popUpTo(RootRoutes.Root) {
                        inclusive = true
                    }
                    launchSingleTop = true
                }
            }

            UhiFeature.Organizer ->
                rootNavController.navigateToToolsDestination(ToolsRoutes.Organizer)

            UhiFeature.MyBelongingsOrganizer ->
                rootNavController.navigateToToolsDestination(ToolsRoutes.SmartLabel)

            UhiFeature.DebugMenu ->
                rootNavController.navigateToToolsDestination(ToolsRoutes.DebugMenu)

            // TripPlanner is opened with its default arguments, so no trip point is preloaded from
            // a feature link.
            UhiFeature.TripPlanner ->
                rootNavController.navigateToToolsDestination(ToolsRoutes.TripPlanner())

            UhiFeature.RequestPropane -> {
                // With no nearby location there is no entity number, so the ?: run branch falls
                // back to the home tab root.
                nearbyLocation?.let { nearbyLocation ->
                    val entityNumber = nearbyLocation.entityCode.displayCode
                    rootNavController.navigateToHomeDestination(HomeRoutes.LocationRoutes.RequestPropane(entityNumber))
                } ?: run {
                    rootNavController.navigateToHomeDestination(null)
                }
            }

            // SignIn defers Home rather than SignIn. If already logged in, that resolves to the
            // Home branch, and after login it targets Home.
            UhiFeature.SignIn -> onNavToLoginWithDeferredFeature(
                uhiFeature = UhiFeature.Home
            )

            // Unlike Profile features, customerGuid is passed explicitly as null. Only
            // requiresLocationCheck falls back to the interface default.
            UhiFeature.TruckShareCheckIn -> {
                if (isUserLoggedIn) {
                    rootNavController.navigateToHomeDestination(HomeRoutes.CapsuleRoutes.TruckShareNativePickup)
                } else {
                    onNavToLoginWithDeferredFeature(
                        uhiFeature = uhiFeature,
                        customerGuid = null
                    )
                }
            }
        }
    }

    /**
     * Navigates to the requested feature if the user is logged in, optionally through the
     * location check screen. Otherwise opens login with the requested feature deferred.
     */
    override fun onNavToLoginWithDeferredFeature(
        uhiFeature: UhiFeature,
        requiresLocationCheck: Boolean,
        customerGuid: String?
    ) {
        // A logged-in user skips login. onNavToUhiFeature only calls back here for logged-out
        // users, so this path and the login-gated branches there cannot loop between each other.
        if (isUserLoggedIn) {
            if (requiresLocationCheck) {
                onNavToUhiFeatureLocationCheck(uhiFeature)
            } else {
                onNavToUhiFeature(uhiFeature = uhiFeature)
            }
        } else {
            // Both the Root entry and everything above it are popped, and launchSingleTop keeps a
            // repeated request from stacking a second login screen. requiresLocationCheck and
            // customerGuid travel in the route.
            rootNavController.navigate(
                route = RootRoutes.LoginWithDeferredFeature(
                    deferredFeature = uhiFeature, requiresLocationCheck = requiresLocationCheck,
                    customerGuid = customerGuid
                ),
                builder = {
                    popUpTo(RootRoutes.Root) {
                        inclusive = true
                    }
                    launchSingleTop = true
                }
            )
        }
    }

    /**
     * Opens login with the given [url] deferred until the user has logged in.
     */
    override fun onNavToLoginWithDeferredUrl(
        url: String,
        shareable: Boolean,
        customerGuid: String?,
    ) {

        // Unlike the deferred-feature variant, there is no logged-in check, so login is opened
        // even for a user who is already logged in.
        rootNavController.navigate(
            route = RootRoutes.LoginWithDeferredUrl(
                deferredUrl = url,
                shareable = shareable,
                customerGuid = customerGuid
            ),
            builder = {
                popUpTo(RootRoutes.Root) {
                    inclusive = true
                }
                launchSingleTop = true
            }
        )
    }

    /**
     * Opens the nearby redirect screen for the given [service] within [radius].
     */
    override fun onNavToNearby(service: String, radius: Float) {
        // Clears the stack through Root before the redirect, as with the other deeplink redirects.
        // service and radius are passed through unchanged.
        rootNavController.navigate(
            route = RootRoutes.DeeplinkRoutes.NearbyRedirect(service, radius),
            builder = {
                popUpTo(RootRoutes.Root) {
                    inclusive = true
                }
                launchSingleTop = true
            }
        )
    }

    /**
     * Navigates the user to the [LocationCheck][RootRoutes.DeeplinkRoutes.UhiFeatureLocationCheckScreen] screen,
     * specifying the target [UhiFeature].
     */
    override fun onNavToUhiFeatureLocationCheck(uhiFeature: UhiFeature) {
        // No popUpTo here, so the location check screen is pushed on top of the current back
        // stack.
        rootNavController.navigate(
            RootRoutes.DeeplinkRoutes.UhiFeatureLocationCheckScreen(feature = uhiFeature)
        )
    }

    /**
     * Starts the given web flow through the web navigator.
     */
    override fun onNavToWebFlow(config: HybridWebFlowStart) = webExternalNavigatorImpl.onNavToWebFlow(config)

    /**
     * Navigates the user to the specified web [url] in a WebView modal.
     *
     * @param url The URL to be loaded.
     * @param shareable if url share button enabled
     * @param title Title to display in the WebView modal.
     */
    override fun onNavToWebViewModal(
        url: String,
        shareable: Boolean,
        title: String
    ) {
        // Clears up to and including Root like the login routes, but without launchSingleTop, so a
        // repeated call with an identical route can add a second modal.
        rootNavController.navigate(
            route = RootRoutes.WebViewModal(
                url = url,
                shareable = shareable,
                title = title
            ),
            builder = {
                popUpTo(RootRoutes.Root) { inclusive = true }
            }
        )
    }

    /**
     * Opens a new web modal with the given [url] and [title].
     */
    override fun onNavToNewWebModal(url: String, title: String) {
        webExternalNavigatorImpl.onNavToNewWebModal(url, title)
    }

    /**
     * Navigates back after a permission result through the location navigator.
     */
    override fun navigateBackDueToPermission() {
        locationExternalNavigatorImpl.navigateBackDueToPermission()
    }

    /**
     * Helper method which helps us to navigate further in complete profile flow
     * by using isEmpty flag of respective RequiredInfo
     */
    override fun navigateToCompleteProfile(
        isNameEmpty: Boolean,
        isDriverLicenseEmpty: Boolean,
        isPaymentMethodEmpty: Boolean,
        emailAddress: String?,
        isEmailAddressVerified: Boolean,
        phoneNumber: String?,
        isPhoneNumberVerified: Boolean,
        shouldSetPassword: Boolean,
    ) = loginExternalNavigatorImpl.navigateToCompleteProfile(isNameEmpty,
        isDriverLicenseEmpty, isPaymentMethodEmpty, emailAddress, isEmailAddressVerified,
        phoneNumber, isPhoneNumberVerified, shouldSetPassword)
}
