/*
 * Builds DriverLicenseViewModel objects from providers of a profile service and a customer
 * manager. The constructor keeps the providers. get() resolves both and forwards them to
 * newInstance, giving a new view model per call. create offers a static way to build the factory.
 */
package com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense;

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
public final class DriverLicenseViewModel_Factory implements Factory<DriverLicenseViewModel> {
  // Kept as a Provider so resolution waits until get() is called.
  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<CustomerManager> customerManagerProvider;

  public DriverLicenseViewModel_Factory(Provider<ProfileService> profileServiceProvider,
      Provider<CustomerManager> customerManagerProvider) {
    this.profileServiceProvider = profileServiceProvider;
    this.customerManagerProvider = customerManagerProvider;
  }

  // Resolves the profile service before the customer manager, matching constructor order.
  @Override
  public DriverLicenseViewModel get() {
    return newInstance(profileServiceProvider.get(), customerManagerProvider.get());
  }

  public static DriverLicenseViewModel_Factory create(
      Provider<ProfileService> profileServiceProvider,
      Provider<CustomerManager> customerManagerProvider) {
    return new DriverLicenseViewModel_Factory(profileServiceProvider, customerManagerProvider);
  }

  // Argument order must follow the DriverLicenseViewModel constructor.
  public static DriverLicenseViewModel newInstance(ProfileService profileService,
      CustomerManager customerManager) {
    return new DriverLicenseViewModel(profileService, customerManager);
  }
}
