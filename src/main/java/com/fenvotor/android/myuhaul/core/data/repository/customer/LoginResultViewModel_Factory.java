package com.fenvotor.android.myuhaul.core.data.repository.customer;

import Dj.e_2;

/**
 * Builds a new LoginResultViewModel on every get(), each with the LoginRepository its source
 * returns at that call.
 */
public final class LoginResultViewModel_Factory implements e_2 {
  private final e_2 loginRepositoryProvider;

  private LoginResultViewModel_Factory(e_2 loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public LoginResultViewModel get() {
    return newInstance((LoginRepository) loginRepositoryProvider.get());
  }

  public static LoginResultViewModel_Factory create(
      e_2 loginRepositoryProvider) {
    return new LoginResultViewModel_Factory(loginRepositoryProvider);
  }

  public static LoginResultViewModel newInstance(LoginRepository loginRepository) {
    return new LoginResultViewModel(loginRepository);
  }
}
