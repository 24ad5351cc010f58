/*
 * Exposes KeyModule.provide to Dagger as a Boolean factory, so get and provide both yield true.
 * create always returns one shared instance, which the InstanceHolder class builds the first time
 * INSTANCE is read.
 */
package com.fenvotor.android.myuhaul.navigation;

public final class RootNavHostViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RootNavHostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RootNavHostViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final RootNavHostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RootNavHostViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
