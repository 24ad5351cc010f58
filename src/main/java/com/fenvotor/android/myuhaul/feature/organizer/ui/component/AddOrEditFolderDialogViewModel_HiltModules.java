/*
 * Groups two holders for the folder dialog view model: BindsModule declares it as a ViewModel, and
 * KeyModule reports true for it.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.component;

import androidx.lifecycle.ViewModel;

public final class AddOrEditFolderDialogViewModel_HiltModules {
  private AddOrEditFolderDialogViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AddOrEditFolderDialogViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
