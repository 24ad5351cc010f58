package com.fenvotor.android.myuhaul.core.data.repository.permissions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import androidx.datastore.core.DataStore;

import android.content.Context;

/**
 * Builds a new UhiPermissionRepoImpl on every get; dependencies are fetched from their providers
 * then, not when the factory is created.
 */
public final class UhiPermissionRepoImpl_Factory implements Provider {
  private final Provider permissionDataStoreProvider;

  private final Provider ioScopeProvider;

  private final Provider contextProvider;

  private UhiPermissionRepoImpl_Factory(Provider permissionDataStoreProvider,
      Provider ioScopeProvider, Provider contextProvider) {
    this.permissionDataStoreProvider = permissionDataStoreProvider;
    this.ioScopeProvider = ioScopeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UhiPermissionRepoImpl get() {
    // Argument order must match newInstance: data store, IO scope, context. A provider wired to
    // the wrong type fails here.
    return newInstance((DataStore) permissionDataStoreProvider.get(), (CoroutineScope) ioScopeProvider.get(), (Context) contextProvider.get());
  }

  public static UhiPermissionRepoImpl_Factory create(Provider permissionDataStoreProvider,
      Provider ioScopeProvider, Provider contextProvider) {
    return new UhiPermissionRepoImpl_Factory(permissionDataStoreProvider, ioScopeProvider, contextProvider);
  }

  public static UhiPermissionRepoImpl newInstance(DataStore permissionDataStore,
      CoroutineScope ioScope, Context context) {
    return new UhiPermissionRepoImpl(permissionDataStore, ioScope, context);
  }
}
