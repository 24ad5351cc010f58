/*
 * Builds OrganizerDatabaseManagerImpl instances from five providers: a Context, an AuthRepository,
 * a CoroutineScope, a CoroutineDispatcher for I/O and an OrganizerItemConverter. create stores the
 * providers, get() pulls one value from each and calls newInstance, and newInstance is the plain
 * constructor call that callers holding real values can use directly. Nothing is cached, so each
 * get() constructs a new manager.
 */
package com.fenvotor.android.myuhaul.di.database;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;

import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository;
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemConverter;

public final class OrganizerDatabaseManagerImpl_Factory implements Factory {
  private final Factory contextProvider;

  private final Factory authRepositoryProvider;

  private final Factory scopeProvider;

  private final Factory ioDispatcherProvider;

  private final Factory organizerItemConverterProvider;

  /**
   * Fields follow the same order as these parameters, and get() reads them in that order to line
   * up with newInstance's parameters.
   */
  private OrganizerDatabaseManagerImpl_Factory(Factory contextProvider,
      Factory authRepositoryProvider, Factory scopeProvider,
      Factory ioDispatcherProvider,
      Factory organizerItemConverterProvider) {
    this.contextProvider = contextProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.scopeProvider = scopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.organizerItemConverterProvider = organizerItemConverterProvider;
  }

  @Override
  public OrganizerDatabaseManagerImpl get() {
    // Each provider is read and cast in turn: context, authRepository, scope, ioDispatcher, then
    // organizerItemConverter. If one yields the wrong type, the ClassCastException stops
    // construction before any manager exists.
    return newInstance((Context) contextProvider.get(), (AuthRepository) authRepositoryProvider.get(), (CoroutineScope) scopeProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get(), (OrganizerItemConverter) organizerItemConverterProvider.get());
  }

  /**
   * Every argument has the same type Factory, so swapping two still compiles and fails only when get()
   * runs. Keep this order matching the fields.
   */
  public static OrganizerDatabaseManagerImpl_Factory create(
      Factory contextProvider,
      Factory authRepositoryProvider,
      Factory scopeProvider,
      Factory ioDispatcherProvider,
      Factory organizerItemConverterProvider) {
    return new OrganizerDatabaseManagerImpl_Factory(contextProvider, authRepositoryProvider, scopeProvider, ioDispatcherProvider, organizerItemConverterProvider);
  }

  public static OrganizerDatabaseManagerImpl newInstance(Context context,
      AuthRepository authRepository, CoroutineScope scope, CoroutineDispatcher ioDispatcher,
      OrganizerItemConverter organizerItemConverter) {
    return new OrganizerDatabaseManagerImpl(context, authRepository, scope, ioDispatcher, organizerItemConverter);
  }
}
