/*
 * Builds EditPhoneViewModel instances from three providers: a CustomerManager, a UhiProfileRepo
 * and a SavedStateHandle. The get() method resolves them in that order and forwards them to
 * newInstance(), which calls the constructor. The create() method just stores the providers. This
 * has the same shape as EditEmailViewModel_Factory, with only the type being built differing.
 */
package com.fenvotor.android.myuhaul.profile.screen.contact;

import androidx.lifecycle.SavedStateHandle;

import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo;
import com.fenvotor.android.myuhaul.local.CustomerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPhoneViewModel_Factory implements Factory<EditPhoneViewModel> {
  private final Provider<CustomerManager> customerManagerProvider;

  private final Provider<UhiProfileRepo> profileRepoProvider;

  /**
   * This provider yields the saved-state handle meant for the view model being built, so the
   * handle should not be cached or reused across instances.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public EditPhoneViewModel_Factory(Provider<CustomerManager> customerManagerProvider,
      Provider<UhiProfileRepo> profileRepoProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.customerManagerProvider = customerManagerProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EditPhoneViewModel get() {
    // The order is customer manager, repository, then saved-state handle. The first two types
    // differ, so a mismatch shows up at compile time, but any change to the constructor must be
    // copied here.
    return newInstance(customerManagerProvider.get(), profileRepoProvider.get(), savedStateHandleProvider.get());
  }

  public static EditPhoneViewModel_Factory create(
      Provider<CustomerManager> customerManagerProvider,
      Provider<UhiProfileRepo> profileRepoProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EditPhoneViewModel_Factory(customerManagerProvider, profileRepoProvider, savedStateHandleProvider);
  }

  public static EditPhoneViewModel newInstance(CustomerManager customerManager,
      UhiProfileRepo profileRepo, SavedStateHandle savedStateHandle) {
    // Callers that already hold all three dependencies, such as tests, can build the view model
    // here directly without any providers.
    return new EditPhoneViewModel(customerManager, profileRepo, savedStateHandle);
  }
}
