/*
 * Builds AttachmentStorageManager instances for Dagger from four providers: an Android Context, an
 * OrganizerAttachmentTypeDetector, an OrganizerSettingRepo and a CoroutineScope. Callers obtain
 * the factory through create(). Each get() then pulls one value from every provider, casts it, and
 * hands all four to newInstance. newInstance calls the constructor with the arguments in that
 * fixed order.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.attachments;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerSettingRepo;

public final class AttachmentStorageManager_Factory implements Factory {
  private final Factory contextProvider;

  private final Factory typeDetectorProvider;

  private final Factory organizerSettingRepoProvider;

  private final Factory ioScopeProvider;

  @Override
  public AttachmentStorageManager get() {
    // The providers are raw Factory types, so a provider wired to the wrong type fails here with a
    // ClassCastException rather than at compile time.
    return newInstance((Context) contextProvider.get(), (OrganizerAttachmentTypeDetector) typeDetectorProvider.get(), (OrganizerSettingRepo) organizerSettingRepoProvider.get(), (CoroutineScope) ioScopeProvider.get());
  }

  private AttachmentStorageManager_Factory(Factory contextProvider,
      Factory typeDetectorProvider,
      Factory organizerSettingRepoProvider,
      Factory ioScopeProvider) {
    this.contextProvider = contextProvider;
    this.typeDetectorProvider = typeDetectorProvider;
    this.organizerSettingRepoProvider = organizerSettingRepoProvider;
    this.ioScopeProvider = ioScopeProvider;
  }

  public static AttachmentStorageManager_Factory create(Factory contextProvider,
      Factory typeDetectorProvider,
      Factory organizerSettingRepoProvider,
      Factory ioScopeProvider) {
    return new AttachmentStorageManager_Factory(contextProvider, typeDetectorProvider, organizerSettingRepoProvider, ioScopeProvider);
  }

  /**
   * Builds directly from ready values and never touches the stored providers.
   */
  public static AttachmentStorageManager newInstance(Context context,
      OrganizerAttachmentTypeDetector typeDetector, OrganizerSettingRepo organizerSettingRepo,
      CoroutineScope ioScope) {
    return new AttachmentStorageManager(context, typeDetector, organizerSettingRepo, ioScope);
  }
}
