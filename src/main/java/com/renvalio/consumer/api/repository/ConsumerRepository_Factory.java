/*
 * Constructs ConsumerRepository from four collaborators: a ConsumerClient, a local
 * notification-preferences data source, CoroutineContexts and RenvaLioPreferences. The static
 * newInstance takes ready values. The Factory instance holds one Provider per collaborator and
 * resolves all four afresh on each get(). No null checks are made here, so any null a Provider
 * returns is passed straight to the ConsumerRepository constructor.
 */
package com.renvalio.consumer.api.repository;

import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.consumer.api.client.ConsumerClient;
import com.renvalio.consumer.api.local.NotificationPreferencesLocalDataSource;
import com.renvalio.coroutines.CoroutineContexts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ConsumerRepository_Factory implements Factory<ConsumerRepository> {
  private final Provider<ConsumerClient> clientProvider;

  private final Provider<NotificationPreferencesLocalDataSource> notificationPreferencesLocalDataSourceProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<RenvaLioPreferences> renvaLioPreferencesProvider;

  public ConsumerRepository_Factory(Provider<ConsumerClient> clientProvider,
      Provider<NotificationPreferencesLocalDataSource> notificationPreferencesLocalDataSourceProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<RenvaLioPreferences> renvaLioPreferencesProvider) {
    this.clientProvider = clientProvider;
    this.notificationPreferencesLocalDataSourceProvider = notificationPreferencesLocalDataSourceProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.renvaLioPreferencesProvider = renvaLioPreferencesProvider;
  }

  @Override
  public ConsumerRepository get() {
    // Providers are resolved in constructor-argument order, from client to preferences. If one of
    // them throws, the later ones are not queried and no repository is built.
    return newInstance(clientProvider.get(), notificationPreferencesLocalDataSourceProvider.get(), coroutineContextsProvider.get(), renvaLioPreferencesProvider.get());
  }

  public static ConsumerRepository_Factory create(Provider<ConsumerClient> clientProvider,
      Provider<NotificationPreferencesLocalDataSource> notificationPreferencesLocalDataSourceProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<RenvaLioPreferences> renvaLioPreferencesProvider) {
    // Only stores the Providers; none is queried until get() is called.
    return new ConsumerRepository_Factory(clientProvider, notificationPreferencesLocalDataSourceProvider, coroutineContextsProvider, renvaLioPreferencesProvider);
  }

  public static ConsumerRepository newInstance(ConsumerClient client,
      NotificationPreferencesLocalDataSource notificationPreferencesLocalDataSource,
      CoroutineContexts coroutineContexts, RenvaLioPreferences renvaLioPreferences) {
    // The argument order must match ConsumerRepository's constructor, because a change there would
    // break this call.
    return new ConsumerRepository(client, notificationPreferencesLocalDataSource, coroutineContexts, renvaLioPreferences);
  }
}
