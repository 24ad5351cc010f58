package com.cyvalia.belritra;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BelritraActivity_MembersInjector implements MembersInjector {
  private final Factory<?> belritraManagerFactoryProvider;

  private BelritraActivity_MembersInjector(
      Factory<?> belritraManagerFactoryProvider) {
    this.belritraManagerFactoryProvider = belritraManagerFactoryProvider;
  }

  public static MembersInjector create(
      Factory<?> belritraManagerFactoryProvider) {
    return new BelritraActivity_MembersInjector(belritraManagerFactoryProvider);
  }

  /**
   * Any object other than a BelritraActivity throws ClassCastException here.
   */
  public void injectMembers(Object instance) {
    injectMembers((BelritraActivity) instance);
  }

  public void injectMembers(BelritraActivity instance) {
    // The factory is fetched again on every injection rather than cached.
    injectBelritraManagerFactory(instance, (BelritraManagerFactory) belritraManagerFactoryProvider.get());
  }

  public static void injectBelritraManagerFactory(
      BelritraActivity instance, BelritraManagerFactory belritraManagerFactory) {
    // Writes the field directly, so belritraManagerFactory must not be private.
    instance.belritraManagerFactory = belritraManagerFactory;
  }
}
