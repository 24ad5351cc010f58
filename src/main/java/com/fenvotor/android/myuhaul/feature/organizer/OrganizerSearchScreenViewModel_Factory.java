/*
 * Builds a new OrganizerSearchScreenViewModel on each get() call. get() fetches an
 * OrganizerRepository from the stored provider and passes it to newInstance, which calls the
 * constructor and can also be used on its own.
 */
package com.fenvotor.android.myuhaul.feature.organizer;

import dagger.internal.Factory;

import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerRepository;

public final class OrganizerSearchScreenViewModel_Factory implements Factory {
  private final Factory organizerRepoProvider;

  private OrganizerSearchScreenViewModel_Factory(
      Factory organizerRepoProvider) {
    this.organizerRepoProvider = organizerRepoProvider;
  }

  @Override
  public OrganizerSearchScreenViewModel get() {
    // The raw provider returns Object; this cast throws ClassCastException if the value is not an
    // OrganizerRepository.
    return newInstance((OrganizerRepository) organizerRepoProvider.get());
  }

  public static OrganizerSearchScreenViewModel_Factory create(
      Factory organizerRepoProvider) {
    return new OrganizerSearchScreenViewModel_Factory(organizerRepoProvider);
  }

  public static OrganizerSearchScreenViewModel newInstance(OrganizerRepository organizerRepo) {
    return new OrganizerSearchScreenViewModel(organizerRepo);
  }
}
