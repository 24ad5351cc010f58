/*
 * Builds CompleteProfileSetPasswordViewModel from one UhiProfileRepo held by a Dagger provider.
 * create() wraps that provider in a new factory, and each get() asks it for a repository and
 * passes it to newInstance(), which calls the constructor.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.ui.password;

import dagger.internal.Factory;

import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo;

public final class CompleteProfileSetPasswordViewModel_Factory implements Factory {
  private final Factory profileRepoProvider;

  private CompleteProfileSetPasswordViewModel_Factory(
      Factory profileRepoProvider) {
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public CompleteProfileSetPasswordViewModel get() {
    // A provider returning something other than a UhiProfileRepo throws ClassCastException here; a
    // null provider is accepted by create() and fails only when get() runs.
    return newInstance((UhiProfileRepo) profileRepoProvider.get());
  }

  public static CompleteProfileSetPasswordViewModel_Factory create(
      Factory profileRepoProvider) {
    return new CompleteProfileSetPasswordViewModel_Factory(profileRepoProvider);
  }

  public static CompleteProfileSetPasswordViewModel newInstance(UhiProfileRepo profileRepo) {
    return new CompleteProfileSetPasswordViewModel(profileRepo);
  }
}
