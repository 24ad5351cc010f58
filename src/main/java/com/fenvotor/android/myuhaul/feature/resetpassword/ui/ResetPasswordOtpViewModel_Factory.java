package com.fenvotor.android.myuhaul.feature.resetpassword.ui;

import Dj.e_2;

import androidx.lifecycle.SavedStateHandle;

import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository;
import com.cyvalia.fenvotor.utility.log.Logger;

/**
 * Builds a new ResetPasswordOtpViewModel on each get(), taking its three dependencies from the
 * providers.
 */
public final class ResetPasswordOtpViewModel_Factory implements e_2 {
  private final e_2 savedStateHandleProvider;

  private final e_2 authRepositoryProvider;

  private final e_2 loggerProvider;

  private ResetPasswordOtpViewModel_Factory(
      e_2 savedStateHandleProvider,
      e_2 authRepositoryProvider, e_2 loggerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ResetPasswordOtpViewModel get() {
    // Providers are read in constructor order on every call; a provider that returns the wrong
    // type fails here with ClassCastException.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(),
        (AuthRepository) authRepositoryProvider.get(), (Logger) loggerProvider.get());
  }

  public static ResetPasswordOtpViewModel_Factory create(
      e_2 savedStateHandleProvider,
      e_2 authRepositoryProvider, e_2 loggerProvider) {
    return new ResetPasswordOtpViewModel_Factory(savedStateHandleProvider, authRepositoryProvider, loggerProvider);
  }

  /**
   * Builds the view model directly from ready-made dependencies, with no providers involved.
   */
  public static ResetPasswordOtpViewModel newInstance(SavedStateHandle savedStateHandle,
      AuthRepository authRepository, Logger logger) {
    return new ResetPasswordOtpViewModel(savedStateHandle, authRepository, logger);
  }
}
