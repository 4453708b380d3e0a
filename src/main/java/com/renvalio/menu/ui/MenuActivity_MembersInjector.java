/*
 * Assigns a crash logger, a search type resolver and an event logger to an existing MenuActivity.
 * The three providers are stored at construction. injectMembers fetches one value from each, in
 * that order, and writes it through the matching static setter.
 */
package com.renvalio.menu.ui;

import com.renvalio.analytics.EventLogger;
import com.renvalio.logging.CrashLogger;
import com.renvalio.menu.ui.util.SearchTypeResolver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MenuActivity_MembersInjector implements MembersInjector<MenuActivity> {
  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<SearchTypeResolver> searchTypeResolverProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  /**
   * Each parameter has a different type, so the arguments cannot be swapped without a compile
   * error. The providers are only stored here, not called.
   */
  public MenuActivity_MembersInjector(Provider<CrashLogger> crashLoggerProvider,
      Provider<SearchTypeResolver> searchTypeResolverProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.crashLoggerProvider = crashLoggerProvider;
    this.searchTypeResolverProvider = searchTypeResolverProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<MenuActivity> create(Provider<CrashLogger> crashLoggerProvider,
      Provider<SearchTypeResolver> searchTypeResolverProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new MenuActivity_MembersInjector(crashLoggerProvider, searchTypeResolverProvider, eventLoggerProvider);
  }

  @Override
  public void injectMembers(MenuActivity instance) {
    // If the crash logger provider throws, nothing is written. If a later provider throws, the
    // crash logger is already set and the remaining fields keep their old values.
    injectCrashLogger(instance, crashLoggerProvider.get());
    injectSearchTypeResolver(instance, searchTypeResolverProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuActivity.crashLogger")
  public static void injectCrashLogger(MenuActivity instance, CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuActivity.searchTypeResolver")
  public static void injectSearchTypeResolver(MenuActivity instance,
      SearchTypeResolver searchTypeResolver) {
    // Writes the activity's field directly, so searchTypeResolver must be reachable from this
    // package.
    instance.searchTypeResolver = searchTypeResolver;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuActivity.eventLogger")
  public static void injectEventLogger(MenuActivity instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }
}
