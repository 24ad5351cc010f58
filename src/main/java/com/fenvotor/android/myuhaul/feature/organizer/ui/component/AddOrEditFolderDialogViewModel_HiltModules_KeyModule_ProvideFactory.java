/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean. Every get() forwards to it, so the
 * value is always true.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.component;

import dagger.internal.Factory;

public final class AddOrEditFolderDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddOrEditFolderDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddOrEditFolderDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on the first create() call, so every caller shares one
   * stateless INSTANCE.
   */
  public static final class InstanceHolder {
    static final AddOrEditFolderDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddOrEditFolderDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
