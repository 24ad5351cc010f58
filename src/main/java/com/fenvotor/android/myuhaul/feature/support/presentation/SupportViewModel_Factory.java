/*
 * Dagger factory for SupportViewModel, holding one provider per constructor dependency. On each
 * get it asks all three providers for a value and passes them to the constructor. create builds a
 * factory from providers, while newInstance constructs the view model directly from ready values.
 */
package com.fenvotor.android.myuhaul.feature.support.presentation;

import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService;
import com.fenvotor.android.myuhaul.core.network.profile.ProfileService;
import com.fenvotor.android.myuhaul.local.CustomerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportViewModel_Factory implements Factory<SupportViewModel> {
  private final Provider<BuildConfigService> buildConfigProvider;

  private final Provider<CustomerManager> customerManagerProvider;

  private final Provider<ProfileService> profileServiceProvider;

  public SupportViewModel_Factory(Provider<BuildConfigService> buildConfigProvider,
      Provider<CustomerManager> customerManagerProvider,
      Provider<ProfileService> profileServiceProvider) {
    this.buildConfigProvider = buildConfigProvider;
    this.customerManagerProvider = customerManagerProvider;
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public SupportViewModel get() {
    // Queries the providers in constructor order on every call, so each get returns a new view
    // model. Whether the services themselves are shared depends on the providers' scopes.
    return newInstance(buildConfigProvider.get(), customerManagerProvider.get(), profileServiceProvider.get());
  }

  public static SupportViewModel_Factory create(Provider<BuildConfigService> buildConfigProvider,
      Provider<CustomerManager> customerManagerProvider,
      Provider<ProfileService> profileServiceProvider) {
    return new SupportViewModel_Factory(buildConfigProvider, customerManagerProvider, profileServiceProvider);
  }

  public static SupportViewModel newInstance(BuildConfigService buildConfig,
      CustomerManager customerManager, ProfileService profileService) {
    return new SupportViewModel(buildConfig, customerManager, profileService);
  }
}
