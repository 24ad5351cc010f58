package com.fenvotor.android.myuhaul.di;

import Dj.e_2;

import Ia.p0_2;

import Ub.b_2;

import android.content.Context;

/**
 * Returns a b_2 built by the held GoogleModule from a Context. The Context provider is read on
 * each get(), not at construction.
 */
public final class GoogleModule_ProvideAppUpdateManagerFactory implements e_2 {
  private final GoogleModule module;

  private final e_2 contextProvider;

  private GoogleModule_ProvideAppUpdateManagerFactory(GoogleModule module,
      e_2 contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public b_2 get() {
    return provideAppUpdateManager(module, (Context) contextProvider.get());
  }

  public static GoogleModule_ProvideAppUpdateManagerFactory create(GoogleModule module,
      e_2 contextProvider) {
    return new GoogleModule_ProvideAppUpdateManagerFactory(module, contextProvider);
  }

  /**
   * Static form for callers that already hold the module and a Context.
   */
  public static b_2 provideAppUpdateManager(GoogleModule instance,
      Context context) {
    b_2 appUpdateManager = instance.provideAppUpdateManager(context);
    p0_2.b(appUpdateManager);
    return appUpdateManager;
  }
}
