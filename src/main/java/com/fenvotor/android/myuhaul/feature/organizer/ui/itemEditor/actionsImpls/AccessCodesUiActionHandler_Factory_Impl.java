/*
 * Adapts AccessCodesUiActionHandler_Factory to the AccessCodesUiActionHandler.Factory interface,
 * so a caller holding that interface creates handlers by item id without seeing the providers.
 * Both static methods wrap a new adapter in an InstanceFactory, whose provider hands back that
 * same adapter on every get.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class AccessCodesUiActionHandler_Factory_Impl implements AccessCodesUiActionHandler.Factory {
  private final AccessCodesUiActionHandler_Factory delegateFactory;

  public AccessCodesUiActionHandler_Factory_Impl(AccessCodesUiActionHandler_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccessCodesUiActionHandler create(String itemId) {
    return delegateFactory.get(itemId);
  }

  public static javax.inject.Provider<AccessCodesUiActionHandler.Factory> create(
      AccessCodesUiActionHandler_Factory delegateFactory) {
    return InstanceFactory.create(new AccessCodesUiActionHandler_Factory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as create, typed as Dagger's own Provider rather than
   * javax.inject.Provider.
   */
  public static Provider<AccessCodesUiActionHandler.Factory> createFactoryProvider(
      AccessCodesUiActionHandler_Factory delegateFactory) {
    return InstanceFactory.create(new AccessCodesUiActionHandler_Factory_Impl(delegateFactory));
  }
}
