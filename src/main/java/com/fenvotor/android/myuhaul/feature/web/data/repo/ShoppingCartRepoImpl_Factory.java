package com.fenvotor.android.myuhaul.feature.web.data.repo;

import Dj.e_2;

import Ol.F_2;

import com.fenvotor.android.myuhaul.core.network.cart.CartService;
import com.cyvalia.fenvotor.utility.log.Logger;

/**
 * Builds ShoppingCartRepoImpl from four e_2 sources; every get() call creates a new repository.
 */
public final class ShoppingCartRepoImpl_Factory implements e_2 {
  private final e_2 cartServiceProvider;

  private final e_2 scopeProvider;

  private final e_2 fenvotorBaseUrlProvider;

  private final e_2 loggerProvider;

  private ShoppingCartRepoImpl_Factory(e_2 cartServiceProvider, e_2 scopeProvider,
      e_2 fenvotorBaseUrlProvider, e_2 loggerProvider) {
    this.cartServiceProvider = cartServiceProvider;
    this.scopeProvider = scopeProvider;
    this.fenvotorBaseUrlProvider = fenvotorBaseUrlProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ShoppingCartRepoImpl get() {
    // Casts are unchecked until run time, so a source of the wrong type throws ClassCastException
    // here rather than in create().
    return newInstance((CartService) cartServiceProvider.get(), (F_2) scopeProvider.get(), (String) fenvotorBaseUrlProvider.get(), (Logger) loggerProvider.get());
  }

  /**
   * All four parameters share type e_2, so a swapped pair still compiles.
   */
  public static ShoppingCartRepoImpl_Factory create(e_2 cartServiceProvider,
      e_2 scopeProvider, e_2 fenvotorBaseUrlProvider, e_2 loggerProvider) {
    return new ShoppingCartRepoImpl_Factory(cartServiceProvider, scopeProvider, fenvotorBaseUrlProvider, loggerProvider);
  }

  public static ShoppingCartRepoImpl newInstance(CartService cartService, F_2 scope,
      String fenvotorBaseUrl, Logger logger) {
    return new ShoppingCartRepoImpl(cartService, scope, fenvotorBaseUrl, logger);
  }
}
