package com.fenvotor.android.myuhaul.core.data.repository.customer;

import dagger.internal.Factory;

/**
 * Builds a new LoginResultViewModel on every get(), each with the LoginRepository its source
 * returns at that call.
 */
public final class LoginResultViewModel_Factory implements Factory {
  private final Factory loginRepositoryProvider;

  private LoginResultViewModel_Factory(Factory loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public LoginResultViewModel get() {
    return newInstance((LoginRepository) loginRepositoryProvider.get());
  }

  public static LoginResultViewModel_Factory create(
      Factory loginRepositoryProvider) {
    return new LoginResultViewModel_Factory(loginRepositoryProvider);
  }

  public static LoginResultViewModel newInstance(LoginRepository loginRepository) {
    return new LoginResultViewModel(loginRepository);
  }
}
