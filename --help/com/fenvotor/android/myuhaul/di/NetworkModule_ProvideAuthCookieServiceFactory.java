package com.fenvotor.android.myuhaul.di;

import com.fenvotor.android.myuhaul.core.network.authcookie.AuthCookieService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.engine.HttpClientEngine;

import javax.inject.Provider;

/**
 * Wraps provideAuthCookieService. Every get() pulls an HttpClientEngine from its provider, so
 * whether services share one engine depends on how that provider is bound.
 */
public final class NetworkModule_ProvideAuthCookieServiceFactory implements Factory<AuthCookieService> {
  private final Provider<HttpClientEngine> engineProvider;

  public NetworkModule_ProvideAuthCookieServiceFactory(Provider<HttpClientEngine> engineProvider) {
    this.engineProvider = engineProvider;
  }

  @Override
  public AuthCookieService get() {
    return provideAuthCookieService(engineProvider.get());
  }

  public static NetworkModule_ProvideAuthCookieServiceFactory create(
      Provider<HttpClientEngine> engineProvider) {
    return new NetworkModule_ProvideAuthCookieServiceFactory(engineProvider);
  }

  public static AuthCookieService provideAuthCookieService(HttpClientEngine engine) {
    // A null result is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthCookieService(engine));
  }
}
