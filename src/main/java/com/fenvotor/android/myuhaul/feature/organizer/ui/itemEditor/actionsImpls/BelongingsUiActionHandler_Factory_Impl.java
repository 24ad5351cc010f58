package com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Adapts the delegate to BelongingsUiActionHandler.Factory, so callers only supply itemId.
 */
public final class BelongingsUiActionHandler_Factory_Impl implements BelongingsUiActionHandler.Factory {
  private final BelongingsUiActionHandler_Factory delegateFactory;

  public BelongingsUiActionHandler_Factory_Impl(BelongingsUiActionHandler_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BelongingsUiActionHandler create(String itemId) {
    return delegateFactory.get(itemId);
  }

  /**
   * Both creators wrap one new instance, and the returned provider always gives back that same
   * object. They differ only in the Provider type they return.
   */
  public static javax.inject.Provider<BelongingsUiActionHandler.Factory> create(
      BelongingsUiActionHandler_Factory delegateFactory) {
    return InstanceFactory.create(new BelongingsUiActionHandler_Factory_Impl(delegateFactory));
  }

  public static Provider<BelongingsUiActionHandler.Factory> createFactoryProvider(
      BelongingsUiActionHandler_Factory delegateFactory) {
    return InstanceFactory.create(new BelongingsUiActionHandler_Factory_Impl(delegateFactory));
  }
}
