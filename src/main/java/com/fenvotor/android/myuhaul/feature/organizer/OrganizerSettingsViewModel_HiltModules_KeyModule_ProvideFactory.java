/*
 * Exposes KeyModule.provide as a Factory that always yields true, boxed to Boolean by get.
 */
package com.fenvotor.android.myuhaul.feature.organizer;

import dagger.internal.Factory;

public final class OrganizerSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance, created when InstanceHolder is first loaded; the JVM's class
   * initialization makes that creation happen once, even across threads.
   */
  public static OrganizerSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrganizerSettingsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final OrganizerSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrganizerSettingsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
