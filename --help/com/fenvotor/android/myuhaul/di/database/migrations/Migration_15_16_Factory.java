package com.fenvotor.android.myuhaul.di.database.migrations;

import dagger.internal.Factory;

import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemConverter;

/**
 * Builds Migration_15_16 around the converter from the held provider. Each get() call returns a
 * new migration object.
 */
public final class Migration_15_16_Factory implements Factory {
  private final Factory organizerItemConverterProvider;

  private Migration_15_16_Factory(Factory organizerItemConverterProvider) {
    this.organizerItemConverterProvider = organizerItemConverterProvider;
  }

  @Override
  public Migration_15_16 get() {
    return newInstance((OrganizerItemConverter) organizerItemConverterProvider.get());
  }

  public static Migration_15_16_Factory create(
      Factory organizerItemConverterProvider) {
    return new Migration_15_16_Factory(organizerItemConverterProvider);
  }

  /**
   * Static path for callers that already hold an OrganizerItemConverter and need no provider.
   */
  public static Migration_15_16 newInstance(OrganizerItemConverter organizerItemConverter) {
    return new Migration_15_16(organizerItemConverter);
  }
}
