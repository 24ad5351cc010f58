package com.fenvotor.android.myuhaul.core.data.repository.appstate;

import Dj.e_2;

import Ol.F_2;

import android.content.Context;

/**
 * Builds a new AppStateRepo per get(). The scope and the context are fetched only then, not when
 * create() runs.
 */
public final class AppStateRepo_Factory implements e_2 {
  private final e_2 ioScopeProvider;

  private final e_2 contextProvider;

  private AppStateRepo_Factory(e_2 ioScopeProvider,
      e_2 contextProvider) {
    this.ioScopeProvider = ioScopeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppStateRepo get() {
    return newInstance((F_2) ioScopeProvider.get(), (Context) contextProvider.get());
  }

  public static AppStateRepo_Factory create(e_2 ioScopeProvider,
      e_2 contextProvider) {
    return new AppStateRepo_Factory(ioScopeProvider, contextProvider);
  }

  public static AppStateRepo newInstance(F_2 ioScope, Context context) {
    return new AppStateRepo(ioScope, context);
  }
}
