/*
 * Supplies a Host to Dagger. get takes a Fragment from the held provider and passes it to the
 * module singleton's providesHost method. The static method of the same name lets other code get a
 * Host straight from a Fragment.
 */
package com.renvalio.activebasketfinder.di;

import androidx.fragment.app.Fragment;

import com.renvalio.activebasketfinder.model.Host;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ActiveBasketFragmentModule_ProvidesHost$active_basket_finder_shared_ui_renvalioReleaseFactory implements Factory<Host> {
  private final Provider<Fragment> fragmentProvider;

  public ActiveBasketFragmentModule_ProvidesHost$active_basket_finder_shared_ui_renvalioReleaseFactory(
      Provider<Fragment> fragmentProvider) {

    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Host get() {
    // A Fragment is resolved again on each get, and the module call is repeated with no caching
    // here.
    return providesHost$active_basket_finder_shared_ui_renvalioRelease(fragmentProvider.get());
  }

  public static ActiveBasketFragmentModule_ProvidesHost$active_basket_finder_shared_ui_renvalioReleaseFactory create(Provider<Fragment> fragmentProvider) {
    return new ActiveBasketFragmentModule_ProvidesHost$active_basket_finder_shared_ui_renvalioReleaseFactory(fragmentProvider);
  }

  public static Host providesHost$active_basket_finder_shared_ui_renvalioRelease(Fragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null Host never reaches the injected classes.
    return Preconditions.checkNotNullFromProvides(ActiveBasketFragmentModule.INSTANCE.providesHost$active_basket_finder_shared_ui_renvalioRelease(fragment));
  }
}
