/*
 * Groups two nested modules for OrderCardSvgTesterViewModel: BindsModule declares, without a body,
 * that the view model is offered as a ViewModel, and KeyModule supplies a constant true.
 */
package com.fenvotor.android.myuhaul.feature.debugmenu.svgtester;

import androidx.lifecycle.ViewModel;

public final class OrderCardSvgTesterViewModel_HiltModules {
  private OrderCardSvgTesterViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OrderCardSvgTesterViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // This value is irrelevant, we just need to provide something.
      return true;
    }
  }
}
