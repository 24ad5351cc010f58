package com.fenvotor.android.myuhaul.core.room.organizer;

// Build constants the organizer database reads; the version is the one its generated Room code opens.
public final class BuildConfig {
  public static final int ORGANIZER_DATABASE_VERSION = 4;
}
