package com.fenvotor.android.myuhaul.core.data.repository.customer;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import com.fenvotor.android.myuhaul.core.data.useCases.GetUhiLocalizedBaseUrlUseCase;
import com.cyvalia.fenvotor.utility.log.Logger;

/**
 * Builds a new CustomerCookieManager per get(). The base host name arrives from its source as a
 * plain String.
 */
public final class CustomerCookieManager_Factory implements Factory {
  private final Factory externalScopeProvider;

  private final Factory baseHostNameProvider;

  private final Factory getUhiLocalizedBaseUrlUseCaseProvider;

  private final Factory loggerProvider;

  private CustomerCookieManager_Factory(Factory externalScopeProvider,
      Factory baseHostNameProvider,
      Factory getUhiLocalizedBaseUrlUseCaseProvider,
      Factory loggerProvider) {
    this.externalScopeProvider = externalScopeProvider;
    this.baseHostNameProvider = baseHostNameProvider;
    this.getUhiLocalizedBaseUrlUseCaseProvider = getUhiLocalizedBaseUrlUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CustomerCookieManager get() {
    // The host name is the only String-typed value. If its source yields any other type, this cast
    // fails at get() time.
    return newInstance((CoroutineScope) externalScopeProvider.get(), (String) baseHostNameProvider.get(), (GetUhiLocalizedBaseUrlUseCase) getUhiLocalizedBaseUrlUseCaseProvider.get(), (Logger) loggerProvider.get());
  }

  public static CustomerCookieManager_Factory create(
      Factory externalScopeProvider, Factory baseHostNameProvider,
      Factory getUhiLocalizedBaseUrlUseCaseProvider,
      Factory loggerProvider) {
    return new CustomerCookieManager_Factory(externalScopeProvider, baseHostNameProvider, getUhiLocalizedBaseUrlUseCaseProvider, loggerProvider);
  }

  /**
   * Arguments are passed through as given; a null or empty host name is not checked here.
   */
  public static CustomerCookieManager newInstance(CoroutineScope externalScope, String baseHostName,
      GetUhiLocalizedBaseUrlUseCase getUhiLocalizedBaseUrlUseCase, Logger logger) {
    return new CustomerCookieManager(externalScope, baseHostName, getUhiLocalizedBaseUrlUseCase, logger);
  }
}
