/*
 * Supplies AddOrEditFolderDialogViewModel to Dagger from a single OrganizerRepository provider.
 * create() stores the provider, and get() reads a repository from it on every call and passes it
 * to newInstance, which constructs the view model.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.component;

import dagger.internal.Factory;

import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerRepository;

public final class AddOrEditFolderDialogViewModel_Factory implements Factory {
  private final Factory organizerRepositoryProvider;

  @Override
  public AddOrEditFolderDialogViewModel get() {
    // The raw provider result is cast here, so a mis-wired binding surfaces as a
    // ClassCastException at this point.
    return newInstance((OrganizerRepository) organizerRepositoryProvider.get());
  }

  private AddOrEditFolderDialogViewModel_Factory(
      Factory organizerRepositoryProvider) {
    this.organizerRepositoryProvider = organizerRepositoryProvider;
  }

  public static AddOrEditFolderDialogViewModel_Factory create(
      Factory organizerRepositoryProvider) {
    return new AddOrEditFolderDialogViewModel_Factory(organizerRepositoryProvider);
  }

  public static AddOrEditFolderDialogViewModel newInstance(
      OrganizerRepository organizerRepository) {
    return new AddOrEditFolderDialogViewModel(organizerRepository);
  }
}
