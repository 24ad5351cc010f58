/*
 * Supplies the EditEmailViewModel key string from KeyModule.provide(), and throws if that method
 * returns null.
 */
package com.fenvotor.android.myuhaul.profile.screen.contact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, which InstanceHolder creates lazily on first access with no
    // synchronisation needed.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditEmailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
