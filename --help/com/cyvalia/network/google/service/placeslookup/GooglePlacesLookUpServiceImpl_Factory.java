package com.cyvalia.network.google.service.placeslookup;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import com.cyvalia.network.google.GoogleConfig;

/**
 * Builds a fresh GooglePlacesLookUpServiceImpl on every get(). Nothing is cached here, so if one
 * instance should be shared, that sharing has to come from whoever wraps this factory.
 */
public final class GooglePlacesLookUpServiceImpl_Factory implements Factory<GooglePlacesLookUpServiceImpl> {
  private final Factory<Context> contextProvider;

  private final Factory<CoroutineScope> ioScopeProvider;

  private final Factory<GoogleConfig> googleConfigProvider;

  private GooglePlacesLookUpServiceImpl_Factory(Factory<Context> contextProvider,
      Factory<CoroutineScope> ioScopeProvider, Factory<GoogleConfig> googleConfigProvider) {
    this.contextProvider = contextProvider;
    this.ioScopeProvider = ioScopeProvider;
    this.googleConfigProvider = googleConfigProvider;
  }

  @Override
  public GooglePlacesLookUpServiceImpl get() {
    return newInstance(contextProvider.get(), ioScopeProvider.get(), googleConfigProvider.get());
  }

  public static GooglePlacesLookUpServiceImpl_Factory create(Factory<Context> contextProvider,
      Factory<CoroutineScope> ioScopeProvider, Factory<GoogleConfig> googleConfigProvider) {
    return new GooglePlacesLookUpServiceImpl_Factory(contextProvider, ioScopeProvider, googleConfigProvider);
  }

  public static GooglePlacesLookUpServiceImpl newInstance(Context context, CoroutineScope ioScope,
      GoogleConfig googleConfig) {
    return new GooglePlacesLookUpServiceImpl(context, ioScope, googleConfig);
  }
}
