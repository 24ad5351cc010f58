/*
 * Builds NavigationBarViewModel instances for Dagger by taking a CustomerManager and an
 * UhiNotificationService from their providers on each get call and passing them to the
 * constructor. The static create and newInstance methods let a component either wrap the providers
 * in a factory or construct the view model directly from values it already holds.
 */
package com.fenvotor.android.myuhaul.core.component.navigation;

import com.fenvotor.android.myuhaul.core.data.service.UhiNotificationService;
import com.fenvotor.android.myuhaul.local.CustomerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationBarViewModel_Factory implements Factory<NavigationBarViewModel> {
  private final Provider<CustomerManager> customerManagerProvider;

  private final Provider<UhiNotificationService> notificationServiceProvider;

  public NavigationBarViewModel_Factory(Provider<CustomerManager> customerManagerProvider,
      Provider<UhiNotificationService> notificationServiceProvider) {
    this.customerManagerProvider = customerManagerProvider;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  @Override
  public NavigationBarViewModel get() {
    // Both providers are asked again on every call, so whether the two dependencies are shared
    // between view models depends on the providers themselves, not on this factory.
    return newInstance(customerManagerProvider.get(), notificationServiceProvider.get());
  }

  public static NavigationBarViewModel_Factory create(
      Provider<CustomerManager> customerManagerProvider,
      Provider<UhiNotificationService> notificationServiceProvider) {
    return new NavigationBarViewModel_Factory(customerManagerProvider, notificationServiceProvider);
  }

  public static NavigationBarViewModel newInstance(CustomerManager customerManager,
      UhiNotificationService notificationService) {
    return new NavigationBarViewModel(customerManager, notificationService);
  }
}
