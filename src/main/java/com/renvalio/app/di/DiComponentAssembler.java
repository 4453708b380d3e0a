/*
 * Builds the application's dependency graph. It reads the stored country code, creates the shared
 * AppComponent with it, then wraps that component together with a new event bus in a
 * JEApplicationComponent. Preferences must be initialized before the country code is read, which
 * assemble does first. The protected factory methods let subclasses change how either component is
 * made without repeating the country-code logic.
 */
package com.renvalio.app.di;

import android.app.Application;

import com.renvalio.app.prefs.DebugPreferences;
import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.network.Environment;
import com.renvalio.di.AppComponent;
import com.renvalio.utilities.formatting.Strings;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

public class DiComponentAssembler {

  public JEApplicationComponent assemble(
      Application application,
      Environment environment,
      boolean enableAnalytics,
      boolean runningUiTest) {
    // Must run before getInstance on the next line, which reads from the initialized preferences.
    RenvaLioPreferences.init(application);
    String countryCodeString = RenvaLioPreferences.getInstance().getCountryCode();
    // Falls back to "ES" when no country code has been stored yet
    CountryCode countryCode =
        CountryCode.valueOfIgnoreCase(
            Strings.isNullOrEmpty(countryCodeString) ? "ES" : countryCodeString);

    // The resolved country code, the environment and both flags pass unchanged into the
    // AppComponent, which the application component then depends on.
    AppComponent appComponent = initAppComponent(
        application,
        countryCode,
        environment,
        enableAnalytics,
        runningUiTest);
    // ThreadEnforcer.ANY lets events be posted and handlers registered from any thread, not just
    // the main one. A new Bus is created on each assemble call.
    Bus bus = new Bus(ThreadEnforcer.ANY);

    return createApplicationComponent(bus, appComponent);
  }

  protected JEApplicationComponent createApplicationComponent(Bus bus, AppComponent appComponent) {
    return DaggerJEApplicationComponent.builder().bus(bus).appComponent(appComponent).build();
  }

  public Environment getEnvironment(DebugPreferences debugPreferences) {
    String debugEnvironmentPref = debugPreferences.getDebugEnvironment();
    // Returns the environment taken from the debug preference string, with Environment.LIVE given
    // as the default.
    return Environment.Companion.environmentOrDefault(debugEnvironmentPref, Environment.LIVE);
  }

  protected AppComponent initAppComponent(
      Application application,
      CountryCode countryCode,
      Environment environment,
      boolean enableAnalytics,
      boolean runningUiTest) {
    return AppComponent.Companion.initAppComponent(
        application,
        countryCode,
        environment,
        enableAnalytics,
        runningUiTest);
  }
}
