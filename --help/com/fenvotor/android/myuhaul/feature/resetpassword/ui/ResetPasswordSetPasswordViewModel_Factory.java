package com.fenvotor.android.myuhaul.feature.resetpassword.ui;

import dagger.internal.Factory;

import androidx.lifecycle.SavedStateHandle;

/**
 * Builds a new ResetPasswordSetPasswordViewModel on each get(); the SavedStateHandle is its only
 * dependency.
 */
public final class ResetPasswordSetPasswordViewModel_Factory implements Factory {
  private final Factory savedStateHandleProvider;

  private ResetPasswordSetPasswordViewModel_Factory(
      Factory savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ResetPasswordSetPasswordViewModel get() {
    // A provider that returns anything other than a SavedStateHandle fails here with
    // ClassCastException.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get());
  }

  public static ResetPasswordSetPasswordViewModel_Factory create(
      Factory savedStateHandleProvider) {
    return new ResetPasswordSetPasswordViewModel_Factory(savedStateHandleProvider);
  }

  public static ResetPasswordSetPasswordViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ResetPasswordSetPasswordViewModel(savedStateHandle);
  }
}
