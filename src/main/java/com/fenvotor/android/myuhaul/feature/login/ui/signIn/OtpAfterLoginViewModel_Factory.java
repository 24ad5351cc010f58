/*
 * Builds OtpAfterLoginViewModel objects from seven providers, including one for the
 * SavedStateHandle. create stores the providers, and each get reads every provider once, casts
 * each value to its dependency type and passes them to newInstance. Every call therefore yields a
 * new view model.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.signIn;

import dagger.internal.Factory;
import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.SavedStateHandle;

import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo;
import com.fenvotor.android.myuhaul.core.data.repository.airship.AirshipManager;
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository;
import com.fenvotor.android.myuhaul.core.data.repository.customer.LoginRepository;
import com.cyvalia.fenvotor.utility.log.Logger;

public final class OtpAfterLoginViewModel_Factory implements Factory {
  /**
   * Supplies the SavedStateHandle, which is read afresh on each get like the other providers.
   */
  private final Factory savedStateHandleProvider;

  private final Factory loginRepositoryProvider;

  private final Factory loggerProvider;

  private final Factory authRepositoryProvider;

  private final Factory airshipManagerProvider;

  private final Factory uhiProfileRepoProvider;

  /**
   * Supplies the CoroutineDispatcher passed as the ioDispatcher argument.
   */
  private final Factory ioDispatcherProvider;

  /**
   * Private, so create is the only entry point. Providers are stored without null checks.
   */
  private OtpAfterLoginViewModel_Factory(Factory savedStateHandleProvider,
      Factory loginRepositoryProvider, Factory loggerProvider,
      Factory authRepositoryProvider,
      Factory airshipManagerProvider,
      Factory uhiProfileRepoProvider,
      Factory ioDispatcherProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.airshipManagerProvider = airshipManagerProvider;
    this.uhiProfileRepoProvider = uhiProfileRepoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public OtpAfterLoginViewModel get() {
    // Reads follow constructor order, which matches the field order. A wrong-typed value makes its
    // cast throw ClassCastException, while a null passes the cast and reaches the constructor.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (LoginRepository) loginRepositoryProvider.get(), (Logger) loggerProvider.get(), (AuthRepository) authRepositoryProvider.get(), (AirshipManager) airshipManagerProvider.get(), (UhiProfileRepo) uhiProfileRepoProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get());
  }

  public static OtpAfterLoginViewModel_Factory create(
      Factory savedStateHandleProvider,
      Factory loginRepositoryProvider, Factory loggerProvider,
      Factory authRepositoryProvider,
      Factory airshipManagerProvider,
      Factory uhiProfileRepoProvider,
      Factory ioDispatcherProvider) {
    return new OtpAfterLoginViewModel_Factory(savedStateHandleProvider, loginRepositoryProvider, loggerProvider, authRepositoryProvider, airshipManagerProvider, uhiProfileRepoProvider, ioDispatcherProvider);
  }

  /**
   * Builds the view model from instances already in hand, bypassing the providers. The argument
   * order is the constructor's order.
   */
  public static OtpAfterLoginViewModel newInstance(SavedStateHandle savedStateHandle,
      LoginRepository loginRepository, Logger logger, AuthRepository authRepository,
      AirshipManager airshipManager, UhiProfileRepo uhiProfileRepo,
      CoroutineDispatcher ioDispatcher) {
    return new OtpAfterLoginViewModel(savedStateHandle, loginRepository, logger, authRepository, airshipManager, uhiProfileRepo, ioDispatcher);
  }
}
