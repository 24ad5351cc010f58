/*
 * Fills in the notification-service field of FenvotorApplication. The instance returned by create
 * holds a provider, and injectMembers takes one value from it on each call and hands it to the
 * static setter. The setter writes the field directly, so the field cannot be private.
 */
package com.fenvotor.android.myuhaul;

import com.fenvotor.android.myuhaul.di.airship.UhiNotificationServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FenvotorApplication_MembersInjector implements MembersInjector<FenvotorApplication> {
  private final Provider<UhiNotificationServiceImpl> uhiNotificationServiceImplProvider;

  public FenvotorApplication_MembersInjector(
      Provider<UhiNotificationServiceImpl> uhiNotificationServiceImplProvider) {
    this.uhiNotificationServiceImplProvider = uhiNotificationServiceImplProvider;
  }

  public static MembersInjector<FenvotorApplication> create(
      Provider<UhiNotificationServiceImpl> uhiNotificationServiceImplProvider) {
    return new FenvotorApplication_MembersInjector(uhiNotificationServiceImplProvider);
  }

  @Override
  public void injectMembers(FenvotorApplication instance) {
    // Calls get() on each injection, so the provider's scope decides whether a shared or a fresh
    // instance is assigned.
    injectUhiNotificationServiceImpl(instance, uhiNotificationServiceImplProvider.get());
  }

  public static void injectUhiNotificationServiceImpl(FenvotorApplication instance,
      UhiNotificationServiceImpl uhiNotificationServiceImpl) {
    instance.uhiNotificationServiceImpl = uhiNotificationServiceImpl;
  }
}
