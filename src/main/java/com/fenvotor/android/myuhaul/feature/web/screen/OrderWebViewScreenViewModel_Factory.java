package com.fenvotor.android.myuhaul.feature.web.screen;

import Dj.e_2;

public final class OrderWebViewScreenViewModel_Factory implements e_2 {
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
