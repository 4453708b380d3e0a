/*
 * Obtains the Appboy object from BrazeModule.providesAppboy, passing the Application resolved on
 * each get(). Each call invokes the module method again, so whether callers share one Appboy
 * depends on that method, not on this factory.
 */
package com.renvalio.braze.di;

import android.app.Application;

import com.appboy.Appboy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BrazeModule_ProvidesAppboyFactory implements Factory<Appboy> {
  private final BrazeModule module;

  private final Provider<Application> applicationProvider;

  public BrazeModule_ProvidesAppboyFactory(BrazeModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Appboy get() {
    return providesAppboy(module, applicationProvider.get());
  }

  public static BrazeModule_ProvidesAppboyFactory create(BrazeModule module,
      Provider<Application> applicationProvider) {
    return new BrazeModule_ProvidesAppboyFactory(module, applicationProvider);
  }

  public static Appboy providesAppboy(BrazeModule instance, Application application) {
    // A null Appboy from the module triggers NullPointerException here rather than later at a use
    // site.
    return Preconditions.checkNotNullFromProvides(instance.providesAppboy(application));
  }
}
