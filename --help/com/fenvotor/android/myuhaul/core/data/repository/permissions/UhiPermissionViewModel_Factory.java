package com.fenvotor.android.myuhaul.core.data.repository.permissions;

import javax.inject.Provider;

/**
 * Creates a new UhiPermissionViewModel per get, pulling the repo from its provider each time.
 */
public final class UhiPermissionViewModel_Factory implements Provider {
  private final Provider uhiPermissionRepoProvider;

  private UhiPermissionViewModel_Factory(Provider uhiPermissionRepoProvider) {
    this.uhiPermissionRepoProvider = uhiPermissionRepoProvider;
  }

  @Override
  public UhiPermissionViewModel get() {
    // The provider must yield a UhiPermissionRepo, or this cast throws ClassCastException.
    return newInstance((UhiPermissionRepo) uhiPermissionRepoProvider.get());
  }

  public static UhiPermissionViewModel_Factory create(Provider uhiPermissionRepoProvider) {
    return new UhiPermissionViewModel_Factory(uhiPermissionRepoProvider);
  }

  public static UhiPermissionViewModel newInstance(UhiPermissionRepo uhiPermissionRepo) {
    return new UhiPermissionViewModel(uhiPermissionRepo);
  }
}
