/*
 * Builds AddOrEditAddressViewModel from a UhiProfileRepo supplied through a Provider. create()
 * stores that provider. Each get() asks the provider for a repo and passes it to newInstance, so
 * each view model receives whatever the provider returns at that moment.
 */
package com.fenvotor.android.myuhaul.core.form.profile.address;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo;

public final class AddOrEditAddressViewModel_Factory implements Factory {
  private final Provider uhiProfileRepoProvider;

  private AddOrEditAddressViewModel_Factory(Provider uhiProfileRepoProvider) {
    this.uhiProfileRepoProvider = uhiProfileRepoProvider;
  }

  @Override
  public AddOrEditAddressViewModel get() {
    // The cast is needed because the field is an untyped Provider. A binding of another type fails
    // here with ClassCastException.
    return newInstance((UhiProfileRepo) uhiProfileRepoProvider.get());
  }

  public static AddOrEditAddressViewModel_Factory create(
      Provider uhiProfileRepoProvider) {
    return new AddOrEditAddressViewModel_Factory(uhiProfileRepoProvider);
  }

  public static AddOrEditAddressViewModel newInstance(UhiProfileRepo uhiProfileRepo) {
    return new AddOrEditAddressViewModel(uhiProfileRepo);
  }
}
