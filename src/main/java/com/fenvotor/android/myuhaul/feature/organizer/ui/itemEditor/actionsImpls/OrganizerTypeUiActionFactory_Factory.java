/*
 * Supplies OrganizerTypeUiActionFactory objects built from seven per-type handler factories:
 * access codes, belongings, contacts, documents, links, photos and receipts. Each dependency
 * arrives as a provider of the matching Factory interface, such as the providers returned by the
 * Impl classes' create methods. get resolves all seven providers and passes the factories
 * positionally to newInstance, which calls the OrganizerTypeUiActionFactory constructor. Unlike
 * the per-handler factories, this one takes no item id and implements Provider itself, so it can
 * be passed anywhere a provider of OrganizerTypeUiActionFactory is expected.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls;

import dagger.internal.Provider;

public final class OrganizerTypeUiActionFactory_Factory implements Provider<OrganizerTypeUiActionFactory> {
  /**
   * Named accessCodesUiActionFactoryProvider rather than following the HandlerFactoryProvider
   * pattern of the other six; its value still goes into the first constructor slot.
   */
  private final Provider<AccessCodesUiActionHandler.Factory> accessCodesUiActionFactoryProvider;

  private final Provider<BelongingsUiActionHandler.Factory> belongingsUiActionHandlerFactoryProvider;

  private final Provider<ContactsUiActionHandler.Factory> contactsUiActionHandlerFactoryProvider;

  private final Provider<DocumentUiActionHandler.Factory> documentUiActionHandlerFactoryProvider;

  private final Provider<LinkUiActionHandler.Factory> linkUiActionHandlerFactoryProvider;

  private final Provider<PhotosUiActionHandler.Factory> photosUiActionHandlerFactoryProvider;

  private final Provider<ReceiptsUiActionHandler.Factory> receiptsUiActionHandlerFactoryProvider;

  /**
   * Private; instances come only from create. The seven providers are stored in the same order in
   * which get later reads them.
   */
  private OrganizerTypeUiActionFactory_Factory(
      Provider<AccessCodesUiActionHandler.Factory> accessCodesUiActionFactoryProvider,
      Provider<BelongingsUiActionHandler.Factory> belongingsUiActionHandlerFactoryProvider,
      Provider<ContactsUiActionHandler.Factory> contactsUiActionHandlerFactoryProvider,
      Provider<DocumentUiActionHandler.Factory> documentUiActionHandlerFactoryProvider,
      Provider<LinkUiActionHandler.Factory> linkUiActionHandlerFactoryProvider,
      Provider<PhotosUiActionHandler.Factory> photosUiActionHandlerFactoryProvider,
      Provider<ReceiptsUiActionHandler.Factory> receiptsUiActionHandlerFactoryProvider) {
    this.accessCodesUiActionFactoryProvider = accessCodesUiActionFactoryProvider;
    this.belongingsUiActionHandlerFactoryProvider = belongingsUiActionHandlerFactoryProvider;
    this.contactsUiActionHandlerFactoryProvider = contactsUiActionHandlerFactoryProvider;
    this.documentUiActionHandlerFactoryProvider = documentUiActionHandlerFactoryProvider;
    this.linkUiActionHandlerFactoryProvider = linkUiActionHandlerFactoryProvider;
    this.photosUiActionHandlerFactoryProvider = photosUiActionHandlerFactoryProvider;
    this.receiptsUiActionHandlerFactoryProvider = receiptsUiActionHandlerFactoryProvider;
  }

  /**
   * Each call builds a new OrganizerTypeUiActionFactory, because newInstance always uses new. The
   * seven factories inside it are whatever the providers return; for providers made by the Impl
   * classes' create methods, that is the same adapter object every time.
   */
  @Override
  public OrganizerTypeUiActionFactory get() {
    return newInstance(accessCodesUiActionFactoryProvider.get(), belongingsUiActionHandlerFactoryProvider.get(), contactsUiActionHandlerFactoryProvider.get(), documentUiActionHandlerFactoryProvider.get(), linkUiActionHandlerFactoryProvider.get(), photosUiActionHandlerFactoryProvider.get(), receiptsUiActionHandlerFactoryProvider.get());
  }

  /**
   * The parameter order here matches the constructor call below. Each slot has a distinct Factory
   * type, so a mismatch would not compile.
   */
  public static OrganizerTypeUiActionFactory_Factory create(
      Provider<AccessCodesUiActionHandler.Factory> accessCodesUiActionFactoryProvider,
      Provider<BelongingsUiActionHandler.Factory> belongingsUiActionHandlerFactoryProvider,
      Provider<ContactsUiActionHandler.Factory> contactsUiActionHandlerFactoryProvider,
      Provider<DocumentUiActionHandler.Factory> documentUiActionHandlerFactoryProvider,
      Provider<LinkUiActionHandler.Factory> linkUiActionHandlerFactoryProvider,
      Provider<PhotosUiActionHandler.Factory> photosUiActionHandlerFactoryProvider,
      Provider<ReceiptsUiActionHandler.Factory> receiptsUiActionHandlerFactoryProvider) {
    return new OrganizerTypeUiActionFactory_Factory(accessCodesUiActionFactoryProvider, belongingsUiActionHandlerFactoryProvider, contactsUiActionHandlerFactoryProvider, documentUiActionHandlerFactoryProvider, linkUiActionHandlerFactoryProvider, photosUiActionHandlerFactoryProvider, receiptsUiActionHandlerFactoryProvider);
  }

  /**
   * Static, so the object can be built from factories that are already resolved, with no providers
   * involved.
   */
  public static OrganizerTypeUiActionFactory newInstance(
      AccessCodesUiActionHandler.Factory accessCodesUiActionFactory,
      BelongingsUiActionHandler.Factory belongingsUiActionHandlerFactory,
      ContactsUiActionHandler.Factory contactsUiActionHandlerFactory,
      DocumentUiActionHandler.Factory documentUiActionHandlerFactory,
      LinkUiActionHandler.Factory linkUiActionHandlerFactory,
      PhotosUiActionHandler.Factory photosUiActionHandlerFactory,
      ReceiptsUiActionHandler.Factory receiptsUiActionHandlerFactory) {
    return new OrganizerTypeUiActionFactory(accessCodesUiActionFactory, belongingsUiActionHandlerFactory, contactsUiActionHandlerFactory, documentUiActionHandlerFactory, linkUiActionHandlerFactory, photosUiActionHandlerFactory, receiptsUiActionHandlerFactory);
  }
}
