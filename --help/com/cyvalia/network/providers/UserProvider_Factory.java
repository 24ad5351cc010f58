package com.cyvalia.network.providers;

import dagger.internal.Factory;

public final class UserProvider_Factory implements Factory<UserProvider> {
  @Override
  public UserProvider get() {
    return newInstance();
  }

  public static UserProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserProvider newInstance() {
    return new UserProvider();
  }

  /**
   * The JVM initializes this holder the first time INSTANCE is touched, so create() always returns
   * one shared factory. get() still makes a new UserProvider each time.
   */
  public static final class InstanceHolder {
    static final UserProvider_Factory INSTANCE = new UserProvider_Factory();

    private InstanceHolder() {}
  }
}
