/*
 * Builds AddPaymentMethodBaseViewModel instances from a single encrypted-preferences dependency.
 * get() resolves the provider and passes the result to the static newInstance, and create wraps a
 * provider into a new factory.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.addName;

import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPaymentMethodBaseViewModel_Factory implements Factory<AddPaymentMethodBaseViewModel> {
  private final Provider<IEncryptedSharedPreferences> iEncryptedSharedPreferencesProvider;

  public AddPaymentMethodBaseViewModel_Factory(
      Provider<IEncryptedSharedPreferences> iEncryptedSharedPreferencesProvider) {
    this.iEncryptedSharedPreferencesProvider = iEncryptedSharedPreferencesProvider;
  }

  @Override
  public AddPaymentMethodBaseViewModel get() {
    // The provider is resolved on every call, so each get() yields a distinct view model. Whether
    // the preferences object is shared between them depends on how that provider is scoped.
    return newInstance(iEncryptedSharedPreferencesProvider.get());
  }

  public static AddPaymentMethodBaseViewModel_Factory create(
      Provider<IEncryptedSharedPreferences> iEncryptedSharedPreferencesProvider) {
    return new AddPaymentMethodBaseViewModel_Factory(iEncryptedSharedPreferencesProvider);
  }

  public static AddPaymentMethodBaseViewModel newInstance(
      IEncryptedSharedPreferences iEncryptedSharedPreferences) {
    return new AddPaymentMethodBaseViewModel(iEncryptedSharedPreferences);
  }
}
