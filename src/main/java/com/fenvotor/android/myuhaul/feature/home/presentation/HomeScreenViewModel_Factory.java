/*
 * Creates HomeScreenViewModel for Dagger from three providers: customer manager, network manager
 * and location service. The providers themselves are kept, not their values, so get() resolves all
 * three on each call and passes them to newInstance, which builds a new view model every time.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation;

import com.fenvotor.android.myuhaul.core.network.location.LocationService;
import com.fenvotor.android.myuhaul.core.utils.networkmanager.NetworkManager;
import com.fenvotor.android.myuhaul.local.CustomerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeScreenViewModel_Factory implements Factory<HomeScreenViewModel> {
  private final Provider<CustomerManager> customerManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<LocationService> locationServiceProvider;

  public HomeScreenViewModel_Factory(Provider<CustomerManager> customerManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<LocationService> locationServiceProvider) {
    this.customerManagerProvider = customerManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public HomeScreenViewModel get() {
    // Arguments follow the HomeScreenViewModel constructor order: customer manager, then network
    // manager, then location service. Each is fetched at this moment, not when the factory was
    // made.
    return newInstance(customerManagerProvider.get(), networkManagerProvider.get(), locationServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same three providers in the same order.
   */
  public static HomeScreenViewModel_Factory create(
      Provider<CustomerManager> customerManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<LocationService> locationServiceProvider) {
    return new HomeScreenViewModel_Factory(customerManagerProvider, networkManagerProvider, locationServiceProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the view model without going
   * through providers.
   */
  public static HomeScreenViewModel newInstance(CustomerManager customerManager,
      NetworkManager networkManager, LocationService locationService) {
    return new HomeScreenViewModel(customerManager, networkManager, locationService);
  }
}
