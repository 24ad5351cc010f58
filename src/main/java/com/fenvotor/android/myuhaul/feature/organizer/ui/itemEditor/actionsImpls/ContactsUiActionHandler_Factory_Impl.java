/*
 * Adapts ContactsUiActionHandler_Factory to ContactsUiActionHandler.Factory, so callers ask for a
 * handler by item id alone. The static methods wrap a new adapter in an InstanceFactory, whose
 * provider returns that one adapter each time.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ContactsUiActionHandler_Factory_Impl implements ContactsUiActionHandler.Factory {
  private final ContactsUiActionHandler_Factory delegateFactory;

  public ContactsUiActionHandler_Factory_Impl(ContactsUiActionHandler_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ContactsUiActionHandler create(String itemId) {
    // Delegates, so the repository, scope and context are resolved fresh for this id.
    return delegateFactory.get(itemId);
  }

  public static javax.inject.Provider<ContactsUiActionHandler.Factory> create(
      ContactsUiActionHandler_Factory delegateFactory) {
    return InstanceFactory.create(new ContactsUiActionHandler_Factory_Impl(delegateFactory));
  }

  /**
   * Same adapter as create, exposed as Dagger's Provider type instead of javax.inject.Provider.
   */
  public static Provider<ContactsUiActionHandler.Factory> createFactoryProvider(
      ContactsUiActionHandler_Factory delegateFactory) {
    return InstanceFactory.create(new ContactsUiActionHandler_Factory_Impl(delegateFactory));
  }
}
