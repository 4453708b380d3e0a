/*
 * Sets the cuisineCarouselViewHolderFactory field on a PopularCuisinesContentDescriptionProvider.
 * injectMembers pulls a factory from the provider given at creation and passes it to the static
 * setter. DaggerCuisinesComponent calls that setter directly with a factory it has just built.
 */
package com.renvalio.cuisines.home;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PopularCuisinesContentDescriptionProvider_MembersInjector implements MembersInjector<PopularCuisinesContentDescriptionProvider> {
  private final Provider<PopularCuisinesViewHolderFactory> viewHolderFactoryProvider;

  public PopularCuisinesContentDescriptionProvider_MembersInjector(
      Provider<PopularCuisinesViewHolderFactory> viewHolderFactoryProvider) {
    this.viewHolderFactoryProvider = viewHolderFactoryProvider;
  }

  public static MembersInjector<PopularCuisinesContentDescriptionProvider> create(
      Provider<PopularCuisinesViewHolderFactory> viewHolderFactoryProvider) {
    return new PopularCuisinesContentDescriptionProvider_MembersInjector(viewHolderFactoryProvider);
  }

  @Override
  public void injectMembers(PopularCuisinesContentDescriptionProvider instance) {
    // One provider call per injected instance, so two instances share a factory only if the
    // provider returns the same one.
    injectCuisineCarouselViewHolderFactory(instance, viewHolderFactoryProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.cuisines.home.PopularCuisinesContentDescriptionProvider.cuisineCarouselViewHolderFactory")
  public static void injectCuisineCarouselViewHolderFactory(
      PopularCuisinesContentDescriptionProvider instance,
      PopularCuisinesViewHolderFactory cuisineCarouselViewHolderFactory) {
    // Plain field assignment with no null check, which needs the field to be visible from this
    // package.
    instance.cuisineCarouselViewHolderFactory = cuisineCarouselViewHolderFactory;
  }
}
