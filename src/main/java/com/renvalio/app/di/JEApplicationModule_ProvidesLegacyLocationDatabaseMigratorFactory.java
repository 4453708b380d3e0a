/*
 * Builds a LegacyLocationDatabaseMigrator for injection. It asks four providers for an
 * Application, a RecentSearchRepository, RenvaLioPreferences and a CrashLogger, then passes them
 * with the module to the module's providesLegacyLocationDatabaseMigrator method. create only
 * stores the providers. Each get call reads every provider again and delegates to the static
 * helper, which refuses a null result. Nothing is cached here, so each get call returns whatever
 * the module method produces on that call.
 */
package com.renvalio.app.di;

import android.app.Application;

import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.location.api.db.LegacyLocationDatabaseMigrator;
import com.renvalio.location.api.recentsearch.repository.RecentSearchRepository;
import com.renvalio.logging.CrashLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class JEApplicationModule_ProvidesLegacyLocationDatabaseMigratorFactory implements Factory<LegacyLocationDatabaseMigrator> {
  /**
   * Module instance whose provides method builds the migrator; it is held for the life of the
   * factory and handed explicitly to the static helper.
   */
  private final JEApplicationModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<RecentSearchRepository> recentSearchRepositoryProvider;

  private final Provider<RenvaLioPreferences> preferencesProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public JEApplicationModule_ProvidesLegacyLocationDatabaseMigratorFactory(
      JEApplicationModule module, Provider<Application> applicationProvider,
      Provider<RecentSearchRepository> recentSearchRepositoryProvider,
      Provider<RenvaLioPreferences> preferencesProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.recentSearchRepositoryProvider = recentSearchRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public LegacyLocationDatabaseMigrator get() {
    // Providers are read in parameter order, application first, so a provider that throws stops
    // the later ones from being asked.
    return providesLegacyLocationDatabaseMigrator(module, applicationProvider.get(), recentSearchRepositoryProvider.get(), preferencesProvider.get(), crashLoggerProvider.get());
  }

  public static JEApplicationModule_ProvidesLegacyLocationDatabaseMigratorFactory create(
      JEApplicationModule module, Provider<Application> applicationProvider,
      Provider<RecentSearchRepository> recentSearchRepositoryProvider,
      Provider<RenvaLioPreferences> preferencesProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    return new JEApplicationModule_ProvidesLegacyLocationDatabaseMigratorFactory(module, applicationProvider, recentSearchRepositoryProvider, preferencesProvider, crashLoggerProvider);
  }

  public static LegacyLocationDatabaseMigrator providesLegacyLocationDatabaseMigrator(
      JEApplicationModule instance, Application application,
      RecentSearchRepository recentSearchRepository, RenvaLioPreferences preferences,
      CrashLogger crashLogger) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module method returns
    // null, so get never hands a null migrator to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesLegacyLocationDatabaseMigrator(application, recentSearchRepository, preferences, crashLogger));
  }
}
