/*
 * Creates VehicleEditViewModel for dependency injection. The constructor, or the static create
 * shorthand, stores four providers. Each get() call asks every provider for a value at that moment
 * and passes the four values to newInstance, which calls the view model constructor. newInstance
 * can also be called directly with ready objects, skipping the providers.
 */
package com.fenvotor.android.myuhaul.profile.screen.vehicle;

import androidx.lifecycle.SavedStateHandle;

import com.fenvotor.android.myuhaul.core.network.profile.ProfileService;
import com.fenvotor.android.myuhaul.core.network.vehicle.VehicleService;
import com.fenvotor.android.myuhaul.local.CustomerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleEditViewModel_Factory implements Factory<VehicleEditViewModel> {
  /**
   * Providers are stored instead of their values, so dependencies are resolved on each get() call,
   * not when the factory is built.
   */
  private final Provider<VehicleService> vehicleServiceProvider;

  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<CustomerManager> customerMangerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public VehicleEditViewModel_Factory(Provider<VehicleService> vehicleServiceProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<CustomerManager> customerMangerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.vehicleServiceProvider = vehicleServiceProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.customerMangerProvider = customerMangerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public VehicleEditViewModel get() {
    // Argument order must match newInstance: vehicle service, profile service, customer manager,
    // then saved-state handle; swapping two providers of different types would not compile, but
    // the order still has to follow the constructor.
    return newInstance(vehicleServiceProvider.get(), profileServiceProvider.get(), customerMangerProvider.get(), savedStateHandleProvider.get());
  }

  public static VehicleEditViewModel_Factory create(
      Provider<VehicleService> vehicleServiceProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<CustomerManager> customerMangerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new VehicleEditViewModel_Factory(vehicleServiceProvider, profileServiceProvider, customerMangerProvider, savedStateHandleProvider);
  }

  public static VehicleEditViewModel newInstance(VehicleService vehicleService,
      ProfileService profileService, CustomerManager customerMangerProvider,
      SavedStateHandle savedStateHandle) {
    // Hands the arguments to the view model constructor in the same order they arrive.
    return new VehicleEditViewModel(vehicleService, profileService, customerMangerProvider, savedStateHandle);
  }
}
