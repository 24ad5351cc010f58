/*
 * Supplies OrganizerAttachmentTypeDetector to Dagger. create() wraps a Context provider, and each
 * get() reads a Context from it and passes it to newInstance, which calls the detector's
 * one-argument constructor.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.attachments;

import dagger.internal.Factory;

import android.content.Context;

public final class OrganizerAttachmentTypeDetector_Factory implements Factory {
  private final Factory contextProvider;

  @Override
  public OrganizerAttachmentTypeDetector get() {
    // A new detector is constructed on every call.
    return newInstance((Context) contextProvider.get());
  }

  private OrganizerAttachmentTypeDetector_Factory(Factory contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static OrganizerAttachmentTypeDetector_Factory create(Factory contextProvider) {
    return new OrganizerAttachmentTypeDetector_Factory(contextProvider);
  }

  public static OrganizerAttachmentTypeDetector newInstance(Context context) {
    return new OrganizerAttachmentTypeDetector(context);
  }
}
