package com.cyvalia.network.google.service.routing;

import Dj.e_2;

import com.cyvalia.network.google.GoogleConfig;

/**
 * Every get() returns a new GoogleRoutingServiceImpl; the factory holds only the two providers.
 */
public final class GoogleRoutingServiceImpl_Factory implements e_2<GoogleRoutingServiceImpl> {
  private final e_2<Ij.e_2> httpClientProvider;

  private final e_2<GoogleConfig> googleConfigProvider;

  private GoogleRoutingServiceImpl_Factory(e_2<Ij.e_2> httpClientProvider,
      e_2<GoogleConfig> googleConfigProvider) {
    this.httpClientProvider = httpClientProvider;
    this.googleConfigProvider = googleConfigProvider;
  }

  @Override
  public GoogleRoutingServiceImpl get() {
    return newInstance(httpClientProvider.get(), googleConfigProvider.get());
  }

  public static GoogleRoutingServiceImpl_Factory create(e_2<Ij.e_2> httpClientProvider,
      e_2<GoogleConfig> googleConfigProvider) {
    return new GoogleRoutingServiceImpl_Factory(httpClientProvider, googleConfigProvider);
  }

  /**
   * Lets callers that already hold an Ij.e_2 and a GoogleConfig skip the providers.
   */
  public static GoogleRoutingServiceImpl newInstance(Ij.e_2 httpClient, GoogleConfig googleConfig) {
    return new GoogleRoutingServiceImpl(httpClient, googleConfig);
  }
}
