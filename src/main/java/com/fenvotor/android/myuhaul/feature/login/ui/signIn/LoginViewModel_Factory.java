package com.fenvotor.android.myuhaul.feature.login.ui.signIn;

import Dj.e_2;
import Ol.z_2;

import android.content.Context;

import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo;
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository;
import com.fenvotor.android.myuhaul.core.data.repository.permissions.UhiPermissionRepo;
import com.cyvalia.fenvotor.utility.log.Logger;

/**
 * Builds LoginViewModel from six provider objects; every get() call makes a new view model rather
 * than reusing one.
 */
public final class LoginViewModel_Factory implements e_2 {
  private final e_2 uhiPermissionRepoProvider;

  private final e_2 uhiProfileRepoProvider;

  private final e_2 authRepositoryProvider;

  private final e_2 contextProvider;

  private final e_2 loggerProvider;

  private final e_2 ioDispatcherProvider;

  private LoginViewModel_Factory(e_2 uhiPermissionRepoProvider,
      e_2 uhiProfileRepoProvider,
      e_2 authRepositoryProvider, e_2 contextProvider,
      e_2 loggerProvider, e_2 ioDispatcherProvider) {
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
    return newInstance((UhiPermissionRepo) uhiPermissionRepoProvider.get(), (UhiProfileRepo) uhiProfileRepoProvider.get(), (AuthRepository) authRepositoryProvider.get(), (Context) contextProvider.get(), (Logger) loggerProvider.get(), (z_2) ioDispatcherProvider.get());
  }

  /**
   * The only way to get a factory, since the constructor is private. The providers are stored
   * without null checks. All six parameters share one type, so swapped arguments still compile,
   * and the mismatch appears only when get() casts.
   */
  public static LoginViewModel_Factory create(
      e_2 uhiPermissionRepoProvider,
      e_2 uhiProfileRepoProvider,
      e_2 authRepositoryProvider, e_2 contextProvider,
      e_2 loggerProvider,
      e_2 ioDispatcherProvider) {
    return new LoginViewModel_Factory(uhiPermissionRepoProvider, uhiProfileRepoProvider, authRepositoryProvider, contextProvider, loggerProvider, ioDispatcherProvider);
  }

  /**
   * Builds the view model directly for callers that already hold all six dependencies.
   */
  public static LoginViewModel newInstance(UhiPermissionRepo uhiPermissionRepo,
      UhiProfileRepo uhiProfileRepo, AuthRepository authRepository, Context context, Logger logger,
      z_2 ioDispatcher) {
    return new LoginViewModel(uhiPermissionRepo, uhiProfileRepo, authRepository, context, logger, ioDispatcher);
  }
}
