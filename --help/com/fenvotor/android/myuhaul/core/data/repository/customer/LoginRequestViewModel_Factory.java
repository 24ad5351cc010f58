package com.fenvotor.android.myuhaul.core.data.repository.customer;

import dagger.internal.Factory;

/**
 * Builds a new LoginRequestViewModel on every get(), each with the LoginRepository its source
 * returns at that call.
 */
public final class LoginRequestViewModel_Factory implements Factory {
  private final Factory loginRepositoryProvider;

  private LoginRequestViewModel_Factory(Factory loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public LoginRequestViewModel get() {
    return newInstance((LoginRepository) loginRepositoryProvider.get());
  }

  public static LoginRequestViewModel_Factory create(
      Factory loginRepositoryProvider) {
    return new LoginRequestViewModel_Factory(loginRepositoryProvider);
  }

  public static LoginRequestViewModel newInstance(LoginRepository loginRepository) {
    return new LoginRequestViewModel(loginRepository);
  }
}
