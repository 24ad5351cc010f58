package com.fenvotor.android.myuhaul.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

import com.fenvotor.android.myuhaul.core.data.repository.LocalOrderRepo;
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository;
import com.cyvalia.mobileapi.order.repo.NativeOrderRepo;
import com.cyvalia.fenvotor.utility.log.Logger;

/**
 * Assembles the LocalOrderRepo from the native order repo, appScope, auth repository, base URL and
 * logger. This class holds no instance, so each get() calls OrderModule again.
 */
public final class OrderModule_ProvideLocalOrderRepoFactory implements Factory {
  private final Factory nativeOrderRepoProvider;

  private final Factory appScopeProvider;

  private final Factory authRepoProvider;

  private final Factory baseUrlProvider;

  private final Factory loggerProvider;

  private OrderModule_ProvideLocalOrderRepoFactory(
      Factory nativeOrderRepoProvider,
      Factory appScopeProvider, Factory authRepoProvider,
      Factory baseUrlProvider, Factory loggerProvider) {
    this.nativeOrderRepoProvider = nativeOrderRepoProvider;
    this.appScopeProvider = appScopeProvider;
    this.authRepoProvider = authRepoProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LocalOrderRepo get() {
    // All five providers share one type, so create() must receive them in constructor order or the
    // matching cast throws ClassCastException. They run left to right, native order repo first.
    return provideLocalOrderRepo((NativeOrderRepo) nativeOrderRepoProvider.get(), (CoroutineScope) appScopeProvider.get(),
        (AuthRepository) authRepoProvider.get(), (String) baseUrlProvider.get(), (Logger) loggerProvider.get());
  }

  public static OrderModule_ProvideLocalOrderRepoFactory create(
      Factory nativeOrderRepoProvider,
      Factory appScopeProvider, Factory authRepoProvider,
      Factory baseUrlProvider, Factory loggerProvider) {
    return new OrderModule_ProvideLocalOrderRepoFactory(nativeOrderRepoProvider, appScopeProvider, authRepoProvider, baseUrlProvider, loggerProvider);
  }

  public static LocalOrderRepo provideLocalOrderRepo(NativeOrderRepo nativeOrderRepo,
      CoroutineScope appScope, AuthRepository authRepo, String baseUrl, Logger logger) {
    LocalOrderRepo localOrderRepo = OrderModule.INSTANCE.provideLocalOrderRepo(nativeOrderRepo, appScope, authRepo, baseUrl, logger);
    Preconditions.checkNotNullFromProvides(localOrderRepo);
    return localOrderRepo;
  }
}
