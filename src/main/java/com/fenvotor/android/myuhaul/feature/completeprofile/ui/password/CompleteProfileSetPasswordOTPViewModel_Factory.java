/*
 * Builds CompleteProfileSetPasswordOTPViewModel from an AuthRepository and a Logger, each held by
 * a Dagger provider. create() stores both providers in a new factory; get() pulls one value from
 * each and hands them to newInstance(), which calls the constructor, so every get() returns a
 * fresh view model.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.ui.password;

import dagger.internal.Factory;

import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository;
import com.cyvalia.fenvotor.utility.log.Logger;

public final class CompleteProfileSetPasswordOTPViewModel_Factory implements Factory {
  private final Factory authRepositoryProvider;

  private final Factory loggerProvider;

  private CompleteProfileSetPasswordOTPViewModel_Factory(Factory authRepositoryProvider,
      Factory loggerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CompleteProfileSetPasswordOTPViewModel get() {
    // The auth repository is fetched before the logger, since Java evaluates arguments left to
    // right; a wrong type from a provider raises ClassCastException, and a null provider fails
    // here rather than at create().
    return newInstance((AuthRepository) authRepositoryProvider.get(), (Logger) loggerProvider.get());
  }

  public static CompleteProfileSetPasswordOTPViewModel_Factory create(
      Factory authRepositoryProvider, Factory loggerProvider) {
    return new CompleteProfileSetPasswordOTPViewModel_Factory(authRepositoryProvider, loggerProvider);
  }

  public static CompleteProfileSetPasswordOTPViewModel newInstance(AuthRepository authRepository,
      Logger logger) {
    return new CompleteProfileSetPasswordOTPViewModel(authRepository, logger);
  }
}
