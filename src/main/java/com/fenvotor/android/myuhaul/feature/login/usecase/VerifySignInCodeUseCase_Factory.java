/*
 * Builds VerifySignInCodeUseCase objects for Dagger from two providers, one for LoginService and
 * one for CustomerDao. Each get call resolves both providers and passes the results to
 * newInstance, which runs the constructor, so every call returns a new use case.
 */
package com.fenvotor.android.myuhaul.feature.login.usecase;

import com.fenvotor.android.myuhaul.core.network.login.LoginService;
import com.fenvotor.android.myuhaul.core.room.customer.CustomerDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifySignInCodeUseCase_Factory implements Factory<VerifySignInCodeUseCase> {
  private final Provider<LoginService> loginServiceProvider;

  private final Provider<CustomerDao> customerDaoProvider;

  public VerifySignInCodeUseCase_Factory(Provider<LoginService> loginServiceProvider,
      Provider<CustomerDao> customerDaoProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.customerDaoProvider = customerDaoProvider;
  }

  @Override
  public VerifySignInCodeUseCase get() {
    // The LoginService provider is asked first, then the CustomerDao provider, matching the
    // constructor's parameter order.
    return newInstance(loginServiceProvider.get(), customerDaoProvider.get());
  }

  public static VerifySignInCodeUseCase_Factory create(
      Provider<LoginService> loginServiceProvider, Provider<CustomerDao> customerDaoProvider) {
    return new VerifySignInCodeUseCase_Factory(loginServiceProvider, customerDaoProvider);
  }

  /**
   * Static path that takes both dependencies directly; they must be passed in this order.
   */
  public static VerifySignInCodeUseCase newInstance(LoginService loginService,
      CustomerDao customerDao) {
    return new VerifySignInCodeUseCase(loginService, customerDao);
  }
}
