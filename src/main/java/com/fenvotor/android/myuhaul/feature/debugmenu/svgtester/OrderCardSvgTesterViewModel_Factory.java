/*
 * Supplies OrderCardSvgTesterViewModel instances for injection: get delegates to newInstance,
 * which calls the no-argument constructor, and create returns one shared factory that
 * InstanceHolder builds on first access.
 */
package com.fenvotor.android.myuhaul.feature.debugmenu.svgtester;

import dagger.internal.Factory;

public final class OrderCardSvgTesterViewModel_Factory implements Factory {
  @Override
  public OrderCardSvgTesterViewModel get() {
    return newInstance();
  }

  public static OrderCardSvgTesterViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderCardSvgTesterViewModel newInstance() {
    return new OrderCardSvgTesterViewModel();
  }

  public static final class InstanceHolder {
    static final OrderCardSvgTesterViewModel_Factory INSTANCE = new OrderCardSvgTesterViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
