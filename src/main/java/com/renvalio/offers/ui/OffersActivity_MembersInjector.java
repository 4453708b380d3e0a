/*
 * Sets the two injectable fields of an existing OffersActivity: the main navigation controller and
 * the header delegate. injectMembers pulls one value from each stored provider and passes it to a
 * public static setter that assigns the field directly, so both fields must stay visible to this
 * package.
 */
package com.renvalio.offers.ui;

import com.renvalio.navigation.ui.MainNavigationController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class OffersActivity_MembersInjector implements MembersInjector<OffersActivity> {
  private final Provider<MainNavigationController> mainNavControllerProvider;

  private final Provider<OffersActivity.HeaderDelegate> headerDelegateProvider;

  public OffersActivity_MembersInjector(
      Provider<MainNavigationController> mainNavControllerProvider,
      Provider<OffersActivity.HeaderDelegate> headerDelegateProvider) {
    this.mainNavControllerProvider = mainNavControllerProvider;
    this.headerDelegateProvider = headerDelegateProvider;
  }

  public static MembersInjector<OffersActivity> create(
      Provider<MainNavigationController> mainNavControllerProvider,
      Provider<OffersActivity.HeaderDelegate> headerDelegateProvider) {
    return new OffersActivity_MembersInjector(mainNavControllerProvider, headerDelegateProvider);
  }

  @Override
  public void injectMembers(OffersActivity instance) {
    injectMMainNavController(instance, mainNavControllerProvider.get());
    injectHeaderDelegate(instance, headerDelegateProvider.get());
  }

  /**
   * The doubled M comes from the field name mMainNavController that this method assigns.
   */
  @InjectedFieldSignature("com.renvalio.offers.ui.OffersActivity.mMainNavController")
  public static void injectMMainNavController(OffersActivity instance,
      MainNavigationController mMainNavController) {
    instance.mMainNavController = mMainNavController;
  }

  @InjectedFieldSignature("com.renvalio.offers.ui.OffersActivity.headerDelegate")
  public static void injectHeaderDelegate(OffersActivity instance,
      OffersActivity.HeaderDelegate headerDelegate) {
    instance.headerDelegate = headerDelegate;
  }
}
