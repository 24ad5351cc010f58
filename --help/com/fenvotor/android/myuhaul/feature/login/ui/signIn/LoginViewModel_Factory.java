package com.fenvotor.android.myuhaul.feature.login.ui.signIn;

import dagger.internal.Factory;
import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;

import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo;
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository;
import com.fenvotor.android.myuhaul.core.data.repository.permissions.UhiPermissionRepo;
import com.cyvalia.fenvotor.utility.log.Logger;

/**
 * Builds LoginViewModel from six provider objects; every get() call makes a new view model rather
 * than reusing one.
 */
public final class LoginViewModel_Factory implements Factory {
  private final Factory uhiPermissionRepoProvider;

  private final Factory uhiProfileRepoProvider;

  private final Factory authRepositoryProvider;

  private final Factory contextProvider;

  private final Factory loggerProvider;

  private final Factory ioDispatcherProvider;

  private LoginViewModel_Factory(Factory uhiPermissionRepoProvider,
      Factory uhiProfileRepoProvider,
      Factory authRepositoryProvider, Factory contextProvider,
      Factory loggerProvider, Factory ioDispatcherProvider) {
    this.uhiPermissionRepoProvider = uhiPermissionRepoProvider;
    this.uhiProfileRepoProvider = uhiProfileRepoProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LoginViewModel get() {
    // All six providers are read on each call, in the order newInstance expects. The last value
    // goes in as the ioDispatcher argument. Any value of the wrong type throws ClassCastException
    // at its cast.
    return newInstance((UhiPermissionRepo) uhiPermissionRepoProvider.get(), (UhiProfileRepo) uhiProfileRepoProvider.get(), (AuthRepository) authRepositoryProvider.get(), (Context) contextProvider.get(), (Logger) loggerProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get());
  }

  /**
   * The only way to get a factory, since the constructor is private. The providers are stored
   * without null checks. All six parameters share one type, so swapped arguments still compile,
   * and the mismatch appears only when get() casts.
   */
  public static LoginViewModel_Factory create(
      Factory uhiPermissionRepoProvider,
      Factory uhiProfileRepoProvider,
      Factory authRepositoryProvider, Factory contextProvider,
      Factory loggerProvider,
      Factory ioDispatcherProvider) {
    return new LoginViewModel_Factory(uhiPermissionRepoProvider, uhiProfileRepoProvider, authRepositoryProvider, contextProvider, loggerProvider, ioDispatcherProvider);
  }

  /**
   * Builds the view model directly for callers that already hold all six dependencies.
   */
  public static LoginViewModel newInstance(UhiPermissionRepo uhiPermissionRepo,
      UhiProfileRepo uhiProfileRepo, AuthRepository authRepository, Context context, Logger logger,
      CoroutineDispatcher ioDispatcher) {
    return new LoginViewModel(uhiPermissionRepo, uhiProfileRepo, authRepository, context, logger, ioDispatcher);
  }
}
