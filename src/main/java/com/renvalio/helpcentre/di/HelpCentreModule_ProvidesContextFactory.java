/*
 * Supplies an Android Context by handing the Application from its provider to
 * HelpCentreModule.INSTANCE.providesContext, and refuses a null result.
 */
package com.renvalio.helpcentre.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HelpCentreModule_ProvidesContextFactory implements Factory<Context> {
  /**
   * The Application is the only input. It is fetched when get() runs, not when the factory is
   * built.
   */
  private final Provider<Application> applicationProvider;

  public HelpCentreModule_ProvidesContextFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return providesContext(applicationProvider.get());
  }

  public static HelpCentreModule_ProvidesContextFactory create(
      Provider<Application> applicationProvider) {
    return new HelpCentreModule_ProvidesContextFactory(applicationProvider);
  }

  public static Context providesContext(Application application) {
    // A null from the module becomes a NullPointerException here, so callers never see a null
    // Context.
    return Preconditions.checkNotNullFromProvides(HelpCentreModule.INSTANCE.providesContext(application));
  }
}
