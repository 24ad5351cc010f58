package com.fenvotor.android.myuhaul.di.airship;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Each get() builds a new UhiNotificationServiceImpl around whatever scope the provider returns at
 * that moment.
 */
public final class UhiNotificationServiceImpl_Factory implements Factory<UhiNotificationServiceImpl> {
  private final Provider<CoroutineScope> externalScopeProvider;

  public UhiNotificationServiceImpl_Factory(Provider<CoroutineScope> externalScopeProvider) {
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public UhiNotificationServiceImpl get() {
    return newInstance(externalScopeProvider.get());
  }

  public static UhiNotificationServiceImpl_Factory create(
      Provider<CoroutineScope> externalScopeProvider) {
    return new UhiNotificationServiceImpl_Factory(externalScopeProvider);
  }

  /**
   * The scope is handed to the constructor as given, with no null check of its own.
   */
  public static UhiNotificationServiceImpl newInstance(CoroutineScope externalScope) {
    return new UhiNotificationServiceImpl(externalScope);
  }
}
