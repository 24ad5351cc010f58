/*
 * Exposes KeyModule's constant true through a Provider. get boxes whatever the static provide
 * returns, and provide delegates directly to KeyModule.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.tags;

import dagger.internal.Provider;

/**
 * Factory for the value returned by
 * TagsListScreenViewModel_HiltModules.KeyModule.provide().
 */
public final class TagsListScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TagsListScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TagsListScreenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE once, the first time create touches this holder. Every call returns
   * that shared object.
   */
  public static final class InstanceHolder {
    static final TagsListScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TagsListScreenViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
