/*
 * Builds GoogleRoutingRepo from a Provider of GoogleRoutingService and a Provider of
 * CoroutineScope. create() wraps the providers, and each get() resolves both and calls
 * newInstance, so every call gives a new repo.
 */
package com.fenvotor.android.myuhaul.core.data.repository;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import com.cyvalia.network.google.service.routing.GoogleRoutingService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoogleRoutingRepo_Factory implements Provider<GoogleRoutingRepo> {
  private final Provider<GoogleRoutingService> googleRoutingServiceProvider;

  private final Provider<CoroutineScope> ioScopeProvider;

  private GoogleRoutingRepo_Factory(Provider<GoogleRoutingService> googleRoutingServiceProvider,
      Provider<CoroutineScope> ioScopeProvider) {
    this.googleRoutingServiceProvider = googleRoutingServiceProvider;
    this.ioScopeProvider = ioScopeProvider;
  }

  // The service is obtained before the scope. Neither value is checked for null before it goes to
  // the constructor.
  @Override
  public GoogleRoutingRepo get() {
    return newInstance(googleRoutingServiceProvider.get(), ioScopeProvider.get());
  }

  public static GoogleRoutingRepo_Factory create(
      Provider<GoogleRoutingService> googleRoutingServiceProvider,
      Provider<CoroutineScope> ioScopeProvider) {
    return new GoogleRoutingRepo_Factory(googleRoutingServiceProvider, ioScopeProvider);
  }

  public static GoogleRoutingRepo newInstance(GoogleRoutingService googleRoutingService,
      CoroutineScope ioScope) {
    return new GoogleRoutingRepo(googleRoutingService, ioScope);
  }
}
