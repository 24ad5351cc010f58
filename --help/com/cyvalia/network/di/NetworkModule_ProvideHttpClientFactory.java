package com.cyvalia.network.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import io.ktor.client.engine.HttpClientEngine;

/**
 * Each get() builds a client from whatever the engine and JSON providers return at that moment. No
 * client is kept here.
 */
public final class NetworkModule_ProvideHttpClientFactory implements Factory {
  private final NetworkModule module;

  private final Factory httpClientEngineProvider;

  private final Factory jsonProvider;

  private NetworkModule_ProvideHttpClientFactory(NetworkModule module,
      Factory httpClientEngineProvider, Factory jsonProvider) {
    this.module = module;
    this.httpClientEngineProvider = httpClientEngineProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public io.ktor.client.HttpClient get() {
    return provideHttpClient(module, (HttpClientEngine) httpClientEngineProvider.get(), (kotlinx.serialization.json.Json) jsonProvider.get());
  }

  public static NetworkModule_ProvideHttpClientFactory create(NetworkModule module,
      Factory httpClientEngineProvider, Factory jsonProvider) {
    return new NetworkModule_ProvideHttpClientFactory(module, httpClientEngineProvider, jsonProvider);
  }

  /**
   * The arguments go to the module in engine-then-JSON order, and the client passes through Preconditions.checkNotNullFromProvides
   * before return.
   */
  public static io.ktor.client.HttpClient provideHttpClient(NetworkModule instance,
      HttpClientEngine httpClientEngine, kotlinx.serialization.json.Json json) {
    io.ktor.client.HttpClient httpClient = instance.provideHttpClient(httpClientEngine, json);
    Preconditions.checkNotNullFromProvides(httpClient);
    return httpClient;
  }
}
