/*
 * Sets the thirteen dependency fields of a SearchResultListFragment that already exists: a
 * view-model factory, a feature flag manager, several feature objects, an event logger, Picasso,
 * an ImageLoader, money and distance formatters, a color parser and a dish search handler. The
 * injector holds one provider per field and resolves none of them until injectMembers runs. That
 * method takes a value from each provider in a fixed order and passes it to the static method for
 * that field. Each static method writes one fragment field directly, so those fields must be
 * reachable from this package. Adding a field means adding a provider, a constructor and create()
 * parameter, a static method and a line in injectMembers.
 */
package com.renvalio.serp.restaurantslist.ui;

import com.renvalio.analytics.EventLogger;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.di.stampcards.StampCardsFeature;
import com.renvalio.experiment.fullstack.SerpEtaOnCardsFeature;
import com.renvalio.media.ImageLoader;
import com.renvalio.serp.campaigns.CheekyTuesdayFeatureHelper;
import com.renvalio.serp.dishsearch.DishSearchFeatureHandler;
import com.renvalio.serp.featureflags.OpenRestaurantsHeaderClearFiltersFeature;
import com.renvalio.serp.screen.model.Model;
import com.renvalio.serp.screen.viewmodel.ViewModelFactory;
import com.renvalio.utilities.formatting.DistanceFormatter;
import com.renvalio.utilities.formatting.MoneyFormatter;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchResultListFragment_MembersInjector implements MembersInjector<SearchResultListFragment> {
  /**
   * Each provider below matches one fragment field. They stay unresolved here, so building the
   * injector creates none of the dependencies.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<SerpEtaOnCardsFeature> etaOnCardsFeatureProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<DistanceFormatter> distanceFormatterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Typed as the nested Model.ColorParser from the screen model package, not the ColorParser class
   * of this package, so the value comes from whatever binding exists for Model.ColorParser.
   */
  private final Provider<Model.ColorParser> colorParserProvider;

  private final Provider<CheekyTuesdayFeatureHelper> cheekyTuesdayFeatureHelperProvider;

  private final Provider<OpenRestaurantsHeaderClearFiltersFeature> openRestaurantsHeaderClearFiltersFeatureProvider;

  private final Provider<StampCardsFeature> stampCardsFeatureProvider;

  private final Provider<DishSearchFeatureHandler> dishSearchFeatureHandlerProvider;

  /**
   * All thirteen parameter types differ, so a misordered argument in create() fails to compile
   * rather than wiring the wrong provider.
   */
  public SearchResultListFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<SerpEtaOnCardsFeature> etaOnCardsFeatureProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<Picasso> picassoProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Model.ColorParser> colorParserProvider,
      Provider<CheekyTuesdayFeatureHelper> cheekyTuesdayFeatureHelperProvider,
      Provider<OpenRestaurantsHeaderClearFiltersFeature> openRestaurantsHeaderClearFiltersFeatureProvider,
      Provider<StampCardsFeature> stampCardsFeatureProvider,
      Provider<DishSearchFeatureHandler> dishSearchFeatureHandlerProvider) {
    // Plain assignments with no get() call, so a provider that fails only fails later, inside
    // injectMembers.
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.etaOnCardsFeatureProvider = etaOnCardsFeatureProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.picassoProvider = picassoProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.distanceFormatterProvider = distanceFormatterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.colorParserProvider = colorParserProvider;
    this.cheekyTuesdayFeatureHelperProvider = cheekyTuesdayFeatureHelperProvider;
    this.openRestaurantsHeaderClearFiltersFeatureProvider = openRestaurantsHeaderClearFiltersFeatureProvider;
    this.stampCardsFeatureProvider = stampCardsFeatureProvider;
    this.dishSearchFeatureHandlerProvider = dishSearchFeatureHandlerProvider;
  }

  /**
   * Builds a new injector on each call and passes the providers through unchanged, in the
   * constructor's order.
   */
  public static MembersInjector<SearchResultListFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<SerpEtaOnCardsFeature> etaOnCardsFeatureProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<Picasso> picassoProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Model.ColorParser> colorParserProvider,
      Provider<CheekyTuesdayFeatureHelper> cheekyTuesdayFeatureHelperProvider,
      Provider<OpenRestaurantsHeaderClearFiltersFeature> openRestaurantsHeaderClearFiltersFeatureProvider,
      Provider<StampCardsFeature> stampCardsFeatureProvider,
      Provider<DishSearchFeatureHandler> dishSearchFeatureHandlerProvider) {
    return new SearchResultListFragment_MembersInjector(viewModelFactoryProvider, featureFlagManagerProvider, etaOnCardsFeatureProvider, eventLoggerProvider, picassoProvider, moneyFormatterProvider, distanceFormatterProvider, imageLoaderProvider, colorParserProvider, cheekyTuesdayFeatureHelperProvider, openRestaurantsHeaderClearFiltersFeatureProvider, stampCardsFeatureProvider, dishSearchFeatureHandlerProvider);
  }

  /**
   * The static methods are sorted by field name, unlike the calls in injectMembers. Each one
   * stores its argument as given, null included, and its annotation records the full name of the
   * field it writes.
   */
  @InjectedFieldSignature("com.renvalio.serp.restaurantslist.ui.SearchResultListFragment.cheekyTuesdayFeatureHelper")
  public static void injectCheekyTuesdayFeatureHelper(SearchResultListFragment instance,
      CheekyTuesdayFeatureHelper cheekyTuesdayFeatureHelper) {
    instance.cheekyTuesdayFeatureHelper = cheekyTuesdayFeatureHelper;
  }

  /**
   * Takes the Model.ColorParser type, so a value built by ColorParser_Factory fits here only if
   * ColorParser is a Model.ColorParser.
   */
  @InjectedFieldSignature("com.renvalio.serp.restaurantslist.ui.SearchResultListFragment.colorParser")
  public static void injectColorParser(SearchResultListFragment instance,
      Model.ColorParser colorParser) {
    instance.colorParser = colorParser;
  }

  @InjectedFieldSignature("com.renvalio.serp.restaurantslist.ui.SearchResultListFragment.dishSearchFeatureHandler")
  public static void injectDishSearchFeatureHandler(SearchResultListFragment instance,
      DishSearchFeatureHandler dishSearchFeatureHandler) {
    instance.dishSearchFeatureHandler = dishSearchFeatureHandler;
  }

  @InjectedFieldSignature("com.renvalio.serp.restaurantslist.ui.SearchResultListFragment.distanceFormatter")
  public static void injectDistanceFormatter(SearchResultListFragment instance,
      DistanceFormatter distanceFormatter) {
    instance.distanceFormatter = distanceFormatter;
  }

  @InjectedFieldSignature("com.renvalio.serp.restaurantslist.ui.SearchResultListFragment.etaOnCardsFeature")
  public static void injectEtaOnCardsFeature(SearchResultListFragment instance,
      SerpEtaOnCardsFeature etaOnCardsFeature) {
    instance.etaOnCardsFeature = etaOnCardsFeature;
  }

  @InjectedFieldSignature("com.renvalio.serp.restaurantslist.ui.SearchResultListFragment.eventLogger")
  public static void injectEventLogger(SearchResultListFragment instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  @InjectedFieldSignature("com.renvalio.serp.restaurantslist.ui.SearchResultListFragment.featureFlagManager")
  public static void injectFeatureFlagManager(SearchResultListFragment instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  @InjectedFieldSignature("com.renvalio.serp.restaurantslist.ui.SearchResultListFragment.imageLoader")
  public static void injectImageLoader(SearchResultListFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.renvalio.serp.restaurantslist.ui.SearchResultListFragment.moneyFormatter")
  public static void injectMoneyFormatter(SearchResultListFragment instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  @InjectedFieldSignature("com.renvalio.serp.restaurantslist.ui.SearchResultListFragment.openRestaurantsHeaderClearFiltersFeature")
  public static void injectOpenRestaurantsHeaderClearFiltersFeature(SearchResultListFragment instance,
      OpenRestaurantsHeaderClearFiltersFeature openRestaurantsHeaderClearFiltersFeature) {
    instance.openRestaurantsHeaderClearFiltersFeature = openRestaurantsHeaderClearFiltersFeature;
  }

  @InjectedFieldSignature("com.renvalio.serp.restaurantslist.ui.SearchResultListFragment.picasso")
  public static void injectPicasso(SearchResultListFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  @InjectedFieldSignature("com.renvalio.serp.restaurantslist.ui.SearchResultListFragment.stampCardsFeature")
  public static void injectStampCardsFeature(SearchResultListFragment instance,
      StampCardsFeature stampCardsFeature) {
    instance.stampCardsFeature = stampCardsFeature;
  }

  @InjectedFieldSignature("com.renvalio.serp.restaurantslist.ui.SearchResultListFragment.viewModelFactory")
  public static void injectViewModelFactory(SearchResultListFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Must be given a fragment that already exists, and anything the fragment does before this runs
   * sees these fields without the values set here. Each run calls get() on all thirteen providers
   * once. A provider that builds new objects therefore gives this fragment its own copies, while a
   * shared binding hands out the same object.
   */
  @Override
  public void injectMembers(SearchResultListFragment instance) {
    // No step here reads a field set by an earlier step, so the order matters only for side
    // effects of the providers themselves.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectEtaOnCardsFeature(instance, etaOnCardsFeatureProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectDistanceFormatter(instance, distanceFormatterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectColorParser(instance, colorParserProvider.get());
    injectCheekyTuesdayFeatureHelper(instance, cheekyTuesdayFeatureHelperProvider.get());
    injectOpenRestaurantsHeaderClearFiltersFeature(instance, openRestaurantsHeaderClearFiltersFeatureProvider.get());
    injectStampCardsFeature(instance, stampCardsFeatureProvider.get());
    // Last field set. If an earlier provider throws, the fields after it keep their previous
    // values, because each assignment happens right after its own get() call.
    injectDishSearchFeatureHandler(instance, dishSearchFeatureHandlerProvider.get());
  }
}
