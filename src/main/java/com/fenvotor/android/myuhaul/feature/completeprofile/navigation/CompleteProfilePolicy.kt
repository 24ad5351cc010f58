/*
 * Defines one policy per profile-completion step, each pairing an eligibility check on
 * CompleteProfileParam with the route to open for that step. Each policy is tied to a
 * CompleteProfileStep, and getAllPolicies returns them sorted by that step's enum order, so
 * callers walk the steps in a fixed sequence. The policies hold no state, and the same param is
 * passed to both isEligible and getNavigationRoute.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.navigation

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * getNextNavigationRoute calls getNavigationRoute only after isEligible returned true for the same
 * param, which the verify routes rely on to receive a non-blank value.
 */
sealed interface CompleteProfilePolicy {
    fun isEligible(param: CompleteProfileParam): Boolean
    fun getNavigationRoute(param: CompleteProfileParam): CompleteProfileRoutes
    val stepOrder: CompleteProfileStep

    class NameStePolicy() : CompleteProfilePolicy {
        override val stepOrder: CompleteProfileStep = CompleteProfileStep.NAME

        override fun isEligible(param: CompleteProfileParam): Boolean = param.isNameEmpty

        override fun getNavigationRoute(param: CompleteProfileParam): CompleteProfileRoutes.Name =
            CompleteProfileRoutes.Name
    }

    class DriverLicensePolicy() : CompleteProfilePolicy {
        override val stepOrder: CompleteProfileStep = CompleteProfileStep.DRIVER_LICENCE

        override fun isEligible(param: CompleteProfileParam): Boolean = false

        override fun getNavigationRoute(param: CompleteProfileParam): CompleteProfileRoutes.DriversLicenseIntro =
            CompleteProfileRoutes.DriversLicenseIntro
    }

    class PaymentMethodLicensePolicy() : CompleteProfilePolicy {
        override val stepOrder: CompleteProfileStep = CompleteProfileStep.PAYMENT_METHOD

        // Corporate accounts skip the payment method step.
        override fun isEligible(param: CompleteProfileParam): Boolean =
            param.isPaymentMethodEmpty && !param.hasCorporateAccount

        override fun getNavigationRoute(param: CompleteProfileParam): CompleteProfileRoutes.PaymentMethodIntro =
            CompleteProfileRoutes.PaymentMethodIntro
    }

    class AddPhoneNumberPolicy() : CompleteProfilePolicy {
        override val stepOrder: CompleteProfileStep = CompleteProfileStep.ADD_PHONE_NUMBER

        /**
         * Blank counts as missing, so a phone number of only spaces is treated like null and makes
         * this step eligible.
         */
        override fun isEligible(param: CompleteProfileParam): Boolean = param.phoneNumber.isNullOrBlank()

        override fun getNavigationRoute(param: CompleteProfileParam): CompleteProfileRoutes.AddPhoneNumberIntro =
            CompleteProfileRoutes.AddPhoneNumberIntro
    }

    class VerifyPhoneNumberPolicy() : CompleteProfilePolicy {
        override val stepOrder: CompleteProfileStep = CompleteProfileStep.VERIFY_PHONE_NUMBER

        /**
         * Mirrors the add-phone check so at most one of the two phone steps is eligible for a
         * given param, and a missing number never reaches verification.
         */
        override fun isEligible(param: CompleteProfileParam): Boolean =
            !param.phoneNumber.isNullOrBlank() && !param.isPhoneNumberVerified

        /**
         * orEmpty only matters if this is called without the eligibility check, since an eligible
         * param always carries a non-blank number.
         */
        override fun getNavigationRoute(param: CompleteProfileParam): CompleteProfileRoutes.VerifyPhoneNumberIntro =
            CompleteProfileRoutes.VerifyPhoneNumberIntro(param.phoneNumber.orEmpty())
    }

    class AddEmailAddressPolicy() : CompleteProfilePolicy {
        override val stepOrder: CompleteProfileStep = CompleteProfileStep.ADD_EMAIL_ADDRESS

        override fun isEligible(param: CompleteProfileParam): Boolean = param.emailAddress.isNullOrBlank()

        override fun getNavigationRoute(param: CompleteProfileParam): CompleteProfileRoutes =
            CompleteProfileRoutes.AddEmailIntro
    }

    class VerifyEmailPolicy() : CompleteProfilePolicy {
        override val stepOrder: CompleteProfileStep = CompleteProfileStep.VERIFY_EMAIL_ADDRESS

        /**
         * Same pairing as the phone steps: with a blank email only AddEmailAddressPolicy applies,
         * and with an unverified non-blank email only this one does.
         */
        override fun isEligible(param: CompleteProfileParam): Boolean =
            !param.emailAddress.isNullOrBlank() && !param.isEmailAddressVerified

        override fun getNavigationRoute(param: CompleteProfileParam): CompleteProfileRoutes.VerifyEmailIntro =
            CompleteProfileRoutes.VerifyEmailIntro(param.emailAddress.orEmpty())
    }

    class AddPasswordPolicy() : CompleteProfilePolicy {
        override val stepOrder: CompleteProfileStep = CompleteProfileStep.SetPassword

        /**
         * Depends solely on the shouldSetPassword flag, independent of email or phone state.
         */
        override fun isEligible(param: CompleteProfileParam): Boolean = param.shouldSetPassword

        override fun getNavigationRoute(param: CompleteProfileParam): CompleteProfileRoutes.SetPasswordIntro =
            CompleteProfileRoutes.SetPasswordIntro
    }

    companion object {
        /**
         * Sorting by stepOrder compares enum ordinals, so the returned order follows
         * CompleteProfileStep's declaration, with NAME first and SetPassword last, not the order
         * of this listOf; a fresh list of new instances is built on each call.
         */
        fun getAllPolicies(): ImmutableList<CompleteProfilePolicy> =
            listOf(
                NameStePolicy(),
                DriverLicensePolicy(),
                PaymentMethodLicensePolicy(),
                AddPhoneNumberPolicy(),
                VerifyPhoneNumberPolicy(),
                AddEmailAddressPolicy(),
                VerifyEmailPolicy(),
                AddPasswordPolicy(),
            ).sortedBy { it.stepOrder }.toImmutableList()
    }
}
