package com.fenvotor.android.myuhaul.feature.web.screen;

import dagger.internal.Factory;

public final class OrderWebViewScreenViewModel_Factory implements Factory {
  @Override
  public OrderWebViewScreenViewModel get() {
    return newInstance();
  }

  /**
   * One factory instance is shared by all callers because it holds no state.
   */
  public static OrderWebViewScreenViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderWebViewScreenViewModel newInstance() {
    return new OrderWebViewScreenViewModel();
  }

  /**
   * INSTANCE is created on first access, and class initialization makes that thread-safe without
   * locks.
   */
  public static final class InstanceHolder {
    static final OrderWebViewScreenViewModel_Factory INSTANCE = new OrderWebViewScreenViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
