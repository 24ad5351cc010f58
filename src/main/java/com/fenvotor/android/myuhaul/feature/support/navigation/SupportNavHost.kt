/*
 * Builds the support section's navigation graph and maps each SupportRoutes destination to one of
 * four kinds of content: a native screen, a web page built from one of two base addresses, a live
 * chat host, or a hand-off to the dialer. SupportNavHost owns one NavHostController. The graph,
 * the SupportNavigator given to native screens and every back or exit callback all use that
 * controller, so they all move along a single back stack. Web destinations take a base Uri from
 * the web view model, append fixed path segments and show the page in CommonWebViewScreen, whose
 * title bar falls back to a string resource. An optional target route is pushed once on top of
 * Main, and a flag from the view model decides whether live chat runs natively or in a web view.
 */
package com.fenvotor.android.myuhaul.feature.support.navigation

import com.fenvotor.android.myuhaul.core.navigation.FenvotorCustomDeeplink
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navDeepLink
import androidx.navigation.toRoute
import com.fenvotor.android.myuhaul.core.component.FenvotorTextAppBar
import com.fenvotor.android.myuhaul.core.data.extension.TrackScreenViewEvent
import com.fenvotor.android.myuhaul.core.navigation.deepLinksWithSubDomain
import com.fenvotor.android.myuhaul.core.navigation.serializableType
import com.fenvotor.android.myuhaul.core.network.embedded.enums.UhiFeature
import com.fenvotor.android.myuhaul.feature.livechat.navigation.LiveChatExternalNavigatorImpl
import com.fenvotor.android.myuhaul.feature.livechat.navigation.LiveChatNavHost
import com.fenvotor.android.myuhaul.feature.support.R
import com.fenvotor.android.myuhaul.feature.support.presentation.PrivacyScreen
import com.fenvotor.android.myuhaul.feature.support.presentation.SupportScreen
import com.fenvotor.android.myuhaul.feature.support.presentation.contactus.ContactUsScreen
import com.fenvotor.android.myuhaul.feature.support.presentation.contactus.openDialer
import com.fenvotor.android.myuhaul.feature.support.presentation.legal.LegalAgreementScreen
import com.fenvotor.android.myuhaul.feature.support.presentation.resource.ResourceScreen
import com.fenvotor.android.myuhaul.feature.support.presentation.resource.ResourceVideoItem
import com.fenvotor.android.myuhaul.feature.support.presentation.resource.ResourceVideosScreen
import com.fenvotor.android.myuhaul.feature.support.presentation.roadsideassistance.RoadsideAssistanceScreen
import com.fenvotor.android.myuhaul.feature.web.screen.CommonWebViewScreen
import com.fenvotor.android.myuhaul.feature.web.screen.UhiComposeWebViewViewModel
import kotlin.reflect.typeOf

private const val TAG = "SupportNavHost"

/**
 * Renders the support graph inside the caller's layout. The default navigator wraps the same
 * controller that the NavHost uses, so navigator calls from native screens and the pops in the web
 * screens act on one back stack. A caller that passes its own controller keeps this pairing only
 * if it also passes a navigator built on that controller.
 */
@Composable
internal fun SupportNavHost(
    bottomBar: @Composable () -> Unit,
    externalNavigator: SupportExternalNavigator,
    modifier: Modifier = Modifier,
    onBack: (() -> Unit)? = null,
    targetDestination: SupportRoutes? = null,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    supportNavController: NavHostController = rememberNavController(),
    navigator: SupportNavigator = SupportNavigatorImpl(supportNavController, externalNavigator),
    webViewViewModel: UhiComposeWebViewViewModel = hiltViewModel(),
    viewModel: SupportNavHostViewModel = hiltViewModel()
) {
    // The flag is held with rememberSaveable so that it survives configuration changes and
    // saved-state restoration. A plain remember would reset it to false on recreation, and the
    // effect below would then push the target a second time onto the restored back stack.
    var deepTargetConsumed by rememberSaveable { mutableStateOf(false) }

    // Navigate to the requested target only once, even across recompositions
    LaunchedEffect(targetDestination) {
        // A null target leaves the graph on Main. The effect also reruns when a different target
        // is passed, but the flag is never reset, so no later target is navigated to.
        targetDestination?.let { target ->
            if (!deepTargetConsumed) {
                // navigate pushes the target above the start destination Main, so pressing back
                // from a deep target returns to the support main screen rather than leaving the
                // graph.
                supportNavController.navigate(target)
                deepTargetConsumed = true
            }
        }
    }
    // Each web destination calls buildUpon on this base and appends its own segments, so the
    // segment FrequentlyAskedQuestions turns base into base/FrequentlyAskedQuestions. appendPath
    // encodes each segment, so a slash inside a segment is escaped instead of starting a new
    // segment.
    val localizedBaseUrl = webViewViewModel.localizedBaseUrl
    // This second base is used only for the claims page. Every other built address starts from
    // localizedBaseUrl, while video pages load the item's own url.
    val repwestBaseUri = webViewViewModel.repwestBaseUri
    // The flag is collected as state, so a new value recomposes the live chat destination.
    // Collection pauses while the lifecycle is below STARTED, and until it resumes the last value
    // received is used.
    val nativeLiveChatEnabled by viewModel.isNativeLiveChatEnabled.collectAsStateWithLifecycle()

    // Main is the start destination. Resource, ContactUs and LegalAgreement are nested graphs, and
    // navigating to one of their parent routes opens that graph's own start screen.
    NavHost(
        navController = supportNavController,
        startDestination = SupportRoutes.Main,
        modifier = modifier
    ) {
        // Main is the only destination that answers the app's custom-scheme support link. The
        // other linked destinations use https links from SupportHttpsDeepLink through
        // deepLinksWithSubDomain.
        composable<SupportRoutes.Main>(
            deepLinks = listOf(
                navDeepLink { uriPattern = FenvotorCustomDeeplink.SUPPORT }
            )
        ) {
            SupportScreen(bottomBar, navigator, onBack)
        }

        composable<SupportRoutes.RoadsideAssistance>(
            deepLinks = SupportHttpsDeepLink.RoadsideAssistance.deepLinksWithSubDomain
        ) {
            // The native screen gets the navigator for its outgoing actions, while its back arrow
            // pops one entry from this graph's stack.
            RoadsideAssistanceScreen(
                bottomBar = bottomBar,
                externalNavigator = navigator,
                onBackClick = { supportNavController.popBackStack() }
            )
        }

        composable<SupportRoutes.Faq>(
            deepLinks = SupportHttpsDeepLink.FAQS.deepLinksWithSubDomain
        ) {
            // Reports the FAQ screen view through TrackScreenViewEvent. Apart from this one, only
            // the contact main screen reports a view.
            TrackScreenViewEvent(UhiFeature.Faq)
            val url = localizedBaseUrl
                .buildUpon()
                .appendPath("FrequentlyAskedQuestions")
                .build()
                .toString()

            // The web screen passes a title to topBar, and a blank title falls back to the FAQ
            // string. The bar's back arrow and onNavigateUp both pop one entry from this graph.
            // The web destinations below repeat this pattern, changing only the address and the
            // fallback string.
            CommonWebViewScreen(
                url = url,
                navigator = externalNavigator,
                topBar = { title ->
                    FenvotorTextAppBar(
                        title = if (title.isBlank()) stringResource(R.string.faqs) else title,
                        onBack = { supportNavController.popBackStack() },
                    )
                },
                bottomBar = bottomBar,
                onNavigateUp = { supportNavController.popBackStack() }
            )
        }

        // Navigating to Resource opens Resource.Main. Back from a child that was reached from
        // there returns to it.
        navigation<SupportRoutes.Resource>(
            startDestination = SupportRoutes.Resource.Main,
        ) {
            composable<SupportRoutes.Resource.Main> {
                ResourceScreen(bottomBar, navigator)
            }

            // Gives base/Tips. BeforeYourMove shares the Tips segment and adds two more segments
            // to reach one article page.
            composable<SupportRoutes.Resource.MovingTips> {
                val url = localizedBaseUrl
                    .buildUpon()
                    .appendPath("Tips")
                    .build()
                    .toString()

                CommonWebViewScreen(
                    url = url,
                    navigator = externalNavigator,
                    topBar = { title ->
                        FenvotorTextAppBar(
                            title = if (title.isBlank()) stringResource(R.string.moving_tips) else title,
                            onBack = { supportNavController.popBackStack() },
                        )
                    },
                    bottomBar = bottomBar,
                    onNavigateUp = { supportNavController.popBackStack() }
                )
            }

            composable<SupportRoutes.Resource.DamageCoverage> {
                val url = localizedBaseUrl
                    .buildUpon()
                    .appendPath("DamageCoverage")
                    .build()
                    .toString()

                CommonWebViewScreen(
                    url = url,
                    navigator = externalNavigator,
                    topBar = { title ->
                        FenvotorTextAppBar(
                            title = if (title.isBlank()) stringResource(R.string.damage_coverage) else title,
                            onBack = { supportNavController.popBackStack() },
                        )
                    },
                    bottomBar = bottomBar,
                    onNavigateUp = { supportNavController.popBackStack() }
                )
            }

            composable<SupportRoutes.Resource.BeforeYourMove> {
                val url = localizedBaseUrl
                    .buildUpon()
                    .appendPath("Tips")
                    .appendPath("Moving")
                    .appendPath("Common-Preventable-Issues-And-Recommended-Driving-Tips-for-ExampleMove-Trucks-20896")
                    .build()
                    .toString()

                CommonWebViewScreen(
                    url = url,
                    navigator = externalNavigator,
                    topBar = { title ->
                        FenvotorTextAppBar(
                            title = if (title.isBlank()) stringResource(R.string.before_your_move) else title,
                            onBack = { supportNavController.popBackStack() },
                        )
                    },
                    bottomBar = bottomBar,
                    onNavigateUp = { supportNavController.popBackStack() }
                )
            }

            composable<SupportRoutes.Resource.HowToVideos> {
                ResourceVideosScreen(bottomBar, navigator)
            }

            // ResourceVideoItem is a custom class carried inside the route, so the type-safe
            // navigation API needs a NavType for it, which serializableType supplies. Without this
            // entry the route cannot be encoded or decoded.
            composable<SupportRoutes.Resource.VideoWebView>(
                typeMap = mapOf(typeOf<ResourceVideoItem>() to serializableType<ResourceVideoItem>()),
            ) { backStackEntry ->
                val videoItem = backStackEntry.toRoute<SupportRoutes.Resource.VideoWebView>().component1()
                // The route's first constructor property holds the video item. Its url is loaded
                // as it is, with no base, and its topic is a string resource id used as the title
                // fallback.
                val url = videoItem.url

                CommonWebViewScreen(
                    url = url,
                    navigator = externalNavigator,
                    topBar = { title ->
                        FenvotorTextAppBar(
                            title = if (title.isBlank()) stringResource(videoItem.topic) else title,
                            onBack = { supportNavController.popBackStack() },
                        )
                    },
                    bottomBar = bottomBar,
                    onNavigateUp = { supportNavController.popBackStack() }
                )
            }
        }

        composable<SupportRoutes.ReportAccidentOrDamage> {
            // Gives repwest base/Claims. This is the only page built on repwestBaseUri.
            val url = repwestBaseUri
                .buildUpon()
                .appendPath("Claims")
                .build()
                .toString()

            CommonWebViewScreen(
                url = url,
                navigator = externalNavigator,
                topBar = { title ->
                    FenvotorTextAppBar(
                        title = if (title.isBlank()) stringResource(R.string.report_accident_or_damage) else title,
                        onBack = { supportNavController.popBackStack() },
                    )
                },
                bottomBar = bottomBar,
                onNavigateUp = { supportNavController.popBackStack() }
            )
        }

        // The https link is attached to the Main child, so opening it lands directly on the
        // contact screen inside this nested graph.
        navigation<SupportRoutes.ContactUs>(
            startDestination = SupportRoutes.ContactUs.Main
        ) {
            composable<SupportRoutes.ContactUs.Main>(
                deepLinks = SupportHttpsDeepLink.CONTACT_US.deepLinksWithSubDomain
            ) {
                TrackScreenViewEvent(UhiFeature.Contact)
                ContactUsScreen(bottomBar, navigator)
            }

            // The LiveChat https link also opens this destination. The queue is read from the
            // route's arguments.
            composable<SupportRoutes.ContactUs.LiveChat>(
                deepLinks = SupportHttpsDeepLink.LIVE_CHAT.deepLinksWithSubDomain
            ) { backStackEntry ->
                val queue = backStackEntry.toRoute<SupportRoutes.ContactUs.LiveChat>().queue

                // The flag is read on every recomposition, so if it changes while this destination
                // is shown, the content switches between the native host and the web page.
                if (nativeLiveChatEnabled) {
                    // Native chat reuses the support navigator for web navigation and pops this
                    // graph's stack when the chat exits. The queue is passed only on this path.
                    LiveChatNavHost(
                        externalNavigator = LiveChatExternalNavigatorImpl(
                            webExternalNavigator = navigator,
                            onExit = { supportNavController.popBackStack() },
                        ),
                        queue = queue,
                    )
                } else {
                    // The web fallback does not use the queue. It loads the livechat page built on
                    // localizedBaseUrl.
                    val url = localizedBaseUrl
                        .buildUpon()
                        .appendPath("livechat")
                        .appendPath("")
                        .build()
                        .toString()
                    CommonWebViewScreen(
                        url = url,
                        navigator = externalNavigator,
                        topBar = { title ->
                            FenvotorTextAppBar(
                                title = if (title.isBlank()) stringResource(R.string.live_chat) else title,
                                onBack = { supportNavController.popBackStack() },
                            )
                        },
                        bottomBar = bottomBar,
                        onNavigateUp = { supportNavController.popBackStack() }
                    )
                }
            }

            composable<SupportRoutes.ContactUs.RequestCallBack> {
                // Gives base/callback.
                val url = localizedBaseUrl
                    .buildUpon()
                    .appendPath("callback")
                    .build()
                    .toString()

                CommonWebViewScreen(
                    url = url,
                    navigator = externalNavigator,
                    topBar = { title ->
                        FenvotorTextAppBar(
                            title = if (title.isBlank()) stringResource(R.string.request_a_callback) else title,
                            onBack = { supportNavController.popBackStack() },
                        )
                    },
                    bottomBar = bottomBar,
                    onNavigateUp = { supportNavController.popBackStack() }
                )
            }

            composable<SupportRoutes.ContactUs.CallUs> {
                // LocalContext is read during composition because the LaunchedEffect block is not
                // a composable scope and cannot read composition locals.
                val context = LocalContext.current
                // Hands off to the dialer and leaves this destination
                LaunchedEffect(Unit) {
                    // The dialer opens with the support number filled in. The destination draws
                    // nothing, so it is popped at once and returning from the dialer lands on the
                    // previous screen.
                    context.openDialer()
                    supportNavController.popBackStack()
                }
            }
        }

        // Privacy is a single native destination. Unlike Resource, ContactUs and LegalAgreement,
        // it has no nested graph.
        composable<SupportRoutes.Privacy> {
            PrivacyScreen(bottomBar, navigator)
        }

        // Navigating to LegalAgreement opens its Main screen, and each of the three children below
        // loads a web page.
        navigation<SupportRoutes.LegalAgreement>(
            startDestination = SupportRoutes.LegalAgreement.Main
        ) {
            composable<SupportRoutes.LegalAgreement.Main> {
                LegalAgreementScreen(bottomBar, navigator)
            }

            composable<SupportRoutes.LegalAgreement.TermsOfUse> {
                // Gives base/Legal/TermsOfUse.
                val url = localizedBaseUrl
                    .buildUpon()
                    .appendPath("Legal")
                    .appendPath("TermsOfUse")
                    .build()
                    .toString()

                CommonWebViewScreen(
                    url = url,
                    navigator = externalNavigator,
                    topBar = { title ->
                        FenvotorTextAppBar(
                            title = if (title.isBlank()) stringResource(R.string.terms_of_use) else title,
                            onBack = { supportNavController.popBackStack() },
                        )
                    },
                    bottomBar = bottomBar,
                    onNavigateUp = { supportNavController.popBackStack() }
                )
            }

            composable<SupportRoutes.LegalAgreement.Arbitration> {
                // Gives base/Arbitration, directly under the base rather than under Legal like the
                // other two legal pages.
                val url = localizedBaseUrl
                    .buildUpon()
                    .appendPath("Arbitration")
                    .build()
                    .toString()

                CommonWebViewScreen(
                    url = url,
                    navigator = externalNavigator,
                    topBar = { title ->
                        FenvotorTextAppBar(
                            title = if (title.isBlank()) stringResource(R.string.arbitration) else title,
                            onBack = { supportNavController.popBackStack() },
                        )
                    },
                    bottomBar = bottomBar,
                    onNavigateUp = { supportNavController.popBackStack() }
                )
            }

            composable<SupportRoutes.LegalAgreement.CopyRightTakeDownPolicy> {
                val url = localizedBaseUrl
                    .buildUpon()
                    .appendPath("Legal")
                    .appendPath("Copyright")
                    .build()
                    .toString()

                CommonWebViewScreen(
                    url = url,
                    navigator = externalNavigator,
                    topBar = { title ->
                        FenvotorTextAppBar(
                            title = if (title.isBlank()) stringResource(R.string.copyright_takedown_policy) else title,
                            onBack = { supportNavController.popBackStack() },
                        )
                    },
                    bottomBar = bottomBar,
                    onNavigateUp = { supportNavController.popBackStack() }
                )
            }
        }
    }
}
