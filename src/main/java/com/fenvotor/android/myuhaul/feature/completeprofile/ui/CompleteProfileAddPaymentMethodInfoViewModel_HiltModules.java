package com.fenvotor.android.myuhaul.feature.completeprofile.ui;

import androidx.lifecycle.ViewModel;

/**
 * Hilt modules for CompleteProfileAddPaymentMethodInfoViewModel.
 */
public final class CompleteProfileAddPaymentMethodInfoViewModel_HiltModules {
    /**
     * Only groups the nested modules. The private constructor prevents instances.
     */
    private CompleteProfileAddPaymentMethodInfoViewModel_HiltModules() {
    }

    /**
     * Marks the view model's key as present.
     */
    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            // Always true. Only the key's presence matters, not this value.
            return true;
        }
    }

    /**
     * Binds CompleteProfileAddPaymentMethodInfoViewModel as a ViewModel.
     */
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Declaration only, never called directly. It exposes this view model under the ViewModel
         * type.
         */
        public abstract ViewModel binds(
                CompleteProfileAddPaymentMethodInfoViewModel viewModel);
    }
}
