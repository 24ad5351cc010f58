/*
 * Builds AddOrEditPaymentInfoViewModel objects from providers of a SavedStateHandle, a payment
 * service, a profile service and a customer manager. The constructor only records the providers.
 * get() resolves all four in declaration order and hands them to newInstance, so each call yields
 * a new view model. create and newInstance are static shortcuts for wiring the factory or
 * constructing the view model without Provider wrappers.
 */
package com.fenvotor.android.myuhaul.profile.screen.detail.payment.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.fenvotor.android.myuhaul.core.network.payment.PaymentService;
import com.fenvotor.android.myuhaul.core.network.profile.ProfileService;
import com.fenvotor.android.myuhaul.local.CustomerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddOrEditPaymentInfoViewModel_Factory implements Factory<AddOrEditPaymentInfoViewModel> {
  // Requested again on every get(), so each view model gets the handle the provider supplies at
  // that time.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // This payment service provider is the only one that the other three factories do not take.
  private final Provider<PaymentService> paymentServiceProvider;

  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<CustomerManager> customerManagerProvider;

  public AddOrEditPaymentInfoViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<CustomerManager> customerManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.customerManagerProvider = customerManagerProvider;
  }

  // Resolution order is saved state, payment service, profile service, customer manager; any side
  // effects in the providers follow that sequence.
  @Override
  public AddOrEditPaymentInfoViewModel get() {
    return newInstance(savedStateHandleProvider.get(), paymentServiceProvider.get(), profileServiceProvider.get(), customerManagerProvider.get());
  }

  // Returns a new factory each time; nothing is cached across calls.
  public static AddOrEditPaymentInfoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<CustomerManager> customerManagerProvider) {
    return new AddOrEditPaymentInfoViewModel_Factory(savedStateHandleProvider, paymentServiceProvider, profileServiceProvider, customerManagerProvider);
  }

  // Parameter order must match the view model constructor, because get() depends on this method.
  public static AddOrEditPaymentInfoViewModel newInstance(SavedStateHandle savedStateHandle,
      PaymentService paymentService, ProfileService profileService,
      CustomerManager customerManager) {
    return new AddOrEditPaymentInfoViewModel(savedStateHandle, paymentService, profileService, customerManager);
  }
}
