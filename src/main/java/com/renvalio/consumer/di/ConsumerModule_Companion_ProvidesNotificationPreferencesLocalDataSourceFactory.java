/*
 * Supplies NotificationPreferencesLocalDataSource instances to Dagger. It passes the Application
 * from its provider to ConsumerModule.Companion.providesNotificationPreferencesLocalDataSource.
 * Nothing is cached here, so each get() calls the module method again.
 */
package com.renvalio.consumer.di;

import android.app.Application;

import com.renvalio.consumer.api.local.NotificationPreferencesLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ConsumerModule_Companion_ProvidesNotificationPreferencesLocalDataSourceFactory implements Factory<NotificationPreferencesLocalDataSource> {
  private final Provider<Application> applicationProvider;

  public ConsumerModule_Companion_ProvidesNotificationPreferencesLocalDataSourceFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NotificationPreferencesLocalDataSource get() {
    return providesNotificationPreferencesLocalDataSource(applicationProvider.get());
  }

  public static ConsumerModule_Companion_ProvidesNotificationPreferencesLocalDataSourceFactory create(
      Provider<Application> applicationProvider) {
    return new ConsumerModule_Companion_ProvidesNotificationPreferencesLocalDataSourceFactory(applicationProvider);
  }

  /**
   * Can be called directly when an Application is already at hand, without the provider.
   */
  public static NotificationPreferencesLocalDataSource providesNotificationPreferencesLocalDataSource(
      Application application) {
    // A null return from the module method becomes a NullPointerException here, so a null data
    // source never reaches the code that injects it.
    return Preconditions.checkNotNullFromProvides(ConsumerModule.Companion.providesNotificationPreferencesLocalDataSource(application));
  }
}
