package com.cyvalia.network.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

import androidx.datastore.core.DataStore;

import android.content.Context;

/**
 * Keeps the module instance itself, while the context and IO scope are read from their providers
 * on every get().
 */
public final class EnterpriseModule_ProvideDataStoreFactory implements Factory {
  private final EnterpriseModule module;

  private final Factory contextProvider;

  private final Factory ioScopeProvider;

  private EnterpriseModule_ProvideDataStoreFactory(EnterpriseModule module,
      Factory contextProvider, Factory ioScopeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.ioScopeProvider = ioScopeProvider;
  }

  @Override
  public DataStore get() {
    return provideDataStore(module, (Context) contextProvider.get(), (CoroutineScope) ioScopeProvider.get());
  }

  public static EnterpriseModule_ProvideDataStoreFactory create(EnterpriseModule module,
      Factory contextProvider, Factory ioScopeProvider) {
    return new EnterpriseModule_ProvideDataStoreFactory(module, contextProvider, ioScopeProvider);
  }

  /**
   * The context and scope go to the module unchanged. The data store passes through Preconditions.checkNotNullFromProvides before
   * it is returned.
   */
  public static DataStore provideDataStore(EnterpriseModule instance, Context context,
      CoroutineScope ioScope) {
    DataStore dataStore = instance.provideDataStore(context, ioScope);
    Preconditions.checkNotNullFromProvides(dataStore);
    return dataStore;
  }
}
