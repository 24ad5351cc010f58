/*
 * Builds a new ChecklistViewModel on each get() call. get() pulls a ChecklistRepo from the wrapped
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.fenvotor.android.myuhaul.feature.order.checklist;

import dagger.internal.Factory;

import com.fenvotor.android.myuhaul.core.data.repository.ChecklistRepo;

public final class ChecklistViewModel_Factory implements Factory {
  private final Factory checklistRepoProvider;

  private ChecklistViewModel_Factory(Factory checklistRepoProvider) {
    this.checklistRepoProvider = checklistRepoProvider;
  }

  @Override
  public ChecklistViewModel get() {
    // The raw Factory returns Object, so this cast throws ClassCastException if the provider
    // yields anything but a ChecklistRepo.
    return newInstance((ChecklistRepo) checklistRepoProvider.get());
  }

  public static ChecklistViewModel_Factory create(Factory checklistRepoProvider) {
    return new ChecklistViewModel_Factory(checklistRepoProvider);
  }

  public static ChecklistViewModel newInstance(ChecklistRepo checklistRepo) {
    return new ChecklistViewModel(checklistRepo);
  }
}
