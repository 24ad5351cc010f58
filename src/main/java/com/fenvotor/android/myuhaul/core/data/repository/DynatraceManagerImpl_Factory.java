/*
 * Builds DynatraceManagerImpl from a Provider of AuthRepository and a Provider of CoroutineScope.
 * create() only wraps the two providers, and get() resolves both and calls newInstance, so each
 * get() makes a new manager.
 */
package com.fenvotor.android.myuhaul.core.data.repository;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DynatraceManagerImpl_Factory implements Provider<DynatraceManagerImpl> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  // Because the constructor is private, create() is the only way to get a factory. It does no null
  // checks, so a null provider fails only when get() runs.
  private DynatraceManagerImpl_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public DynatraceManagerImpl get() {
    return newInstance(authRepositoryProvider.get(), externalScopeProvider.get());
  }

  public static DynatraceManagerImpl_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    return new DynatraceManagerImpl_Factory(authRepositoryProvider, externalScopeProvider);
  }

  public static DynatraceManagerImpl newInstance(AuthRepository authRepository,
      CoroutineScope externalScope) {
    return new DynatraceManagerImpl(authRepository, externalScope);
  }
}
