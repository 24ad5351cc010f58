package com.fenvotor.android.myuhaul.core.room.organizer;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

/**
 * Each get() builds a new converter with the Json that jsonProvider returns at that moment.
 */
public final class OrganizerItemConverter_Factory implements Provider {
  private final Provider jsonProvider;

  private OrganizerItemConverter_Factory(Provider jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public OrganizerItemConverter get() {
    return newInstance((Json) jsonProvider.get());
  }

  /**
   * No caching: each call returns a new factory.
   */
  public static OrganizerItemConverter_Factory create(Provider jsonProvider) {
    return new OrganizerItemConverter_Factory(jsonProvider);
  }

  public static OrganizerItemConverter newInstance(Json json) {
    return new OrganizerItemConverter(json);
  }
}
