package com.fenvotor.android.myuhaul.core.data.repository.customer;

import Dj.e_2;

import Ol.F_2;

import com.fenvotor.android.myuhaul.core.data.useCases.GetUhiLocalizedBaseUrlUseCase;
import com.cyvalia.fenvotor.utility.log.Logger;

/**
 * Builds a new CustomerCookieManager per get(). The base host name arrives from its source as a
 * plain String.
 */
public final class CustomerCookieManager_Factory implements e_2 {
  private final e_2 externalScopeProvider;

  private final e_2 baseHostNameProvider;

  private final e_2 getUhiLocalizedBaseUrlUseCaseProvider;

  private final e_2 loggerProvider;

  private CustomerCookieManager_Factory(e_2 externalScopeProvider,
      e_2 baseHostNameProvider,
      e_2 getUhiLocalizedBaseUrlUseCaseProvider,
      e_2 loggerProvider) {
    this.externalScopeProvider = externalScopeProvider;
    this.baseHostNameProvider = baseHostNameProvider;
    this.getUhiLocalizedBaseUrlUseCaseProvider = getUhiLocalizedBaseUrlUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CustomerCookieManager get() {
    // The host name is the only String-typed value. If its source yields any other type, this cast
    // fails at get() time.
    return newInstance((F_2) externalScopeProvider.get(), (String) baseHostNameProvider.get(), (GetUhiLocalizedBaseUrlUseCase) getUhiLocalizedBaseUrlUseCaseProvider.get(), (Logger) loggerProvider.get());
  }

  public static CustomerCookieManager_Factory create(
      e_2 externalScopeProvider, e_2 baseHostNameProvider,
      e_2 getUhiLocalizedBaseUrlUseCaseProvider,
      e_2 loggerProvider) {
    return new CustomerCookieManager_Factory(externalScopeProvider, baseHostNameProvider, getUhiLocalizedBaseUrlUseCaseProvider, loggerProvider);
  }

  /**
   * Arguments are passed through as given; a null or empty host name is not checked here.
   */
  public static CustomerCookieManager newInstance(F_2 externalScope, String baseHostName,
      GetUhiLocalizedBaseUrlUseCase getUhiLocalizedBaseUrlUseCase, Logger logger) {
    return new CustomerCookieManager(externalScope, baseHostName, getUhiLocalizedBaseUrlUseCase, logger);
  }
}
