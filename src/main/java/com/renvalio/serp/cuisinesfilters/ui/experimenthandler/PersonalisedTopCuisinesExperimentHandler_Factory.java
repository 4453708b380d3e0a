/*
 * Builds PersonalisedTopCuisinesExperimentHandler objects for Dagger from a
 * PersonalisedTopCuisinesFeature and a Model.TopCuisinesProvider. Both providers are held from
 * construction and are asked for values only when get() runs: the feature first, then the
 * Model.TopCuisinesProvider.
 */
package com.renvalio.serp.cuisinesfilters.ui.experimenthandler;

import com.renvalio.experiment.fullstack.PersonalisedTopCuisinesFeature;
import com.renvalio.serp.screen.model.Model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PersonalisedTopCuisinesExperimentHandler_Factory implements Factory<PersonalisedTopCuisinesExperimentHandler> {
  private final Provider<PersonalisedTopCuisinesFeature> featureProvider;

  /**
   * Source of the Model.TopCuisinesProvider passed as the handler's second constructor argument.
   */
  private final Provider<Model.TopCuisinesProvider> topCuisinesProviderProvider;

  public PersonalisedTopCuisinesExperimentHandler_Factory(
      Provider<PersonalisedTopCuisinesFeature> featureProvider,
      Provider<Model.TopCuisinesProvider> topCuisinesProviderProvider) {
    this.featureProvider = featureProvider;
    this.topCuisinesProviderProvider = topCuisinesProviderProvider;
  }

  @Override
  public PersonalisedTopCuisinesExperimentHandler get() {
    // Resolves both providers on each call, so every call yields a new handler with freshly
    // fetched dependencies.
    return newInstance(featureProvider.get(), topCuisinesProviderProvider.get());
  }

  public static PersonalisedTopCuisinesExperimentHandler_Factory create(
      Provider<PersonalisedTopCuisinesFeature> featureProvider,
      Provider<Model.TopCuisinesProvider> topCuisinesProviderProvider) {
    return new PersonalisedTopCuisinesExperimentHandler_Factory(featureProvider, topCuisinesProviderProvider);
  }

  public static PersonalisedTopCuisinesExperimentHandler newInstance(
      PersonalisedTopCuisinesFeature feature, Model.TopCuisinesProvider topCuisinesProvider) {
    // Builds the handler directly from values the caller already has, without touching either
    // provider.
    return new PersonalisedTopCuisinesExperimentHandler(feature, topCuisinesProvider);
  }
}
