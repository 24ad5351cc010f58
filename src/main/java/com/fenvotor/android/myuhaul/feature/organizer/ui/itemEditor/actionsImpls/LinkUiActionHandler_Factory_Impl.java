/*
 * Lets callers holding LinkUiActionHandler.Factory build handlers by item id, by forwarding to
 * LinkUiActionHandler_Factory. The static methods wrap one new adapter in an InstanceFactory,
 * which returns it on every get.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class LinkUiActionHandler_Factory_Impl implements LinkUiActionHandler.Factory {
  private final LinkUiActionHandler_Factory delegateFactory;

  public LinkUiActionHandler_Factory_Impl(LinkUiActionHandler_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LinkUiActionHandler create(String itemId) {
    // Forwards to the delegate, so the dependencies are looked up on each call.
    return delegateFactory.get(itemId);
  }

  public static javax.inject.Provider<LinkUiActionHandler.Factory> create(
      LinkUiActionHandler_Factory delegateFactory) {
    return InstanceFactory.create(new LinkUiActionHandler_Factory_Impl(delegateFactory));
  }

  /**
   * Returns the same thing as create, typed as Dagger's Provider.
   */
  public static Provider<LinkUiActionHandler.Factory> createFactoryProvider(
      LinkUiActionHandler_Factory delegateFactory) {
    return InstanceFactory.create(new LinkUiActionHandler_Factory_Impl(delegateFactory));
  }
}
