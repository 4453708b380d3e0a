/*
 * Dagger factory for ViewModelFactory: get reads the class-to-provider map from its Provider at
 * each call and hands it to newInstance, so each get returns a new ViewModelFactory.
 */
package com.renvalio.utilities.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import java.util.Map;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersProvider;

  public ViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersProvider) {
    this.providersProvider = providersProvider;
  }

  @Override
  public ViewModelFactory get() {
    return newInstance(providersProvider.get());
  }

  public static ViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersProvider) {
    return new ViewModelFactory_Factory(providersProvider);
  }

  // Builds the factory straight from a map, for callers that already hold one instead of a
  // Provider.
  public static ViewModelFactory newInstance(Map<Class<? extends ViewModel>, Provider<ViewModel>> providers) {
    return new ViewModelFactory(providers);
  }
}
