/*
 * Builds SendPasswordResetCodeUseCase objects for Dagger from the LoginService provider it holds.
 * Each get call asks that provider for a LoginService and passes it to newInstance, which runs the
 * constructor, so every call returns a new use case.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.resetPassword.usecase;

import com.fenvotor.android.myuhaul.core.network.login.LoginService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendPasswordResetCodeUseCase_Factory implements Factory<SendPasswordResetCodeUseCase> {
  private final Provider<LoginService> loginServiceProvider;

  public SendPasswordResetCodeUseCase_Factory(Provider<LoginService> loginServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public SendPasswordResetCodeUseCase get() {
    return newInstance(loginServiceProvider.get());
  }

  public static SendPasswordResetCodeUseCase_Factory create(
      Provider<LoginService> loginServiceProvider) {
    return new SendPasswordResetCodeUseCase_Factory(loginServiceProvider);
  }

  /**
   * Static path that takes a ready LoginService directly, with no provider lookup.
   */
  public static SendPasswordResetCodeUseCase newInstance(LoginService loginService) {
    return new SendPasswordResetCodeUseCase(loginService);
  }
}
