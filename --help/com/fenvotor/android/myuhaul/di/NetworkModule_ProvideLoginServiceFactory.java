package com.fenvotor.android.myuhaul.di;

import com.fenvotor.android.myuhaul.core.network.login.LoginService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.engine.HttpClientEngine;

import javax.inject.Provider;

/**
 * Supplies LoginService. Each get() takes the engine from its provider at call time and hands it
 * to the module.
 */
public final class NetworkModule_ProvideLoginServiceFactory implements Factory<LoginService> {
  private final Provider<HttpClientEngine> engineProvider;

  public NetworkModule_ProvideLoginServiceFactory(Provider<HttpClientEngine> engineProvider) {
    this.engineProvider = engineProvider;
  }

  @Override
  public LoginService get() {
    return provideLoginService(engineProvider.get());
  }

  public static NetworkModule_ProvideLoginServiceFactory create(
      Provider<HttpClientEngine> engineProvider) {
    return new NetworkModule_ProvideLoginServiceFactory(engineProvider);
  }

  public static LoginService provideLoginService(HttpClientEngine engine) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLoginService(engine));
  }
}
