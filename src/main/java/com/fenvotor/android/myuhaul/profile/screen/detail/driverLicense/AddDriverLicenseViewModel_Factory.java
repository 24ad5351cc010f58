/*
 * Builds AddDriverLicenseViewModel objects from providers of a SavedStateHandle, a profile service
 * and a customer manager. The constructor stores the providers untouched. get() resolves all three
 * on each call and passes them to newInstance, so every call yields a fresh view model. create and
 * newInstance are static entry points that skip the Provider wrapper.
 */
package com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense;

import androidx.lifecycle.SavedStateHandle;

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
public final class AddDriverLicenseViewModel_Factory implements Factory<AddDriverLicenseViewModel> {
  // The SavedStateHandle is requested per get() call, so each view model receives whatever handle
  // the provider returns at that moment.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<CustomerManager> customerManagerProvider;

  public AddDriverLicenseViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<CustomerManager> customerManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.customerManagerProvider = customerManagerProvider;
  }

  // Resolves the providers in constructor order (saved state, profile service, customer manager)
  // before building.
  @Override
  public AddDriverLicenseViewModel get() {
    return newInstance(savedStateHandleProvider.get(), profileServiceProvider.get(), customerManagerProvider.get());
  }

  public static AddDriverLicenseViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<CustomerManager> customerManagerProvider) {
    return new AddDriverLicenseViewModel_Factory(savedStateHandleProvider, profileServiceProvider, customerManagerProvider);
  }

  // Parameter order mirrors the view model constructor; keep the two in step when the constructor
  // changes.
  public static AddDriverLicenseViewModel newInstance(SavedStateHandle savedStateHandle,
      ProfileService profileService, CustomerManager customerManager) {
    return new AddDriverLicenseViewModel(savedStateHandle, profileService, customerManager);
  }
}
