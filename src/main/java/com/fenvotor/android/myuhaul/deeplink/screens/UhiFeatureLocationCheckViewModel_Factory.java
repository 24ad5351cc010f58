/*
 * Creates UhiFeatureLocationCheckViewModel objects for Dagger from two stored providers, one for a
 * UhiPermissionRepo and one for a HomeComponentRepository. create only stores them. Each get call
 * asks both providers, casts their results and passes them to newInstance, which forwards them to
 * the constructor in the same order.
 */
package com.fenvotor.android.myuhaul.deeplink.screens;

import dagger.internal.Factory;

import com.fenvotor.android.myuhaul.core.data.repository.permissions.UhiPermissionRepo;
import com.fenvotor.android.myuhaul.feature.home.data.HomeComponentRepository;

public final class UhiFeatureLocationCheckViewModel_Factory implements Factory {
  private final Factory permissionRepoProvider;

  private final Factory homeComponentRepositoryProvider;

  private UhiFeatureLocationCheckViewModel_Factory(
      Factory permissionRepoProvider,
      Factory homeComponentRepositoryProvider) {
    this.permissionRepoProvider = permissionRepoProvider;
    this.homeComponentRepositoryProvider = homeComponentRepositoryProvider;
  }

  @Override
  public UhiFeatureLocationCheckViewModel get() {
    // Java evaluates the arguments left to right, so the permission provider is queried first. A
    // wrong type from either provider throws ClassCastException here.
    return newInstance((UhiPermissionRepo) permissionRepoProvider.get(),
        (HomeComponentRepository) homeComponentRepositoryProvider.get());
  }

  public static UhiFeatureLocationCheckViewModel_Factory create(
      Factory permissionRepoProvider,
      Factory homeComponentRepositoryProvider) {
    return new UhiFeatureLocationCheckViewModel_Factory(permissionRepoProvider, homeComponentRepositoryProvider);
  }

  /**
   * Usable without providers when both repositories are already at hand; it only forwards them to
   * the constructor.
   */
  public static UhiFeatureLocationCheckViewModel newInstance(UhiPermissionRepo permissionRepo,
      HomeComponentRepository homeComponentRepository) {
    return new UhiFeatureLocationCheckViewModel(permissionRepo, homeComponentRepository);
  }
}
