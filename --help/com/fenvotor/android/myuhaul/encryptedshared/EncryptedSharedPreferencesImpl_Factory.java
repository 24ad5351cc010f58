package com.fenvotor.android.myuhaul.encryptedshared;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new EncryptedSharedPreferencesImpl from whatever Context the binding
 * supplies.
 */
public final class EncryptedSharedPreferencesImpl_Factory implements Factory<EncryptedSharedPreferencesImpl> {
  private final Provider<Context> contextProvider;

  public EncryptedSharedPreferencesImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EncryptedSharedPreferencesImpl get() {
    return newInstance(contextProvider.get());
  }

  public static EncryptedSharedPreferencesImpl_Factory create(Provider<Context> contextProvider) {
    return new EncryptedSharedPreferencesImpl_Factory(contextProvider);
  }

  /**
   * The context is passed through unchecked. Which Context it is depends on how the binding is
   * declared.
   */
  public static EncryptedSharedPreferencesImpl newInstance(Context context) {
    return new EncryptedSharedPreferencesImpl(context);
  }
}
