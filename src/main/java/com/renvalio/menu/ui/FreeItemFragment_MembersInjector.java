/*
 * Fills three fields of an existing FreeItemFragment: its own FreeItemViewModelFactory, the
 * shared-type MenuViewModelFactory and an image loader. The providers are stored at construction
 * and asked for values only when injectMembers runs, once per field per call, in that order.
 */
package com.renvalio.menu.ui;

import com.renvalio.media.ImageLoader;
import com.renvalio.menu.viewmodel.FreeItemViewModelFactory;
import com.renvalio.menu.viewmodel.MenuViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class FreeItemFragment_MembersInjector implements MembersInjector<FreeItemFragment> {
  /**
   * Two view-model factories of different types are injected side by side. The field named
   * viewModelFactory holds the FreeItemViewModelFactory, not the MenuViewModelFactory.
   */
  private final Provider<FreeItemViewModelFactory> viewModelFactoryProvider;

  private final Provider<MenuViewModelFactory> menuViewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public FreeItemFragment_MembersInjector(
      Provider<FreeItemViewModelFactory> viewModelFactoryProvider,
      Provider<MenuViewModelFactory> menuViewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.menuViewModelFactoryProvider = menuViewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<FreeItemFragment> create(
      Provider<FreeItemViewModelFactory> viewModelFactoryProvider,
      Provider<MenuViewModelFactory> menuViewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new FreeItemFragment_MembersInjector(viewModelFactoryProvider, menuViewModelFactoryProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(FreeItemFragment instance) {
    // If this get throws, neither of the other fields is touched. If the image loader provider
    // throws instead, both factories are already assigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMenuViewModelFactory(instance, menuViewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.FreeItemFragment.viewModelFactory")
  public static void injectViewModelFactory(FreeItemFragment instance,
      FreeItemViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.FreeItemFragment.menuViewModelFactory")
  public static void injectMenuViewModelFactory(FreeItemFragment instance,
      MenuViewModelFactory menuViewModelFactory) {
    instance.menuViewModelFactory = menuViewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.FreeItemFragment.imageLoader")
  public static void injectImageLoader(FreeItemFragment instance, ImageLoader imageLoader) {
    // This is a direct field write, so imageLoader cannot be private in FreeItemFragment.
    instance.imageLoader = imageLoader;
  }
}
