/*
 * Groups two holders for the item editor view model: BindsModule declares it as a ViewModel, and
 * KeyModule reports true for it.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor;

import androidx.lifecycle.ViewModel;

public final class OrganizerItemEditorViewModel_HiltModules {
  private OrganizerItemEditorViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OrganizerItemEditorViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
