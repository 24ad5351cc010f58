/*
 * Builds ResetPasswordSetPasswordViewModel for Dagger from a single SavedStateHandle provider,
 * asking it anew on each get() and passing the value straight to the constructor through
 * newInstance.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.resetPassword;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordSetPasswordViewModel_Factory implements Factory<ResetPasswordSetPasswordViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ResetPasswordSetPasswordViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ResetPasswordSetPasswordViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static ResetPasswordSetPasswordViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ResetPasswordSetPasswordViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Lets callers that already hold a SavedStateHandle build the view model without going through a
   * provider.
   */
  public static ResetPasswordSetPasswordViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ResetPasswordSetPasswordViewModel(savedStateHandle);
  }
}
