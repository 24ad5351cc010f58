/*
 * Builds CompleteProfileAddPaymentMethodInfoViewModel objects from a UhiProfileRepo and a Logger,
 * both held as factories since create. Each get reads the profile repo factory, then the logger
 * factory, casts both and calls newInstance, which always constructs a new view model. The raw
 * casts throw ClassCastException if a factory was wired to the wrong type.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.ui;

import dagger.internal.Factory;

import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo;
import com.cyvalia.fenvotor.utility.log.Logger;

public final class CompleteProfileAddPaymentMethodInfoViewModel_Factory implements Factory {
  private final Factory profileRepoProvider;

  private final Factory loggerProvider;

  private CompleteProfileAddPaymentMethodInfoViewModel_Factory(
      Factory profileRepoProvider, Factory loggerProvider) {
    this.profileRepoProvider = profileRepoProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CompleteProfileAddPaymentMethodInfoViewModel get() {
    return newInstance((UhiProfileRepo) profileRepoProvider.get(), (Logger) loggerProvider.get());
  }

  public static CompleteProfileAddPaymentMethodInfoViewModel_Factory create(
      Factory profileRepoProvider, Factory loggerProvider) {
    return new CompleteProfileAddPaymentMethodInfoViewModel_Factory(profileRepoProvider, loggerProvider);
  }

  public static CompleteProfileAddPaymentMethodInfoViewModel newInstance(UhiProfileRepo profileRepo,
      Logger logger) {
    return new CompleteProfileAddPaymentMethodInfoViewModel(profileRepo, logger);
  }
}
