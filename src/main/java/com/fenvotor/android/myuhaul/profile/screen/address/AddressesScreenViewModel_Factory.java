/*
 * Builds AddressesScreenViewModel instances from a CustomerManager provider and a ProfileService
 * provider. The get() method asks both providers and hands the results to newInstance(). The
 * create() method stores the two providers in a new factory. Unlike AddressEditViewModel_Factory,
 * the customer manager comes first in every signature here.
 */
package com.fenvotor.android.myuhaul.profile.screen.address;

import com.fenvotor.android.myuhaul.core.network.profile.ProfileService;
import com.fenvotor.android.myuhaul.local.CustomerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressesScreenViewModel_Factory implements Factory<AddressesScreenViewModel> {
  private final Provider<CustomerManager> customerMangerProvider;

  private final Provider<ProfileService> profileServiceProvider;

  public AddressesScreenViewModel_Factory(Provider<CustomerManager> customerMangerProvider,
      Provider<ProfileService> profileServiceProvider) {
    this.customerMangerProvider = customerMangerProvider;
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public AddressesScreenViewModel get() {
    // The argument order must follow the constructor, which is customer manager first and then
    // profile service; swapping the providers would fail to compile because their types differ.
    return newInstance(customerMangerProvider.get(), profileServiceProvider.get());
  }

  public static AddressesScreenViewModel_Factory create(
      Provider<CustomerManager> customerMangerProvider,
      Provider<ProfileService> profileServiceProvider) {
    return new AddressesScreenViewModel_Factory(customerMangerProvider, profileServiceProvider);
  }

  public static AddressesScreenViewModel newInstance(CustomerManager customerManger,
      ProfileService profileService) {
    return new AddressesScreenViewModel(customerManger, profileService);
  }
}
