/*
 * Builds FindCustomerUseCase objects for Dagger from a LoginService provider. Each get call asks
 * that provider for a LoginService and passes it to newInstance, which runs the constructor, so
 * every call returns a new use case.
 */
package com.fenvotor.android.myuhaul.feature.login.usecase;

import com.fenvotor.android.myuhaul.core.network.login.LoginService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindCustomerUseCase_Factory implements Factory<FindCustomerUseCase> {
  private final Provider<LoginService> loginServiceProvider;

  public FindCustomerUseCase_Factory(Provider<LoginService> loginServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public FindCustomerUseCase get() {
    return newInstance(loginServiceProvider.get());
  }

  public static FindCustomerUseCase_Factory create(Provider<LoginService> loginServiceProvider) {
    return new FindCustomerUseCase_Factory(loginServiceProvider);
  }

  /**
   * Static path that skips the provider entirely.
   */
  public static FindCustomerUseCase newInstance(LoginService loginService) {
    return new FindCustomerUseCase(loginService);
  }
}
