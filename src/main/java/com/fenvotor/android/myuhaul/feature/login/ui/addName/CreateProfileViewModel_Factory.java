/*
 * Builds CreateProfileViewModel from three dependencies: a profile network service, a customer
 * manager and encrypted preferences. The instance form holds one provider per dependency and
 * resolves them in get(), while the static newInstance takes already-resolved objects and calls
 * the constructor directly.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.addName;

import com.fenvotor.android.myuhaul.core.network.profile.ProfileService;
import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences;
import com.fenvotor.android.myuhaul.local.CustomerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateProfileViewModel_Factory implements Factory<CreateProfileViewModel> {
  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<CustomerManager> customerManagerProvider;

  private final Provider<IEncryptedSharedPreferences> iEncryptedSharedPreferencesProvider;

  public CreateProfileViewModel_Factory(Provider<ProfileService> profileServiceProvider,
      Provider<CustomerManager> customerManagerProvider,
      Provider<IEncryptedSharedPreferences> iEncryptedSharedPreferencesProvider) {
    this.profileServiceProvider = profileServiceProvider;
    this.customerManagerProvider = customerManagerProvider;
    this.iEncryptedSharedPreferencesProvider = iEncryptedSharedPreferencesProvider;
  }

  @Override
  public CreateProfileViewModel get() {
    // Providers are resolved in constructor-parameter order on every call, so each get() creates a
    // new view model. An exception from any provider aborts construction before the constructor
    // runs.
    return newInstance(profileServiceProvider.get(), customerManagerProvider.get(), iEncryptedSharedPreferencesProvider.get());
  }

  public static CreateProfileViewModel_Factory create(
      Provider<ProfileService> profileServiceProvider,
      Provider<CustomerManager> customerManagerProvider,
      Provider<IEncryptedSharedPreferences> iEncryptedSharedPreferencesProvider) {
    return new CreateProfileViewModel_Factory(profileServiceProvider, customerManagerProvider, iEncryptedSharedPreferencesProvider);
  }

  /**
   * Argument order must match the CreateProfileViewModel constructor: profile service, then
   * customer manager, then preferences.
   */
  public static CreateProfileViewModel newInstance(ProfileService profileService,
      CustomerManager customerManager,
      IEncryptedSharedPreferences iEncryptedSharedPreferences) {
    return new CreateProfileViewModel(profileService, customerManager, iEncryptedSharedPreferences);
  }
}
