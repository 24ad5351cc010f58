/*
 * Wraps KeyModule.provide in a Dagger Factory of String and rejects a null result before returning
 * it. Because the factory holds no fields, create hands out one instance, built lazily by the
 * nested holder class.
 */
package com.fenvotor.android.myuhaul.core.form;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddOrEditNameFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddOrEditNameFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws when the provides method yields null, so the key set never
   * gets a null entry.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddOrEditNameFormViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddOrEditNameFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddOrEditNameFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
