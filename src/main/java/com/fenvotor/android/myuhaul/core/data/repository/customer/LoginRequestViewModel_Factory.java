package com.fenvotor.android.myuhaul.core.data.repository.customer;

import Dj.e_2;

/**
 * Builds a new LoginRequestViewModel on every get(), each with the LoginRepository its source
 * returns at that call.
 */
public final class LoginRequestViewModel_Factory implements e_2 {
  private final e_2 loginRepositoryProvider;

  private LoginRequestViewModel_Factory(e_2 loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public LoginRequestViewModel get() {
    return newInstance((LoginRepository) loginRepositoryProvider.get());
  }

  public static LoginRequestViewModel_Factory create(
      e_2 loginRepositoryProvider) {
    return new LoginRequestViewModel_Factory(loginRepositoryProvider);
  }

  public static LoginRequestViewModel newInstance(LoginRepository loginRepository) {
    return new LoginRequestViewModel(loginRepository);
  }
}
