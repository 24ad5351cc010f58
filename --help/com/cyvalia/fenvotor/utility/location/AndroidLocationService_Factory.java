package com.cyvalia.fenvotor.utility.location;

import dagger.internal.Provider;

import android.content.Context;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AndroidLocationService_Factory implements Provider<AndroidLocationService> {
  private final Provider<Context> contextProvider;

  private AndroidLocationService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidLocationService get() {
    // Every call fetches the Context from the provider and builds a new AndroidLocationService; no
    // instance is cached here.
    return newInstance(contextProvider.get());
  }

  public static AndroidLocationService_Factory create(Provider<Context> contextProvider) {
    return new AndroidLocationService_Factory(contextProvider);
  }

  public static AndroidLocationService newInstance(Context context) {
    return new AndroidLocationService(context);
  }
}
