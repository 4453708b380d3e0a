/*
 * Sets the three injected fields of FaqArticleListFragment. One Provider is stored per field.
 * injectMembers calls get() on each in turn and passes the result to a public static setter that
 * writes the field directly, so single fields can also be set by hand.
 */
package com.renvalio.helpcentre.ui.article;

import com.renvalio.helpcentre.analytics.HelpCentreAnalytics;
import com.renvalio.utilities.ui.ScreenUtils;
import com.renvalio.utilities.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class FaqArticleListFragment_MembersInjector implements MembersInjector<FaqArticleListFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<HelpCentreAnalytics> helpCentreAnalyticsProvider;

  private final Provider<ScreenUtils> screenUtilsProvider;

  /**
   * Providers are stored unchecked; a null one fails only at its get() in injectMembers.
   */
  public FaqArticleListFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<HelpCentreAnalytics> helpCentreAnalyticsProvider,
      Provider<ScreenUtils> screenUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.helpCentreAnalyticsProvider = helpCentreAnalyticsProvider;
    this.screenUtilsProvider = screenUtilsProvider;
  }

  public static MembersInjector<FaqArticleListFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<HelpCentreAnalytics> helpCentreAnalyticsProvider,
      Provider<ScreenUtils> screenUtilsProvider) {
    return new FaqArticleListFragment_MembersInjector(viewModelFactoryProvider, helpCentreAnalyticsProvider, screenUtilsProvider);
  }

  @Override
  public void injectMembers(FaqArticleListFragment instance) {
    // View model factory first, screen utilities last; an exception from a get() leaves the fields
    // after it unchanged.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHelpCentreAnalytics(instance, helpCentreAnalyticsProvider.get());
    injectScreenUtils(instance, screenUtilsProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.article.FaqArticleListFragment.viewModelFactory")
  public static void injectViewModelFactory(FaqArticleListFragment instance,
      ViewModelFactory viewModelFactory) {
    // Overwrites any earlier value, null included; the field must stay non-private within this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.article.FaqArticleListFragment.helpCentreAnalytics")
  public static void injectHelpCentreAnalytics(FaqArticleListFragment instance,
      HelpCentreAnalytics helpCentreAnalytics) {
    instance.helpCentreAnalytics = helpCentreAnalytics;
  }

  /**
   * The signature string names the field exactly and must follow any rename of screenUtils.
   */
  @InjectedFieldSignature("com.renvalio.helpcentre.ui.article.FaqArticleListFragment.screenUtils")
  public static void injectScreenUtils(FaqArticleListFragment instance, ScreenUtils screenUtils) {
    instance.screenUtils = screenUtils;
  }
}
