package com.fenvotor.android.myuhaul.feature.completeprofile.ui.phoneNumber;

import Dj.e_2;

import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo;

/**
 * Unlike the add-number factory, this factory keeps the repository provider and calls it again on
 * every get(). A new factory is built for each create().
 */
public final class CompleteProfileVerifyPhoneNumberViewModel_Factory implements e_2 {
  private final e_2 profileRepoProvider;

  private CompleteProfileVerifyPhoneNumberViewModel_Factory(
      e_2 profileRepoProvider) {
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public CompleteProfileVerifyPhoneNumberViewModel get() {
    // Throws ClassCastException if the provider returns anything other than a UhiProfileRepo.
    return newInstance((UhiProfileRepo) profileRepoProvider.get());
  }

  public static CompleteProfileVerifyPhoneNumberViewModel_Factory create(
      e_2 profileRepoProvider) {
    return new CompleteProfileVerifyPhoneNumberViewModel_Factory(profileRepoProvider);
  }

  public static CompleteProfileVerifyPhoneNumberViewModel newInstance(UhiProfileRepo profileRepo) {
    return new CompleteProfileVerifyPhoneNumberViewModel(profileRepo);
  }
}
