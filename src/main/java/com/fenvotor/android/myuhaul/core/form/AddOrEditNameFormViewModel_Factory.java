/*
 * Creates AddOrEditNameFormViewModel objects for Dagger from a single UhiProfileRepo provider,
 * asking that provider for a repository each time get is called. create wraps a provider in a new
 * factory, and newInstance builds the view model directly from a repository already in hand.
 */
package com.fenvotor.android.myuhaul.core.form;

import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddOrEditNameFormViewModel_Factory implements Factory<AddOrEditNameFormViewModel> {
  private final Provider<UhiProfileRepo> profileRepoProvider;

  public AddOrEditNameFormViewModel_Factory(Provider<UhiProfileRepo> profileRepoProvider) {
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public AddOrEditNameFormViewModel get() {
    return newInstance(profileRepoProvider.get());
  }

  public static AddOrEditNameFormViewModel_Factory create(
      Provider<UhiProfileRepo> profileRepoProvider) {
    return new AddOrEditNameFormViewModel_Factory(profileRepoProvider);
  }

  public static AddOrEditNameFormViewModel newInstance(UhiProfileRepo profileRepo) {
    return new AddOrEditNameFormViewModel(profileRepo);
  }
}
