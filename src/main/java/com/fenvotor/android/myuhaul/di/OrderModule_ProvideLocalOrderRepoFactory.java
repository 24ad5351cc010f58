package com.fenvotor.android.myuhaul.di;

import Dj.e_2;

import Ia.p0_2;

import Ol.F_2;

import com.fenvotor.android.myuhaul.core.data.repository.LocalOrderRepo;
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository;
import com.cyvalia.mobileapi.order.repo.NativeOrderRepo;
import com.cyvalia.fenvotor.utility.log.Logger;

/**
 * Assembles the LocalOrderRepo from the native order repo, appScope, auth repository, base URL and
 * logger. This class holds no instance, so each get() calls OrderModule again.
 */
public final class OrderModule_ProvideLocalOrderRepoFactory implements e_2 {
  private final e_2 nativeOrderRepoProvider;

  private final e_2 appScopeProvider;

  private final e_2 authRepoProvider;

  private final e_2 baseUrlProvider;

  private final e_2 loggerProvider;

  private OrderModule_ProvideLocalOrderRepoFactory(
      e_2 nativeOrderRepoProvider,
      e_2 appScopeProvider, e_2 authRepoProvider,
      e_2 baseUrlProvider, e_2 loggerProvider) {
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
    return provideLocalOrderRepo((NativeOrderRepo) nativeOrderRepoProvider.get(), (F_2) appScopeProvider.get(),
        (AuthRepository) authRepoProvider.get(), (String) baseUrlProvider.get(), (Logger) loggerProvider.get());
  }

  public static OrderModule_ProvideLocalOrderRepoFactory create(
      e_2 nativeOrderRepoProvider,
      e_2 appScopeProvider, e_2 authRepoProvider,
      e_2 baseUrlProvider, e_2 loggerProvider) {
    return new OrderModule_ProvideLocalOrderRepoFactory(nativeOrderRepoProvider, appScopeProvider, authRepoProvider, baseUrlProvider, loggerProvider);
  }

  public static LocalOrderRepo provideLocalOrderRepo(NativeOrderRepo nativeOrderRepo,
      F_2 appScope, AuthRepository authRepo, String baseUrl, Logger logger) {
    LocalOrderRepo localOrderRepo = OrderModule.INSTANCE.provideLocalOrderRepo(nativeOrderRepo, appScope, authRepo, baseUrl, logger);
    p0_2.b(localOrderRepo);
    return localOrderRepo;
  }
}
