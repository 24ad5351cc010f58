package com.cyvalia.userinterface.hybrid.request.openweblink;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.serialization.json.Json;

public final class HybridOpenWebLinkRequestFlowImpl_Factory implements Factory {
  private final Factory parserProvider;

  private final Factory scopeProvider;

  /**
   * Private; instances are made only through create.
   */
  private HybridOpenWebLinkRequestFlowImpl_Factory(Factory parserProvider,
      Factory scopeProvider) {
    this.parserProvider = parserProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public HybridOpenWebLinkRequestFlowImpl get() {
    // Each call reads both providers again and builds a new flow. Either cast throws
    // ClassCastException if a provider yields another type.
    return newInstance((Json) parserProvider.get(), (CoroutineScope) scopeProvider.get());
  }

  public static HybridOpenWebLinkRequestFlowImpl_Factory create(Factory parserProvider,
      Factory scopeProvider) {
    return new HybridOpenWebLinkRequestFlowImpl_Factory(parserProvider, scopeProvider);
  }

  public static HybridOpenWebLinkRequestFlowImpl newInstance(Json parser, CoroutineScope scope) {
    return new HybridOpenWebLinkRequestFlowImpl(parser, scope);
  }
}
