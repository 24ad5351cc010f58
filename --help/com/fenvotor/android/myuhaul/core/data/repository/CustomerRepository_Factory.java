package com.fenvotor.android.myuhaul.core.data.repository;

import com.fenvotor.android.myuhaul.core.network.authcookie.AuthCookieService;
import com.fenvotor.android.myuhaul.core.network.customer.CustomerService;
import com.fenvotor.android.myuhaul.local.CustomerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CustomerRepository from a customer service, an auth cookie service and a customer
 * manager, each obtained through its provider.
 */
public final class CustomerRepository_Factory implements Factory<CustomerRepository> {
  private final Provider<CustomerService> customerServiceProvider;

  private final Provider<AuthCookieService> authCookieServiceProvider;

  private final Provider<CustomerManager> customerManagerProvider;

  public CustomerRepository_Factory(Provider<CustomerService> customerServiceProvider,
      Provider<AuthCookieService> authCookieServiceProvider,
      Provider<CustomerManager> customerManagerProvider) {
    this.customerServiceProvider = customerServiceProvider;
    this.authCookieServiceProvider = authCookieServiceProvider;
    this.customerManagerProvider = customerManagerProvider;
  }

  @Override
  public CustomerRepository get() {
    // Every call builds a new repository; whether its dependencies are shared is left to the
    // providers' scopes.
    return newInstance(customerServiceProvider.get(), authCookieServiceProvider.get(), customerManagerProvider.get());
  }

  public static CustomerRepository_Factory create(
      Provider<CustomerService> customerServiceProvider,
      Provider<AuthCookieService> authCookieServiceProvider,
      Provider<CustomerManager> customerManagerProvider) {
    return new CustomerRepository_Factory(customerServiceProvider, authCookieServiceProvider, customerManagerProvider);
  }

  /**
   * Argument order must match the CustomerRepository constructor.
   */
  public static CustomerRepository newInstance(CustomerService customerService,
      AuthCookieService authCookieService, CustomerManager customerManager) {
    return new CustomerRepository(customerService, authCookieService, customerManager);
  }
}
