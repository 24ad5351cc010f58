package com.fenvotor.android.myuhaul.feature.debugmenu.login;

import dagger.internal.Factory;

import com.cyvalia.network.repo.EnterpriseAuthRepo;
import com.cyvalia.fenvotor.utility.log.Logger;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugMenuLoginViewModel_Factory implements Factory {
  private final Factory enterpriseAuthRepoProvider;

  private final Factory loggerProvider;

  private DebugMenuLoginViewModel_Factory(Factory enterpriseAuthRepoProvider,
      Factory loggerProvider) {
    this.enterpriseAuthRepoProvider = enterpriseAuthRepoProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DebugMenuLoginViewModel get() {
    // Every call builds a new view model and calls get() on both sources again, in argument order.
    // A source returning the wrong type fails here with ClassCastException.
    return newInstance((EnterpriseAuthRepo) enterpriseAuthRepoProvider.get(), (Logger) loggerProvider.get());
  }

  public static DebugMenuLoginViewModel_Factory create(
      Factory enterpriseAuthRepoProvider, Factory loggerProvider) {
    return new DebugMenuLoginViewModel_Factory(enterpriseAuthRepoProvider, loggerProvider);
  }

  public static DebugMenuLoginViewModel newInstance(EnterpriseAuthRepo enterpriseAuthRepo,
      Logger logger) {
    return new DebugMenuLoginViewModel(enterpriseAuthRepo, logger);
  }
}
