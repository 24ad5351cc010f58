package com.cyvalia.userinterface.hybrid.request.belritra;

import Dj.e_2;

import Ol.F_2;

import gm.d_2;

public final class HybridBelritraRequestFlowImpl_Factory implements e_2 {
  private final e_2 parserProvider;

  private final e_2 externalScopeProvider;

  private HybridBelritraRequestFlowImpl_Factory(e_2 parserProvider,
      e_2 externalScopeProvider) {
    this.parserProvider = parserProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public HybridBelritraRequestFlowImpl get() {
    // The parser is read before the external scope, by Java's left-to-right order. Each call
    // builds a new flow, and either cast throws ClassCastException on a type mismatch.
    return newInstance((d_2) parserProvider.get(), (F_2) externalScopeProvider.get());
  }

  public static HybridBelritraRequestFlowImpl_Factory create(e_2 parserProvider,
      e_2 externalScopeProvider) {
    return new HybridBelritraRequestFlowImpl_Factory(parserProvider, externalScopeProvider);
  }

  /**
   * Builds the flow directly, without providers, from values the caller already holds.
   */
  public static HybridBelritraRequestFlowImpl newInstance(d_2 parser,
      F_2 externalScope) {
    return new HybridBelritraRequestFlowImpl(parser, externalScope);
  }
}
