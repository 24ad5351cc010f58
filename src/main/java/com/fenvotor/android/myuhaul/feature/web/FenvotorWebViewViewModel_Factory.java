/*
 * Builds FenvotorWebViewViewModel instances in two steps. get() pulls a CustomerManager,
 * UhiProfileRepo and NetworkManager from their providers and passes them to the constructor
 * through newInstance, then sets the buildConfig field through
 * FenvotorWebViewViewModel_MembersInjector. create() only wraps the four providers, and nothing is
 * built until get() runs.
 */
package com.fenvotor.android.myuhaul.feature.web;

import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo;
import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService;
import com.fenvotor.android.myuhaul.core.utils.networkmanager.NetworkManager;
import com.fenvotor.android.myuhaul.local.CustomerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class FenvotorWebViewViewModel_Factory implements Factory<FenvotorWebViewViewModel> {
  private final Provider<CustomerManager> customerManagerProvider;

  private final Provider<UhiProfileRepo> profileRepoProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  // Read only in get(); newInstance leaves this dependency out.
  private final Provider<BuildConfigService> buildConfigProvider;

  public FenvotorWebViewViewModel_Factory(Provider<CustomerManager> customerManagerProvider,
      Provider<UhiProfileRepo> profileRepoProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<BuildConfigService> buildConfigProvider) {
    this.customerManagerProvider = customerManagerProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public FenvotorWebViewViewModel get() {
    // Each get() call asks every provider once and builds a new view model; the three constructor
    // arguments are fetched in declaration order, before buildConfig.
    FenvotorWebViewViewModel instance = newInstance(customerManagerProvider.get(), profileRepoProvider.get(), networkManagerProvider.get());
    // The field is written after the constructor has returned, so code that runs inside the
    // constructor or its initializers still sees buildConfig unset.
    FenvotorWebViewViewModel_MembersInjector.injectBuildConfig(instance, buildConfigProvider.get());
    return instance;
  }

  public static FenvotorWebViewViewModel_Factory create(
      Provider<CustomerManager> customerManagerProvider,
      Provider<UhiProfileRepo> profileRepoProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<BuildConfigService> buildConfigProvider) {
    return new FenvotorWebViewViewModel_Factory(customerManagerProvider, profileRepoProvider, networkManagerProvider, buildConfigProvider);
  }

  // Parameter order must match the FenvotorWebViewViewModel constructor. buildConfig is not passed
  // here, so an instance made only through this method has buildConfig unset.
  public static FenvotorWebViewViewModel newInstance(CustomerManager customerManager,
      UhiProfileRepo profileRepo, NetworkManager networkManager) {
    return new FenvotorWebViewViewModel(customerManager, profileRepo, networkManager);
  }
}
