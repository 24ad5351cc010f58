package com.fenvotor.android.myuhaul.feature.login.ui.signIn;

import Dj.e_2;
import Ol.z_2;

import androidx.lifecycle.SavedStateHandle;

import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo;
import com.fenvotor.android.myuhaul.core.data.repository.airship.AirshipManager;
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository;
import com.fenvotor.android.myuhaul.core.data.repository.customer.LoginRepository;
import com.cyvalia.fenvotor.utility.log.Logger;

/**
 * Builds OtpAfterLoginViewModel from seven provider objects, with the SavedStateHandle supplied
 * first. Every get() call makes a new view model rather than reusing one.
 */
public final class OtpAfterLoginViewModel_Factory implements e_2 {
  private final e_2 savedStateHandleProvider;

  private final e_2 loginRepositoryProvider;

  private final e_2 loggerProvider;

  private final e_2 authRepositoryProvider;

  private final e_2 airshipManagerProvider;

  private final e_2 uhiProfileRepoProvider;

  private final e_2 ioDispatcherProvider;

  private OtpAfterLoginViewModel_Factory(e_2 savedStateHandleProvider,
      e_2 loginRepositoryProvider, e_2 loggerProvider,
      e_2 authRepositoryProvider,
      e_2 airshipManagerProvider,
      e_2 uhiProfileRepoProvider,
      e_2 ioDispatcherProvider) {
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
    // All seven providers are read on each call, in the exact order the view model constructor
    // takes them. Any value of the wrong type throws ClassCastException at its cast, before the
    // view model is built.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (LoginRepository) loginRepositoryProvider.get(), (Logger) loggerProvider.get(), (AuthRepository) authRepositoryProvider.get(), (AirshipManager) airshipManagerProvider.get(), (UhiProfileRepo) uhiProfileRepoProvider.get(), (z_2) ioDispatcherProvider.get());
  }

  /**
   * The only way to get a factory, since the constructor is private. The providers are stored
   * without null checks. All seven parameters share one type, so swapped arguments still compile,
   * and the mismatch appears only when get() casts.
   */
  public static OtpAfterLoginViewModel_Factory create(
      e_2 savedStateHandleProvider,
      e_2 loginRepositoryProvider, e_2 loggerProvider,
      e_2 authRepositoryProvider,
      e_2 airshipManagerProvider,
      e_2 uhiProfileRepoProvider,
      e_2 ioDispatcherProvider) {
    return new OtpAfterLoginViewModel_Factory(savedStateHandleProvider, loginRepositoryProvider, loggerProvider, authRepositoryProvider, airshipManagerProvider, uhiProfileRepoProvider, ioDispatcherProvider);
  }

  /**
   * Builds the view model directly when the state handle and all other dependencies are already in
   * hand.
   */
  public static OtpAfterLoginViewModel newInstance(SavedStateHandle savedStateHandle,
      LoginRepository loginRepository, Logger logger, AuthRepository authRepository,
      AirshipManager airshipManager, UhiProfileRepo uhiProfileRepo,
      z_2 ioDispatcher) {
    return new OtpAfterLoginViewModel(savedStateHandle, loginRepository, logger, authRepository, airshipManager, uhiProfileRepo, ioDispatcher);
  }
}
