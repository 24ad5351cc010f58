/*
 * Builds CreateAccountUseCase objects for Dagger from the CustomerService provider it holds. Each
 * get call asks that provider for a CustomerService and passes it to newInstance, which runs the
 * constructor, so every call returns a new use case.
 */
package com.fenvotor.android.myuhaul.feature.login.usecase;

import com.fenvotor.android.myuhaul.core.network.customer.CustomerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAccountUseCase_Factory implements Factory<CreateAccountUseCase> {
  private final Provider<CustomerService> customerServiceProvider;

  public CreateAccountUseCase_Factory(Provider<CustomerService> customerServiceProvider) {
    this.customerServiceProvider = customerServiceProvider;
  }

  @Override
  public CreateAccountUseCase get() {
    return newInstance(customerServiceProvider.get());
  }

  public static CreateAccountUseCase_Factory create(
      Provider<CustomerService> customerServiceProvider) {
    return new CreateAccountUseCase_Factory(customerServiceProvider);
  }

  /**
   * Static path that skips the provider entirely.
   */
  public static CreateAccountUseCase newInstance(CustomerService customerService) {
    return new CreateAccountUseCase(customerService);
  }
}
