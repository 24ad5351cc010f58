package com.fenvotor.android.myuhaul.core.data.repository.appstate;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

/**
 * Builds a new AppStateRepo per get(). The scope and the context are fetched only then, not when
 * create() runs.
 */
public final class AppStateRepo_Factory implements Factory {
  private final Factory ioScopeProvider;

  private final Factory contextProvider;

  private AppStateRepo_Factory(Factory ioScopeProvider,
      Factory contextProvider) {
    this.ioScopeProvider = ioScopeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppStateRepo get() {
    return newInstance((CoroutineScope) ioScopeProvider.get(), (Context) contextProvider.get());
  }

  public static AppStateRepo_Factory create(Factory ioScopeProvider,
      Factory contextProvider) {
    return new AppStateRepo_Factory(ioScopeProvider, contextProvider);
  }

  public static AppStateRepo newInstance(CoroutineScope ioScope, Context context) {
    return new AppStateRepo(ioScope, context);
  }
}
