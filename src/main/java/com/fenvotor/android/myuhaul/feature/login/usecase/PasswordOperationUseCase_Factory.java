/*
 * Builds PasswordOperationUseCase objects for Dagger from an IEncryptedSharedPreferences provider.
 * Each get call asks that provider for an instance and passes it to newInstance, which runs the
 * constructor, so every call returns a new use case.
 */
package com.fenvotor.android.myuhaul.feature.login.usecase;

import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordOperationUseCase_Factory implements Factory<PasswordOperationUseCase> {
  private final Provider<IEncryptedSharedPreferences> iEncryptedSharedPreferencesProvider;

  public PasswordOperationUseCase_Factory(
      Provider<IEncryptedSharedPreferences> iEncryptedSharedPreferencesProvider) {
    this.iEncryptedSharedPreferencesProvider = iEncryptedSharedPreferencesProvider;
  }

  @Override
  public PasswordOperationUseCase get() {
    // The provider decides whether the same preferences object is shared between use cases.
    return newInstance(iEncryptedSharedPreferencesProvider.get());
  }

  public static PasswordOperationUseCase_Factory create(
      Provider<IEncryptedSharedPreferences> iEncryptedSharedPreferencesProvider) {
    return new PasswordOperationUseCase_Factory(iEncryptedSharedPreferencesProvider);
  }

  /**
   * Static path that takes a ready preferences instance, with no provider lookup.
   */
  public static PasswordOperationUseCase newInstance(
      IEncryptedSharedPreferences iEncryptedSharedPreferences) {
    return new PasswordOperationUseCase(iEncryptedSharedPreferences);
  }
}
