package com.fenvotor.android.myuhaul.core.data.repository;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import com.fenvotor.android.myuhaul.core.room.checklist.ChecklistDao;
import com.cyvalia.mobileapi.checklist.ChecklistService;

import kotlinx.serialization.json.Json;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChecklistRepo_Factory implements Provider<ChecklistRepo> {
  private final Provider<Json> jsonProvider;

  private final Provider<ChecklistDao> checklistDaoProvider;

  private final Provider<ChecklistService> checklistServiceProvider;

  // Typed only as CoroutineScope, so which scope the repo runs on depends solely on the provider
  // passed to create().
  private final Provider<CoroutineScope> ioScopeProvider;

  private ChecklistRepo_Factory(Provider<Json> jsonProvider,
      Provider<ChecklistDao> checklistDaoProvider,
      Provider<ChecklistService> checklistServiceProvider,
      Provider<CoroutineScope> ioScopeProvider) {
    this.jsonProvider = jsonProvider;
    this.checklistDaoProvider = checklistDaoProvider;
    this.checklistServiceProvider = checklistServiceProvider;
    this.ioScopeProvider = ioScopeProvider;
  }

  // Builds a new repo per call, invoking the four providers left to right: json, DAO, service,
  // scope.
  @Override
  public ChecklistRepo get() {
    return newInstance(jsonProvider.get(), checklistDaoProvider.get(), checklistServiceProvider.get(), ioScopeProvider.get());
  }

  public static ChecklistRepo_Factory create(Provider<Json> jsonProvider,
      Provider<ChecklistDao> checklistDaoProvider,
      Provider<ChecklistService> checklistServiceProvider,
      Provider<CoroutineScope> ioScopeProvider) {
    return new ChecklistRepo_Factory(jsonProvider, checklistDaoProvider, checklistServiceProvider, ioScopeProvider);
  }

  // Parameter order mirrors the ChecklistRepo constructor; keep both in step when adding a
  // dependency.
  public static ChecklistRepo newInstance(Json json, ChecklistDao checklistDao,
      ChecklistService checklistService, CoroutineScope ioScope) {
    return new ChecklistRepo(json, checklistDao, checklistService, ioScope);
  }
}
