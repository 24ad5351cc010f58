package com.fenvotor.android.myuhaul.core.data.repository;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppsFlyerManager_Factory implements Provider<AppsFlyerManager> {
  // Providers are stored, not their values, so the auth repository, context and scope are fetched
  // anew on each get().
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  // Private: use create().
  private AppsFlyerManager_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<Context> contextProvider, Provider<CoroutineScope> externalScopeProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.contextProvider = contextProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  // Argument order must match the AppsFlyerManager constructor. A provider that throws stops
  // creation before later providers run.
  @Override
  public AppsFlyerManager get() {
    return newInstance(authRepositoryProvider.get(), contextProvider.get(), externalScopeProvider.get());
  }

  public static AppsFlyerManager_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<Context> contextProvider, Provider<CoroutineScope> externalScopeProvider) {
    return new AppsFlyerManager_Factory(authRepositoryProvider, contextProvider, externalScopeProvider);
  }

  public static AppsFlyerManager newInstance(AuthRepository authRepository, Context context,
      CoroutineScope externalScope) {
    return new AppsFlyerManager(authRepository, context, externalScope);
  }
}
