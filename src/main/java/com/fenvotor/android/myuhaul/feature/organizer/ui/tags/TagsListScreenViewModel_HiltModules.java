/*
 * Nests KeyModule, whose provide always returns true, and BindsModule, whose abstract binds
 * declares TagsListScreenViewModel as a ViewModel. Private constructors prevent instances.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.tags;

import androidx.lifecycle.ViewModel;

/**
 * Hilt modules for the TagsListScreenViewModel.
 */
public final class TagsListScreenViewModel_HiltModules {
  private TagsListScreenViewModel_HiltModules() {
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

    public abstract ViewModel binds(TagsListScreenViewModel vm);
  }
}
