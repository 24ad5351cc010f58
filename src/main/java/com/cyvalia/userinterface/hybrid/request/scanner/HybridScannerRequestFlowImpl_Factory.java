package com.cyvalia.userinterface.hybrid.request.scanner;

import Dj.e_2;

import Ol.F_2;

import gm.d_2;

public final class HybridScannerRequestFlowImpl_Factory implements e_2 {
  private final e_2 parserProvider;

  private final e_2 scopeProvider;

  private HybridScannerRequestFlowImpl_Factory(e_2 parserProvider,
      e_2 scopeProvider) {
    this.parserProvider = parserProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public HybridScannerRequestFlowImpl get() {
    // Each call reads both providers and builds a new flow. Either cast throws ClassCastException
    // if a provider yields another type.
    return newInstance((d_2) parserProvider.get(), (F_2) scopeProvider.get());
  }

  public static HybridScannerRequestFlowImpl_Factory create(e_2 parserProvider,
      e_2 scopeProvider) {
    return new HybridScannerRequestFlowImpl_Factory(parserProvider, scopeProvider);
  }

  /**
   * Builds the flow directly, for callers that already hold both values.
   */
  public static HybridScannerRequestFlowImpl newInstance(d_2 parser, F_2 scope) {
    return new HybridScannerRequestFlowImpl(parser, scope);
  }
}
