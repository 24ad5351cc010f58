/*
 * Turns KeyModule's class-name string into a Dagger Factory of String. create hands back one
 * shared instance. provide calls the module method and, through checkNotNullFromProvides, throws
 * instead of passing on a null.
 */
package com.fenvotor.android.myuhaul.profile.screen.detail.payment.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AddOrEditPaymentInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddOrEditPaymentInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddOrEditPaymentInfoViewModel_HiltModules.KeyModule.provide());
  }

  // The single instance is created lazily on first access to create, and JVM class initialization
  // ensures it is built once.
  private static final class InstanceHolder {
    private static final AddOrEditPaymentInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddOrEditPaymentInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
