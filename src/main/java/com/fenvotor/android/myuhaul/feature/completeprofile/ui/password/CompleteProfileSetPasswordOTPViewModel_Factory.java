package com.fenvotor.android.myuhaul.feature.completeprofile.ui.password;

import Dj.e_2;

import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository;
import com.cyvalia.fenvotor.utility.log.Logger;

public final class CompleteProfileSetPasswordOTPViewModel_Factory implements e_2 {
  private final e_2 authRepositoryProvider;

  private final e_2 loggerProvider;

  private CompleteProfileSetPasswordOTPViewModel_Factory(e_2 authRepositoryProvider,
      e_2 loggerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CompleteProfileSetPasswordOTPViewModel get() {
    // Fetches both dependencies and builds a new ViewModel on each call; a wrong type throws
    // ClassCastException.
    return newInstance((AuthRepository) authRepositoryProvider.get(), (Logger) loggerProvider.get());
  }

  public static CompleteProfileSetPasswordOTPViewModel_Factory create(
      e_2 authRepositoryProvider, e_2 loggerProvider) {
    // Unlike the no-argument factories, each call returns a new factory instance.
    return new CompleteProfileSetPasswordOTPViewModel_Factory(authRepositoryProvider, loggerProvider);
  }

  public static CompleteProfileSetPasswordOTPViewModel newInstance(AuthRepository authRepository,
      Logger logger) {
    // Argument order must match the ViewModel constructor.
    return new CompleteProfileSetPasswordOTPViewModel(authRepository, logger);
  }
}
