package com.fenvotor.android.myuhaul.di.database;

import com.fenvotor.android.myuhaul.core.room.smartlabels.SmartLabelsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The DAO comes from whichever AppDatabase the provider returns on each get(). It is never created
 * apart from the database.
 */
public final class DatabaseModule_ProvideSmartLabelsDaoFactory implements Factory<SmartLabelsDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideSmartLabelsDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SmartLabelsDao get() {
    return provideSmartLabelsDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideSmartLabelsDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideSmartLabelsDaoFactory(databaseProvider);
  }

  /**
   * A null DAO from the module method throws NullPointerException here.
   */
  public static SmartLabelsDao provideSmartLabelsDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideSmartLabelsDao(database));
  }
}
