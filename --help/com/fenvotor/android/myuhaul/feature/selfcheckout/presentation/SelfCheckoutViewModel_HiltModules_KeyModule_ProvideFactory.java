package com.fenvotor.android.myuhaul.feature.selfcheckout.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The factory is stateless, so one shared instance serves every create() call.
 */
public final class SelfCheckoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelfCheckoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a null pointer exception if provide() ever returns null.
    return Preconditions.checkNotNullFromProvides(SelfCheckoutViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is built on first use, and class loading makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final SelfCheckoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelfCheckoutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
