package com.cyvalia.userinterface.hybrid.request.legacy;

import Dj.e_2;

import Ol.F_2;

public final class HybridLegacyRequestFlowImpl_Factory implements e_2 {
  private final e_2 scopeProvider;

  private HybridLegacyRequestFlowImpl_Factory(e_2 scopeProvider) {
    this.scopeProvider = scopeProvider;
  }

  @Override
  public HybridLegacyRequestFlowImpl get() {
    // The scope is resolved on every call, so each get() builds a new flow with whatever scope the
    // provider returns.
    return newInstance((F_2) scopeProvider.get());
  }

  public static HybridLegacyRequestFlowImpl_Factory create(e_2 scopeProvider) {
    return new HybridLegacyRequestFlowImpl_Factory(scopeProvider);
  }

  public static HybridLegacyRequestFlowImpl newInstance(F_2 scope) {
    return new HybridLegacyRequestFlowImpl(scope);
  }
}
