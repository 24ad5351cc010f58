/*
 * Holds two nested modules for ChecklistViewModel. KeyModule's provide() always returns true, and
 * BindsModule's binds exposes a ChecklistViewModel under the ViewModel type.
 */
package com.fenvotor.android.myuhaul.feature.order.checklist;

import androidx.lifecycle.ViewModel;

public final class ChecklistViewModel_HiltModules {
  private ChecklistViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ChecklistViewModel vm);
  }
}
