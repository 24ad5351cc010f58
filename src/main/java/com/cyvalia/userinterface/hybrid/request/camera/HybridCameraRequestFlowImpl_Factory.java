package com.cyvalia.userinterface.hybrid.request.camera;

import Dj.e_2;

import Ol.F_2;

import gm.d_2;

public final class HybridCameraRequestFlowImpl_Factory implements e_2 {
  private final e_2 parserProvider;

  private final e_2 externalScopeProvider;

  private HybridCameraRequestFlowImpl_Factory(e_2 parserProvider,
      e_2 externalScopeProvider) {
    this.parserProvider = parserProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public HybridCameraRequestFlowImpl get() {
    // The parser comes before the scope. Both providers share one declared type, so a swapped
    // order fails only at these casts.
    return newInstance((d_2) parserProvider.get(), (F_2) externalScopeProvider.get());
  }

  public static HybridCameraRequestFlowImpl_Factory create(e_2 parserProvider,
      e_2 externalScopeProvider) {
    return new HybridCameraRequestFlowImpl_Factory(parserProvider, externalScopeProvider);
  }

  public static HybridCameraRequestFlowImpl newInstance(d_2 parser,
      F_2 externalScope) {
    return new HybridCameraRequestFlowImpl(parser, externalScope);
  }
}
