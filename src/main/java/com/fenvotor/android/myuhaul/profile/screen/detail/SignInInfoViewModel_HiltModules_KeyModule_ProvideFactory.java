/*
 * Exposes KeyModule's class-name string as a Dagger Factory of String. create always returns one
 * shared instance, and provide rejects a null from the module method through
 * checkNotNullFromProvides.
 */
package com.fenvotor.android.myuhaul.profile.screen.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SignInInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignInInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SignInInfoViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class delays building the single instance until create first touches it, relying on
  // JVM class initialization for thread safety.
  private static final class InstanceHolder {
    private static final SignInInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignInInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
