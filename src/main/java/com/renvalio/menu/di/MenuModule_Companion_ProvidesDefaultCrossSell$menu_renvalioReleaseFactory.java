/*
 * Produces a String from an Android Context through
 * MenuModule.Companion.providesDefaultCrossSell$menu_renvalioRelease. The factory holds only the
 * Context provider and stores no result. Each get() reads a fresh Context and lets the static
 * method reject a null String.
 */
package com.renvalio.menu.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MenuModule_Companion_ProvidesDefaultCrossSell$menu_renvalioReleaseFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public MenuModule_Companion_ProvidesDefaultCrossSell$menu_renvalioReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Nothing is cached, so repeated get() calls rerun the companion method each time.
    return providesDefaultCrossSell$menu_renvalioRelease(contextProvider.get());
  }

  public static MenuModule_Companion_ProvidesDefaultCrossSell$menu_renvalioReleaseFactory create(
      Provider<Context> contextProvider) {
    return new MenuModule_Companion_ProvidesDefaultCrossSell$menu_renvalioReleaseFactory(contextProvider);
  }

  /**
   * Callable without a provider when a Context is already at hand; the null check still applies.
   */
  public static String providesDefaultCrossSell$menu_renvalioRelease(Context context) {
    return Preconditions.checkNotNullFromProvides(MenuModule.Companion.providesDefaultCrossSell$menu_renvalioRelease(context));
  }
}
