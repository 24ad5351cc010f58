/*
 * Builds SignInInfoViewModel objects from four injected providers: a customer manager, a profile
 * service, a login service and encrypted shared preferences. The constructor only stores the
 * providers. Nothing is resolved until get() runs, which pulls one value from each provider and
 * hands them to newInstance. The static create and newInstance methods let callers wire the
 * factory, or build the view model directly, without going through a Provider.
 */
package com.fenvotor.android.myuhaul.profile.screen.detail;

import com.fenvotor.android.myuhaul.core.network.login.LoginService;
import com.fenvotor.android.myuhaul.core.network.profile.ProfileService;
import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences;
import com.fenvotor.android.myuhaul.local.CustomerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SignInInfoViewModel_Factory implements Factory<SignInInfoViewModel> {
  // Holds providers rather than resolved values, so each get() asks them again; the four final
  // fields are set once in the constructor.
  private final Provider<CustomerManager> customerManagerProvider;

  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<LoginService> loginServiceProvider;

  private final Provider<IEncryptedSharedPreferences> iEncryptedSharedPreferencesProvider;

  public SignInInfoViewModel_Factory(Provider<CustomerManager> customerManagerProvider,
      Provider<ProfileService> profileServiceProvider, Provider<LoginService> loginServiceProvider,
      Provider<IEncryptedSharedPreferences> iEncryptedSharedPreferencesProvider) {
    this.customerManagerProvider = customerManagerProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.iEncryptedSharedPreferencesProvider = iEncryptedSharedPreferencesProvider;
  }

  // Resolves the providers left to right in argument order, so any provider side effects run
  // customer manager first and preferences last; each call builds a new view model.
  @Override
  public SignInInfoViewModel get() {
    return newInstance(customerManagerProvider.get(), profileServiceProvider.get(), loginServiceProvider.get(), iEncryptedSharedPreferencesProvider.get());
  }

  // Static counterpart of the constructor; it allocates a fresh factory on every call rather than
  // reusing one.
  public static SignInInfoViewModel_Factory create(
      Provider<CustomerManager> customerManagerProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<IEncryptedSharedPreferences> iEncryptedSharedPreferencesProvider) {
    return new SignInInfoViewModel_Factory(customerManagerProvider, profileServiceProvider, loginServiceProvider, iEncryptedSharedPreferencesProvider);
  }

  // The argument order must match the view model constructor; get() routes through here, so both
  // paths build the object the same way.
  public static SignInInfoViewModel newInstance(CustomerManager customerManager,
      ProfileService profileService, LoginService loginService,
      IEncryptedSharedPreferences iEncryptedSharedPreferences) {
    return new SignInInfoViewModel(customerManager, profileService, loginService, iEncryptedSharedPreferences);
  }
}
