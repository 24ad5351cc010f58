/*
 * Builds CompleteProfileVerifyEmailAddressViewModel from a UhiProfileRepo and a Logger held by two
 * Dagger providers. create() wraps the providers in a new factory, get() pulls one value from each
 * and passes both to newInstance(), and newInstance() calls the constructor, so each get() yields
 * a new view model.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.ui.email;

import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo;
import com.cyvalia.fenvotor.utility.log.Logger;

public final class CompleteProfileVerifyEmailAddressViewModel_Factory implements dagger.internal.Factory {
  private final dagger.internal.Factory uhiProfileRepoProvider;

  private final dagger.internal.Factory loggerProvider;

  private CompleteProfileVerifyEmailAddressViewModel_Factory(
      dagger.internal.Factory uhiProfileRepoProvider, dagger.internal.Factory loggerProvider) {
    this.uhiProfileRepoProvider = uhiProfileRepoProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CompleteProfileVerifyEmailAddressViewModel get() {
    // Java evaluates arguments left to right, so the repository provider is asked before the
    // logger; a provider returning another type throws ClassCastException here, and a null
    // provider fails only here, not in create().
    return newInstance((UhiProfileRepo) uhiProfileRepoProvider.get(), (Logger) loggerProvider.get());
  }

  public static CompleteProfileVerifyEmailAddressViewModel_Factory create(
      dagger.internal.Factory uhiProfileRepoProvider, dagger.internal.Factory loggerProvider) {
    return new CompleteProfileVerifyEmailAddressViewModel_Factory(uhiProfileRepoProvider, loggerProvider);
  }

  public static CompleteProfileVerifyEmailAddressViewModel newInstance(UhiProfileRepo uhiProfileRepo,
      Logger logger) {
    return new CompleteProfileVerifyEmailAddressViewModel(uhiProfileRepo, logger);
  }
}
