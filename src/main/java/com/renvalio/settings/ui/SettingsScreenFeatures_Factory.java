/*
 * Builds SettingsScreenFeatures by calling its constructor with a feature flag manager, a
 * geocodable delivery basket feature and a data consent feature, each taken from its own provider.
 * create() stores the providers, and get() resolves them and calls newInstance, which can also be
 * called directly with ready values.
 */
package com.renvalio.settings.ui;

import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.DataConsentOnHomeFeature;
import com.renvalio.experiment.fullstack.GeocodableDeliveryBasketFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SettingsScreenFeatures_Factory implements Factory<SettingsScreenFeatures> {
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<GeocodableDeliveryBasketFeature> geocodableDeliveryBasketFeatureProvider;

  private final Provider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider;

  public SettingsScreenFeatures_Factory(Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<GeocodableDeliveryBasketFeature> geocodableDeliveryBasketFeatureProvider,
      Provider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.geocodableDeliveryBasketFeatureProvider = geocodableDeliveryBasketFeatureProvider;
    this.dataConsentOnHomeFeatureProvider = dataConsentOnHomeFeatureProvider;
  }

  /**
   * Nothing is cached, so every call reads all three providers and constructs a new object. Two
   * consumers holding this factory therefore each receive distinct instances.
   */
  @Override
  public SettingsScreenFeatures get() {
    return newInstance(featureFlagManagerProvider.get(), geocodableDeliveryBasketFeatureProvider.get(), dataConsentOnHomeFeatureProvider.get());
  }

  public static SettingsScreenFeatures_Factory create(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<GeocodableDeliveryBasketFeature> geocodableDeliveryBasketFeatureProvider,
      Provider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider) {
    return new SettingsScreenFeatures_Factory(featureFlagManagerProvider, geocodableDeliveryBasketFeatureProvider, dataConsentOnHomeFeatureProvider);
  }

  /**
   * Passes the arguments straight to the constructor in the same order. There is no null check on
   * the result, unlike in the module factories, since a constructor cannot return null.
   */
  public static SettingsScreenFeatures newInstance(FeatureFlagManager featureFlagManager,
      GeocodableDeliveryBasketFeature geocodableDeliveryBasketFeature,
      DataConsentOnHomeFeature dataConsentOnHomeFeature) {
    return new SettingsScreenFeatures(featureFlagManager, geocodableDeliveryBasketFeature, dataConsentOnHomeFeature);
  }
}
