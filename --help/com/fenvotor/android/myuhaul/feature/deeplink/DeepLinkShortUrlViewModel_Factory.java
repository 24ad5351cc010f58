package com.fenvotor.android.myuhaul.feature.deeplink;

import dagger.internal.Factory;

import io.ktor.client.engine.HttpClientEngine;

import javax.inject.Provider;

public final class DeepLinkShortUrlViewModel_Factory implements Factory<DeepLinkShortUrlViewModel> {
  private final Provider<HttpClientEngine> engineProvider;

  public DeepLinkShortUrlViewModel_Factory(Provider<HttpClientEngine> engineProvider) {
    this.engineProvider = engineProvider;
  }

  @Override
  public DeepLinkShortUrlViewModel get() {
    // Each call asks the provider for an engine and builds a new view model, so this factory never
    // holds on to an instance.
    return newInstance(engineProvider.get());
  }

  public static DeepLinkShortUrlViewModel_Factory create(
      Provider<HttpClientEngine> engineProvider) {
    return new DeepLinkShortUrlViewModel_Factory(engineProvider);
  }

  public static DeepLinkShortUrlViewModel newInstance(HttpClientEngine engine) {
    return new DeepLinkShortUrlViewModel(engine);
  }
}
