/*
 * Fills the dependency fields of an already created RestaurantInfoActivity. The injector keeps one
 * provider per field. injectMembers resolves each provider once and hands the value to a matching
 * static setter, which writes straight into the activity's field. Because the assignments are
 * direct, those fields on the activity cannot be private. The setters are public, so a single
 * field can be set without a full injection.
 */
package com.renvalio.restaurantinfo.ui;

import com.renvalio.analytics.EventLogger;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.logging.CrashLogger;
import com.renvalio.restaurantinfo.config.RestaurantInfoConfig;
import com.renvalio.restaurantinfo.ui.viewbinder.InfoBinder;
import com.renvalio.restaurantinfo.viewmodel.RestaurantInfoViewModelFactory;
import com.renvalio.utilities.ui.icons.IconographyFormatFactory;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RestaurantInfoActivity_MembersInjector implements MembersInjector<RestaurantInfoActivity> {
  /**
   * Supplies the value written to the activity's viewModelFactory field. The eight providers below
   * follow the same one-provider-per-field pattern.
   */
  private final Provider<RestaurantInfoViewModelFactory> viewModelFactoryProvider;

  private final Provider<InfoBinder> infoBinderProvider;

  private final Provider<IconographyFormatFactory> iconographyFormatFactoryProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<RestaurantInfoConfig> restaurantInfoConfigProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public RestaurantInfoActivity_MembersInjector(
      Provider<RestaurantInfoViewModelFactory> viewModelFactoryProvider,
      Provider<InfoBinder> infoBinderProvider,
      Provider<IconographyFormatFactory> iconographyFormatFactoryProvider,
      Provider<CrashLogger> crashLoggerProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider, Provider<Picasso> picassoProvider,
      Provider<RestaurantInfoConfig> restaurantInfoConfigProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.infoBinderProvider = infoBinderProvider;
    this.iconographyFormatFactoryProvider = iconographyFormatFactoryProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.picassoProvider = picassoProvider;
    this.restaurantInfoConfigProvider = restaurantInfoConfigProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  /**
   * Returns the same injector as the constructor, typed as the MembersInjector interface so
   * callers depend only on injectMembers.
   */
  public static MembersInjector<RestaurantInfoActivity> create(
      Provider<RestaurantInfoViewModelFactory> viewModelFactoryProvider,
      Provider<InfoBinder> infoBinderProvider,
      Provider<IconographyFormatFactory> iconographyFormatFactoryProvider,
      Provider<CrashLogger> crashLoggerProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider, Provider<Picasso> picassoProvider,
      Provider<RestaurantInfoConfig> restaurantInfoConfigProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new RestaurantInfoActivity_MembersInjector(viewModelFactoryProvider, infoBinderProvider, iconographyFormatFactoryProvider, crashLoggerProvider, eventLoggerProvider, featureFlagManagerProvider, picassoProvider, restaurantInfoConfigProvider, countryCodeProvider);
  }

  @Override
  public void injectMembers(RestaurantInfoActivity instance) {
    // Fields are written in a fixed order, view model factory first and country code last. If a
    // provider throws partway through, the earlier fields stay set and the later ones keep their
    // previous values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectInfoBinder(instance, infoBinderProvider.get());
    injectIconographyFormatFactory(instance, iconographyFormatFactoryProvider.get());
    injectCrashLogger(instance, crashLoggerProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectRestaurantInfoConfig(instance, restaurantInfoConfigProvider.get());
    injectCountryCode(instance, countryCodeProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes, in package, class and field form.
   */
  @InjectedFieldSignature("com.renvalio.restaurantinfo.ui.RestaurantInfoActivity.viewModelFactory")
  public static void injectViewModelFactory(RestaurantInfoActivity instance,
      RestaurantInfoViewModelFactory viewModelFactory) {
    // No check is made on the value, so passing null sets the field to null.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.restaurantinfo.ui.RestaurantInfoActivity.infoBinder")
  public static void injectInfoBinder(RestaurantInfoActivity instance, InfoBinder infoBinder) {
    instance.infoBinder = infoBinder;
  }

  @InjectedFieldSignature("com.renvalio.restaurantinfo.ui.RestaurantInfoActivity.iconographyFormatFactory")
  public static void injectIconographyFormatFactory(RestaurantInfoActivity instance,
      IconographyFormatFactory iconographyFormatFactory) {
    instance.iconographyFormatFactory = iconographyFormatFactory;
  }

  /**
   * Like the other setters, this one writes only its own field, so calling it alone leaves the
   * rest unchanged.
   */
  @InjectedFieldSignature("com.renvalio.restaurantinfo.ui.RestaurantInfoActivity.crashLogger")
  public static void injectCrashLogger(RestaurantInfoActivity instance, CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }

  @InjectedFieldSignature("com.renvalio.restaurantinfo.ui.RestaurantInfoActivity.eventLogger")
  public static void injectEventLogger(RestaurantInfoActivity instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  @InjectedFieldSignature("com.renvalio.restaurantinfo.ui.RestaurantInfoActivity.featureFlagManager")
  public static void injectFeatureFlagManager(RestaurantInfoActivity instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  /**
   * The Picasso instance arrives already built from its provider; this setter only stores the
   * reference on the activity.
   */
  @InjectedFieldSignature("com.renvalio.restaurantinfo.ui.RestaurantInfoActivity.picasso")
  public static void injectPicasso(RestaurantInfoActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  @InjectedFieldSignature("com.renvalio.restaurantinfo.ui.RestaurantInfoActivity.restaurantInfoConfig")
  public static void injectRestaurantInfoConfig(RestaurantInfoActivity instance,
      RestaurantInfoConfig restaurantInfoConfig) {
    // The config is stored as given, with no copy taken here, so the activity holds the same
    // object the provider returned.
    instance.restaurantInfoConfig = restaurantInfoConfig;
  }

  /**
   * This is the last field written by injectMembers, so within a full injection countryCode is set
   * only after every other field.
   */
  @InjectedFieldSignature("com.renvalio.restaurantinfo.ui.RestaurantInfoActivity.countryCode")
  public static void injectCountryCode(RestaurantInfoActivity instance, CountryCode countryCode) {
    instance.countryCode = countryCode;
  }
}
