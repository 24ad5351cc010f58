package com.fenvotor.android.myuhaul.feature.organizer;

import Dj.e_2;

import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerRepository;

public final class OrganizerSearchScreenViewModel_Factory implements e_2 {
  private final e_2 organizerRepoProvider;

  private OrganizerSearchScreenViewModel_Factory(
      e_2 organizerRepoProvider) {
    this.organizerRepoProvider = organizerRepoProvider;
  }

  @Override
  public OrganizerSearchScreenViewModel get() {
    // Each call reads the repo from the provider and builds a new OrganizerSearchScreenViewModel;
    // nothing is cached here.
    return newInstance((OrganizerRepository) organizerRepoProvider.get());
  }

  public static OrganizerSearchScreenViewModel_Factory create(
      e_2 organizerRepoProvider) {
    return new OrganizerSearchScreenViewModel_Factory(organizerRepoProvider);
  }

  /**
   * Skips the provider; the caller hands in the repository directly.
   */
  public static OrganizerSearchScreenViewModel newInstance(OrganizerRepository organizerRepo) {
    return new OrganizerSearchScreenViewModel(organizerRepo);
  }
}
