package com.fenvotor.android.myuhaul.core.data.repository.embedded;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import kotlinx.serialization.json.Json;

/**
 * Supplies a new DynamicContentRepo on each get call; this class caches nothing.
 */
public final class DynamicContentRepo_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider scopeProvider;

  private final Provider jsonProvider;

  private DynamicContentRepo_Factory(Provider contextProvider, Provider scopeProvider,
      Provider jsonProvider) {
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public DynamicContentRepo get() {
    // Each cast assumes its provider yields the matching type; a mismatch throws
    // ClassCastException when get runs, not at creation.
    return newInstance((Context) contextProvider.get(), (CoroutineScope) scopeProvider.get(), (Json) jsonProvider.get());
  }

  public static DynamicContentRepo_Factory create(Provider contextProvider,
      Provider scopeProvider, Provider jsonProvider) {
    return new DynamicContentRepo_Factory(contextProvider, scopeProvider, jsonProvider);
  }

  public static DynamicContentRepo newInstance(Context context, CoroutineScope scope, Json json) {
    return new DynamicContentRepo(context, scope, json);
  }
}
