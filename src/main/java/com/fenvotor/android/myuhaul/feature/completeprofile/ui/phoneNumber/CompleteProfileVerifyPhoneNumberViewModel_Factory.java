/*
 * Builds CompleteProfileVerifyPhoneNumberViewModel instances, and each get call pulls a fresh
 * UhiProfileRepo from the stored provider.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.ui.phoneNumber;

import dagger.internal.Factory;

import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo;

public final class CompleteProfileVerifyPhoneNumberViewModel_Factory implements Factory {
  /**
   * The field is an untyped Factory, so get casts its result to UhiProfileRepo. A provider of
   * another type fails with ClassCastException at get, not at create.
   */
  private final Factory profileRepoProvider;

  private CompleteProfileVerifyPhoneNumberViewModel_Factory(
      Factory profileRepoProvider) {
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public CompleteProfileVerifyPhoneNumberViewModel get() {
    return newInstance((UhiProfileRepo) profileRepoProvider.get());
  }

  public static CompleteProfileVerifyPhoneNumberViewModel_Factory create(
      Factory profileRepoProvider) {
    // Every create call returns a new factory, so none is shared.
    return new CompleteProfileVerifyPhoneNumberViewModel_Factory(profileRepoProvider);
  }

  public static CompleteProfileVerifyPhoneNumberViewModel newInstance(UhiProfileRepo profileRepo) {
    return new CompleteProfileVerifyPhoneNumberViewModel(profileRepo);
  }
}
