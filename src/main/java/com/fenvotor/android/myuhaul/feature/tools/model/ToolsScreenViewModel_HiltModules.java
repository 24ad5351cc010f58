/*
 * Groups two nested modules for ToolsScreenViewModel: one declares it as a ViewModel binding, and
 * the other supplies a constant true value.
 */
package com.fenvotor.android.myuhaul.feature.tools.model;

import androidx.lifecycle.ViewModel;

public final class ToolsScreenViewModel_HiltModules {
  private ToolsScreenViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ToolsScreenViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
