/*
 * Adapts ReceiptsUiActionHandler_Factory to the ReceiptsUiActionHandler.Factory interface, so
 * callers pass only an item id. The static methods put a new adapter inside an InstanceFactory,
 * which returns that single adapter on each get.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ReceiptsUiActionHandler_Factory_Impl implements ReceiptsUiActionHandler.Factory {
  private final ReceiptsUiActionHandler_Factory delegateFactory;

  public ReceiptsUiActionHandler_Factory_Impl(ReceiptsUiActionHandler_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReceiptsUiActionHandler create(String itemId) {
    // Forwards to the delegate, which resolves the dependencies again per call.
    return delegateFactory.get(itemId);
  }

  public static javax.inject.Provider<ReceiptsUiActionHandler.Factory> create(
      ReceiptsUiActionHandler_Factory delegateFactory) {
    return InstanceFactory.create(new ReceiptsUiActionHandler_Factory_Impl(delegateFactory));
  }

  /**
   * Identical to create except that it is typed as Dagger's Provider.
   */
  public static Provider<ReceiptsUiActionHandler.Factory> createFactoryProvider(
      ReceiptsUiActionHandler_Factory delegateFactory) {
    return InstanceFactory.create(new ReceiptsUiActionHandler_Factory_Impl(delegateFactory));
  }
}
