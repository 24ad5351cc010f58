/*
 * Creates VehiclesScreenViewModel for dependency injection. The constructor, or the static create
 * shorthand, stores three providers; each get() call asks them for values and passes these to
 * newInstance, which calls the view model constructor. The parameter order here is customer
 * manager, profile service, vehicle service, unlike the vehicle edit factory, which takes the
 * vehicle service first.
 */
package com.fenvotor.android.myuhaul.profile.screen.vehicle;

import com.fenvotor.android.myuhaul.core.network.profile.ProfileService;
import com.fenvotor.android.myuhaul.core.network.vehicle.VehicleService;
import com.fenvotor.android.myuhaul.local.CustomerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehiclesScreenViewModel_Factory implements Factory<VehiclesScreenViewModel> {
  /**
   * Each provider is read only inside get(), so every call resolves its dependencies afresh.
   */
  private final Provider<CustomerManager> customerMangerProvider;

  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<VehicleService> vehicleServiceProvider;

  public VehiclesScreenViewModel_Factory(Provider<CustomerManager> customerMangerProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<VehicleService> vehicleServiceProvider) {
    this.customerMangerProvider = customerMangerProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.vehicleServiceProvider = vehicleServiceProvider;
  }

  @Override
  public VehiclesScreenViewModel get() {
    // Order must follow newInstance: customer manager, profile service, then vehicle service.
    return newInstance(customerMangerProvider.get(), profileServiceProvider.get(), vehicleServiceProvider.get());
  }

  public static VehiclesScreenViewModel_Factory create(
      Provider<CustomerManager> customerMangerProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<VehicleService> vehicleServiceProvider) {
    return new VehiclesScreenViewModel_Factory(customerMangerProvider, profileServiceProvider, vehicleServiceProvider);
  }

  /**
   * Parameter names end in Provider, but these are the resolved objects, not providers.
   */
  public static VehiclesScreenViewModel newInstance(CustomerManager customerMangerProvider,
      ProfileService profileServiceProvider, VehicleService vehicleServiceProvider) {
    return new VehiclesScreenViewModel(customerMangerProvider, profileServiceProvider, vehicleServiceProvider);
  }
}
