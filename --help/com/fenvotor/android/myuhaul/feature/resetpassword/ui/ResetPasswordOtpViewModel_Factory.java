package com.fenvotor.android.myuhaul.feature.resetpassword.ui;

import dagger.internal.Factory;

import androidx.lifecycle.SavedStateHandle;

import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository;
import com.cyvalia.fenvotor.utility.log.Logger;

/**
 * Builds a new ResetPasswordOtpViewModel on each get(), taking its three dependencies from the
 * providers.
 */
public final class ResetPasswordOtpViewModel_Factory implements Factory {
  private final Factory savedStateHandleProvider;

  private final Factory authRepositoryProvider;

  private final Factory loggerProvider;

  private ResetPasswordOtpViewModel_Factory(
      Factory savedStateHandleProvider,
      Factory authRepositoryProvider, Factory loggerProvider) {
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
      Factory savedStateHandleProvider,
      Factory authRepositoryProvider, Factory loggerProvider) {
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
