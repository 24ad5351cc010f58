/*
 * Builds ResetPasswordResetCodeUseCase objects for Dagger from the LoginService provider it holds.
 * Each get call asks that provider for a LoginService and passes it to newInstance, which runs the
 * constructor, so every call returns a new use case.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.resetPassword.usecase;

import com.fenvotor.android.myuhaul.core.network.login.LoginService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordResetCodeUseCase_Factory implements Factory<ResetPasswordResetCodeUseCase> {
  private final Provider<LoginService> loginServiceProvider;

  public ResetPasswordResetCodeUseCase_Factory(Provider<LoginService> loginServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public ResetPasswordResetCodeUseCase get() {
    return newInstance(loginServiceProvider.get());
  }

  public static ResetPasswordResetCodeUseCase_Factory create(
      Provider<LoginService> loginServiceProvider) {
    return new ResetPasswordResetCodeUseCase_Factory(loginServiceProvider);
  }

  /**
   * Static path that takes a ready LoginService directly, with no provider lookup.
   */
  public static ResetPasswordResetCodeUseCase newInstance(LoginService loginService) {
    return new ResetPasswordResetCodeUseCase(loginService);
  }
}
