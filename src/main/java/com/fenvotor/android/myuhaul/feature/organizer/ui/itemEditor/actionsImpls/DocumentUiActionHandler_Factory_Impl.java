/*
 * Exposes DocumentUiActionHandler_Factory through the DocumentUiActionHandler.Factory interface,
 * so callers need only an item id. Both static methods place a new adapter inside an
 * InstanceFactory, whose provider returns that same adapter on every get.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class DocumentUiActionHandler_Factory_Impl implements DocumentUiActionHandler.Factory {
  private final DocumentUiActionHandler_Factory delegateFactory;

  public DocumentUiActionHandler_Factory_Impl(DocumentUiActionHandler_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DocumentUiActionHandler create(String itemId) {
    // Passes straight to the delegate, which fetches the dependencies anew for each call.
    return delegateFactory.get(itemId);
  }

  public static javax.inject.Provider<DocumentUiActionHandler.Factory> create(
      DocumentUiActionHandler_Factory delegateFactory) {
    return InstanceFactory.create(new DocumentUiActionHandler_Factory_Impl(delegateFactory));
  }

  /**
   * Equivalent to create, but typed as Dagger's Provider rather than javax.inject.Provider.
   */
  public static Provider<DocumentUiActionHandler.Factory> createFactoryProvider(
      DocumentUiActionHandler_Factory delegateFactory) {
    return InstanceFactory.create(new DocumentUiActionHandler_Factory_Impl(delegateFactory));
  }
}
