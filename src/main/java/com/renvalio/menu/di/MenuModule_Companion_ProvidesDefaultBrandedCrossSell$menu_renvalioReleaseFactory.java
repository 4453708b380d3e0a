/*
 * Turns an Android Context into a String by passing it to
 * MenuModule.Companion.providesDefaultBrandedCrossSell$menu_renvalioRelease. The factory stores
 * only the Context provider. Each get() reads a Context, calls the companion and throws
 * NullPointerException if the result is null.
 */
package com.renvalio.menu.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MenuModule_Companion_ProvidesDefaultBrandedCrossSell$menu_renvalioReleaseFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public MenuModule_Companion_ProvidesDefaultBrandedCrossSell$menu_renvalioReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The Context is taken from the provider at call time, not at construction, so each request
    // sees whatever Context the provider hands out then.
    return providesDefaultBrandedCrossSell$menu_renvalioRelease(contextProvider.get());
  }

  public static MenuModule_Companion_ProvidesDefaultBrandedCrossSell$menu_renvalioReleaseFactory create(
      Provider<Context> contextProvider) {
    // A new factory is returned per call because each one wraps the caller's own Provider, unlike
    // the shared holder used by factories without inputs.
    return new MenuModule_Companion_ProvidesDefaultBrandedCrossSell$menu_renvalioReleaseFactory(contextProvider);
  }

  public static String providesDefaultBrandedCrossSell$menu_renvalioRelease(Context context) {
    return Preconditions.checkNotNullFromProvides(MenuModule.Companion.providesDefaultBrandedCrossSell$menu_renvalioRelease(context));
  }
}
