/*
 * Exposes KeyModule.provide as a Boolean factory. get and the static provide both return
 * MilitaryInfoViewModel_HiltModules.KeyModule.provide, which is true.
 */
package com.fenvotor.android.myuhaul.profile.screen.military;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MilitaryInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MilitaryInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so every call returns one shared instance, built when
    // InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MilitaryInfoViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final MilitaryInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MilitaryInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
