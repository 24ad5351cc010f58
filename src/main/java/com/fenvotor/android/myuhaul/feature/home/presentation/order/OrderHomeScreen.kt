/*
 * Builds the order home screen. A stateful entry point collects UI state from a Hilt view model,
 * asks for location permissions and, while background location is missing for location-aware
 * orders, shows a snackbar offering to request it. It then hands everything to a stateless
 * overload that draws a Scaffold with a top bar and a drawer layout. The drawer's bottom sheet
 * holds the on-site drawer over a pull-to-refresh lazy list. Sheet detents are computed from
 * heights that child composables report back through callbacks into remembered dp state, and every
 * user action travels up as an OrderHomeIntent through onIntent.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.order

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.compose.ui.unit.min
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.composables.core.SheetDetent
import com.composables.core.rememberBottomSheetState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.urbanairship.embedded.AirshipEmbeddedViewGroupState
import com.urbanairship.embedded.AirshipEmbeddedViewState
import com.urbanairship.embedded.rememberAirshipEmbeddedViewGroupState
import com.urbanairship.embedded.rememberAirshipEmbeddedViewState
import com.fenvotor.android.myuhaul.core.component.LocationServiceNotificationBanner
import com.fenvotor.android.myuhaul.core.component.TimeBasedGreeting
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar
import com.fenvotor.android.myuhaul.core.component.FenvotorEmbeddedContent
import com.fenvotor.android.myuhaul.core.component.openLocationSettings
import com.fenvotor.android.myuhaul.core.component.theme.AppTheme
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_background
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_headers
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_orange_xml
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthState
import com.fenvotor.android.myuhaul.core.data.repository.permissions.rememberMultipleUhiPermissionState
import com.fenvotor.android.myuhaul.core.data.repository.permissions.rememberUhiPermissionState
import com.fenvotor.android.myuhaul.feature.home.R
import com.fenvotor.android.myuhaul.feature.home.navigation.HomeNavigator
import com.fenvotor.android.myuhaul.feature.home.navigation.PreviewHomeNavigator
import com.fenvotor.android.myuhaul.feature.home.presentation.component.EmbeddedCarousel
import com.fenvotor.android.myuhaul.feature.home.presentation.component.HomeSectionTitleText
import com.fenvotor.android.myuhaul.feature.home.presentation.component.RoadsideTrackerRow
import com.fenvotor.android.myuhaul.feature.home.presentation.order.onsite.OnSiteDrawer
import com.fenvotor.android.myuhaul.feature.home.presentation.order.ordercard.OrderCard
import com.fenvotor.android.myuhaul.feature.home.presentation.order.ordercard.OrderCardUiState
import com.fenvotor.android.myuhaul.local.Customer
import com.cyvalia.mobileapi.order.model.UhiCard
import com.cyvalia.userinterface.ui.SheetConfig
import com.cyvalia.userinterface.ui.UhiDrawerLayout
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import com.fenvotor.android.myuhaul.core.component.R as CoreR

/**
 * Stateful entry point that reads state from the view model, drives the permission prompts and
 * delegates all drawing to the overload taking OrderHomeScreenUiState. The scope and
 * snackBarHostState defaults are remembered for this composition, so callers pass them only when
 * outer code must share them.
 */
@SuppressLint("ComposeRememberMissing", "UnrememberedMutableState")
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun OrderHomeScreen(
    bottomBar: @Composable () -> Unit,
    homeNavigator: HomeNavigator,
    modifier: Modifier = Modifier,
    scope: CoroutineScope = rememberCoroutineScope(),
    snackBarHostState: SnackbarHostState = remember { SnackbarHostState() },
    viewModel: OrderHomeScreenViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // uiState keeps the last value emitted before that.
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val permissionState = rememberMultipleUhiPermissionState(viewModel.getListOfPermissions())

    // Create the background permission state only on API 29+
    val backgroundPermissionState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        rememberUhiPermissionState(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    } else { null }

    // Request every location permission that has not been granted yet
    LaunchedEffect(permissionState) {
        // The effect is keyed on permissionState, so this check runs when that object changes
        // identity, not when hasLocationPermission changes, and it reads uiState as it stood at
        // launch.
        if (uiState.hasLocationPermission.not()) {
            // All permissions go out in one request. The system does not prompt again for
            // permissions that are already granted.
            permissionState.launchMultiplePermissionRequest()
        }
    }

    //Check for background permission granted or not
    if (uiState.hasLocationAwareOrders &&
        backgroundPermissionState != null &&
        backgroundPermissionState.status.isGranted.not()
    ) {
        // Keyed on Unit, so the snackbar starts once each time the condition above becomes true.
        // When the condition turns false, for example after the grant, the effect leaves
        // composition and onDispose dismisses the snackbar that is still showing.
        DisposableEffect(Unit) {
            // scope defaults to this composable's scope, not the effect's, so leaving the effect
            // does not cancel the launch. The dismiss in onDispose is what ends the indefinite
            // snackbar and lets showSnackBar return.
            scope.launch {
                showSnackBar(context, backgroundPermissionState, snackBarHostState)
            }
            onDispose { snackBarHostState.currentSnackbarData?.dismiss() }
        }
    }

    // The view model needs homeNavigator with each intent, so this lambda binds it here and the
    // stateless overload only deals in OrderHomeIntent values.
    OrderHomeScreen(
        uiState = uiState,
        snackBarHostState = snackBarHostState,
        homeNavigator = homeNavigator,
        onIntent = { viewModel.onIntent(it, homeNavigator) },
        bottomBar = bottomBar,
        modifier = modifier,
    )

    // Runs once per entry into composition. A fresh composition of the screen runs the check
    // again.
    LaunchedEffect(Unit) {
        viewModel.checkNoCacheOrderSharedPrefAndRefresh()
    }
}

/**
 * Stateless overload in which all data comes from uiState and every action leaves through onIntent
 * or homeNavigator. This is what lets the previews render it with fixed state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrderHomeScreen(
    uiState: OrderHomeScreenUiState,
    snackBarHostState: SnackbarHostState,
    homeNavigator: HomeNavigator,
    onIntent: (OrderHomeIntent) -> Unit,
    bottomBar: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // drawerOffset is reported by UhiDrawerLayout through onSheetHeightWithoutContent, and the two
    // on-site heights are reported by OnSiteDrawer. All three start at 0.dp, so until they are
    // measured both detents work out to 0.dp.
    var drawerOffset by remember { mutableStateOf(0.dp) }
    var onSitePeekHeight by remember { mutableStateOf(0.dp) }
    var onSiteExpandedHeight by remember { mutableStateOf(0.dp) }
    // The detents are rebuilt on each recomposition, and their lambdas read the delegated state
    // when the sheet library calls them. For example, a 120.dp peek height plus a 24.dp offset
    // puts peek at 144.dp.
    val peek = SheetDetent("peek") { _, _ -> onSitePeekHeight + drawerOffset }
    // The expanded detent never grows past the available sheet height
    val expandedPeek = SheetDetent("expandedPeek") { _, sheetHeight ->
        min(onSiteExpandedHeight + drawerOffset, sheetHeight)
    }
    // The sheet starts at peek and settles only at the two listed detents. As a worked example, an
    // expanded height of 600.dp plus a 24.dp offset in a 500.dp sheet puts expandedPeek at 500.dp.
    val sheetState = rememberBottomSheetState(
        initialDetent = peek,
        detents = listOf(peek, expandedPeek)
    )
    // Separate from the stateful overload's scope. It runs the animateTo launched from onDismiss.
    val scope = rememberCoroutineScope()

    // Move the on-site sheet to its starting detent only once
    LaunchedEffect(uiState.orderCardUiState.hasOrders) {
        // hasShownOnSite is expected to turn true once OnHasShownOnSite has been sent. From then
        // on, changes to hasOrders no longer move the sheet, although the effect still restarts on
        // each change.
        if (uiState.hasShownOnSite) return@LaunchedEffect
        // With orders the sheet rests at peek, and without orders it opens to expandedPeek.
        // animateTo suspends until the animation ends, so if hasOrders changes mid-animation the
        // cancellation skips the intent for that run.
        sheetState.animateTo(
            if (uiState.orderCardUiState.hasOrders) peek else expandedPeek
        )
        onIntent(OrderHomeIntent.OnHasShownOnSite)
    }

    // Held here, above the drawer and refresh box, so the scroll position survives recompositions
    // of those wrappers.
    val listState = rememberLazyListState()

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            FenvotorAppBar(
                title = { TimeBasedGreeting(uiState.customerDTO?.firstName) },
                modifier = Modifier,
                actions = {
                    if (uiState.loggedInCustomer == null) {
                        // Shown only when loggedInCustomer is null. Tapping the icon or the text
                        // opens the login modal through the navigator.
                        Row(
                            modifier = Modifier
                                .clickable(onClick = homeNavigator::onOpenLoginModalAtHome)
                                .padding(horizontal = 16.dp)
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.sign_in),
                                contentDescription = stringResource(CoreR.string.sign_in),
                                tint = fenvotor_headers,
                            )
                            Spacer(Modifier.size(8.dp))
                            Text(
                                text = stringResource(CoreR.string.sign_in),
                                color = fenvotor_headers,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium,
                                letterSpacing = 0.25.sp,
                                lineHeight = 24.sp,
                            )
                        }
                    } else {
                        // The message centre, with its unread count
                        IconButton(onClick = { onIntent(OrderHomeIntent.ShowMessageCenter) }) {
                            // The badge appears only when showInboxCount is true, and it shows
                            // inboxCount as plain text.
                            BadgedBox(badge = { if (uiState.showInboxCount) Badge { Text(uiState.inboxCount.toString()) } }) {
                                Icon(Icons.Outlined.Notifications, contentDescription = stringResource(R.string.inbox))
                            }
                        }
                        IconButton(
                            onClick = homeNavigator::onNavToProfile,
                            modifier = Modifier.padding(end = 8.dp),
                        ) {
                            Icon(Icons.Default.AccountCircle, contentDescription = null)
                        }
                        // The dot is a 12.dp orange circle placed after the profile button in the
                        // actions row, not drawn on top of the icon.
                        if (uiState.shouldShowProfileBadge) {
                            Spacer(
                                Modifier
                                    .padding(8.dp)
                                    .width(12.dp)
                                    .height(12.dp)
                                    .background(fenvotor_orange_xml, CircleShape)
                                    .border(1.dp, fenvotor_orange_xml, CircleShape)
                            )
                        }
                    }
                },
            )
        },
        bottomBar = bottomBar,
        snackbarHost = { SnackbarHost(snackBarHostState) },
        containerColor = fenvotor_background,
    ) { paddingValues ->
        UhiDrawerLayout(
            modifier = modifier
                .fillMaxSize()
                .padding(paddingValues),
            sheetState = sheetState,
            config = SheetConfig(
                padding = PaddingValues(0.dp),
            ),
            showDrawer = uiState.onSiteUiState != null,
            fadeFrom = peek,
            fadeTo = expandedPeek,
            onSheetHeightWithoutContent = { drawerOffset = it },
            onDismiss = { scope.launch { sheetState.animateTo(peek) } },
            content = {
                PullToRefreshBox(
                    isRefreshing = uiState.isRefreshing,
                    onRefresh = { onIntent(OrderHomeIntent.OnRefresh) },
                    modifier = Modifier.fillMaxSize(),
                ) {
                    // The bottom padding keeps the list's last items reachable above the collapsed
                    // sheet.
                    HomeContent(
                        navigator = homeNavigator,
                        state = uiState,
                        listState = listState,
                        onIntent = onIntent,
                        // Keep the list clear of the collapsed on-site sheet
                        modifier = Modifier.padding(
                            bottom = if (uiState.onSiteUiState != null) {
                                // Example: a 120.dp peek height plus a 24.dp offset minus 16.dp
                                // gives 128.dp, so the list runs 16.dp under the sheet's top edge.
                                // Before anything is measured both values are 0.dp, and max clamps
                                // the result from -16.dp up to 0.dp.
                                max(onSitePeekHeight + drawerOffset - 16.dp, 0.dp)
                            } else {
                                // Without on-site state no drawer is shown, so the list takes the
                                // full height.
                                0.dp
                            }
                        ),
                    )
                }
            },
            sheetContent = {
                uiState.onSiteUiState?.let { onSiteUiState ->
                    OnSiteDrawer(
                        onSiteUiState,
                        onIntent,
                        { onSitePeekHeight = it },
                        { onSiteExpandedHeight = it },
                    )
                }
            },
        )
    }
}

/**
 * Lazy list of the top section, the product and service row and the spotlight row. Its measured
 * height is passed to the embedded content through heightProvider.
 */
@Composable
private fun HomeContent(
    navigator: HomeNavigator,
    state: OrderHomeScreenUiState,
    listState: LazyListState,
    onIntent: (OrderHomeIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Height in pixels from onSizeChanged, which stays 0 until the first layout.
    var listHeight by remember { mutableIntStateOf(0) }
    // Created here rather than inside the rows because LazyColumn items lose their remembered
    // state when they scroll out of composition. These states live as long as HomeContent does.
    val embedded1State = rememberAirshipEmbeddedViewState(state.embedded1.embeddedId)
    val embedded2State = rememberAirshipEmbeddedViewGroupState(state.embedded2.embeddedId)
    val embedded3State = rememberAirshipEmbeddedViewState(state.embedded3.embeddedId)
    // Set from TopSectionRow's measured height. Because it starts false, the spacer after that row
    // appears only on the frame after a nonzero height is reported.
    var hasTopContent by remember { mutableStateOf(false) }
    val onTrackButtonClick: (String, String, String?) -> Unit = { name, screen, detail ->
        onIntent(OrderHomeIntent.OnTrackButtonClick(name, screen, detail))
    }
    // onSizeChanged comes before the caller's modifier, so listHeight includes the bottom padding
    // passed in by OrderHomeScreen.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .onSizeChanged { listHeight = it.height }
            .then(modifier),
        state = listState,
    ) {
        item {
            TopSectionRow(
                state,
                listHeight,
                embedded1State,
                embedded2State,
                navigator::onOpenLoginModalAtHome,
                onIntent,
                { hasTopContent = it },
                Modifier,
            )
        }
        // For example, a signed-out user with nothing else in the top section still gets the
        // sign-in card, a nonzero height and this 16.dp gap. If the section measures 0, the gap is
        // left out.
        if (hasTopContent) {
            item { Spacer(Modifier.size(16.dp)) }
        }
        item {
            // Track clicks from this row reach the view model as OnTrackButtonClick, carrying a
            // name, a screen and an optional detail.
            ProductAndServiceRow(navigator, onTrackButtonClick, Modifier)
        }
        item { Spacer(Modifier.size(16.dp)) }
        item {
            SpotlightRow(state, listHeight, embedded3State, onIntent, Modifier)
        }
    }
}

/**
 * Shows the discover-more title and the third embedded content, padded 16.dp on each side.
 */
@Composable
private fun SpotlightRow(
    state: OrderHomeScreenUiState,
    listHeight: Int,
    embedded3State: AirshipEmbeddedViewState,
    onIntent: (OrderHomeIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // FenvotorEmbeddedContent reports whether it has anything to show. Once it reports false, the
    // early return also removes FenvotorEmbeddedContent, so the row stays hidden for as long as this
    // state is remembered.
    var isVisible by remember { mutableStateOf(true) }
    if (!isVisible) return
    Column(modifier = modifier) {
        HomeSectionTitleText(
            stringResource(CoreR.string.discover_more),
            Modifier.padding(horizontal = 16.dp),
        )
        Spacer(Modifier.size(16.dp))
        // heightProvider is a lambda, so the embedded content reads listHeight as captured at this
        // recomposition when it calls it.
        FenvotorEmbeddedContent(
            state.embedded3,
            embedded3State,
            Modifier.padding(horizontal = 16.dp),
            heightProvider = { listHeight },
        ) { isVisible = it }
        Spacer(Modifier.size(16.dp))
    }
}

/**
 * Top of the home list, built from the sign-in card, tracker row, location banner, priority
 * content, order card and just-for-you carousel according to state. It reports through
 * onHasContent whether its measured height is above zero.
 */
@Composable
private fun TopSectionRow(
    state: OrderHomeScreenUiState,
    listHeight: Int,
    embedded1State: AirshipEmbeddedViewState,
    embedded2State: AirshipEmbeddedViewGroupState,
    onSignInClick: () -> Unit,
    onIntent: (OrderHomeIntent) -> Unit,
    onHasContent: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Set by EmbeddedCarousel's callback. Unlike SpotlightRow, the carousel stays composed when
    // this is false, so it can report true later and bring back the title and spacer.
    var showJustForYou by remember { mutableStateOf(true) }
    val context = LocalContext.current
    Column(
        modifier = modifier
            .fillMaxWidth()
            // Report whether this section takes up any space
            .onSizeChanged { onHasContent(it.height > 0) }
    ) {
        // A signed-out customer gets a full-width sign-in image, and tapping it calls
        // onSignInClick.
        if (state.loggedInCustomer == null) {
            Image(
                painter = painterResource(R.drawable.home_signin_card_btn),
                contentDescription = stringResource(CoreR.string.sign_in),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onSignInClick() }
                    .padding(16.dp),
                contentScale = ContentScale.FillWidth,
            )
            Spacer(Modifier.size(8.dp))
        }
        Column {
            // The tracker row and its spacer appear only when progressTracker is not null, and
            // taps are sent as OnProgressTrackerClick.
            state.progressTracker?.let { progressTracker ->
                RoadsideTrackerRow(
                    Modifier,
                    progressTracker,
                    { onIntent(OrderHomeIntent.OnProgressTrackerClick) },
                )
                Spacer(Modifier.size(16.dp))
            }
            // Shown when location-aware orders exist but device location is off. Tapping it opens
            // the system location settings.
            if (state.hasLocationAwareOrders && !state.isLocationEnabled) {
                LocationServiceNotificationBanner(
                    stringResource(CoreR.string.enable_location_banner_title),
                    stringResource(CoreR.string.enable_location_banner_message),
                ) { context.openLocationSettings() }
                Spacer(Modifier.size(16.dp))
            }
            if (state.enablePriorityNotification) {
                // Remembered inside the if, so this visibility resets to true each time
                // enablePriorityNotification turns on again.
                var showEmbedded1 by remember { mutableStateOf(true) }
                FenvotorEmbeddedContent(
                    state.embedded1,
                    embedded1State,
                    Modifier.padding(horizontal = 16.dp),
                    Modifier.clip(RoundedCornerShape(12.dp)),
                    heightProvider = { listHeight },
                ) { showEmbedded1 = it }
                if (showEmbedded1) {
                    Spacer(Modifier.size(16.dp))
                }
            }
        }
        // The order card is shown only to a signed-in customer, and its own intents are wrapped in
        // OnOrderCardIntent.
        if (state.loggedInCustomer != null) {
            OrderCard(
                state.orderCardUiState,
                { onIntent(OrderHomeIntent.OnOrderCardIntent(it)) },
                Modifier.padding(vertical = 16.dp),
            )
            Spacer(Modifier.size(16.dp))
            // The carousel stays composed while enableJustForYou is true. Only the title and
            // spacers depend on showJustForYou.
            if (state.enableJustForYou) {
                if (showJustForYou) {
                    HomeSectionTitleText(
                        stringResource(CoreR.string.just_for_you),
                        Modifier.padding(horizontal = 16.dp),
                    )
                    Spacer(Modifier.size(16.dp))
                }
                EmbeddedCarousel(
                    state.embedded2,
                    Modifier.fillMaxWidth(),
                    contentModifier = Modifier
                        .padding(16.dp)
                        .clip(RoundedCornerShape(12.dp)),
                    state = embedded2State,
                    showIndicator = false,
                ) { showJustForYou = it }
                if (showJustForYou) {
                    Spacer(Modifier.size(16.dp))
                }
            }
        }
    }
}

/**
 * Preview of a signed-in customer, built from a raw JSON file of mock order cards of which only
 * the first five are kept.
 */
@OptIn(ExperimentalSerializationApi::class)
@Preview
@Composable
private fun SampleOrderHomeScreen() {
    val context = LocalContext.current

    val cards: List<UhiCard> = context.resources.openRawResource(R.raw.mock_order_cards)
        .use { stream ->
            Json {
                // Unknown keys are skipped, so the mock file may hold fields that UhiCard does not
                // declare. isLenient also accepts loosely formatted JSON.
                ignoreUnknownKeys = true
                explicitNulls = true
                encodeDefaults = true
                isLenient = true
                allowStructuredMapKeys = true
            }.decodeFromStream(ListSerializer(UhiCard.serializer()), stream)
        }.take(5)

    AppTheme {
        // The preview's order card state comes straight from the decoded mock cards.
        val orderCardUiState = OrderCardUiState(cards)
        val customer = Customer(
            customerGuid = UUID.randomUUID(),
            authenticationGuid = UUID.randomUUID(),
            firstName = "Test",
            lastName = "User",
            username = "testuser@mail.example"
        )
        // Random GUIDs are enough here because the preview draws from uiState only, and intents go
        // to a no-op.
        OrderHomeScreen(
            uiState = OrderHomeScreenUiState(
                loggedInCustomer = AuthState.LoggedIn(customer, true, sessionId = ""),
                orderCardUiState = orderCardUiState,
            ),
            snackBarHostState = remember { SnackbarHostState() },
            homeNavigator = PreviewHomeNavigator(),
            onIntent = {},
            bottomBar = {},
            modifier = Modifier,
        )
    }
}

/**
 * Renders the stateless overload with a default OrderHomeScreenUiState and no-op intents.
 */
@Preview
@Composable
private fun SampleOrderHomeScreenNotLoggedIn() {
    AppTheme {
        OrderHomeScreen(
            uiState = OrderHomeScreenUiState(),
            snackBarHostState = remember { SnackbarHostState() },
            homeNavigator = PreviewHomeNavigator(),
            onIntent = {},
            bottomBar = {},
        )
    }
}

/**
 * Suspends until the snackbar ends. Tapping its action launches the system request for this one
 * permission.
 */
@OptIn(ExperimentalPermissionsApi::class)
internal suspend fun showSnackBar(
    context: Context,
    permissionState: PermissionState,
    snackBarHostState: SnackbarHostState
) {
    // Indefinite means the snackbar never times out, so only its action or a dismiss() call ends
    // it. SnackbarHostState shows one snackbar at a time, so other calls wait their turn.
    val result = snackBarHostState
        .showSnackbar(
            message = context.getString(CoreR.string.background_permission_request),
            actionLabel = context.getString(CoreR.string.background_permission_action),
            duration = SnackbarDuration.Indefinite
        )
    when (result) {
        SnackbarResult.ActionPerformed -> {
            permissionState.launchPermissionRequest()
        }
        // Nothing happens on dismissal. The prompt comes back only if the background-permission
        // DisposableEffect enters composition again.
        SnackbarResult.Dismissed -> {}
    }
}
