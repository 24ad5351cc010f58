/*
 * Builds AddressEditViewModel instances by taking a ProfileService and a CustomerManager from the
 * two stored providers and passing them to the view model constructor in that order. The create()
 * method wraps a pair of providers in a new factory. The newInstance() method skips the providers
 * and takes dependencies that are already built.
 */
package com.fenvotor.android.myuhaul.profile.screen.address;

import com.fenvotor.android.myuhaul.core.network.profile.ProfileService;
import com.fenvotor.android.myuhaul.local.CustomerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressEditViewModel_Factory implements Factory<AddressEditViewModel> {
  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<CustomerManager> customerMangerProvider;

  public AddressEditViewModel_Factory(Provider<ProfileService> profileServiceProvider,
      Provider<CustomerManager> customerMangerProvider) {
    this.profileServiceProvider = profileServiceProvider;
    this.customerMangerProvider = customerMangerProvider;
  }

  @Override
  public AddressEditViewModel get() {
    // Both providers are asked again on every call, so each get() builds a new view model; whether
    // the dependencies themselves are shared depends on how their providers are scoped.
    return newInstance(profileServiceProvider.get(), customerMangerProvider.get());
  }

  public static AddressEditViewModel_Factory create(
      Provider<ProfileService> profileServiceProvider,
      Provider<CustomerManager> customerMangerProvider) {
    return new AddressEditViewModel_Factory(profileServiceProvider, customerMangerProvider);
  }

  public static AddressEditViewModel newInstance(ProfileService profileService,
      CustomerManager customerManger) {
    return new AddressEditViewModel(profileService, customerManger);
  }
}
