/*
 * Builds ResetPasswordOtpViewModel for Dagger from a SavedStateHandle plus a
 * ResetPasswordResetCodeUseCase, a SendPasswordResetCodeUseCase and a PasswordOperationUseCase.
 * get() resolves all four providers in constructor order and calls newInstance, creating a new
 * view model on each call with no member injection afterwards. The static create() and newInstance
 * mirror the factory constructor and the view model constructor, so other Dagger code can call
 * them without holding a factory instance.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.resetPassword;

import androidx.lifecycle.SavedStateHandle;

import com.fenvotor.android.myuhaul.feature.login.ui.resetPassword.usecase.ResetPasswordResetCodeUseCase;
import com.fenvotor.android.myuhaul.feature.login.ui.resetPassword.usecase.SendPasswordResetCodeUseCase;
import com.fenvotor.android.myuhaul.feature.login.usecase.PasswordOperationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordOtpViewModel_Factory implements Factory<ResetPasswordOtpViewModel> {
  /**
   * Provider fields keep resolution deferred, so nothing is fetched until get() runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResetPasswordResetCodeUseCase> resetPasswordResetCodeUseCaseProvider;

  private final Provider<SendPasswordResetCodeUseCase> sendPasswordResetCodeUseCaseProvider;

  private final Provider<PasswordOperationUseCase> passwordOperationUseCaseProvider;

  public ResetPasswordOtpViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResetPasswordResetCodeUseCase> resetPasswordResetCodeUseCaseProvider,
      Provider<SendPasswordResetCodeUseCase> sendPasswordResetCodeUseCaseProvider,
      Provider<PasswordOperationUseCase> passwordOperationUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resetPasswordResetCodeUseCaseProvider = resetPasswordResetCodeUseCaseProvider;
    this.sendPasswordResetCodeUseCaseProvider = sendPasswordResetCodeUseCaseProvider;
    this.passwordOperationUseCaseProvider = passwordOperationUseCaseProvider;
  }

  @Override
  public ResetPasswordOtpViewModel get() {
    // Both reset-code use case types are requested here, so both bindings have to exist in the
    // graph for this view model to be built.
    return newInstance(savedStateHandleProvider.get(), resetPasswordResetCodeUseCaseProvider.get(), sendPasswordResetCodeUseCaseProvider.get(), passwordOperationUseCaseProvider.get());
  }

  public static ResetPasswordOtpViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResetPasswordResetCodeUseCase> resetPasswordResetCodeUseCaseProvider,
      Provider<SendPasswordResetCodeUseCase> sendPasswordResetCodeUseCaseProvider,
      Provider<PasswordOperationUseCase> passwordOperationUseCaseProvider) {
    return new ResetPasswordOtpViewModel_Factory(savedStateHandleProvider, resetPasswordResetCodeUseCaseProvider, sendPasswordResetCodeUseCaseProvider, passwordOperationUseCaseProvider);
  }

  /**
   * The ResetPasswordOtpViewModel constructor fixes the parameter order; because the two
   * reset-code use cases have different types, swapping them would not compile.
   */
  public static ResetPasswordOtpViewModel newInstance(SavedStateHandle savedStateHandle,
      ResetPasswordResetCodeUseCase resetPasswordResetCodeUseCase,
      SendPasswordResetCodeUseCase sendPasswordResetCodeUseCase,
      PasswordOperationUseCase passwordOperationUseCase) {
    return new ResetPasswordOtpViewModel(savedStateHandle, resetPasswordResetCodeUseCase, sendPasswordResetCodeUseCase, passwordOperationUseCase);
  }
}
