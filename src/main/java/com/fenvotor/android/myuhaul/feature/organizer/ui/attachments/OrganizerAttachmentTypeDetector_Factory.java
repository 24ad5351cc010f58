package com.fenvotor.android.myuhaul.feature.organizer.ui.attachments;

import Dj.e_2;

import android.content.Context;

/**
 * Each get() call builds a new OrganizerAttachmentTypeDetector from the Context provider.
 */
public final class OrganizerAttachmentTypeDetector_Factory implements e_2 {
  private final e_2 contextProvider;

  @Override
  public OrganizerAttachmentTypeDetector get() {
    // If the provider yields anything but a Context, this throws ClassCastException.
    return newInstance((Context) contextProvider.get());
  }

  private OrganizerAttachmentTypeDetector_Factory(e_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static OrganizerAttachmentTypeDetector_Factory create(e_2 contextProvider) {
    return new OrganizerAttachmentTypeDetector_Factory(contextProvider);
  }

  public static OrganizerAttachmentTypeDetector newInstance(Context context) {
    return new OrganizerAttachmentTypeDetector(context);
  }
}
