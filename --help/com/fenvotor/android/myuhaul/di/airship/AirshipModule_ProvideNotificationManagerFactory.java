package com.fenvotor.android.myuhaul.di.airship;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Binds UhiNotificationServiceImpl through the module method, not through its constructor. The app
 * scope is fetched anew on each get().
 */
public final class AirshipModule_ProvideNotificationManagerFactory implements Factory<UhiNotificationServiceImpl> {
  private final Provider<CoroutineScope> appScopeProvider;

  public AirshipModule_ProvideNotificationManagerFactory(
      Provider<CoroutineScope> appScopeProvider) {
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public UhiNotificationServiceImpl get() {
    return provideNotificationManager(appScopeProvider.get());
  }

  public static AirshipModule_ProvideNotificationManagerFactory create(
      Provider<CoroutineScope> appScopeProvider) {
    return new AirshipModule_ProvideNotificationManagerFactory(appScopeProvider);
  }

  /**
   * A null from the module method fails here with NullPointerException.
   */
  public static UhiNotificationServiceImpl provideNotificationManager(CoroutineScope appScope) {
    return Preconditions.checkNotNullFromProvides(AirshipModule.INSTANCE.provideNotificationManager(appScope));
  }
}
