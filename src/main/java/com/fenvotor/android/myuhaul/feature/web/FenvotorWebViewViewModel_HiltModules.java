/*
 * Registers FenvotorWebViewViewModel with Hilt's view model lookup. BindsModule puts the instance
 * into a map of ViewModel keyed by the class's full name, and KeyModule adds that same name to a
 * set of keys. Both strings are the same literal and must stay identical, or the key in the set
 * would not match its map entry.
 */
package com.fenvotor.android.myuhaul.feature.web;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class FenvotorWebViewViewModel_HiltModules {
  private FenvotorWebViewViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fenvotor.android.myuhaul.feature.web.FenvotorWebViewViewModel")
    public abstract ViewModel binds(FenvotorWebViewViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast",
        "deprecation"
    })
    public static String provide() {
      return "com.fenvotor.android.myuhaul.feature.web.FenvotorWebViewViewModel";
    }
  }
}
