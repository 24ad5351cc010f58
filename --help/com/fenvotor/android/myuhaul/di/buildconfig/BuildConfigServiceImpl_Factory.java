package com.fenvotor.android.myuhaul.di.buildconfig;

import dagger.internal.Factory;

/**
 * Holds no state, so create() returns one shared factory. Each get() still constructs a new
 * BuildConfigServiceImpl.
 */
public final class BuildConfigServiceImpl_Factory implements Factory<BuildConfigServiceImpl> {
  @Override
  public BuildConfigServiceImpl get() {
    return newInstance();
  }

  public static BuildConfigServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuildConfigServiceImpl newInstance() {
    return new BuildConfigServiceImpl();
  }

  private static final class InstanceHolder {
    private static final BuildConfigServiceImpl_Factory INSTANCE = new BuildConfigServiceImpl_Factory();
  }
}
