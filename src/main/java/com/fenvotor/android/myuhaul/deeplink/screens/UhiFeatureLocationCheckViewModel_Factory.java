package com.fenvotor.android.myuhaul.deeplink.screens;

import Dj.e_2;

import com.fenvotor.android.myuhaul.core.data.repository.permissions.UhiPermissionRepo;
import com.fenvotor.android.myuhaul.feature.home.data.HomeComponentRepository;

public final class UhiFeatureLocationCheckViewModel_Factory implements e_2 {
  private final e_2 permissionRepoProvider;

  private final e_2 homeComponentRepositoryProvider;

  private UhiFeatureLocationCheckViewModel_Factory(
      e_2 permissionRepoProvider,
      e_2 homeComponentRepositoryProvider) {
    this.permissionRepoProvider = permissionRepoProvider;
    this.homeComponentRepositoryProvider = homeComponentRepositoryProvider;
  }

  @Override
  public UhiFeatureLocationCheckViewModel get() {
    // Each call fetches both repositories again and builds a new view model. The casts throw
    // ClassCastException if a provider yields another type.
    return newInstance((UhiPermissionRepo) permissionRepoProvider.get(),
        (HomeComponentRepository) homeComponentRepositoryProvider.get());
  }

  public static UhiFeatureLocationCheckViewModel_Factory create(
      e_2 permissionRepoProvider,
      e_2 homeComponentRepositoryProvider) {
    return new UhiFeatureLocationCheckViewModel_Factory(permissionRepoProvider, homeComponentRepositoryProvider);
  }

  /**
   * Builds directly from the given repositories, bypassing the providers. The argument order must
   * match the view model constructor.
   */
  public static UhiFeatureLocationCheckViewModel newInstance(UhiPermissionRepo permissionRepo,
      HomeComponentRepository homeComponentRepository) {
    return new UhiFeatureLocationCheckViewModel(permissionRepo, homeComponentRepository);
  }
}
