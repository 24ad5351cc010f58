/*
 * Supplies the key string from KeyModule.provide as a Dagger Factory. The factory holds no state,
 * so create() always returns one shared instance, built lazily the first time InstanceHolder is
 * loaded.
 */
package com.fenvotor.android.myuhaul.feature.web;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class FenvotorWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FenvotorWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(FenvotorWebViewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FenvotorWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FenvotorWebViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
