package com.cyvalia.mobileapi.customer.repo;

import dagger.internal.Factory;

import com.cyvalia.mobileapi.customer.remote.CustomerRemoteService;

/**
 * Every get() builds a new CustomerRepoMinimalImpl and reads both sources again. A source that
 * returns new objects gives each repo its own.
 */
public final class CustomerRepoMinimalImpl_Factory implements Factory {
  private final Factory customerRemoteServiceProvider;

  private final Factory customerProvider;

  private CustomerRepoMinimalImpl_Factory(Factory customerRemoteServiceProvider,
      Factory customerProvider) {
    this.customerRemoteServiceProvider = customerRemoteServiceProvider;
    this.customerProvider = customerProvider;
  }

  @Override
  public CustomerRepoMinimalImpl get() {
    return newInstance((CustomerRemoteService) customerRemoteServiceProvider.get(),
        (NativeServiceCustomerProvider) customerProvider.get());
  }

  public static CustomerRepoMinimalImpl_Factory create(
      Factory customerRemoteServiceProvider,
      Factory customerProvider) {
    return new CustomerRepoMinimalImpl_Factory(customerRemoteServiceProvider, customerProvider);
  }

  /**
   * Lets callers build the repo directly, bypassing the sources.
   */
  public static CustomerRepoMinimalImpl newInstance(CustomerRemoteService customerRemoteService,
      NativeServiceCustomerProvider customerProvider) {
    return new CustomerRepoMinimalImpl(customerRemoteService, customerProvider);
  }
}
