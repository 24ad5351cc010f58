package com.fenvotor.android.myuhaul.di.database;

import Dj.e_2;

import Ia.p0_2;

import com.fenvotor.android.myuhaul.core.room.livechat.LiveChatDao;

/**
 * This factory is bound to AppDatabase, unlike the organizer DAO factories, which cast to
 * OrganizerDatabase.
 */
public final class DatabaseModule_ProvideLiveChatDaoFactory implements e_2 {
  private final e_2 databaseProvider;

  private DatabaseModule_ProvideLiveChatDaoFactory(e_2 databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LiveChatDao get() {
    return provideLiveChatDao((AppDatabase) databaseProvider.get());
  }

  public static DatabaseModule_ProvideLiveChatDaoFactory create(
      e_2 databaseProvider) {
    return new DatabaseModule_ProvideLiveChatDaoFactory(databaseProvider);
  }

  /**
   * Static, so a caller already holding an AppDatabase can skip the provider. p0_2.b sees the DAO
   * before it is returned.
   */
  public static LiveChatDao provideLiveChatDao(AppDatabase database) {
    LiveChatDao dao = DatabaseModule.INSTANCE.provideLiveChatDao(database);
    p0_2.b(dao);
    return dao;
  }
}
