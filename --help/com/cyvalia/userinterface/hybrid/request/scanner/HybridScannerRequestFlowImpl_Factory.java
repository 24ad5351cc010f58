package com.cyvalia.userinterface.hybrid.request.scanner;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.serialization.json.Json;

public final class HybridScannerRequestFlowImpl_Factory implements Factory {
  private final Factory parserProvider;

  private final Factory scopeProvider;

  private HybridScannerRequestFlowImpl_Factory(Factory parserProvider,
      Factory scopeProvider) {
    this.parserProvider = parserProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public HybridScannerRequestFlowImpl get() {
    // Each call reads both providers and builds a new flow. Either cast throws ClassCastException
    // if a provider yields another type.
    return newInstance((Json) parserProvider.get(), (CoroutineScope) scopeProvider.get());
  }

  public static HybridScannerRequestFlowImpl_Factory create(Factory parserProvider,
      Factory scopeProvider) {
    return new HybridScannerRequestFlowImpl_Factory(parserProvider, scopeProvider);
  }

  /**
   * Builds the flow directly, for callers that already hold both values.
   */
  public static HybridScannerRequestFlowImpl newInstance(Json parser, CoroutineScope scope) {
    return new HybridScannerRequestFlowImpl(parser, scope);
  }
}
