/*
 * Builds SetPasswordRegistrationViewModel for Dagger by pulling one value from each of five
 * providers and passing them, in a fixed order, to the view model's constructor through
 * newInstance. Unlike the CreateProfileViewModel factory, no member injection follows
 * construction. The SavedStateHandle provider supplies the view model's saved key-value state,
 * while the other four providers supply use cases and a CustomerManager. Each get() call builds a
 * new view model and queries every provider again.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.register;

import androidx.lifecycle.SavedStateHandle;

import com.fenvotor.android.myuhaul.feature.login.ui.resetPassword.usecase.ResetPasswordResetCodeUseCase;
import com.fenvotor.android.myuhaul.feature.login.usecase.PasswordOperationUseCase;
import com.fenvotor.android.myuhaul.feature.login.usecase.UserInfoOperationUseCase;
import com.fenvotor.android.myuhaul.local.CustomerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPasswordRegistrationViewModel_Factory implements Factory<SetPasswordRegistrationViewModel> {
  /**
   * Fields hold providers rather than instances, so dependencies are resolved at get() time, not
   * when the factory is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResetPasswordResetCodeUseCase> resetPasswordResetCodeUseCaseProvider;

  private final Provider<PasswordOperationUseCase> passwordOperationUseCaseProvider;

  private final Provider<UserInfoOperationUseCase> userInfoOperationUseCaseProvider;

  private final Provider<CustomerManager> customerManagerProvider;

  public SetPasswordRegistrationViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResetPasswordResetCodeUseCase> resetPasswordResetCodeUseCaseProvider,
      Provider<PasswordOperationUseCase> passwordOperationUseCaseProvider,
      Provider<UserInfoOperationUseCase> userInfoOperationUseCaseProvider,
      Provider<CustomerManager> customerManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resetPasswordResetCodeUseCaseProvider = resetPasswordResetCodeUseCaseProvider;
    this.passwordOperationUseCaseProvider = passwordOperationUseCaseProvider;
    this.userInfoOperationUseCaseProvider = userInfoOperationUseCaseProvider;
    this.customerManagerProvider = customerManagerProvider;
  }

  @Override
  public SetPasswordRegistrationViewModel get() {
    // Providers are queried left to right in constructor parameter order, so a provider that
    // throws stops construction before any later provider is consulted.
    return newInstance(savedStateHandleProvider.get(), resetPasswordResetCodeUseCaseProvider.get(), passwordOperationUseCaseProvider.get(), userInfoOperationUseCaseProvider.get(), customerManagerProvider.get());
  }

  public static SetPasswordRegistrationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResetPasswordResetCodeUseCase> resetPasswordResetCodeUseCaseProvider,
      Provider<PasswordOperationUseCase> passwordOperationUseCaseProvider,
      Provider<UserInfoOperationUseCase> userInfoOperationUseCaseProvider,
      Provider<CustomerManager> customerManagerProvider) {
    // Static entry point usable in place of the constructor; it forwards all five providers
    // unchanged.
    return new SetPasswordRegistrationViewModel_Factory(savedStateHandleProvider, resetPasswordResetCodeUseCaseProvider, passwordOperationUseCaseProvider, userInfoOperationUseCaseProvider, customerManagerProvider);
  }

  /**
   * Builds the view model from already resolved values, so callers can supply dependencies without
   * providers; the argument order must match the SetPasswordRegistrationViewModel constructor.
   */
  public static SetPasswordRegistrationViewModel newInstance(SavedStateHandle savedStateHandle,
      ResetPasswordResetCodeUseCase resetPasswordResetCodeUseCase,
      PasswordOperationUseCase passwordOperationUseCase,
      UserInfoOperationUseCase userInfoOperationUseCase, CustomerManager customerManager) {
    return new SetPasswordRegistrationViewModel(savedStateHandle, resetPasswordResetCodeUseCase, passwordOperationUseCase, userInfoOperationUseCase, customerManager);
  }
}
