package com.cyvalia.userinterface.hybrid.request.location;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class HybridLocationRequestFlowImpl_Factory implements Factory {
  private final Factory scopeProvider;

  private HybridLocationRequestFlowImpl_Factory(Factory scopeProvider) {
    this.scopeProvider = scopeProvider;
  }

  @Override
  public HybridLocationRequestFlowImpl get() {
    // The scope is resolved on every call, so each get() builds a new flow with whatever scope the
    // provider returns.
    return newInstance((CoroutineScope) scopeProvider.get());
  }

  public static HybridLocationRequestFlowImpl_Factory create(
      Factory scopeProvider) {
    return new HybridLocationRequestFlowImpl_Factory(scopeProvider);
  }

  public static HybridLocationRequestFlowImpl newInstance(CoroutineScope scope) {
    return new HybridLocationRequestFlowImpl(scope);
  }
}
