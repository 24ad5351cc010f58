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
    // Returns home when no later step is pending, for example after the final step is saved.
    val nextRoute = getNextNavigationRoute(policies, currentStep, param)
    if (nextRoute != null) {
        navigate(nextRoute)
    } else {
        onNavToHome()
    }
}

/**
 * Overload for intro screens that already computed the next route while composing.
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

/**
 * This screen-level composable takes no Modifier parameter.
 */
@SuppressLint("ComposeModifierMissing")
@Composable
fun CompleteProfileNavHost(
    param: CompleteProfileParam,
    targetDestination: CompleteProfileRoutes? = null,
    policies: List<CompleteProfilePolicy> = CompleteProfilePolicy.allPolicies,
    onNavToHome: () -> Unit,
) {
    val navController = rememberNavController()

    // Determine the navigation route based on which policies are eligible
    val eligiblePolicy = policies.firstOrNull { it.isEligible(param) }
    val navigationRoute = eligiblePolicy?.getNavigationRoute(param)

    // When there's no eligible policy, redirect to home
    LaunchedEffect(navigationRoute) {
        // Keyed on the route, so home is requested once per change to null rather than on every
        // recomposition.
        if (navigationRoute == null) {
            onNavToHome()
        }
    }

    // Don't render the NavHost when redirecting to home
    if (navigationRoute == null) return

    // Saved with rememberSaveable so the flag survives configuration changes and process
    // recreation; without it the effect below would run again and push the target a second time.
    var deepTargetConsumed by rememberSaveable { mutableStateOf(false) }

    // Navigate once to the requested target destination
    LaunchedEffect(targetDestination) {
        // The target is pushed on top of the policy-chosen start destination, so Back from it
        // returns to that start step rather than leaving the flow.
        if (targetDestination != null && !deepTargetConsumed) {
            navController.navigate(targetDestination)
            deepTargetConsumed = true
        }
    }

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
    composable<CompleteProfileRoutes.Name> {
        AddNameAndLastNameScreen(
            onNavigateNext = { navController.navigateToNextOrHome(policies, CompleteProfileStep.NAME, param, onNavToHome) },
        )
    }

    composable<CompleteProfileRoutes.DriversLicenseIntro> {
        // Computed during composition from the fixed param, so Next is hidden when this is the
        // last pending step; Next jumps past this step, while Skip opens the step's own screen.
        val nextRoute = getNextNavigationRoute(policies, CompleteProfileStep.DRIVER_LICENCE, param)
        CompleteProfileIntro(
            title = R.string.add_a_driver_s_license,
            description = R.string.upload_an_image_of_your_drivers_license,
            showNext = nextRoute != null,
            onNext = { navController.navigateToNextOrHome(nextRoute, onNavToHome) },
            onBack = onNavToHome,
            onSkip = {
                navController.navigate(CompleteProfileRoutes.DriversLicense)
            },
        )
    }

    composable<CompleteProfileRoutes.DriversLicense> {
        CompleteProfileAddDriverLicenseScreen(
            onSaved = { navController.navigateToNextOrHome(policies, CompleteProfileStep.DRIVER_LICENCE, param, onNavToHome) },
            onBack = { navController.popBackStack() },
        )
    }

    composable<CompleteProfileRoutes.PaymentMethodIntro> {
        val nextRoute = getNextNavigationRoute(policies, CompleteProfileStep.PAYMENT_METHOD, param)
        CompleteProfileIntro(
            title = R.string.add_a_payment_method,
            description = R.string.speed_up_the_checkout_process_by_adding_a_payment_method,
            showNext = nextRoute != null,
            onNext = { navController.navigateToNextOrHome(nextRoute, onNavToHome) },
            onBack = onNavToHome,
            onSkip = {
                navController.navigate(CompleteProfileRoutes.PaymentMethod)
            },
        )
    }

    composable<CompleteProfileRoutes.PaymentMethod> {
        CompleteProfileAddPaymentMethod(
            onSaved = { navController.navigateToNextOrHome(policies, CompleteProfileStep.PAYMENT_METHOD, param, onNavToHome) },
            onBack = { navController.popBackStack() },
            onAddressSaved = { newAddress ->
                val addressString = newAddress?.let {
                    // Any serialization failure falls back to null, the same as a null address, so
                    // the address screen opens without prefilled data instead of crashing.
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

    composable<CompleteProfileRoutes.AddAddress> { addAddressRoute ->
        AddOrEditAddressScreen(
            addressType = CustomerAddressType.Billing.ordinal,
            onBack = { navController.popBackStack() },
            addressInString = addAddressRoute.toRoute<CompleteProfileRoutes.AddAddress>().addressInString,
        )
    }

    // Add Phone Number flow
    composable<CompleteProfileRoutes.AddPhoneNumberIntro> {
        val nextRoute = getNextNavigationRoute(policies, CompleteProfileStep.ADD_PHONE_NUMBER, param)
        CompleteProfileIntro(
            title = R.string.add_phone_number,
            description = R.string.add_phone_number_description,
            showNext = nextRoute != null,
            onNext = { navController.navigateToNextOrHome(nextRoute, onNavToHome) },
            onBack = onNavToHome,
            onSkip = { navController.navigate(CompleteProfileRoutes.AddPhoneNumber) },
        )
    }

    composable<CompleteProfileRoutes.AddPhoneNumber> {
        CompleteProfileAdPhoneNumberScreen(
            onSubmit = { phoneNumber ->
                navController.navigate(CompleteProfileRoutes.VerifyPhoneNumber(phoneNumber = phoneNumber))
            },
        )
    }

    // Verify Phone Number flow
    composable<CompleteProfileRoutes.VerifyPhoneNumberIntro> {
        // The phone number comes from the route arguments, so it is restored with the back stack
        // entry.
        val route = it.toRoute<CompleteProfileRoutes.VerifyPhoneNumberIntro>()
        val phoneNumber = route.phoneNumber
        val nextRoute = getNextNavigationRoute(policies, CompleteProfileStep.VERIFY_PHONE_NUMBER, param)
        CompleteProfileIntro(
            title = R.string.verify_your_phone_number,
            description = R.string.verify_your_phone_number_description,
            showNext = nextRoute != null,
            onNext = { navController.navigateToNextOrHome(nextRoute, onNavToHome) },
            onBack = onNavToHome,
            onSkip = {
                navController.navigate(
                    CompleteProfileRoutes.VerifyPhoneNumber(phoneNumber = phoneNumber),
                )
            },
        )
    }

    composable<CompleteProfileRoutes.VerifyPhoneNumber> {
        val route = it.toRoute<CompleteProfileRoutes.VerifyPhoneNumberIntro>()
        val phoneNumber = route.phoneNumber
        CompleteProfileVerifyPhoneNumber(
            phoneNumber = phoneNumber,
            onVerified = { navController.navigateToNextOrHome(policies, CompleteProfileStep.VERIFY_PHONE_NUMBER, param, onNavToHome) },
        )
    }

    // Add Email Address flow
    composable<CompleteProfileRoutes.AddEmailIntro> {
        val nextRoute = getNextNavigationRoute(policies, CompleteProfileStep.ADD_EMAIL_ADDRESS, param)
        CompleteProfileIntro(
            title = R.string.add_email,
            description = R.string.add_email_description,
            showNext = nextRoute != null,
            onNext = { navController.navigateToNextOrHome(nextRoute, onNavToHome) },
            onBack = onNavToHome,
            onSkip = { navController.navigate(CompleteProfileRoutes.AddEmail) },
        )
    }

    composable<CompleteProfileRoutes.AddEmail> {
        CompleteProfileAddEmailAddressScreen(
            onSubmit = { emailAddress ->
                navController.navigate(CompleteProfileRoutes.VerifyEmail(emailAddress = emailAddress))
            },
        )
    }

    // Verify Email Address flow
    composable<CompleteProfileRoutes.VerifyEmailIntro> {
        // The email comes from the route arguments, so it is restored with the back stack entry.
        val route = it.toRoute<CompleteProfileRoutes.VerifyEmailIntro>()
        val emailAddress = route.emailAddress
        val nextRoute = getNextNavigationRoute(policies, CompleteProfileStep.VERIFY_EMAIL_ADDRESS, param)
        CompleteProfileIntro(
            title = R.string.verify_your_email,
            description = R.string.verify_your_email_description,
            showNext = nextRoute != null,
            onNext = {
                if (nextRoute != null) {
                    navController.navigate(nextRoute)
                } else {
                    onNavToHome()
                }
            },
            onBack = onNavToHome,
            onSkip = {
                navController.navigate(CompleteProfileRoutes.VerifyEmail(emailAddress = emailAddress))
            },
        )
    }

    composable<CompleteProfileRoutes.VerifyEmail> {
        val route = it.toRoute<CompleteProfileRoutes.VerifyEmail>()
        val emailAddress = route.emailAddress
        CompleteProfileVerifyEmailAddress(
            emailAddress = emailAddress,
            onVerified = { navController.navigateToNextOrHome(policies, CompleteProfileStep.VERIFY_EMAIL_ADDRESS, param, onNavToHome) },
        )
    }

    // Set Password flow
    composable<CompleteProfileRoutes.SetPasswordIntro> {
        val nextRoute = getNextNavigationRoute(policies, CompleteProfileStep.SetPassword, param)
        CompleteProfileIntro(
            title = R.string.add_password,
            description = R.string.add_password_description,
            showNext = nextRoute != null,
            onNext = { navController.navigate(CompleteProfileRoutes.SetPassword) },
            onBack = onNavToHome,
            onSkip = { navController.navigate(CompleteProfileRoutes.SetPassword) },
        )
    }

    composable<CompleteProfileRoutes.SetPassword> {
        CompleteProfileSetPassword(
            onContinue = { password ->
                navController.navigate(
                    CompleteProfileRoutes.SendPasswordOTP(
                        password = password.password,
                        email = password.email,
                        phone = password.phoneNumber,
                    ),
                )
            },
        )
    }

    composable<CompleteProfileRoutes.SendPasswordOTP> {
        val route = it.toRoute<CompleteProfileRoutes.SendPasswordOTP>()
        // Password and email come from the route; the phone number comes from param.
        val passwordOTPParam = CompleteProfileSetPasswordOTPParam(
            password = route.password,
            email = route.email,
            phoneNumber = param.phoneNumber,
        )
        CompleteSteResetOTPScreen(
            param = passwordOTPParam,
            onBack = {
                navController.navigateToNextOrHome(policies, CompleteProfileStep.SetPassword, param, onNavToHome)
            },
        )
    }
}
