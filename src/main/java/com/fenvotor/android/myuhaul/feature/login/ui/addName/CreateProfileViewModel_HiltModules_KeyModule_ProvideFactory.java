/*
 * Exposes CreateProfileViewModel's key string as a shared, stateless Factory<String> that forwards
 * to KeyModule.provide with a null check.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.addName;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class loads on first use, which gives one lazily created instance without
    // explicit synchronisation.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateProfileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreateProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
