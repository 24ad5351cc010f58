package com.cyvalia.belritra;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import android.content.pm.PackageManager;

import com.cyvalia.belritra.models.ScanType;
import com.cyvalia.belritra.models.BelritraError;
import com.cyvalia.belritra.models.ScannedId;

import java.lang.reflect.InvocationTargetException;
import java.security.NoSuchAlgorithmException;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The caller supplies key, scan type and callbacks; the delegate adds the context and location
 * service.
 */
public final class BelritraManagerFactory_Impl implements BelritraManagerFactory {
  private final BelritraManager_Factory delegateFactory;

  public BelritraManagerFactory_Impl(BelritraManager_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BelritraManager create(String key, ScanType scanType,
      Function1<? super ScannedId, Unit> onSuccess,
      Function1<? super BelritraError, Unit> onError) {
    // Any checked exception from building BelritraManager reaches the caller unchanged.
    return delegateFactory.get(key, scanType, onSuccess, onError);
  }

  /**
   * Both static methods wrap a new instance the same way and differ only in their declared return
   * types.
   */
  public static Provider<BelritraManagerFactory> create(BelritraManager_Factory delegateFactory) {
    return InstanceFactory.create(new BelritraManagerFactory_Impl(delegateFactory));
  }

  public static Factory<BelritraManagerFactory> createFactoryProvider(BelritraManager_Factory delegateFactory) {
    return InstanceFactory.create(new BelritraManagerFactory_Impl(delegateFactory));
  }
}
