package com.fenvotor.android.myuhaul.feature.debugmenu.admintool;

import Dj.e_2;

import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository;

/**
 * Keeps the auth repository provider and calls it again on every get(). A new factory is built for
 * each create().
 */
public final class AdminToolViewModel_Factory implements e_2 {
  private final e_2 authRepositoryProvider;

  private AdminToolViewModel_Factory(e_2 authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public AdminToolViewModel get() {
    // Throws ClassCastException if the provider returns anything other than an AuthRepository.
    return newInstance((AuthRepository) authRepositoryProvider.get());
  }

  public static AdminToolViewModel_Factory create(e_2 authRepositoryProvider) {
    return new AdminToolViewModel_Factory(authRepositoryProvider);
  }

  public static AdminToolViewModel newInstance(AuthRepository authRepository) {
    return new AdminToolViewModel(authRepository);
  }
}
