package com.cyvalia.network.google.service.placeslookup;

import Dj.e_2;

import Ol.F_2;

import android.content.Context;

import com.cyvalia.network.google.GoogleConfig;

/**
 * Builds a fresh GooglePlacesLookUpServiceImpl on every get(). Nothing is cached here, so if one
 * instance should be shared, that sharing has to come from whoever wraps this factory.
 */
public final class GooglePlacesLookUpServiceImpl_Factory implements e_2<GooglePlacesLookUpServiceImpl> {
  private final e_2<Context> contextProvider;

  private final e_2<F_2> ioScopeProvider;

  private final e_2<GoogleConfig> googleConfigProvider;

  private GooglePlacesLookUpServiceImpl_Factory(e_2<Context> contextProvider,
      e_2<F_2> ioScopeProvider, e_2<GoogleConfig> googleConfigProvider) {
    this.contextProvider = contextProvider;
    this.ioScopeProvider = ioScopeProvider;
    this.googleConfigProvider = googleConfigProvider;
  }

  @Override
  public GooglePlacesLookUpServiceImpl get() {
    return newInstance(contextProvider.get(), ioScopeProvider.get(), googleConfigProvider.get());
  }

  public static GooglePlacesLookUpServiceImpl_Factory create(e_2<Context> contextProvider,
      e_2<F_2> ioScopeProvider, e_2<GoogleConfig> googleConfigProvider) {
    return new GooglePlacesLookUpServiceImpl_Factory(contextProvider, ioScopeProvider, googleConfigProvider);
  }

  public static GooglePlacesLookUpServiceImpl newInstance(Context context, F_2 ioScope,
      GoogleConfig googleConfig) {
    return new GooglePlacesLookUpServiceImpl(context, ioScope, googleConfig);
  }
}
