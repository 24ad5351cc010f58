package com.cyvalia.userinterface.compose.web.requests.viewmodels;

import androidx.lifecycle.ViewModel;

public final class LocationRequestViewModel_HiltModules {
  private LocationRequestViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Exposes LocationRequestViewModel as a plain ViewModel; abstract, so it has no body to call.
     */
    public abstract ViewModel binds(LocationRequestViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
