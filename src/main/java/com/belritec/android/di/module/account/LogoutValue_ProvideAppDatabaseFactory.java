/*
 * Supplies an AppDatabase by passing the application from applicationProvider to
 * LogoutValue.INSTANCE.provideAppDatabase.
 */
package com.belritec.android.di.module.account;

import com.belritec.android.config.BelritecApplication;
import com.belritec.android.database.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class LogoutValue_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<BelritecApplication> applicationProvider;

  public LogoutValue_ProvideAppDatabaseFactory(Provider<BelritecApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static LogoutValue_ProvideAppDatabaseFactory create(
      Provider<BelritecApplication> applicationProvider) {
    return new LogoutValue_ProvideAppDatabaseFactory(applicationProvider);
  }

  /**
   * Static form for callers that already hold an application. checkNotNull throws a
   * NullPointerException if the database is null.
   */
  public static AppDatabase provideAppDatabase(BelritecApplication application) {
    AppDatabase database = LogoutValue.INSTANCE.provideAppDatabase(application);
    Preconditions.checkNotNull(database);
    return database;
  }

  @Override
  public AppDatabase get() {
    // Nothing is cached here, so each get() reaches the provider and the module again for a
    // database.
    return provideAppDatabase(applicationProvider.get());
  }
}
