/*
 * Supplies MapDisplaySettingToDirection objects, each built from a SettingsScreenFeatures that is
 * taken from a stored provider at the moment get is called.
 */
package com.renvalio.settings.ui.fragment;

import com.renvalio.settings.ui.SettingsScreenFeatures;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MapDisplaySettingToDirection_Factory implements Factory<MapDisplaySettingToDirection> {
  private final Provider<SettingsScreenFeatures> settingsScreenFeaturesProvider;

  public MapDisplaySettingToDirection_Factory(
      Provider<SettingsScreenFeatures> settingsScreenFeaturesProvider) {
    this.settingsScreenFeaturesProvider = settingsScreenFeaturesProvider;
  }

  @Override
  public MapDisplaySettingToDirection get() {
    // Nothing is cached: each call resolves the provider and returns a new mapper.
    return newInstance(settingsScreenFeaturesProvider.get());
  }

  public static MapDisplaySettingToDirection_Factory create(
      Provider<SettingsScreenFeatures> settingsScreenFeaturesProvider) {
    return new MapDisplaySettingToDirection_Factory(settingsScreenFeaturesProvider);
  }

  /**
   * Static path for callers that already hold a SettingsScreenFeatures and need no provider.
   */
  public static MapDisplaySettingToDirection newInstance(SettingsScreenFeatures settingsScreenFeatures) {
    return new MapDisplaySettingToDirection(settingsScreenFeatures);
  }
}
