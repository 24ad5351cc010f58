package com.cyvalia.userinterface.hybrid.request.legacy;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class HybridLegacyRequestFlowImpl_Factory implements Factory {
  private final Factory scopeProvider;

  private HybridLegacyRequestFlowImpl_Factory(Factory scopeProvider) {
    this.scopeProvider = scopeProvider;
  }

  @Override
  public HybridLegacyRequestFlowImpl get() {
    // The scope is resolved on every call, so each get() builds a new flow with whatever scope the
    // provider returns.
    return newInstance((CoroutineScope) scopeProvider.get());
  }

  public static HybridLegacyRequestFlowImpl_Factory create(Factory scopeProvider) {
    return new HybridLegacyRequestFlowImpl_Factory(scopeProvider);
  }

  public static HybridLegacyRequestFlowImpl newInstance(CoroutineScope scope) {
    return new HybridLegacyRequestFlowImpl(scope);
  }
}
