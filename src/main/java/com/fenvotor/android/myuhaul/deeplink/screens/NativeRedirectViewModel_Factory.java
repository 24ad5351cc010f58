/*
 * Builds NativeRedirectViewModel from a single AuthRepository. create stores one untyped Factory,
 * and each get resolves it, casts the value to AuthRepository and passes it to newInstance, so a
 * provider of another type fails with ClassCastException at get time.
 */
package com.fenvotor.android.myuhaul.deeplink.screens;

import dagger.internal.Factory;

import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository;

public final class NativeRedirectViewModel_Factory implements Factory {
  private final Factory authRepositoryProvider;

  private NativeRedirectViewModel_Factory(Factory authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public NativeRedirectViewModel get() {
    return newInstance((AuthRepository) authRepositoryProvider.get());
  }

  public static NativeRedirectViewModel_Factory create(
      Factory authRepositoryProvider) {
    return new NativeRedirectViewModel_Factory(authRepositoryProvider);
  }

  public static NativeRedirectViewModel newInstance(AuthRepository authRepository) {
    return new NativeRedirectViewModel(authRepository);
  }
}
