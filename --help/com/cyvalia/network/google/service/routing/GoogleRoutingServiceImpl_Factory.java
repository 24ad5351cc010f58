package com.cyvalia.network.google.service.routing;

import dagger.internal.Factory;

import com.cyvalia.network.google.GoogleConfig;

/**
 * Every get() returns a new GoogleRoutingServiceImpl; the factory holds only the two providers.
 */
public final class GoogleRoutingServiceImpl_Factory implements Factory<GoogleRoutingServiceImpl> {
  private final Factory<io.ktor.client.HttpClient> httpClientProvider;

  private final Factory<GoogleConfig> googleConfigProvider;

  private GoogleRoutingServiceImpl_Factory(Factory<io.ktor.client.HttpClient> httpClientProvider,
      Factory<GoogleConfig> googleConfigProvider) {
    this.httpClientProvider = httpClientProvider;
    this.googleConfigProvider = googleConfigProvider;
  }

  @Override
  public GoogleRoutingServiceImpl get() {
    return newInstance(httpClientProvider.get(), googleConfigProvider.get());
  }

  public static GoogleRoutingServiceImpl_Factory create(Factory<io.ktor.client.HttpClient> httpClientProvider,
      Factory<GoogleConfig> googleConfigProvider) {
    return new GoogleRoutingServiceImpl_Factory(httpClientProvider, googleConfigProvider);
  }

  /**
   * Lets callers that already hold an io.ktor.client.HttpClient and a GoogleConfig skip the providers.
   */
  public static GoogleRoutingServiceImpl newInstance(io.ktor.client.HttpClient httpClient, GoogleConfig googleConfig) {
    return new GoogleRoutingServiceImpl(httpClient, googleConfig);
  }
}
