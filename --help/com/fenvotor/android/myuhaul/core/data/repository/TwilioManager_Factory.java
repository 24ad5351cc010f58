package com.fenvotor.android.myuhaul.core.data.repository;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository;
import com.fenvotor.android.myuhaul.core.network.twilio.TwilioService;
import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TwilioManager_Factory implements Provider<TwilioManager> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<TwilioService> twilioServiceProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  // Named sharedPrefProvider, it supplies IEncryptedSharedPreferences as the last constructor
  // argument.
  private final Provider<IEncryptedSharedPreferences> sharedPrefProvider;

  private TwilioManager_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<TwilioService> twilioServiceProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<IEncryptedSharedPreferences> sharedPrefProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.twilioServiceProvider = twilioServiceProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  // Builds a new manager per call. The four providers run left to right, and if one throws, the
  // later ones are skipped and nothing is built.
  @Override
  public TwilioManager get() {
    return newInstance(authRepositoryProvider.get(), twilioServiceProvider.get(), externalScopeProvider.get(), sharedPrefProvider.get());
  }

  public static TwilioManager_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<TwilioService> twilioServiceProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<IEncryptedSharedPreferences> sharedPrefProvider) {
    return new TwilioManager_Factory(authRepositoryProvider, twilioServiceProvider, externalScopeProvider, sharedPrefProvider);
  }

  // Ready instances go straight to the TwilioManager constructor in the same order get() passes
  // them.
  public static TwilioManager newInstance(AuthRepository authRepository,
      TwilioService twilioService, CoroutineScope externalScope,
      IEncryptedSharedPreferences sharedPref) {
    return new TwilioManager(authRepository, twilioService, externalScope, sharedPref);
  }
}
