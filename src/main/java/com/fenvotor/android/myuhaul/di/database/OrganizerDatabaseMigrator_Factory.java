/*
 * Builds OrganizerDatabaseMigrator instances from four providers: a kotlinx Json, a Context, a
 * CoroutineDispatcher and an OrganizerItemConverter. create stores them, and get() pulls one value
 * from each, casts it and passes the four to newInstance, which calls the constructor. A new
 * migrator is made on every get().
 */
package com.fenvotor.android.myuhaul.di.database;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;

import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemConverter;

import kotlinx.serialization.json.Json;

public final class OrganizerDatabaseMigrator_Factory implements Factory {
  private final Factory jsonProvider;

  private final Factory contextProvider;

  private final Factory dispatcherProvider;

  private final Factory organizerItemConverterProvider;

  private OrganizerDatabaseMigrator_Factory(Factory jsonProvider,
      Factory contextProvider, Factory dispatcherProvider,
      Factory organizerItemConverterProvider) {
    this.jsonProvider = jsonProvider;
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.organizerItemConverterProvider = organizerItemConverterProvider;
  }

  @Override
  public OrganizerDatabaseMigrator get() {
    // Casts run left to right, so a mis-wired provider throws ClassCastException before the
    // migrator is built. The argument order must match newInstance: Json, Context,
    // CoroutineDispatcher, OrganizerItemConverter.
    return newInstance((Json) jsonProvider.get(), (Context) contextProvider.get(), (CoroutineDispatcher) dispatcherProvider.get(), (OrganizerItemConverter) organizerItemConverterProvider.get());
  }

  /**
   * All arguments share the type Factory, so a wrong order goes unnoticed by the compiler.
   */
  public static OrganizerDatabaseMigrator_Factory create(Factory jsonProvider,
      Factory contextProvider,
      Factory dispatcherProvider,
      Factory organizerItemConverterProvider) {
    return new OrganizerDatabaseMigrator_Factory(jsonProvider, contextProvider, dispatcherProvider, organizerItemConverterProvider);
  }

  /**
   * Usable directly by callers that already hold the four values, bypassing the providers.
   */
  public static OrganizerDatabaseMigrator newInstance(Json json, Context context,
      CoroutineDispatcher dispatcher, OrganizerItemConverter organizerItemConverter) {
    return new OrganizerDatabaseMigrator(json, context, dispatcher, organizerItemConverter);
  }
}
