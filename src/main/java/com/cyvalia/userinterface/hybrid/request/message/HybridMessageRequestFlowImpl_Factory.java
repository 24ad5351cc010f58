package com.cyvalia.userinterface.hybrid.request.message;

import Dj.e_2;

import Ol.F_2;

import gm.d_2;

public final class HybridMessageRequestFlowImpl_Factory implements e_2 {
  private final e_2 parserProvider;

  private final e_2 scopeProvider;

  private HybridMessageRequestFlowImpl_Factory(e_2 parserProvider,
      e_2 scopeProvider) {
    this.parserProvider = parserProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public HybridMessageRequestFlowImpl get() {
    // Order is parser, then scope. Both providers share a declared type, so swapping them compiles
    // and only fails at these casts.
    return newInstance((d_2) parserProvider.get(), (F_2) scopeProvider.get());
  }

  public static HybridMessageRequestFlowImpl_Factory create(e_2 parserProvider,
      e_2 scopeProvider) {
    return new HybridMessageRequestFlowImpl_Factory(parserProvider, scopeProvider);
  }

  public static HybridMessageRequestFlowImpl newInstance(d_2 parser, F_2 scope) {
    return new HybridMessageRequestFlowImpl(parser, scope);
  }
}
