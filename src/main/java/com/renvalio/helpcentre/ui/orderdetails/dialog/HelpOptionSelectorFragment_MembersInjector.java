/*
 * Fills three fields of a HelpOptionSelectorFragment: a call-restaurant feature object, a feature
 * flag manager and the help centre configuration. Providers are only stored when the injector is
 * constructed. injectMembers then asks each provider once, in that order, and each static setter
 * writes the result straight into the fragment's field, which must therefore be reachable from
 * this package.
 */
package com.renvalio.helpcentre.ui.orderdetails.dialog;

import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.CallRestaurantButtonOrderDetailsFeature;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HelpOptionSelectorFragment_MembersInjector implements MembersInjector<HelpOptionSelectorFragment> {
  // These are providers, not values, so each injectMembers call gets whatever its provider hands
  // out at that moment.
  private final Provider<CallRestaurantButtonOrderDetailsFeature> callRestaurantFeatureProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<HelpCentreConfiguration> helpCentreConfigurationProvider;

  public HelpOptionSelectorFragment_MembersInjector(
      Provider<CallRestaurantButtonOrderDetailsFeature> callRestaurantFeatureProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<HelpCentreConfiguration> helpCentreConfigurationProvider) {
    this.callRestaurantFeatureProvider = callRestaurantFeatureProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.helpCentreConfigurationProvider = helpCentreConfigurationProvider;
  }

  public static MembersInjector<HelpOptionSelectorFragment> create(
      Provider<CallRestaurantButtonOrderDetailsFeature> callRestaurantFeatureProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<HelpCentreConfiguration> helpCentreConfigurationProvider) {
    return new HelpOptionSelectorFragment_MembersInjector(callRestaurantFeatureProvider, featureFlagManagerProvider, helpCentreConfigurationProvider);
  }

  // A provider that throws leaves the earlier fields set and the later ones untouched. A null
  // instance throws a NullPointerException inside the first setter, after the call-restaurant
  // feature provider has already been called.
  @Override
  public void injectMembers(HelpOptionSelectorFragment instance) {
    injectCallRestaurantFeature(instance, callRestaurantFeatureProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectHelpCentreConfiguration(instance, helpCentreConfigurationProvider.get());
  }

  // Public and static so one field can be set without building the injector; the annotation names
  // the exact field being written.
  @InjectedFieldSignature("com.renvalio.helpcentre.ui.orderdetails.dialog.HelpOptionSelectorFragment.callRestaurantFeature")
  public static void injectCallRestaurantFeature(HelpOptionSelectorFragment instance,
      CallRestaurantButtonOrderDetailsFeature callRestaurantFeature) {
    instance.callRestaurantFeature = callRestaurantFeature;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.orderdetails.dialog.HelpOptionSelectorFragment.featureFlagManager")
  public static void injectFeatureFlagManager(HelpOptionSelectorFragment instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.orderdetails.dialog.HelpOptionSelectorFragment.helpCentreConfiguration")
  public static void injectHelpCentreConfiguration(HelpOptionSelectorFragment instance,
      HelpCentreConfiguration helpCentreConfiguration) {
    // Replaces any existing configuration reference, so a second injection overwrites all three
    // fields with fresh provider results.
    instance.helpCentreConfiguration = helpCentreConfiguration;
  }
}
