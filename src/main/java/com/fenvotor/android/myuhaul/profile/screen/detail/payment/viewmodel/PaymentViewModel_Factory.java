/*
 * Builds PaymentViewModel objects from providers of a profile service and a customer manager. The
 * constructor keeps the providers. get() resolves both and passes them to newInstance, returning a
 * new view model per call. The static create builds the factory from providers.
 */
package com.fenvotor.android.myuhaul.profile.screen.detail.payment.viewmodel;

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
public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  // Stored unresolved so the lookup happens on each get().
  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<CustomerManager> customerManagerProvider;

  public PaymentViewModel_Factory(Provider<ProfileService> profileServiceProvider,
      Provider<CustomerManager> customerManagerProvider) {
    this.profileServiceProvider = profileServiceProvider;
    this.customerManagerProvider = customerManagerProvider;
  }

  // Resolves the profile service first, then the customer manager, in constructor order.
  @Override
  public PaymentViewModel get() {
    return newInstance(profileServiceProvider.get(), customerManagerProvider.get());
  }

  public static PaymentViewModel_Factory create(
      Provider<ProfileService> profileServiceProvider,
      Provider<CustomerManager> customerManagerProvider) {
    return new PaymentViewModel_Factory(profileServiceProvider, customerManagerProvider);
  }

  // Argument order must track the PaymentViewModel constructor.
  public static PaymentViewModel newInstance(ProfileService profileService,
      CustomerManager customerManager) {
    return new PaymentViewModel(profileService, customerManager);
  }
}
