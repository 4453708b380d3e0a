/*
 * Builds an AddressScreenFeatures object from a FeatureFlagManager and four feature objects, each
 * taken from its own provider. The constructor and create only store the providers, and nothing is
 * looked up until get runs. Each get call asks all five providers again and returns a new
 * AddressScreenFeatures. Any reuse across calls therefore depends on how the providers themselves
 * are bound. The static newInstance is the single construction path that get uses, and callers can
 * also use it when they already hold the five values.
 */
package com.renvalio.addressbook.ui.address;

import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.DeliveryAddressPostcodeOptionalFeature;
import com.renvalio.experiment.fullstack.GeocodableAddressValidationFeature;
import com.renvalio.experiment.fullstack.GeocodableDeliveryBasketFeature;
import com.renvalio.experiment.fullstack.PrepopulateNewAddressesFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AddressScreenFeatures_Factory implements Factory<AddressScreenFeatures> {
  /**
   * Each field holds a provider rather than a value, so lookup waits until get runs. All five are
   * final and set once, and their order matches the constructor parameters that newInstance fills
   * by position.
   */
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<GeocodableDeliveryBasketFeature> deliveryBasketFeatureProvider;

  private final Provider<GeocodableAddressValidationFeature> addressValidationFeatureProvider;

  private final Provider<PrepopulateNewAddressesFeature> prepopulateNewAddressesFeatureProvider;

  private final Provider<DeliveryAddressPostcodeOptionalFeature> deliveryAddressPostcodeOptionalFeatureProvider;

  public AddressScreenFeatures_Factory(Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<GeocodableDeliveryBasketFeature> deliveryBasketFeatureProvider,
      Provider<GeocodableAddressValidationFeature> addressValidationFeatureProvider,
      Provider<PrepopulateNewAddressesFeature> prepopulateNewAddressesFeatureProvider,
      Provider<DeliveryAddressPostcodeOptionalFeature> deliveryAddressPostcodeOptionalFeatureProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.deliveryBasketFeatureProvider = deliveryBasketFeatureProvider;
    this.addressValidationFeatureProvider = addressValidationFeatureProvider;
    this.prepopulateNewAddressesFeatureProvider = prepopulateNewAddressesFeatureProvider;
    this.deliveryAddressPostcodeOptionalFeatureProvider = deliveryAddressPostcodeOptionalFeatureProvider;
  }

  @Override
  public AddressScreenFeatures get() {
    // Java evaluates the arguments left to right, so the flag manager provider is asked first and
    // the postcode-optional provider last. If any provider throws, the later ones are not asked
    // and no AddressScreenFeatures is built.
    return newInstance(featureFlagManagerProvider.get(), deliveryBasketFeatureProvider.get(), addressValidationFeatureProvider.get(), prepopulateNewAddressesFeatureProvider.get(), deliveryAddressPostcodeOptionalFeatureProvider.get());
  }

  /**
   * Wraps the five providers in a factory without resolving any of them. Each call returns a
   * distinct factory object that has its own references to the same providers.
   */
  public static AddressScreenFeatures_Factory create(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<GeocodableDeliveryBasketFeature> deliveryBasketFeatureProvider,
      Provider<GeocodableAddressValidationFeature> addressValidationFeatureProvider,
      Provider<PrepopulateNewAddressesFeature> prepopulateNewAddressesFeatureProvider,
      Provider<DeliveryAddressPostcodeOptionalFeature> deliveryAddressPostcodeOptionalFeatureProvider) {
    return new AddressScreenFeatures_Factory(featureFlagManagerProvider, deliveryBasketFeatureProvider, addressValidationFeatureProvider, prepopulateNewAddressesFeatureProvider, deliveryAddressPostcodeOptionalFeatureProvider);
  }

  /**
   * Passes already-resolved values straight to the constructor by position, so it needs no
   * provider and adds no null check of its own.
   */
  public static AddressScreenFeatures newInstance(FeatureFlagManager featureFlagManager,
      GeocodableDeliveryBasketFeature deliveryBasketFeature,
      GeocodableAddressValidationFeature addressValidationFeature,
      PrepopulateNewAddressesFeature prepopulateNewAddressesFeature,
      DeliveryAddressPostcodeOptionalFeature deliveryAddressPostcodeOptionalFeature) {
    return new AddressScreenFeatures(featureFlagManager, deliveryBasketFeature, addressValidationFeature, prepopulateNewAddressesFeature, deliveryAddressPostcodeOptionalFeature);
  }
}
