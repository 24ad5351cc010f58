/*
 * Supplies OrganizerItemEditorViewModel to Dagger from seven providers: the organizer and location
 * repositories, the type UI action factory, the Airship and Snowplow managers, the attachment
 * storage manager and an IO coroutine dispatcher. create() stores the providers. Each get() reads
 * one value from every provider, casts it to the constructor's parameter type and forwards all
 * seven to newInstance. The argument order in get(), newInstance and the constructor must stay
 * aligned. Because all providers are raw Factory types, swapping two of them still compiles and
 * fails only at runtime.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import com.fenvotor.android.myuhaul.core.data.repository.SnowplowManager;
import com.fenvotor.android.myuhaul.core.data.repository.airship.AirshipManager;
import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerLocationRepo;
import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerRepository;
import com.fenvotor.android.myuhaul.feature.organizer.ui.attachments.AttachmentStorageManager;
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls.OrganizerTypeUiActionFactory;

public final class OrganizerItemEditorViewModel_Factory implements Factory {
  private final Factory organizerRepositoryProvider;

  private final Factory organizerLocationRepoProvider;

  private final Factory organizerTypeUiActionFactoryProvider;

  private final Factory airshipManagerProvider;

  private final Factory snowplowManagerProvider;

  /**
   * Holds the AttachmentStorageManager provider. The field name differs from the type, and
   * newInstance receives its value as the attachmentHandler argument.
   */
  private final Factory attachmentHandlerProvider;

  private final Factory ioDispatcherProvider;

  @Override
  public OrganizerItemEditorViewModel get() {
    // Each call draws from every provider in turn and builds a new view model. This method caches
    // nothing itself, so any sharing of dependencies comes from the providers.
    return newInstance((OrganizerRepository) organizerRepositoryProvider.get(), (OrganizerLocationRepo) organizerLocationRepoProvider.get(), (OrganizerTypeUiActionFactory) organizerTypeUiActionFactoryProvider.get(), (AirshipManager) airshipManagerProvider.get(), (SnowplowManager) snowplowManagerProvider.get(), (AttachmentStorageManager) attachmentHandlerProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get());
  }

  private OrganizerItemEditorViewModel_Factory(
      Factory organizerRepositoryProvider,
      Factory organizerLocationRepoProvider,
      Factory organizerTypeUiActionFactoryProvider,
      Factory airshipManagerProvider,
      Factory snowplowManagerProvider,
      Factory attachmentHandlerProvider,
      Factory ioDispatcherProvider) {
    this.organizerRepositoryProvider = organizerRepositoryProvider;
    this.organizerLocationRepoProvider = organizerLocationRepoProvider;
    this.organizerTypeUiActionFactoryProvider = organizerTypeUiActionFactoryProvider;
    this.airshipManagerProvider = airshipManagerProvider;
    this.snowplowManagerProvider = snowplowManagerProvider;
    this.attachmentHandlerProvider = attachmentHandlerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static OrganizerItemEditorViewModel_Factory create(
      Factory organizerRepositoryProvider,
      Factory organizerLocationRepoProvider,
      Factory organizerTypeUiActionFactoryProvider,
      Factory airshipManagerProvider,
      Factory snowplowManagerProvider,
      Factory attachmentHandlerProvider,
      Factory ioDispatcherProvider) {
    return new OrganizerItemEditorViewModel_Factory(organizerRepositoryProvider, organizerLocationRepoProvider, organizerTypeUiActionFactoryProvider, airshipManagerProvider, snowplowManagerProvider, attachmentHandlerProvider, ioDispatcherProvider);
  }

  /**
   * Builds from ready values without touching the providers, so it accepts any instances of the
   * seven parameter types.
   */
  public static OrganizerItemEditorViewModel newInstance(
      OrganizerRepository organizerRepository, OrganizerLocationRepo organizerLocationRepo,
      OrganizerTypeUiActionFactory organizerTypeUiActionFactory, AirshipManager airshipManager,
      SnowplowManager snowplowManager, AttachmentStorageManager attachmentHandler,
      CoroutineDispatcher ioDispatcher) {
    return new OrganizerItemEditorViewModel(organizerRepository, organizerLocationRepo, organizerTypeUiActionFactory, airshipManager, snowplowManager, attachmentHandler, ioDispatcher);
  }
}
