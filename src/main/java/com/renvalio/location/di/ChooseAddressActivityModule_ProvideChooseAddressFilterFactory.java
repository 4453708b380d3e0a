package com.renvalio.location.di;

import android.content.res.Resources;
import android.widget.Filter;

import com.renvalio.location.api.ValidationExpressionProvider;
import com.renvalio.location.api.recentsearch.RecentSearchManager;
import com.renvalio.location.data.autocomplete.ChooseAddressAutocompleteAdapter;
import com.renvalio.location.data.autocomplete.ChooseAddressAutocompleteAdapter.Callback;
import com.renvalio.location.data.autocomplete.SuggestionSource;
import com.renvalio.location.util.SuggestionSourceChecker;
import com.renvalio.location.widget.input.configuration.LocationInputConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the Filter binding. Each get() pulls all eight dependencies from their
 * providers and passes them to provideSuggestionFilter, which returns a SuggestionFilter. The
 * adapter is taken through a plain Provider here, while the adapter's own factory takes this
 * Filter through DoubleCheck.lazy; that one lazy edge is what lets the two be built. The static
 * create method builds the factory, and provideChooseAddressFilter calls the module directly given
 * a module instance.
 */
@DaggerGenerated
public final class ChooseAddressActivityModule_ProvideChooseAddressFilterFactory implements Factory<Filter> {
  private final ChooseAddressActivityModule module;

  /**
   * Resolved eagerly in get(); under activity scope this yields the shared adapter whose
   * Lazy<Filter> points back at the filter built here.
   */
  private final Provider<ChooseAddressAutocompleteAdapter> adapterProvider;

  /**
   * Supplies the callback from the module's fragment lookup, which may be the NO_OP fallback.
   */
  private final Provider<Callback> callbackProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<SuggestionSource> sourceProvider;

  private final Provider<RecentSearchManager> managerProvider;

  private final Provider<ValidationExpressionProvider> validationProvider;

  private final Provider<SuggestionSourceChecker> checkerProvider;

  private final Provider<LocationInputConfiguration> configurationProvider;

  public ChooseAddressActivityModule_ProvideChooseAddressFilterFactory(ChooseAddressActivityModule module,
      Provider<ChooseAddressAutocompleteAdapter> adapterProvider,
      Provider<Callback> callbackProvider, Provider<Resources> resourcesProvider,
      Provider<SuggestionSource> sourceProvider, Provider<RecentSearchManager> managerProvider,
      Provider<ValidationExpressionProvider> validationProvider,
      Provider<SuggestionSourceChecker> checkerProvider,
      Provider<LocationInputConfiguration> configurationProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
    this.callbackProvider = callbackProvider;
    this.resourcesProvider = resourcesProvider;
    this.sourceProvider = sourceProvider;
    this.managerProvider = managerProvider;
    this.validationProvider = validationProvider;
    this.checkerProvider = checkerProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Filter get() {
    // Every provider is read on each call, so unscoped dependencies such as the callback are
    // resolved afresh for each filter built.
    return provideChooseAddressFilter(module, adapterProvider.get(), callbackProvider.get(), resourcesProvider.get(), sourceProvider.get(), managerProvider.get(), validationProvider.get(), checkerProvider.get(), configurationProvider.get());
  }

  public static ChooseAddressActivityModule_ProvideChooseAddressFilterFactory create(
      ChooseAddressActivityModule module,
      Provider<ChooseAddressAutocompleteAdapter> adapterProvider,
      Provider<Callback> callbackProvider, Provider<Resources> resourcesProvider,
      Provider<SuggestionSource> sourceProvider, Provider<RecentSearchManager> managerProvider,
      Provider<ValidationExpressionProvider> validationProvider,
      Provider<SuggestionSourceChecker> checkerProvider,
      Provider<LocationInputConfiguration> configurationProvider) {
    return new ChooseAddressActivityModule_ProvideChooseAddressFilterFactory(module, adapterProvider, callbackProvider, resourcesProvider, sourceProvider, managerProvider, validationProvider, checkerProvider, configurationProvider);
  }

  public static Filter provideChooseAddressFilter(ChooseAddressActivityModule instance,
      ChooseAddressAutocompleteAdapter adapter, Callback autoCompleteCallback, Resources resources,
      SuggestionSource suggestionSource, RecentSearchManager recentSearchManager,
      ValidationExpressionProvider validationExpressionProvider,
      SuggestionSourceChecker suggestionSourceChecker,
      LocationInputConfiguration locationInputConfiguration) {
    // Arguments follow provideSuggestionFilter's parameter order, not the SuggestionFilter
    // constructor's, which the module reorders itself. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSuggestionFilter(adapter, autoCompleteCallback, resources, suggestionSource, recentSearchManager, validationExpressionProvider, suggestionSourceChecker, locationInputConfiguration));
  }
}
