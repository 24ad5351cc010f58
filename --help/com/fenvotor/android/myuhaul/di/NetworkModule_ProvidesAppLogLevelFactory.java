package com.fenvotor.android.myuhaul.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.cyvalia.network.AppLogLevel;

public final class NetworkModule_ProvidesAppLogLevelFactory implements Factory {
  @Override
  public AppLogLevel get() {
    return providesAppLogLevel();
  }

  /**
   * Returns the same holder instance every time. The JVM creates it once, on first access, even if
   * several threads call at once.
   */
  public static NetworkModule_ProvidesAppLogLevelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppLogLevel providesAppLogLevel() {
    AppLogLevel appLogLevel = NetworkModule.INSTANCE.providesAppLogLevel();
    Preconditions.checkNotNullFromProvides(appLogLevel);
    return appLogLevel;
  }

  public static final class InstanceHolder {
    static final NetworkModule_ProvidesAppLogLevelFactory INSTANCE = new NetworkModule_ProvidesAppLogLevelFactory();

    private InstanceHolder() {
    }
  }
}
