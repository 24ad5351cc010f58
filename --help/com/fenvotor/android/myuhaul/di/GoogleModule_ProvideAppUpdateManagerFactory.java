package com.fenvotor.android.myuhaul.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.google.android.play.core.appupdate.AppUpdateManager;

import android.content.Context;

/**
 * Returns a AppUpdateManager built by the held GoogleModule from a Context. The Context provider is read on
 * each get(), not at construction.
 */
public final class GoogleModule_ProvideAppUpdateManagerFactory implements Factory {
  private final GoogleModule module;

  private final Factory contextProvider;

  private GoogleModule_ProvideAppUpdateManagerFactory(GoogleModule module,
      Factory contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUpdateManager get() {
    return provideAppUpdateManager(module, (Context) contextProvider.get());
  }

  public static GoogleModule_ProvideAppUpdateManagerFactory create(GoogleModule module,
      Factory contextProvider) {
    return new GoogleModule_ProvideAppUpdateManagerFactory(module, contextProvider);
  }

  /**
   * Static form for callers that already hold the module and a Context.
   */
  public static AppUpdateManager provideAppUpdateManager(GoogleModule instance,
      Context context) {
    AppUpdateManager appUpdateManager = instance.provideAppUpdateManager(context);
    Preconditions.checkNotNullFromProvides(appUpdateManager);
    return appUpdateManager;
  }
}
