package com.fenvotor.android.myuhaul.di.database;

import Dj.e_2;

import Ol.z_2;

import android.content.Context;

import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemConverter;

import gm.d_2;

/**
 * Builds a new OrganizerDatabaseMigrator on each get(). The json provider comes first here, unlike
 * the manager factory, where context leads.
 */
public final class OrganizerDatabaseMigrator_Factory implements e_2 {
  private final e_2 jsonProvider;

  private final e_2 contextProvider;

  private final e_2 dispatcherProvider;

  private final e_2 organizerItemConverterProvider;

  private OrganizerDatabaseMigrator_Factory(e_2 jsonProvider,
      e_2 contextProvider, e_2 dispatcherProvider,
      e_2 organizerItemConverterProvider) {
    this.jsonProvider = jsonProvider;
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.organizerItemConverterProvider = organizerItemConverterProvider;
  }

  @Override
  public OrganizerDatabaseMigrator get() {
    // The casts follow the parameter order json, context, dispatcher, converter. A miswired
    // provider fails here with ClassCastException.
    return newInstance((d_2) jsonProvider.get(), (Context) contextProvider.get(), (z_2) dispatcherProvider.get(), (OrganizerItemConverter) organizerItemConverterProvider.get());
  }

  /**
   * All arguments share the type e_2, so a wrong order goes unnoticed by the compiler.
   */
  public static OrganizerDatabaseMigrator_Factory create(e_2 jsonProvider,
      e_2 contextProvider,
      e_2 dispatcherProvider,
      e_2 organizerItemConverterProvider) {
    return new OrganizerDatabaseMigrator_Factory(jsonProvider, contextProvider, dispatcherProvider, organizerItemConverterProvider);
  }

  public static OrganizerDatabaseMigrator newInstance(d_2 json, Context context,
      z_2 dispatcher, OrganizerItemConverter organizerItemConverter) {
    return new OrganizerDatabaseMigrator(json, context, dispatcher, organizerItemConverter);
  }
}
