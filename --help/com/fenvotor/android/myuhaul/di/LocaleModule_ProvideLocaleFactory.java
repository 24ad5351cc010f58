package com.fenvotor.android.myuhaul.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import java.util.Locale;

/**
 * Stateless and without dependencies, so create() hands out the single holder instance instead of
 * allocating.
 */
public final class LocaleModule_ProvideLocaleFactory implements Factory {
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
    Preconditions.checkNotNullFromProvides(locale);
    return locale;
  }

  public static final class InstanceHolder {
    static final LocaleModule_ProvideLocaleFactory INSTANCE = new LocaleModule_ProvideLocaleFactory();

    private InstanceHolder() {}
  }
}
