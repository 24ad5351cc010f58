/*
 * Supplies a LiveChatDao from an AppDatabase. Each get() pulls the database from the stored
 * provider and passes it to provideLiveChatDao, which asks DatabaseModule.INSTANCE for the DAO.
 */
package com.fenvotor.android.myuhaul.di.database;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.fenvotor.android.myuhaul.core.room.livechat.LiveChatDao;

public final class DatabaseModule_ProvideLiveChatDaoFactory implements Factory {
  private final Factory databaseProvider;

  private DatabaseModule_ProvideLiveChatDaoFactory(Factory databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LiveChatDao get() {
    // No result is cached here. Every get() asks the provider again, so reuse depends on how that
    // provider is scoped.
    return provideLiveChatDao((AppDatabase) databaseProvider.get());
  }

  public static DatabaseModule_ProvideLiveChatDaoFactory create(
      Factory databaseProvider) {
    return new DatabaseModule_ProvideLiveChatDaoFactory(databaseProvider);
  }

  /**
   * Static, so a caller already holding an AppDatabase can skip the provider. Preconditions.checkNotNullFromProvides sees the DAO
   * before it is returned.
   */
  public static LiveChatDao provideLiveChatDao(AppDatabase database) {
    LiveChatDao dao = DatabaseModule.INSTANCE.provideLiveChatDao(database);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
