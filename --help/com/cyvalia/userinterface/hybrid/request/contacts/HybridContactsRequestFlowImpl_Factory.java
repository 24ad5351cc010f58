package com.cyvalia.userinterface.hybrid.request.contacts;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.serialization.json.Json;

public final class HybridContactsRequestFlowImpl_Factory implements Factory {
  private final Factory parserProvider;

  private final Factory scopeProvider;

  private HybridContactsRequestFlowImpl_Factory(Factory parserProvider,
      Factory scopeProvider) {
    this.parserProvider = parserProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public HybridContactsRequestFlowImpl get() {
    // Order is parser, then scope. Both providers share a declared type, so swapping them compiles
    // and only fails at these casts.
    return newInstance((Json) parserProvider.get(), (CoroutineScope) scopeProvider.get());
  }

  public static HybridContactsRequestFlowImpl_Factory create(Factory parserProvider,
      Factory scopeProvider) {
    return new HybridContactsRequestFlowImpl_Factory(parserProvider, scopeProvider);
  }

  public static HybridContactsRequestFlowImpl newInstance(Json parser, CoroutineScope scope) {
    return new HybridContactsRequestFlowImpl(parser, scope);
  }
}
