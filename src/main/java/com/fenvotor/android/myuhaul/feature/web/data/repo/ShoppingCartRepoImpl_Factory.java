/*
 * Supplies shopping cart repositories for dependency injection. create captures four untyped
 * providers. get asks each provider for a value, casts it to the repository constructor's
 * parameter type, and passes the four values to newInstance in order.
 */
package com.fenvotor.android.myuhaul.feature.web.data.repo;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import com.fenvotor.android.myuhaul.core.network.cart.CartService;
import com.cyvalia.fenvotor.utility.log.Logger;

/**
 * Builds ShoppingCartRepoImpl from four Factory sources; every get() call creates a new repository.
 */
public final class ShoppingCartRepoImpl_Factory implements Factory {
  private final Factory cartServiceProvider;

  private final Factory scopeProvider;

  /**
   * Must yield a String, because get casts its result to String before passing it as the base URL.
   */
  private final Factory fenvotorBaseUrlProvider;

  private final Factory loggerProvider;

  private ShoppingCartRepoImpl_Factory(Factory cartServiceProvider, Factory scopeProvider,
      Factory fenvotorBaseUrlProvider, Factory loggerProvider) {
    this.cartServiceProvider = cartServiceProvider;
    this.scopeProvider = scopeProvider;
    this.fenvotorBaseUrlProvider = fenvotorBaseUrlProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ShoppingCartRepoImpl get() {
    // Providers are called left to right. A provider that returns the wrong type throws
    // ClassCastException here, and no repository is built.
    return newInstance((CartService) cartServiceProvider.get(), (CoroutineScope) scopeProvider.get(), (String) fenvotorBaseUrlProvider.get(), (Logger) loggerProvider.get());
  }

  /**
   * All four parameters share type Factory, so a swapped pair still compiles.
   */
  public static ShoppingCartRepoImpl_Factory create(Factory cartServiceProvider,
      Factory scopeProvider, Factory fenvotorBaseUrlProvider, Factory loggerProvider) {
    return new ShoppingCartRepoImpl_Factory(cartServiceProvider, scopeProvider, fenvotorBaseUrlProvider, loggerProvider);
  }

  /**
   * Can be called without providers, for example with hand-made values in a test.
   */
  public static ShoppingCartRepoImpl newInstance(CartService cartService, CoroutineScope scope,
      String fenvotorBaseUrl, Logger logger) {
    return new ShoppingCartRepoImpl(cartService, scope, fenvotorBaseUrl, logger);
  }
}
