package com.cyvalia.belritra;

import dagger.internal.Factory;

import android.content.Context;
import android.content.pm.PackageManager;

import com.cyvalia.belritra.models.ScanType;
import com.cyvalia.belritra.models.BelritraError;
import com.cyvalia.belritra.models.ScannedId;
import com.cyvalia.fenvotor.utility.location.AndroidLocationService;

import java.lang.reflect.InvocationTargetException;
import java.security.NoSuchAlgorithmException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Unlike the service factories, get here needs per-call arguments, so it takes them instead of
 * being a plain no-argument source.
 */
public final class BelritraManager_Factory {
  private final Factory<?> contextProvider;

  private final Factory<?> locationServiceProvider;

  private BelritraManager_Factory(Factory<?> contextProvider,
      Factory<?> locationServiceProvider) {
    this.contextProvider = contextProvider;
    this.locationServiceProvider = locationServiceProvider;
  }

  public static BelritraManager_Factory create(Factory<?> contextProvider,
      Factory<?> locationServiceProvider) {
    return new BelritraManager_Factory(contextProvider, locationServiceProvider);
  }

  /**
   * Order follows the BelritraManager constructor: context first, locationService last.
   */
  public static BelritraManager newInstance(Context context, String key, ScanType scanType,
      Function1<? super ScannedId, Unit> onSuccess,
      Function1<? super BelritraError, Unit> onError,
      AndroidLocationService locationService) {
    return new BelritraManager(context, key, scanType, onSuccess, onError, locationService);
  }

  public BelritraManager get(String key, ScanType scanType,
      Function1<? super ScannedId, Unit> onSuccess,
      Function1<? super BelritraError, Unit> onError) {
    // Context and location service come fresh from the providers on every call, so each manager
    // gets whatever they return right then.
    return newInstance((Context) contextProvider.get(), key, scanType, onSuccess, onError,
        (AndroidLocationService) locationServiceProvider.get());
  }
}
