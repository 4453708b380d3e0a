/*
 * Turns the Application into a Resources object by passing the resolved Application to
 * BotChatModule.providesResources and rejecting a null result.
 */
package com.renvalio.helpcentre.di;

import android.app.Application;
import android.content.res.Resources;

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
public final class BotChatModule_ProvidesResourcesFactory implements Factory<Resources> {
  private final BotChatModule module;

  private final Provider<Application> applicationProvider;

  public BotChatModule_ProvidesResourcesFactory(BotChatModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    // The Application is resolved on each call and handed to the module, which decides which
    // Resources object comes back.
    return providesResources(module, applicationProvider.get());
  }

  public static BotChatModule_ProvidesResourcesFactory create(BotChatModule module,
      Provider<Application> applicationProvider) {
    return new BotChatModule_ProvidesResourcesFactory(module, applicationProvider);
  }

  public static Resources providesResources(BotChatModule instance, Application application) {
    // Rejects a null Resources with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesResources(application));
  }
}
