package com.cyvalia.dealer.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

import androidx.datastore.core.DataStore;

import android.content.Context;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DealerModule_ProvideDataStoreFactory implements Factory {
  private final DealerModule module;

  private final Factory contextProvider;

  private final Factory ioScopeProvider;

  private DealerModule_ProvideDataStoreFactory(DealerModule module,
      Factory contextProvider, Factory ioScopeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.ioScopeProvider = ioScopeProvider;
  }

  @Override
  public DataStore get() {
    return provideDataStore(module, (Context) contextProvider.get(), (CoroutineScope) ioScopeProvider.get());
  }

  public static DealerModule_ProvideDataStoreFactory create(DealerModule module,
      Factory contextProvider, Factory ioScopeProvider) {
    return new DealerModule_ProvideDataStoreFactory(module, contextProvider, ioScopeProvider);
  }

  public static DataStore provideDataStore(DealerModule instance, Context context,
      CoroutineScope ioScope) {
    // The module instance does the building. This factory only supplies the context and io scope,
    // which it reads from its sources on each get.
    DataStore dataStore = instance.provideDataStore(context, ioScope);
    // Both get and direct callers pass through this step. The same dataStore object is then
    // returned unchanged.
    Preconditions.checkNotNullFromProvides(dataStore);
    return dataStore;
  }
}
