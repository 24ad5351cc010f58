package com.fenvotor.android.myuhaul.feature.organizer.ui.attachments;

import Dj.e_2;

import Ol.F_2;

import android.content.Context;

import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerSettingRepo;

/**
 * Each get() call builds a new AttachmentStorageManager from the four providers. No instance is
 * reused.
 */
public final class AttachmentStorageManager_Factory implements e_2 {
  private final e_2 contextProvider;

  private final e_2 typeDetectorProvider;

  private final e_2 organizerSettingRepoProvider;

  private final e_2 ioScopeProvider;

  @Override
  public AttachmentStorageManager get() {
    // The casts are checked only at run time. A provider that yields the wrong type throws
    // ClassCastException here.
    return newInstance((Context) contextProvider.get(), (OrganizerAttachmentTypeDetector) typeDetectorProvider.get(), (OrganizerSettingRepo) organizerSettingRepoProvider.get(), (F_2) ioScopeProvider.get());
  }

  private AttachmentStorageManager_Factory(e_2 contextProvider,
      e_2 typeDetectorProvider,
      e_2 organizerSettingRepoProvider,
      e_2 ioScopeProvider) {
    this.contextProvider = contextProvider;
    this.typeDetectorProvider = typeDetectorProvider;
    this.organizerSettingRepoProvider = organizerSettingRepoProvider;
    this.ioScopeProvider = ioScopeProvider;
  }

  /**
   * All four parameters share one type, so swapping two still compiles and only fails at a cast in
   * get().
   */
  public static AttachmentStorageManager_Factory create(e_2 contextProvider,
      e_2 typeDetectorProvider,
      e_2 organizerSettingRepoProvider,
      e_2 ioScopeProvider) {
    return new AttachmentStorageManager_Factory(contextProvider, typeDetectorProvider, organizerSettingRepoProvider, ioScopeProvider);
  }

  public static AttachmentStorageManager newInstance(Context context,
      OrganizerAttachmentTypeDetector typeDetector, OrganizerSettingRepo organizerSettingRepo,
      F_2 ioScope) {
    return new AttachmentStorageManager(context, typeDetector, organizerSettingRepo, ioScope);
  }
}
