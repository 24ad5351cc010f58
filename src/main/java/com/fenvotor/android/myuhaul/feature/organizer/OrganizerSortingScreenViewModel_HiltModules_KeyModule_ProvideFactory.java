/*
 * Wraps the sorting view model's KeyModule.provide as a Factory whose get always returns Boolean
 * true.
 */
package com.fenvotor.android.myuhaul.feature.organizer;

import dagger.internal.Factory;

public final class OrganizerSortingScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Every call returns the same instance, built once on the first load of InstanceHolder under the
   * JVM's class initialization rules.
   */
  public static OrganizerSortingScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrganizerSortingScreenViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final OrganizerSortingScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrganizerSortingScreenViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
