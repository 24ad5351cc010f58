package com.cyvalia.userinterface.hybrid.request.paymentterminal;

import Dj.e_2;

import Ol.F_2;

public final class HybridPaymentTerminalRequestFlowImpl_Factory implements e_2 {
  private final e_2 scopeProvider;

  /**
   * Private; instances are made only through create.
   */
  private HybridPaymentTerminalRequestFlowImpl_Factory(e_2 scopeProvider) {
    this.scopeProvider = scopeProvider;
  }

  @Override
  public HybridPaymentTerminalRequestFlowImpl get() {
    // Each call builds a new flow from the current scope. The cast throws ClassCastException if
    // the provider yields another type.
    return newInstance((F_2) scopeProvider.get());
  }

  public static HybridPaymentTerminalRequestFlowImpl_Factory create(
      e_2 scopeProvider) {
    return new HybridPaymentTerminalRequestFlowImpl_Factory(scopeProvider);
  }

  public static HybridPaymentTerminalRequestFlowImpl newInstance(F_2 scope) {
    return new HybridPaymentTerminalRequestFlowImpl(scope);
  }
}
