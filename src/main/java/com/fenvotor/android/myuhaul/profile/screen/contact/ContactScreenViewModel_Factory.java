/*
 * Builds ContactScreenViewModel instances from a single UhiProfileRepo provider. The get() method
 * resolves the repository and passes it to newInstance(). The create() method wraps a provider in
 * a new factory.
 */
package com.fenvotor.android.myuhaul.profile.screen.contact;

import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactScreenViewModel_Factory implements Factory<ContactScreenViewModel> {
  private final Provider<UhiProfileRepo> profileRepoProvider;

  public ContactScreenViewModel_Factory(Provider<UhiProfileRepo> profileRepoProvider) {
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public ContactScreenViewModel get() {
    // The provider is queried on each call, so every view model built here gets whatever
    // repository instance the provider yields at that moment.
    return newInstance(profileRepoProvider.get());
  }

  public static ContactScreenViewModel_Factory create(
      Provider<UhiProfileRepo> profileRepoProvider) {
    return new ContactScreenViewModel_Factory(profileRepoProvider);
  }

  public static ContactScreenViewModel newInstance(UhiProfileRepo profileRepo) {
    return new ContactScreenViewModel(profileRepo);
  }
}
