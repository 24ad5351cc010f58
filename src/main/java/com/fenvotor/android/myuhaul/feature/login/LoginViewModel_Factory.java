/*
 * Builds LoginViewModel instances from seven providers, one for each constructor argument. create
 * or the constructor only stores the providers. Each get call then asks every provider for a
 * value, in the fixed order used below, and passes the values to newInstance, which calls the
 * LoginViewModel constructor. Every get call returns a new view model, while whether each
 * dependency is fresh or shared is up to its provider. newInstance can be called on its own when
 * all seven dependencies are already at hand.
 */
package com.fenvotor.android.myuhaul.feature.login;

import com.fenvotor.android.myuhaul.core.data.repository.CustomerRepository;
import com.fenvotor.android.myuhaul.core.network.profile.ProfileService;
import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences;
import com.fenvotor.android.myuhaul.feature.login.usecase.FindCustomerUseCase;
import com.fenvotor.android.myuhaul.feature.login.usecase.SendSignInCodeUseCase;
import com.fenvotor.android.myuhaul.feature.login.usecase.UserInfoOperationUseCase;
import com.fenvotor.android.myuhaul.local.CustomerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  // The providers are kept and not resolved here, so every dependency is fetched again on each get
  // call rather than once at construction.
  private final Provider<FindCustomerUseCase> findCustomerUseCaseProvider;

  private final Provider<SendSignInCodeUseCase> sendSignInCodeUseCaseProvider;

  private final Provider<UserInfoOperationUseCase> userInfoOperationUseCaseProvider;

  private final Provider<IEncryptedSharedPreferences> iEncryptedSharedPreferencesProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<CustomerManager> customerManagerProvider;

  // Only stores its arguments and checks none of them, so a null provider fails with
  // NullPointerException on the first get call instead of here.
  public LoginViewModel_Factory(Provider<FindCustomerUseCase> findCustomerUseCaseProvider,
      Provider<SendSignInCodeUseCase> sendSignInCodeUseCaseProvider,
      Provider<UserInfoOperationUseCase> userInfoOperationUseCaseProvider,
      Provider<IEncryptedSharedPreferences> iEncryptedSharedPreferencesProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<CustomerManager> customerManagerProvider) {
    this.findCustomerUseCaseProvider = findCustomerUseCaseProvider;
    this.sendSignInCodeUseCaseProvider = sendSignInCodeUseCaseProvider;
    this.userInfoOperationUseCaseProvider = userInfoOperationUseCaseProvider;
    this.iEncryptedSharedPreferencesProvider = iEncryptedSharedPreferencesProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.customerManagerProvider = customerManagerProvider;
  }

  @Override
  public LoginViewModel get() {
    // The arguments follow newInstance's parameter order. All seven types are distinct, so passing
    // them in the wrong order fails to compile rather than mixing up values at runtime.
    return newInstance(findCustomerUseCaseProvider.get(), sendSignInCodeUseCaseProvider.get(), userInfoOperationUseCaseProvider.get(), iEncryptedSharedPreferencesProvider.get(), customerRepositoryProvider.get(), profileServiceProvider.get(), customerManagerProvider.get());
  }

  // Does the same as the public constructor and stores the seven providers unchanged.
  public static LoginViewModel_Factory create(Provider<FindCustomerUseCase> findCustomerUseCaseProvider,
      Provider<SendSignInCodeUseCase> sendSignInCodeUseCaseProvider,
      Provider<UserInfoOperationUseCase> userInfoOperationUseCaseProvider,
      Provider<IEncryptedSharedPreferences> iEncryptedSharedPreferencesProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<CustomerManager> customerManagerProvider) {
    return new LoginViewModel_Factory(findCustomerUseCaseProvider, sendSignInCodeUseCaseProvider, userInfoOperationUseCaseProvider, iEncryptedSharedPreferencesProvider, customerRepositoryProvider, profileServiceProvider, customerManagerProvider);
  }

  // Passes its arguments straight to the LoginViewModel constructor and checks none of them.
  public static LoginViewModel newInstance(FindCustomerUseCase findCustomerUseCase,
      SendSignInCodeUseCase sendSignInCodeUseCase,
      UserInfoOperationUseCase userInfoOperationUseCase,
      IEncryptedSharedPreferences iEncryptedSharedPreferences,
      CustomerRepository customerRepository, ProfileService profileService,
      CustomerManager customerManager) {
    return new LoginViewModel(findCustomerUseCase, sendSignInCodeUseCase, userInfoOperationUseCase, iEncryptedSharedPreferences, customerRepository, profileService, customerManager);
  }
}
