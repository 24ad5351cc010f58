/*
 * Creates VerifySignInCodeUseCase for dependency injection. The constructor, or the static create
 * shorthand, keeps providers for the login service and customer DAO. Each get() call resolves both
 * and passes them to newInstance, which calls the use case constructor with the login service
 * first. newInstance can also be used directly with ready objects.
 */
package com.fenvotor.android.myuhaul.usecase;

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
    // Both providers are read on every call, so each use case gets whatever the providers return
    // at that moment.
    return newInstance(loginServiceProvider.get(), customerDaoProvider.get());
  }

  public static VerifySignInCodeUseCase_Factory create(
      Provider<LoginService> loginServiceProvider, Provider<CustomerDao> customerDaoProvider) {
    return new VerifySignInCodeUseCase_Factory(loginServiceProvider, customerDaoProvider);
  }

  public static VerifySignInCodeUseCase newInstance(LoginService loginService,
      CustomerDao customerDao) {
    return new VerifySignInCodeUseCase(loginService, customerDao);
  }
}
