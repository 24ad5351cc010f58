package com.cyvalia.userinterface.hybrid.request.openweblink;

import Dj.e_2;

import Ol.F_2;

import gm.d_2;

public final class HybridOpenWebLinkRequestFlowImpl_Factory implements e_2 {
  private final e_2 parserProvider;

  private final e_2 scopeProvider;

  /**
   * Private; instances are made only through create.
   */
  private HybridOpenWebLinkRequestFlowImpl_Factory(e_2 parserProvider,
      e_2 scopeProvider) {
    this.parserProvider = parserProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public HybridOpenWebLinkRequestFlowImpl get() {
    // Each call reads both providers again and builds a new flow. Either cast throws
    // ClassCastException if a provider yields another type.
    return newInstance((d_2) parserProvider.get(), (F_2) scopeProvider.get());
  }

  public static HybridOpenWebLinkRequestFlowImpl_Factory create(e_2 parserProvider,
      e_2 scopeProvider) {
    return new HybridOpenWebLinkRequestFlowImpl_Factory(parserProvider, scopeProvider);
  }

  public static HybridOpenWebLinkRequestFlowImpl newInstance(d_2 parser, F_2 scope) {
    return new HybridOpenWebLinkRequestFlowImpl(parser, scope);
  }
}
