package com.fenvotor.android.myuhaul.di;

import com.fenvotor.android.myuhaul.core.network.featuretoggle.FeatureToggleService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.engine.HttpClientEngine;

import javax.inject.Provider;

/**
 * Supplies FeatureToggleService from a single HttpClientEngine. Each get() requests the engine
 * again and builds a new service through the module.
 */
public final class NetworkModule_ProvideFeatureToggleServiceFactory implements Factory<FeatureToggleService> {
  private final Provider<HttpClientEngine> engineProvider;

  public NetworkModule_ProvideFeatureToggleServiceFactory(
      Provider<HttpClientEngine> engineProvider) {
    this.engineProvider = engineProvider;
  }

  @Override
  public FeatureToggleService get() {
    return provideFeatureToggleService(engineProvider.get());
  }

  public static NetworkModule_ProvideFeatureToggleServiceFactory create(
      Provider<HttpClientEngine> engineProvider) {
    return new NetworkModule_ProvideFeatureToggleServiceFactory(engineProvider);
  }

  public static FeatureToggleService provideFeatureToggleService(HttpClientEngine engine) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideFeatureToggleService(engine));
  }
}
