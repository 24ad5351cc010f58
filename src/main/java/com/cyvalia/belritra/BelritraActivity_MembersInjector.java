package com.cyvalia.belritra;

import Dj.e_2;

import sj.a_2;

public final class BelritraActivity_MembersInjector implements a_2 {
  private final e_2 belritraManagerFactoryProvider;

  private BelritraActivity_MembersInjector(
      e_2 belritraManagerFactoryProvider) {
    this.belritraManagerFactoryProvider = belritraManagerFactoryProvider;
  }

  public static a_2 create(
      e_2 belritraManagerFactoryProvider) {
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
