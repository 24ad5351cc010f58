package com.fenvotor.android.myuhaul.feature.order.checklist;

import Dj.e_2;

import com.fenvotor.android.myuhaul.core.data.repository.ChecklistRepo;

public final class ChecklistViewModel_Factory implements e_2 {
  private final e_2 checklistRepoProvider;

  private ChecklistViewModel_Factory(e_2 checklistRepoProvider) {
    this.checklistRepoProvider = checklistRepoProvider;
  }

  @Override
  public ChecklistViewModel get() {
    // Each call reads the repo from the provider and builds a new ChecklistViewModel; nothing is
    // cached here.
    return newInstance((ChecklistRepo) checklistRepoProvider.get());
  }

  public static ChecklistViewModel_Factory create(e_2 checklistRepoProvider) {
    return new ChecklistViewModel_Factory(checklistRepoProvider);
  }

  public static ChecklistViewModel newInstance(ChecklistRepo checklistRepo) {
    return new ChecklistViewModel(checklistRepo);
  }
}
