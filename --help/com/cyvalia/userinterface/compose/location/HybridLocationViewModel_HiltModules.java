package com.cyvalia.userinterface.compose.location;

import androidx.lifecycle.ViewModel;

public final class HybridLocationViewModel_HiltModules {
  private HybridLocationViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Exposes HybridLocationViewModel as a plain ViewModel; abstract, so it has no body to call.
     */
    public abstract ViewModel binds(HybridLocationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
