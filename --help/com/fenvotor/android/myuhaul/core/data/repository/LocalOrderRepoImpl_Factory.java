package com.fenvotor.android.myuhaul.core.data.repository;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository;
import com.cyvalia.mobileapi.order.repo.NativeOrderRepo;
import com.cyvalia.fenvotor.utility.log.Logger;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalOrderRepoImpl_Factory implements Provider<LocalOrderRepoImpl> {
  private final Provider<NativeOrderRepo> nativeOrderRepoProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  // A plain String dependency. The URL is read from this provider on every get(), so a change in
  // what it returns shows up only in repos built afterwards.
  private final Provider<String> activeTruckShareOrderUrlProvider;

  private final Provider<AuthRepository> authRepoProvider;

  private final Provider<Logger> loggerProvider;

  private LocalOrderRepoImpl_Factory(Provider<NativeOrderRepo> nativeOrderRepoProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<String> activeTruckShareOrderUrlProvider, Provider<AuthRepository> authRepoProvider,
      Provider<Logger> loggerProvider) {
    this.nativeOrderRepoProvider = nativeOrderRepoProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.activeTruckShareOrderUrlProvider = activeTruckShareOrderUrlProvider;
    this.authRepoProvider = authRepoProvider;
    this.loggerProvider = loggerProvider;
  }

  // Each call builds a new repo, calling the five providers left to right; a throw stops
  // construction before later ones run.
  @Override
  public LocalOrderRepoImpl get() {
    return newInstance(nativeOrderRepoProvider.get(), externalScopeProvider.get(), activeTruckShareOrderUrlProvider.get(), authRepoProvider.get(), loggerProvider.get());
  }

  public static LocalOrderRepoImpl_Factory create(
      Provider<NativeOrderRepo> nativeOrderRepoProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<String> activeTruckShareOrderUrlProvider, Provider<AuthRepository> authRepoProvider,
      Provider<Logger> loggerProvider) {
    return new LocalOrderRepoImpl_Factory(nativeOrderRepoProvider, externalScopeProvider, activeTruckShareOrderUrlProvider, authRepoProvider, loggerProvider);
  }

  // Takes the URL as a ready String, and the order must match the LocalOrderRepoImpl constructor.
  public static LocalOrderRepoImpl newInstance(NativeOrderRepo nativeOrderRepo,
      CoroutineScope externalScope, String activeTruckShareOrderUrl, AuthRepository authRepo,
      Logger logger) {
    return new LocalOrderRepoImpl(nativeOrderRepo, externalScope, activeTruckShareOrderUrl, authRepo, logger);
  }
}
