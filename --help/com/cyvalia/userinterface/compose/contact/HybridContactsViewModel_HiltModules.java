package com.cyvalia.userinterface.compose.contact;

import androidx.lifecycle.ViewModel;

public final class HybridContactsViewModel_HiltModules {
  private HybridContactsViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Exposes HybridContactsViewModel as a plain ViewModel; abstract, so it has no body to call.
     */
    public abstract ViewModel binds(HybridContactsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
