package com.fenvotor.android.myuhaul.core.data.extension;

import androidx.lifecycle.ViewModel;

public final class TrackScreenViewViewModel_HiltModules {
  private TrackScreenViewViewModel_HiltModules() {
  }

  /**
   * Only declares this view model as a ViewModel binding; it holds no state.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @SuppressWarnings("rawtypes")
    public abstract ViewModel binds(
        @SuppressWarnings("rawtypes")
        TrackScreenViewViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * A constant that is always true and takes no input.
     */
    public static boolean provide() {
      return true;
    }
  }
}
