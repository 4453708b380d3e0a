/*
 * Supplies the Gson used by the Google Pay bindings by calling
 * providesGson$checkout_ui_renvalioRelease on GooglePayModule.INSTANCE with no inputs. The factory
 * has no fields, so create hands out one shared copy. Each get asks the module again and keeps
 * nothing.
 */
package com.renvalio.checkout.di;

import com.google.gson.Gson;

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
public final class GooglePayModule_ProvidesGson$checkout_ui_renvalioReleaseFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return providesGson$checkout_ui_renvalioRelease();
  }

  public static GooglePayModule_ProvidesGson$checkout_ui_renvalioReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson providesGson$checkout_ui_renvalioRelease() {
    // A null return from the module raises a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(GooglePayModule.INSTANCE.providesGson$checkout_ui_renvalioRelease());
  }

  // Initialized when create first reads INSTANCE, and only once, so all callers share this
  // factory.
  private static final class InstanceHolder {
    private static final GooglePayModule_ProvidesGson$checkout_ui_renvalioReleaseFactory INSTANCE = new GooglePayModule_ProvidesGson$checkout_ui_renvalioReleaseFactory();
  }
}
