/*
 * Builds OrganizerSortingScreenViewModel for dependency injection from four providers held in
 * final fields. create wraps the providers in a new factory. get draws one value from each, casts
 * it and passes the values to newInstance, which calls the constructor with UhiLocationRepo,
 * AirshipManager, SnowplowManager and OrganizerRepository in that order.
 */
package com.fenvotor.android.myuhaul.feature.organizer;

import dagger.internal.Factory;

import com.fenvotor.android.myuhaul.core.data.repository.SnowplowManager;
import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepo;
import com.fenvotor.android.myuhaul.core.data.repository.airship.AirshipManager;
import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerRepository;

public final class OrganizerSortingScreenViewModel_Factory implements Factory {
  private final Factory uhiLocationRepoProvider;

  private final Factory airshipManagerProvider;

  private final Factory snowplowManagerProvider;

  private final Factory organizerRepoProvider;

  /**
   * Private constructor, so create is the entry point; it stores the providers without checks.
   */
  private OrganizerSortingScreenViewModel_Factory(
      Factory uhiLocationRepoProvider,
      Factory airshipManagerProvider,
      Factory snowplowManagerProvider,
      Factory organizerRepoProvider) {
    this.uhiLocationRepoProvider = uhiLocationRepoProvider;
    this.airshipManagerProvider = airshipManagerProvider;
    this.snowplowManagerProvider = snowplowManagerProvider;
    this.organizerRepoProvider = organizerRepoProvider;
  }

  @Override
  public OrganizerSortingScreenViewModel get() {
    // Each get call queries all four providers again, so whether dependencies are shared or fresh
    // depends on the providers. A mismatched type throws ClassCastException at its cast.
    return newInstance((UhiLocationRepo) uhiLocationRepoProvider.get(), (AirshipManager) airshipManagerProvider.get(), (SnowplowManager) snowplowManagerProvider.get(), (OrganizerRepository) organizerRepoProvider.get());
  }

  public static OrganizerSortingScreenViewModel_Factory create(
      Factory uhiLocationRepoProvider,
      Factory airshipManagerProvider,
      Factory snowplowManagerProvider,
      Factory organizerRepoProvider) {
    return new OrganizerSortingScreenViewModel_Factory(uhiLocationRepoProvider, airshipManagerProvider, snowplowManagerProvider, organizerRepoProvider);
  }

  /**
   * Lets callers build the view model from ready objects without any provider.
   */
  public static OrganizerSortingScreenViewModel newInstance(
      UhiLocationRepo uhiLocationRepo, AirshipManager airshipManager,
      SnowplowManager snowplowManager, OrganizerRepository organizerRepo) {
    return new OrganizerSortingScreenViewModel(uhiLocationRepo, airshipManager, snowplowManager, organizerRepo);
  }
}
