package com.fenvotor.android.myuhaul.feature.deeplink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeepLinkShortUrlViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeepLinkShortUrlViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails at once if the module method returns null, since a provides method may not put null
    // into the set.
    return Preconditions.checkNotNullFromProvides(DeepLinkShortUrlViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DeepLinkShortUrlViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeepLinkShortUrlViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
