/*
 * Runs the complete-profile flow as a Compose navigation graph whose start screen and forward
 * moves are decided by a list of CompleteProfilePolicy objects checked against one
 * CompleteProfileParam. CompleteProfileNavHost picks the first eligible policy's route as the
 * start destination, or calls onFinished and renders nothing when there is none. It can also push
 * an optional target destination once on top of that start. Each step has an intro screen and a
 * work screen. Intros work out the following route when they compose, while work screens ask the
 * policies again when they finish, so both paths end up either navigating forward or calling
 * onFinished.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.navigation

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.form.profile.address.AddOrEditAddressScreen
import com.fenvotor.android.myuhaul.feature.completeprofile.ui.AddNameAndLastNameScreen
import com.fenvotor.android.myuhaul.feature.completeprofile.ui.CompleteProfileAddDriverLicenseScreen
import com.fenvotor.android.myuhaul.feature.completeprofile.ui.CompleteProfileAddPaymentMethod
import com.fenvotor.android.myuhaul.feature.completeprofile.ui.CompleteProfileIntro
import com.fenvotor.android.myuhaul.feature.completeprofile.ui.email.CompleteProfileAddEmailAddressScreen
import com.fenvotor.android.myuhaul.feature.completeprofile.ui.email.CompleteProfileVerifyEmailAddress
import com.fenvotor.android.myuhaul.feature.completeprofile.ui.password.CompleteProfileSetPassword
import com.fenvotor.android.myuhaul.feature.completeprofile.ui.password.CompleteProfileSetPasswordOTPParam
import com.fenvotor.android.myuhaul.feature.completeprofile.ui.password.CompleteSteResetOTPScreen
import com.fenvotor.android.myuhaul.feature.completeprofile.ui.phoneNumber.CompleteProfileAdPhoneNumberScreen
import com.fenvotor.android.myuhaul.feature.completeprofile.ui.phoneNumber.CompleteProfileVerifyPhoneNumber
import com.cyvalia.mobileapi.customer.model.CustomerAddressDTO
import com.cyvalia.mobileapi.customer.model.CustomerAddressType
import kotlinx.serialization.json.Json

/**
 * Context-aware navigation that uses [getNextNavigationRoute] to find the right target,
 * or returns home via [onNavToHome] when all steps are done.
 */
private fun NavController.navigateToNextOrHome(
    policies: List<CompleteProfilePolicy>,
    currentStep: CompleteProfileStep,
    param: CompleteProfileParam,
    onNavToHome: () -> Unit,
) {
    // The policies turn the step just finished and the same param into the route of a later step,
    // or null when no step remains.
    val nextRoute = policies.getNextNavigationRoute(currentStep, param)
    if (nextRoute != null) {
        navigate(nextRoute)
    } else {
        onNavToHome()
    }
}

/**
 * Takes a route that was already resolved; the intro screens compute it while composing so that
 * the same value drives both the skip button and the skip action.
 */
private fun NavController.navigateToNextOrHome(
    nextDestination: CompleteProfileRoutes?,
    onNavToHome: () -> Unit,
) {
    if (nextDestination != null) {
        navigate(nextDestination)
    } else {
        onNavToHome()
    }
}

@SuppressLint("ComposeModifierMissing")
@Composable
fun CompleteProfileNavHost(
    param: CompleteProfileParam,
    targetDestination: CompleteProfileRoutes? = null,
    policies: List<CompleteProfilePolicy> = CompleteProfilePolicy.getAllPolicies(),
    onFinished: () -> Unit,
) {
    // onFinished is the only way out of the flow, used both when nothing is eligible and when the
    // last step is passed.
    val onNavToHome = onFinished
    val navController = rememberNavController()

    // Determine the navigation route based on which policies are eligible
    val eligiblePolicy = policies.firstOrNull { it.isEligible(param) }
    // List order decides the start: with policies A, B, C where only B and C accept param,
    // firstOrNull stops at B and the flow opens on B's route. A null here can come from no
    // eligible policy or from the chosen policy returning no route.
    val navigationRoute = eligiblePolicy?.getNavigationRoute(param)

    // When there's no eligible policy, redirect to home
    LaunchedEffect(navigationRoute) {
        // Keyed on navigationRoute, so onFinished runs once for each time the route becomes null,
        // not on every recomposition.
        if (navigationRoute == null) {
            onNavToHome()
        }
    }

    // Don't render the NavHost when redirecting to home
    if (navigationRoute == null) return

    // Saved across recreation so that a restored back stack does not get the deep target pushed on
    // top of it a second time.
    var deepTargetConsumed by rememberSaveable { mutableStateOf(false) }

    // Navigate once to the requested target destination
    LaunchedEffect(targetDestination) {
        // The target is pushed above the start destination rather than replacing it, so popping
        // from the target returns to the eligible policy's start screen.
        if (targetDestination != null && !deepTargetConsumed) {
            navController.navigate(targetDestination)
            deepTargetConsumed = true
        }
    }

    // startDestination is non-null here because of the early return above; the graph reads param
    // and policies as captured in this composition.
    NavHost(
        navController = navController,
        startDestination = navigationRoute,
    ) {
        buildCompleteProfileNavGraph(navController, policies, param, onNavToHome)
    }
}

private fun NavGraphBuilder.buildCompleteProfileNavGraph(
    navController: NavController,
    policies: List<CompleteProfilePolicy>,
    param: CompleteProfileParam,
    onNavToHome: () -> Unit,
) {
    // The name step has no intro and no back action; finishing it asks the policies for the step
    // after NAME.
    composable<CompleteProfileRoutes.Name> {
        AddNameAndLastNameScreen(
            onNavToNext = { navController.navigateToNextOrHome(policies, CompleteProfileStep.NAME, param, onNavToHome) },
        )
    }

    composable<CompleteProfileRoutes.DriversLicenseIntro> {
        // Computed each time this destination composes; when no later step exists, skip is hidden
        // and the intro offers only getting started or going home.
        val nextRoute = policies.getNextNavigationRoute(CompleteProfileStep.DRIVER_LICENCE, param)
        CompleteProfileIntro(
            titleRes = R.string.add_a_driver_s_license,
            descriptionRes = R.string.upload_an_image_of_your_drivers_license,
            showSkip = nextRoute != null,
            onNavToNext = { navController.navigateToNextOrHome(nextRoute, onNavToHome) },
            onNavToHome = onNavToHome,
            onGetStartClicked = {
                navController.navigate(CompleteProfileRoutes.DriversLicense)
            },
        )
    }

    // Back pops to the driver's license intro below it; finishing continues past DRIVER_LICENCE by
    // the same policy lookup.
    composable<CompleteProfileRoutes.DriversLicense> {
        CompleteProfileAddDriverLicenseScreen(
            onNavigateNext = { navController.navigateToNextOrHome(policies, CompleteProfileStep.DRIVER_LICENCE, param, onNavToHome) },
            onNavigateBack = { navController.popBackStack() },
        )
    }

    composable<CompleteProfileRoutes.PaymentMethodIntro> {
        val nextRoute = policies.getNextNavigationRoute(CompleteProfileStep.PAYMENT_METHOD, param)
        CompleteProfileIntro(
            titleRes = R.string.add_a_payment_method,
            descriptionRes = R.string.speed_up_the_checkout_process_by_adding_a_payment_method,
            showSkip = nextRoute != null,
            onNavToNext = { navController.navigateToNextOrHome(nextRoute, onNavToHome) },
            onNavToHome = onNavToHome,
            onGetStartClicked = {
                navController.navigate(CompleteProfileRoutes.PaymentMethod)
            },
        )
    }

    // Besides continuing or going back, this screen can open the address form, passing any
    // existing address through the route as JSON.
    composable<CompleteProfileRoutes.PaymentMethod> {
        CompleteProfileAddPaymentMethod(
            onNavigateNext = { navController.navigateToNextOrHome(policies, CompleteProfileStep.PAYMENT_METHOD, param, onNavToHome) },
            onNavigateBack = { navController.popBackStack() },
            onNavigateToAddAddress = { newAddress ->
                val addressString = newAddress?.let {
                    // A null address or a failed encode both leave addressString null, so the
                    // address form opens with no prefilled data instead of the flow crashing.
                    try {
                        Json.encodeToString(CustomerAddressDTO.serializer(), it)
                    } catch (_: Throwable) {
                        null
                    }
                }
                navController.navigate(CompleteProfileRoutes.AddAddress(addressInString = addressString))
            },
        )
    }

    // The address form is always opened as a billing address and returns by popping back to the
    // payment method screen.
    composable<CompleteProfileRoutes.AddAddress> { addAddressRoute ->
        AddOrEditAddressScreen(
            addressTypeIndex = CustomerAddressType.Billing.ordinal,
            onNavigateUp = { navController.popBackStack() },
            addressJsonString = addAddressRoute.toRoute<CompleteProfileRoutes.AddAddress>().addressInString,
        )
    }

    // Add Phone Number flow
    composable<CompleteProfileRoutes.AddPhoneNumberIntro> {
        // Same intro pattern: the following route is resolved here, and skipping goes straight to
        // it or ends the flow.
        val nextRoute = policies.getNextNavigationRoute(CompleteProfileStep.ADD_PHONE_NUMBER, param)
        CompleteProfileIntro(
            titleRes = R.string.add_phone_number,
            descriptionRes = R.string.add_phone_number_description,
            showSkip = nextRoute != null,
            onNavToNext = { navController.navigateToNextOrHome(nextRoute, onNavToHome) },
            onNavToHome = onNavToHome,
            onGetStartClicked = { navController.navigate(CompleteProfileRoutes.AddPhoneNumber) },
        )
    }

    // The entered number goes straight to VerifyPhoneNumber as a route argument, bypassing
    // VerifyPhoneNumberIntro.
    composable<CompleteProfileRoutes.AddPhoneNumber> {
        CompleteProfileAdPhoneNumberScreen(
            onNavigateToVerifyPhoneNumberScreen = { phoneNumber ->
                navController.navigate(CompleteProfileRoutes.VerifyPhoneNumber(phoneNumber = phoneNumber))
            },
        )
    }

    // Verify Phone Number flow
    composable<CompleteProfileRoutes.VerifyPhoneNumberIntro> {
        // The phone number for this intro comes only from its own route arguments and is handed on
        // unchanged to the verify screen.
        val route = it.toRoute<CompleteProfileRoutes.VerifyPhoneNumberIntro>()
        val phoneNumber = route.phoneNumber
        val nextRoute = policies.getNextNavigationRoute(CompleteProfileStep.VERIFY_PHONE_NUMBER, param)
        CompleteProfileIntro(
            titleRes = R.string.verify_your_phone_number,
            descriptionRes = R.string.verify_your_phone_number_description,
            showSkip = nextRoute != null,
            onNavToNext = { navController.navigateToNextOrHome(nextRoute, onNavToHome) },
            onNavToHome = onNavToHome,
            onGetStartClicked = {
                navController.navigate(
                    CompleteProfileRoutes.VerifyPhoneNumber(phoneNumber = phoneNumber),
                )
            },
        )
    }

    composable<CompleteProfileRoutes.VerifyPhoneNumber> {
        val route = it.toRoute<CompleteProfileRoutes.VerifyPhoneNumberIntro>()
        val phoneNumber = route.phoneNumber
        // Only verifying moves the flow on; this screen is given no back or skip action.
        CompleteProfileVerifyPhoneNumber(
            phoneNumber = phoneNumber,
            onNavigateToNext = { navController.navigateToNextOrHome(policies, CompleteProfileStep.VERIFY_PHONE_NUMBER, param, onNavToHome) },
        )
    }

    // Add Email Address flow
    composable<CompleteProfileRoutes.AddEmailIntro> {
        // Resolved at composition like the other intros, so showSkip and the skip action always
        // agree.
        val nextRoute = policies.getNextNavigationRoute(CompleteProfileStep.ADD_EMAIL_ADDRESS, param)
        CompleteProfileIntro(
            titleRes = R.string.add_email,
            descriptionRes = R.string.add_email_description,
            showSkip = nextRoute != null,
            onNavToNext = { navController.navigateToNextOrHome(nextRoute, onNavToHome) },
            onNavToHome = onNavToHome,
            onGetStartClicked = { navController.navigate(CompleteProfileRoutes.AddEmail) },
        )
    }

    // As with phone numbers, the entered email is carried to VerifyEmail in the route and the
    // verify intro is bypassed.
    composable<CompleteProfileRoutes.AddEmail> {
        CompleteProfileAddEmailAddressScreen(
            onNavigateToVerifyEmailAddressScreen = { emailAddress ->
                navController.navigate(CompleteProfileRoutes.VerifyEmail(emailAddress = emailAddress))
            },
        )
    }

    // Verify Email Address flow
    composable<CompleteProfileRoutes.VerifyEmailIntro> {
        val route = it.toRoute<CompleteProfileRoutes.VerifyEmailIntro>()
        val emailAddress = route.emailAddress
        val nextRoute = policies.getNextNavigationRoute(CompleteProfileStep.VERIFY_EMAIL_ADDRESS, param)
        // The skip action repeats the branch of the two-argument navigateToNextOrHome inline:
        // navigate when a route exists, otherwise finish.
        CompleteProfileIntro(
            titleRes = R.string.verify_your_email,
            descriptionRes = R.string.verify_your_email_description,
            showSkip = nextRoute != null,
            onNavToNext = {
                if (nextRoute != null) {
                    navController.navigate(nextRoute)
                } else {
                    onNavToHome()
                }
            },
            onNavToHome = onNavToHome,
            onGetStartClicked = {
                navController.navigate(CompleteProfileRoutes.VerifyEmail(emailAddress = emailAddress))
            },
        )
    }

    // The address to verify is read from this entry's own VerifyEmail route arguments.
    composable<CompleteProfileRoutes.VerifyEmail> {
        val route = it.toRoute<CompleteProfileRoutes.VerifyEmail>()
        val emailAddress = route.emailAddress
        CompleteProfileVerifyEmailAddress(
            emailAddress = emailAddress,
            onNavigateToNext = { navController.navigateToNextOrHome(policies, CompleteProfileStep.VERIFY_EMAIL_ADDRESS, param, onNavToHome) },
        )
    }

    // Set Password flow
    composable<CompleteProfileRoutes.SetPasswordIntro> {
        // SetPassword is the step key used both here and after the OTP screen, so both places
        // agree on which step comes next.
        val nextRoute = policies.getNextNavigationRoute(CompleteProfileStep.SetPassword, param)
        CompleteProfileIntro(
            titleRes = R.string.add_password,
            descriptionRes = R.string.add_password_description,
            showSkip = nextRoute != null,
            onNavToNext = { navController.navigateToNextOrHome(nextRoute, onNavToHome) },
            onNavToHome = onNavToHome,
            onGetStartClicked = { navController.navigate(CompleteProfileRoutes.SetPassword) },
        )
    }

    // The screen returns an object holding password, email and phone number, and all three are
    // copied into the OTP route as separate arguments.
    composable<CompleteProfileRoutes.SetPassword> {
        CompleteProfileSetPassword(
            onNavigateToNextScree = { password ->
                navController.navigate(
                    CompleteProfileRoutes.SendPasswordOTP(
                        password = password.password,
                        email = password.email,
                        phoneNumber = password.phoneNumber,
                    ),
                )
            },
        )
    }

    composable<CompleteProfileRoutes.SendPasswordOTP> {
        val route = it.toRoute<CompleteProfileRoutes.SendPasswordOTP>()
        // Password, email and phone number come from the route.
        val passwordOTPParam = CompleteProfileSetPasswordOTPParam(
            password = route.password,
            email = route.email,
            phoneNumber = route.phoneNumber,
        )
        // onBack does not pop the stack; it moves past the SetPassword step by the policy lookup,
        // or finishes the flow when no step remains.
        CompleteSteResetOTPScreen(
            param = passwordOTPParam,
            onBack = {
                navController.navigateToNextOrHome(policies, CompleteProfileStep.SetPassword, param, onNavToHome)
            },
        )
    }
}
