/*
 * Fills three fields of an already built RefineFragment for Dagger: its view model factory, image
 * loader and FSA filter feature. The constructor and create() store one provider per field.
 * injectMembers resolves the providers and writes each value into the fragment through a static
 * inject method. Each static method assigns one field directly, so those fields must stay
 * reachable from this package, and each @InjectedFieldSignature names the field that method
 * writes. Until injectMembers runs, the fields keep whatever values the fragment had before.
 */
package com.renvalio.serp.cuisinesfilters.ui;

import com.renvalio.media.ImageLoader;
import com.renvalio.serp.featureflags.FsaFilterFeature;
import com.renvalio.serp.screen.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RefineFragment_MembersInjector implements MembersInjector<RefineFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<FsaFilterFeature> fsaFilterFeatureProvider;

  public RefineFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<FsaFilterFeature> fsaFilterFeatureProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.fsaFilterFeatureProvider = fsaFilterFeatureProvider;
  }

  /**
   * Returns a new injector each time; the providers are not asked for anything until injectMembers
   * is called.
   */
  public static MembersInjector<RefineFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<FsaFilterFeature> fsaFilterFeatureProvider) {
    return new RefineFragment_MembersInjector(viewModelFactoryProvider, imageLoaderProvider, fsaFilterFeatureProvider);
  }

  @Override
  public void injectMembers(RefineFragment instance) {
    // The fields are filled in this fixed order: view model factory, image loader, FSA feature. If
    // one provider throws, the fields after it keep their previous values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectFsaFilterFeature(instance, fsaFilterFeatureProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.serp.cuisinesfilters.ui.RefineFragment.viewModelFactory")
  public static void injectViewModelFactory(RefineFragment instance,
      ViewModelFactory viewModelFactory) {
    // Plain assignment: the value is stored as given, null included. Calling this again overwrites
    // the earlier factory.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.serp.cuisinesfilters.ui.RefineFragment.imageLoader")
  public static void injectImageLoader(RefineFragment instance, ImageLoader imageLoader) {
    // Same direct write as the other inject methods; it can also be called alone to set only the
    // image loader.
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.renvalio.serp.cuisinesfilters.ui.RefineFragment.fsaFilterFeature")
  public static void injectFsaFilterFeature(RefineFragment instance,
      FsaFilterFeature fsaFilterFeature) {
    // Writes only the FSA filter feature field and leaves the other two as they are.
    instance.fsaFilterFeature = fsaFilterFeature;
  }
}
