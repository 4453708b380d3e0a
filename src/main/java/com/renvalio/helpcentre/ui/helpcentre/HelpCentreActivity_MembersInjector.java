/*
 * Fills four fields of a HelpCentreActivity using Dagger: a ViewModelFactory, the help centre
 * configuration, the analytics object and a feature object. The constructor, or the equivalent
 * static create, stores one provider per field. injectMembers then calls each provider once and
 * passes the value to a static setter, which assigns the field directly. Because of that direct
 * assignment, the fields must be non-private and visible to this package.
 */
package com.renvalio.helpcentre.ui.helpcentre;

import com.renvalio.experiment.fullstack.HelpGuidingAutomationTopFeature;
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.utilities.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HelpCentreActivity_MembersInjector implements MembersInjector<HelpCentreActivity> {
  // Fields hold providers rather than values, so calling injectMembers again on another activity
  // asks each provider again.
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<HelpCentreConfiguration> helpCentreConfigurationProvider;

  private final Provider<HelpCentreAnalytics> helpCentreAnalyticsProvider;

  private final Provider<HelpGuidingAutomationTopFeature> helpGuidingAutomationTopFeatureProvider;

  // Each parameter has a distinct type, so passing the providers in the wrong order fails to
  // compile instead of wiring the wrong object.
  public HelpCentreActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<HelpCentreConfiguration> helpCentreConfigurationProvider,
      Provider<HelpCentreAnalytics> helpCentreAnalyticsProvider,
      Provider<HelpGuidingAutomationTopFeature> helpGuidingAutomationTopFeatureProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.helpCentreConfigurationProvider = helpCentreConfigurationProvider;
    this.helpCentreAnalyticsProvider = helpCentreAnalyticsProvider;
    this.helpGuidingAutomationTopFeatureProvider = helpGuidingAutomationTopFeatureProvider;
  }

  public static MembersInjector<HelpCentreActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<HelpCentreConfiguration> helpCentreConfigurationProvider,
      Provider<HelpCentreAnalytics> helpCentreAnalyticsProvider,
      Provider<HelpGuidingAutomationTopFeature> helpGuidingAutomationTopFeatureProvider) {
    return new HelpCentreActivity_MembersInjector(viewModelFactoryProvider, helpCentreConfigurationProvider, helpCentreAnalyticsProvider, helpGuidingAutomationTopFeatureProvider);
  }

  // The order is fixed: view model factory, configuration, analytics, then the feature. If
  // instance is null, the view model factory provider is still queried before the first field
  // write throws NullPointerException.
  @Override
  public void injectMembers(HelpCentreActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHelpCentreConfiguration(instance, helpCentreConfigurationProvider.get());
    injectHelpCentreAnalytics(instance, helpCentreAnalyticsProvider.get());
    injectHelpGuidingAutomationTopFeature(instance, helpGuidingAutomationTopFeatureProvider.get());
  }

  // The static setters can be used alone, for example to put one replacement object into an
  // activity without building this injector.
  @InjectedFieldSignature("com.renvalio.helpcentre.ui.helpcentre.HelpCentreActivity.viewModelFactory")
  public static void injectViewModelFactory(HelpCentreActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.helpcentre.HelpCentreActivity.helpCentreConfiguration")
  public static void injectHelpCentreConfiguration(HelpCentreActivity instance,
      HelpCentreConfiguration helpCentreConfiguration) {
    instance.helpCentreConfiguration = helpCentreConfiguration;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.helpcentre.HelpCentreActivity.helpCentreAnalytics")
  public static void injectHelpCentreAnalytics(HelpCentreActivity instance,
      HelpCentreAnalytics helpCentreAnalytics) {
    instance.helpCentreAnalytics = helpCentreAnalytics;
  }

  // The annotation names the field written below. That field must keep this name and must not be
  // private, or the assignment will not compile.
  @InjectedFieldSignature("com.renvalio.helpcentre.ui.helpcentre.HelpCentreActivity.helpGuidingAutomationTopFeature")
  public static void injectHelpGuidingAutomationTopFeature(HelpCentreActivity instance,
      HelpGuidingAutomationTopFeature helpGuidingAutomationTopFeature) {
    instance.helpGuidingAutomationTopFeature = helpGuidingAutomationTopFeature;
  }
}
