/*
 * Fills the injectable fields of an existing DishSearchSuggestionsFragment instead of constructing
 * one. injectMembers resolves a ViewModelFactory and a PredictiveDishSearchFeatureHandler from
 * their providers and writes each into the fragment through the static inject methods. Those
 * fields stay unset until injectMembers runs, so the fragment must be injected before its code
 * reads them.
 */
package com.renvalio.serp.dishsearch.ui;

import com.renvalio.serp.dishsearch.PredictiveDishSearchFeatureHandler;
import com.renvalio.serp.screen.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DishSearchSuggestionsFragment_MembersInjector implements MembersInjector<DishSearchSuggestionsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<PredictiveDishSearchFeatureHandler> predictiveDishSearchFeatureHandlerProvider;

  public DishSearchSuggestionsFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PredictiveDishSearchFeatureHandler> predictiveDishSearchFeatureHandlerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.predictiveDishSearchFeatureHandlerProvider = predictiveDishSearchFeatureHandlerProvider;
  }

  public static MembersInjector<DishSearchSuggestionsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PredictiveDishSearchFeatureHandler> predictiveDishSearchFeatureHandlerProvider) {
    return new DishSearchSuggestionsFragment_MembersInjector(viewModelFactoryProvider, predictiveDishSearchFeatureHandlerProvider);
  }

  @Override
  public void injectMembers(DishSearchSuggestionsFragment instance) {
    // The view model factory is assigned before the handler, and each provider is queried once per
    // injectMembers call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPredictiveDishSearchFeatureHandler(instance, predictiveDishSearchFeatureHandlerProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.serp.dishsearch.ui.DishSearchSuggestionsFragment.viewModelFactory")
  public static void injectViewModelFactory(DishSearchSuggestionsFragment instance,
      ViewModelFactory viewModelFactory) {
    // Assigning the field directly needs viewModelFactory to be non-private so this class in the
    // same package can reach it. The InjectedFieldSignature annotation names the exact field this
    // setter fills.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.serp.dishsearch.ui.DishSearchSuggestionsFragment.predictiveDishSearchFeatureHandler")
  public static void injectPredictiveDishSearchFeatureHandler(DishSearchSuggestionsFragment instance,
      PredictiveDishSearchFeatureHandler predictiveDishSearchFeatureHandler) {
    // The same visibility rule applies to predictiveDishSearchFeatureHandler, which is overwritten
    // on every injection.
    instance.predictiveDishSearchFeatureHandler = predictiveDishSearchFeatureHandler;
  }
}
