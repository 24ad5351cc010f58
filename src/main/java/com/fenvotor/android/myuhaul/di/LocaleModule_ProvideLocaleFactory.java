package com.fenvotor.android.myuhaul.di;

import Dj.e_2;

import Ia.p0_2;

import java.util.Locale;

/**
 * Stateless and without dependencies, so create() hands out the single holder instance instead of
 * allocating.
 */
public final class LocaleModule_ProvideLocaleFactory implements e_2 {
  @Override
  public Locale get() {
    return provideLocale();
  }

  public static LocaleModule_ProvideLocaleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The locale is whatever LocaleModule.INSTANCE returns at call time. Nothing is fixed when the
   * factory is created.
   */
  public static Locale provideLocale() {
    Locale locale = LocaleModule.INSTANCE.provideLocale();
    p0_2.b(locale);
    return locale;
  }

  public static final class InstanceHolder {
    static final LocaleModule_ProvideLocaleFactory INSTANCE = new LocaleModule_ProvideLocaleFactory();

    private InstanceHolder() {}
  }
}
