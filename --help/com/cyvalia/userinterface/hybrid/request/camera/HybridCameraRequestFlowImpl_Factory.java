package com.cyvalia.userinterface.hybrid.request.camera;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.serialization.json.Json;

public final class HybridCameraRequestFlowImpl_Factory implements Factory {
  private final Factory parserProvider;

  private final Factory externalScopeProvider;

  private HybridCameraRequestFlowImpl_Factory(Factory parserProvider,
      Factory externalScopeProvider) {
    this.parserProvider = parserProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public HybridCameraRequestFlowImpl get() {
    // The parser comes before the scope. Both providers share one declared type, so a swapped
    // order fails only at these casts.
    return newInstance((Json) parserProvider.get(), (CoroutineScope) externalScopeProvider.get());
  }

  public static HybridCameraRequestFlowImpl_Factory create(Factory parserProvider,
      Factory externalScopeProvider) {
    return new HybridCameraRequestFlowImpl_Factory(parserProvider, externalScopeProvider);
  }

  public static HybridCameraRequestFlowImpl newInstance(Json parser,
      CoroutineScope externalScope) {
    return new HybridCameraRequestFlowImpl(parser, externalScope);
  }
}
