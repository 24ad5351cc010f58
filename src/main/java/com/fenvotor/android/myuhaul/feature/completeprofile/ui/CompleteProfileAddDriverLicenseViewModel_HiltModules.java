package com.fenvotor.android.myuhaul.feature.completeprofile.ui;

import androidx.lifecycle.ViewModel;

/**
 * Hilt modules for CompleteProfileAddDriverLicenseViewModel.
 */
public final class CompleteProfileAddDriverLicenseViewModel_HiltModules {
    /**
     * Holder for the nested modules only. The private constructor prevents instances.
     */
    private CompleteProfileAddDriverLicenseViewModel_HiltModules() {
    }

    /**
     * Marks the view model's key as present.
     */
    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            // Always true. The entry's presence marks this view model's key, not the value.
            return true;
        }
    }

    /**
     * Binds CompleteProfileAddDriverLicenseViewModel as a ViewModel.
     */
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Abstract, so no body ever runs. It only declares the view model as a ViewModel.
         */
        public abstract ViewModel binds(CompleteProfileAddDriverLicenseViewModel viewModel);
    }
}
