package com.cyvalia.userinterface.hybrid.request.paymentterminal;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class HybridPaymentTerminalRequestFlowImpl_Factory implements Factory {
  private final Factory scopeProvider;

  /**
   * Private; instances are made only through create.
   */
  private HybridPaymentTerminalRequestFlowImpl_Factory(Factory scopeProvider) {
    this.scopeProvider = scopeProvider;
  }

  @Override
  public HybridPaymentTerminalRequestFlowImpl get() {
    // Each call builds a new flow from the current scope. The cast throws ClassCastException if
    // the provider yields another type.
    return newInstance((CoroutineScope) scopeProvider.get());
  }

  public static HybridPaymentTerminalRequestFlowImpl_Factory create(
      Factory scopeProvider) {
    return new HybridPaymentTerminalRequestFlowImpl_Factory(scopeProvider);
  }

  public static HybridPaymentTerminalRequestFlowImpl newInstance(CoroutineScope scope) {
    return new HybridPaymentTerminalRequestFlowImpl(scope);
  }
}
