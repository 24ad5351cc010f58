package com.cyvalia.userinterface.hybrid.request.belritra;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.serialization.json.Json;

public final class HybridBelritraRequestFlowImpl_Factory implements Factory {
  private final Factory parserProvider;

  private final Factory externalScopeProvider;

  private HybridBelritraRequestFlowImpl_Factory(Factory parserProvider,
      Factory externalScopeProvider) {
    this.parserProvider = parserProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public HybridBelritraRequestFlowImpl get() {
    // The parser is read before the external scope, by Java's left-to-right order. Each call
    // builds a new flow, and either cast throws ClassCastException on a type mismatch.
    return newInstance((Json) parserProvider.get(), (CoroutineScope) externalScopeProvider.get());
  }

  public static HybridBelritraRequestFlowImpl_Factory create(Factory parserProvider,
      Factory externalScopeProvider) {
    return new HybridBelritraRequestFlowImpl_Factory(parserProvider, externalScopeProvider);
  }

  /**
   * Builds the flow directly, without providers, from values the caller already holds.
   */
  public static HybridBelritraRequestFlowImpl newInstance(Json parser,
      CoroutineScope externalScope) {
    return new HybridBelritraRequestFlowImpl(parser, externalScope);
  }
}
