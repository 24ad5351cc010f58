package com.cyvalia.userinterface.hybrid;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import com.cyvalia.fenvotor.utility.log.Logger;

public final class HybridService_Factory implements Factory {
  private final Factory ioScopeProvider;

  private final Factory loggerProvider;

  private final Factory contextProvider;

  private HybridService_Factory(Factory ioScopeProvider,
      Factory loggerProvider, Factory contextProvider) {
    this.ioScopeProvider = ioScopeProvider;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HybridService get() {
    // All three providers share one declared type, so the order in create() must stay ioScope,
    // logger, context. A wrong order only fails at these casts.
    return newInstance((CoroutineScope) ioScopeProvider.get(), (Logger) loggerProvider.get(), (Context) contextProvider.get());
  }

  public static HybridService_Factory create(Factory ioScopeProvider,
      Factory loggerProvider, Factory contextProvider) {
    return new HybridService_Factory(ioScopeProvider, loggerProvider, contextProvider);
  }

  public static HybridService newInstance(CoroutineScope ioScope, Logger logger, Context context) {
    return new HybridService(ioScope, logger, context);
  }
}
