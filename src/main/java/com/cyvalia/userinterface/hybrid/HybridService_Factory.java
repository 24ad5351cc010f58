package com.cyvalia.userinterface.hybrid;

import Dj.e_2;

import Ol.F_2;

import android.content.Context;

import com.cyvalia.fenvotor.utility.log.Logger;

public final class HybridService_Factory implements e_2 {
  private final e_2 ioScopeProvider;

  private final e_2 loggerProvider;

  private final e_2 contextProvider;

  private HybridService_Factory(e_2 ioScopeProvider,
      e_2 loggerProvider, e_2 contextProvider) {
    this.ioScopeProvider = ioScopeProvider;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HybridService get() {
    // All three providers share one declared type, so the order in create() must stay ioScope,
    // logger, context. A wrong order only fails at these casts.
    return newInstance((F_2) ioScopeProvider.get(), (Logger) loggerProvider.get(), (Context) contextProvider.get());
  }

  public static HybridService_Factory create(e_2 ioScopeProvider,
      e_2 loggerProvider, e_2 contextProvider) {
    return new HybridService_Factory(ioScopeProvider, loggerProvider, contextProvider);
  }

  public static HybridService newInstance(F_2 ioScope, Logger logger, Context context) {
    return new HybridService(ioScope, logger, context);
  }
}
