package com.cyvalia.userinterface.hybrid.request.message;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.serialization.json.Json;

public final class HybridMessageRequestFlowImpl_Factory implements Factory {
  private final Factory parserProvider;

  private final Factory scopeProvider;

  private HybridMessageRequestFlowImpl_Factory(Factory parserProvider,
      Factory scopeProvider) {
    this.parserProvider = parserProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public HybridMessageRequestFlowImpl get() {
    // Order is parser, then scope. Both providers share a declared type, so swapping them compiles
    // and only fails at these casts.
    return newInstance((Json) parserProvider.get(), (CoroutineScope) scopeProvider.get());
  }

  public static HybridMessageRequestFlowImpl_Factory create(Factory parserProvider,
      Factory scopeProvider) {
    return new HybridMessageRequestFlowImpl_Factory(parserProvider, scopeProvider);
  }

  public static HybridMessageRequestFlowImpl newInstance(Json parser, CoroutineScope scope) {
    return new HybridMessageRequestFlowImpl(parser, scope);
  }
}
