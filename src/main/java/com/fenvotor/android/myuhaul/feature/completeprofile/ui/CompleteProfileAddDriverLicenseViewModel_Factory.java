/*
 * Builds CompleteProfileAddDriverLicenseViewModel objects from a UhiProfileRepo and a Logger, each
 * read from a factory stored by create. Every get call reads both factories, the repo first, and
 * constructs a fresh view model through newInstance. The view model is not cached here, so any
 * reuse must happen outside this class.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.ui;

import dagger.internal.Factory;

import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo;
import com.cyvalia.fenvotor.utility.log.Logger;

public final class CompleteProfileAddDriverLicenseViewModel_Factory implements Factory {
  private final Factory uhiProfileRepoProvider;

  private final Factory loggerProvider;

  private CompleteProfileAddDriverLicenseViewModel_Factory(
      Factory uhiProfileRepoProvider, Factory loggerProvider) {
    this.uhiProfileRepoProvider = uhiProfileRepoProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CompleteProfileAddDriverLicenseViewModel get() {
    return newInstance((UhiProfileRepo) uhiProfileRepoProvider.get(), (Logger) loggerProvider.get());
  }

  public static CompleteProfileAddDriverLicenseViewModel_Factory create(
      Factory uhiProfileRepoProvider, Factory loggerProvider) {
    return new CompleteProfileAddDriverLicenseViewModel_Factory(uhiProfileRepoProvider, loggerProvider);
  }

  public static CompleteProfileAddDriverLicenseViewModel newInstance(UhiProfileRepo uhiProfileRepo,
      Logger logger) {
    return new CompleteProfileAddDriverLicenseViewModel(uhiProfileRepo, logger);
  }
}
