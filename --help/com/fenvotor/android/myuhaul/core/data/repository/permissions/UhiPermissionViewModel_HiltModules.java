package com.fenvotor.android.myuhaul.core.data.repository.permissions;

import androidx.lifecycle.ViewModel;

public final class UhiPermissionViewModel_HiltModules {
  private UhiPermissionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(UhiPermissionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant true; no state affects the result.
     */
    public static boolean provide() {
      return true;
    }
  }
}
