package com.fenvotor.android.myuhaul.feature.resetpassword.ui;

import Dj.e_2;

import androidx.lifecycle.SavedStateHandle;

/**
 * Builds a new ResetPasswordSetPasswordViewModel on each get(); the SavedStateHandle is its only
 * dependency.
 */
public final class ResetPasswordSetPasswordViewModel_Factory implements e_2 {
  private final e_2 savedStateHandleProvider;

  private ResetPasswordSetPasswordViewModel_Factory(
      e_2 savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ResetPasswordSetPasswordViewModel get() {
    // A provider that returns anything other than a SavedStateHandle fails here with
    // ClassCastException.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get());
  }

  public static ResetPasswordSetPasswordViewModel_Factory create(
      e_2 savedStateHandleProvider) {
    return new ResetPasswordSetPasswordViewModel_Factory(savedStateHandleProvider);
  }

  public static ResetPasswordSetPasswordViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ResetPasswordSetPasswordViewModel(savedStateHandle);
  }
}
