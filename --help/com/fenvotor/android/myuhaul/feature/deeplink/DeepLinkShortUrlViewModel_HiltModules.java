package com.fenvotor.android.myuhaul.feature.deeplink;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeepLinkShortUrlViewModel_HiltModules {
  private DeepLinkShortUrlViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must stay the view model's full class name and equal the string KeyModule adds
     * to the set, or the two no longer match.
     */
    @Binds
    @IntoMap
    @StringKey("com.fenvotor.android.myuhaul.feature.deeplink.DeepLinkShortUrlViewModel")
    public abstract ViewModel binds(DeepLinkShortUrlViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenvotor.android.myuhaul.feature.deeplink.DeepLinkShortUrlViewModel";
    }
  }
}
