package com.cyvalia.userinterface.compose.web.requests.viewmodels;

import javax.inject.Provider;

import android.content.Context;

import com.cyvalia.fenvotor.utility.log.Logger;
import com.cyvalia.userinterface.hybrid.HybridService;

/**
 * Creates a new ContactRequestViewModel on each get call; the factory caches nothing itself.
 */
public final class ContactRequestViewModel_Factory implements Provider<ContactRequestViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<HybridService> hybridServiceProvider;

  private final Provider<Logger> loggerProvider;

  private ContactRequestViewModel_Factory(Provider<Context> appContextProvider,
      Provider<HybridService> hybridServiceProvider, Provider<Logger> loggerProvider) {
    this.appContextProvider = appContextProvider;
    this.hybridServiceProvider = hybridServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ContactRequestViewModel get() {
    // All three providers are queried again on every call, in constructor order.
    return newInstance(appContextProvider.get(), hybridServiceProvider.get(), loggerProvider.get());
  }

  public static ContactRequestViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<HybridService> hybridServiceProvider, Provider<Logger> loggerProvider) {
    return new ContactRequestViewModel_Factory(appContextProvider, hybridServiceProvider, loggerProvider);
  }

  /**
   * Parameter order mirrors the ContactRequestViewModel constructor; keep both in step when either
   * changes.
   */
  public static ContactRequestViewModel newInstance(Context appContext,
      HybridService hybridService, Logger logger) {
    return new ContactRequestViewModel(appContext, hybridService, logger);
  }
}
