/*
 * Presents PhotosUiActionHandler_Factory as PhotosUiActionHandler.Factory, so callers create photo
 * handlers from an item id alone. Each static method wraps a new adapter in an InstanceFactory,
 * whose provider returns that adapter on every get.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class PhotosUiActionHandler_Factory_Impl implements PhotosUiActionHandler.Factory {
  private final PhotosUiActionHandler_Factory delegateFactory;

  public PhotosUiActionHandler_Factory_Impl(PhotosUiActionHandler_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PhotosUiActionHandler create(String itemId) {
    // Delegates, so the dependencies are fetched fresh for this id.
    return delegateFactory.get(itemId);
  }

  public static javax.inject.Provider<PhotosUiActionHandler.Factory> create(
      PhotosUiActionHandler_Factory delegateFactory) {
    return InstanceFactory.create(new PhotosUiActionHandler_Factory_Impl(delegateFactory));
  }

  /**
   * Same result as create, typed as Dagger's Provider instead of javax.inject.Provider.
   */
  public static Provider<PhotosUiActionHandler.Factory> createFactoryProvider(
      PhotosUiActionHandler_Factory delegateFactory) {
    return InstanceFactory.create(new PhotosUiActionHandler_Factory_Impl(delegateFactory));
  }
}
