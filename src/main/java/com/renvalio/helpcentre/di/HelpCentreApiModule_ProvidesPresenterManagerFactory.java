/*
 * Zero-dependency Dagger factory for PresenterManager that calls HelpCentreApiModule's INSTANCE on
 * each get.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.mvp.PresenterManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HelpCentreApiModule_ProvidesPresenterManagerFactory implements Factory<PresenterManager> {
  @Override
  public PresenterManager get() {
    return providesPresenterManager();
  }

  public static HelpCentreApiModule_ProvidesPresenterManagerFactory create() {
    // The factory has no state, so create always returns the one shared instance held by
    // InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static PresenterManager providesPresenterManager() {
    return Preconditions.checkNotNullFromProvides(HelpCentreApiModule.INSTANCE.providesPresenterManager());
  }

  // The holder class is initialised on first access to INSTANCE, which the JVM does lazily and
  // only once even under concurrent calls.
  private static final class InstanceHolder {
    private static final HelpCentreApiModule_ProvidesPresenterManagerFactory INSTANCE = new HelpCentreApiModule_ProvidesPresenterManagerFactory();
  }
}
