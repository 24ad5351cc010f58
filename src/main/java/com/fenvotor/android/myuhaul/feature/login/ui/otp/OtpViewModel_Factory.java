/*
 * Builds OtpViewModel from a saved state handle and a customer network service. It does this
 * either through providers resolved in get() or directly through the static newInstance.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.otp;

import androidx.lifecycle.SavedStateHandle;

import com.fenvotor.android.myuhaul.core.network.customer.CustomerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtpViewModel_Factory implements Factory<OtpViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CustomerService> customerServiceProvider;

  public OtpViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CustomerService> customerServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.customerServiceProvider = customerServiceProvider;
  }

  @Override
  public OtpViewModel get() {
    // Both providers are resolved anew on each call, handle first, so every get() returns a
    // separate OtpViewModel.
    return newInstance(savedStateHandleProvider.get(), customerServiceProvider.get());
  }

  public static OtpViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CustomerService> customerServiceProvider) {
    // create only wraps the providers; nothing is resolved until get() is called.
    return new OtpViewModel_Factory(savedStateHandleProvider, customerServiceProvider);
  }

  public static OtpViewModel newInstance(SavedStateHandle savedStateHandle,
      CustomerService customerService) {
    return new OtpViewModel(savedStateHandle, customerService);
  }
}
