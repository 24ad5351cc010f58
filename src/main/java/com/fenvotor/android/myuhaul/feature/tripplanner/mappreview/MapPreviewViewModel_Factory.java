/*
 * Builds MapPreviewViewModel objects from six stored providers. create() keeps the providers, and
 * each get() takes one value from every provider, casts it to the matching parameter type and
 * passes all six to newInstance(), which calls the constructor. newInstance() can also be called
 * on its own when the dependencies are already at hand.
 */
package com.fenvotor.android.myuhaul.feature.tripplanner.mappreview;

import javax.inject.Provider;

import android.content.Context;

import com.fenvotor.android.myuhaul.core.data.repository.FeatureManager;
import com.fenvotor.android.myuhaul.core.data.repository.GoogleRoutingRepo;
import com.fenvotor.android.myuhaul.core.data.repository.LocalOrderRepo;
import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepo;
import com.fenvotor.android.myuhaul.feature.tripplanner.MapNavigationManager;

public final class MapPreviewViewModel_Factory implements Provider {
  /**
   * The providers are raw types, so their get() returns Object; the casts in get() below throw
   * ClassCastException if a provider yields an object of the wrong type.
   */
  private final Provider googleRoutingRepoProvider;

  private final Provider mapNavigationManagerProvider;

  private final Provider locationRepoProvider;

  private final Provider localOrderRepoProvider;

  private final Provider featureManagerProvider;

  private final Provider contextProvider;

  /**
   * Private, so instances come only from create(), which stores the providers exactly as given.
   */
  private MapPreviewViewModel_Factory(Provider googleRoutingRepoProvider,
      Provider mapNavigationManagerProvider,
      Provider locationRepoProvider,
      Provider localOrderRepoProvider,
      Provider featureManagerProvider, Provider contextProvider) {
    this.googleRoutingRepoProvider = googleRoutingRepoProvider;
    this.mapNavigationManagerProvider = mapNavigationManagerProvider;
    this.locationRepoProvider = locationRepoProvider;
    this.localOrderRepoProvider = localOrderRepoProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MapPreviewViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order,
    // routing repo first and context last, and every call builds a new view model.
    return newInstance((GoogleRoutingRepo) googleRoutingRepoProvider.get(), (MapNavigationManager) mapNavigationManagerProvider.get(), (UhiLocationRepo) locationRepoProvider.get(), (LocalOrderRepo) localOrderRepoProvider.get(), (FeatureManager) featureManagerProvider.get(), (Context) contextProvider.get());
  }

  /**
   * No null check happens here; a null provider fails with NullPointerException only once get()
   * runs.
   */
  public static MapPreviewViewModel_Factory create(
      Provider googleRoutingRepoProvider,
      Provider mapNavigationManagerProvider,
      Provider locationRepoProvider,
      Provider localOrderRepoProvider,
      Provider featureManagerProvider, Provider contextProvider) {
    return new MapPreviewViewModel_Factory(googleRoutingRepoProvider, mapNavigationManagerProvider, locationRepoProvider, localOrderRepoProvider, featureManagerProvider, contextProvider);
  }

  public static MapPreviewViewModel newInstance(GoogleRoutingRepo googleRoutingRepo,
      MapNavigationManager mapNavigationManager, UhiLocationRepo locationRepo,
      LocalOrderRepo localOrderRepo, FeatureManager featureManager, Context context) {
    return new MapPreviewViewModel(googleRoutingRepo, mapNavigationManager, locationRepo, localOrderRepo, featureManager, context);
  }
}
