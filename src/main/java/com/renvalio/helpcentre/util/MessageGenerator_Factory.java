/*
 * Creates MessageGenerator objects for Dagger by taking Resources from the held provider and
 * passing them to the constructor, where they are used to look up the message strings.
 */
package com.renvalio.helpcentre.util;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MessageGenerator_Factory implements Factory<MessageGenerator> {
  private final Provider<Resources> resourcesProvider;

  public MessageGenerator_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public MessageGenerator get() {
    // Nothing is cached: every get() asks the provider for Resources again and returns a new
    // generator.
    return newInstance(resourcesProvider.get());
  }

  public static MessageGenerator_Factory create(Provider<Resources> resourcesProvider) {
    return new MessageGenerator_Factory(resourcesProvider);
  }

  public static MessageGenerator newInstance(Resources resources) {
    return new MessageGenerator(resources);
  }
}
