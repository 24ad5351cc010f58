package com.fenvotor.android.myuhaul.feature.web.screen;

import androidx.lifecycle.ViewModel;

public final class OrderWebViewScreenViewModel_HiltModules {
  private OrderWebViewScreenViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Lets this view model be supplied wherever a ViewModel is requested.
     */
    public abstract ViewModel binds(OrderWebViewScreenViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
