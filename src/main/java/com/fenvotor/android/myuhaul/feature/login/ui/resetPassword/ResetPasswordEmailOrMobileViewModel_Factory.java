/*
 * Builds ResetPasswordEmailOrMobileViewModel for Dagger from a SendPasswordResetCodeUseCase and a
 * FindCustomerUseCase, which it resolves from their providers on every get() call. The constructor
 * fully sets up the view model, and no member injection step follows. create() and the public
 * constructor are interchangeable ways to build the factory, while newInstance serves callers that
 * already hold both use cases.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.resetPassword;

import com.fenvotor.android.myuhaul.feature.login.ui.resetPassword.usecase.SendPasswordResetCodeUseCase;
import com.fenvotor.android.myuhaul.feature.login.usecase.FindCustomerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordEmailOrMobileViewModel_Factory implements Factory<ResetPasswordEmailOrMobileViewModel> {
  private final Provider<SendPasswordResetCodeUseCase> sendPasswordResetCodeUseCaseProvider;

  private final Provider<FindCustomerUseCase> findCustomerUseCaseProvider;

  public ResetPasswordEmailOrMobileViewModel_Factory(
      Provider<SendPasswordResetCodeUseCase> sendPasswordResetCodeUseCaseProvider,
      Provider<FindCustomerUseCase> findCustomerUseCaseProvider) {
    this.sendPasswordResetCodeUseCaseProvider = sendPasswordResetCodeUseCaseProvider;
    this.findCustomerUseCaseProvider = findCustomerUseCaseProvider;
  }

  @Override
  public ResetPasswordEmailOrMobileViewModel get() {
    // The send-reset-code provider is asked before the find-customer provider, matching the order
    // of the constructor's parameters.
    return newInstance(sendPasswordResetCodeUseCaseProvider.get(), findCustomerUseCaseProvider.get());
  }

  public static ResetPasswordEmailOrMobileViewModel_Factory create(
      Provider<SendPasswordResetCodeUseCase> sendPasswordResetCodeUseCaseProvider,
      Provider<FindCustomerUseCase> findCustomerUseCaseProvider) {
    return new ResetPasswordEmailOrMobileViewModel_Factory(sendPasswordResetCodeUseCaseProvider, findCustomerUseCaseProvider);
  }

  public static ResetPasswordEmailOrMobileViewModel newInstance(
      SendPasswordResetCodeUseCase sendPasswordResetCodeUseCase,
      FindCustomerUseCase findCustomerUseCase) {
    return new ResetPasswordEmailOrMobileViewModel(sendPasswordResetCodeUseCase, findCustomerUseCase);
  }
}
