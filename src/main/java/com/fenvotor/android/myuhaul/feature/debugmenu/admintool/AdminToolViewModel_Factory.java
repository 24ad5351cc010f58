/*
 * Creates AdminToolViewModel instances, and each get call pulls an AuthRepository from the stored
 * provider.
 */
package com.fenvotor.android.myuhaul.feature.debugmenu.admintool;

import dagger.internal.Factory;

import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository;

public final class AdminToolViewModel_Factory implements Factory {
  /**
   * The field is an untyped Factory, so get casts its result to AuthRepository, and a wrong type
   * fails at get with ClassCastException.
   */
  private final Factory authRepositoryProvider;

  private AdminToolViewModel_Factory(Factory authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public AdminToolViewModel get() {
    return newInstance((AuthRepository) authRepositoryProvider.get());
  }

  public static AdminToolViewModel_Factory create(Factory authRepositoryProvider) {
    // Each create call returns a new, unshared factory.
    return new AdminToolViewModel_Factory(authRepositoryProvider);
  }

  public static AdminToolViewModel newInstance(AuthRepository authRepository) {
    return new AdminToolViewModel(authRepository);
  }
}
