/*
 * Builds BelongingsUiActionHandler objects from a caller-supplied item id plus five dependencies:
 * a coroutine scope, a smart label validator, the organizer repository, an attachment storage
 * manager and a context. create captures one provider for each dependency. get(itemId) resolves
 * all five and passes them to newInstance, which calls the handler's constructor with the id first
 * and the rest in the same order as the fields.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerRepository;
import com.fenvotor.android.myuhaul.feature.organizer.ui.attachments.AttachmentStorageManager;
import com.fenvotor.android.myuhaul.feature.organizer.ui.smartLabel.SmartLabelValidator;

import dagger.internal.Provider;

public final class BelongingsUiActionHandler_Factory {
  private final Provider<CoroutineScope> ioScopeProvider;

  private final Provider<SmartLabelValidator> smartLabelValidatorProvider;

  private final Provider<OrganizerRepository> organizerRepositoryProvider;

  /**
   * Typed as AttachmentStorageManager despite its name; the value lands in the constructor's
   * attachmentHandler parameter.
   */
  private final Provider<AttachmentStorageManager> attachmentHandlerProvider;

  private final Provider<Context> contextProvider;

  /**
   * Private; instances come only from create.
   */
  private BelongingsUiActionHandler_Factory(Provider<CoroutineScope> ioScopeProvider,
      Provider<SmartLabelValidator> smartLabelValidatorProvider,
      Provider<OrganizerRepository> organizerRepositoryProvider,
      Provider<AttachmentStorageManager> attachmentHandlerProvider,
      Provider<Context> contextProvider) {
    this.ioScopeProvider = ioScopeProvider;
    this.smartLabelValidatorProvider = smartLabelValidatorProvider;
    this.organizerRepositoryProvider = organizerRepositoryProvider;
    this.attachmentHandlerProvider = attachmentHandlerProvider;
    this.contextProvider = contextProvider;
  }

  public static BelongingsUiActionHandler_Factory create(
      Provider<CoroutineScope> ioScopeProvider,
      Provider<SmartLabelValidator> smartLabelValidatorProvider,
      Provider<OrganizerRepository> organizerRepositoryProvider,
      Provider<AttachmentStorageManager> attachmentHandlerProvider,
      Provider<Context> contextProvider) {
    return new BelongingsUiActionHandler_Factory(ioScopeProvider, smartLabelValidatorProvider, organizerRepositoryProvider, attachmentHandlerProvider, contextProvider);
  }

  /**
   * Static, so code that already holds every dependency can build a handler without going through
   * any provider.
   */
  public static BelongingsUiActionHandler newInstance(String itemId, CoroutineScope ioScope,
      SmartLabelValidator smartLabelValidator, OrganizerRepository organizerRepository,
      AttachmentStorageManager attachmentHandler, Context context) {
    return new BelongingsUiActionHandler(itemId, ioScope, smartLabelValidator, organizerRepository, attachmentHandler, context);
  }

  /**
   * Resolves the five providers left to right on every call, so each handler gets whatever the
   * providers return at that moment. Nothing is cached here, and itemId is not checked before it
   * is passed on.
   */
  public BelongingsUiActionHandler get(String itemId) {
    return newInstance(itemId, ioScopeProvider.get(), smartLabelValidatorProvider.get(), organizerRepositoryProvider.get(), attachmentHandlerProvider.get(), contextProvider.get());
  }
}
