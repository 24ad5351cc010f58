package com.cyvalia.userinterface.hybrid.request.location;

import Dj.e_2;

import Ol.F_2;

public final class HybridLocationRequestFlowImpl_Factory implements e_2 {
  private final e_2 scopeProvider;

  private HybridLocationRequestFlowImpl_Factory(e_2 scopeProvider) {
    this.scopeProvider = scopeProvider;
  }

  @Override
  public HybridLocationRequestFlowImpl get() {
    // The scope is resolved on every call, so each get() builds a new flow with whatever scope the
    // provider returns.
    return newInstance((F_2) scopeProvider.get());
  }

  public static HybridLocationRequestFlowImpl_Factory create(
      e_2 scopeProvider) {
    return new HybridLocationRequestFlowImpl_Factory(scopeProvider);
  }

  public static HybridLocationRequestFlowImpl newInstance(F_2 scope) {
    return new HybridLocationRequestFlowImpl(scope);
  }
}
