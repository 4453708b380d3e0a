/*
 * Fills the injectable fields of a BotChatFragment for Dagger. Eight Providers are stored at
 * construction. injectMembers then takes one value from each Provider and writes it into the
 * matching fragment field through a static setter. Each static setter can also be called alone to
 * set a single field, and each carries the fully qualified name of the field it writes. The
 * Providers are queried again on every injectMembers call, so whether the fragment gets a shared
 * instance or a new one depends on how each Provider is bound.
 */
package com.renvalio.helpcentre.ui.bot;

import com.renvalio.authstateprovider.AuthStateProvider;
import com.renvalio.helpcentre.HelpCentreIntentCreator;
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.ui.bot.presenter.BotChatPresenter;
import com.renvalio.kirk.Kirk;
import com.renvalio.media.ImageLoader;
import com.renvalio.mvp.PresenterManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BotChatFragment_MembersInjector implements MembersInjector<BotChatFragment> {
  private final Provider<HelpCentreConfiguration> helpCentreConfigurationProvider;

  private final Provider<HelpCentreAnalytics> analyticsProvider;

  private final Provider<Kirk> kirkProvider;

  private final Provider<BotChatPresenter> botChatPresenterProvider;

  private final Provider<PresenterManager> presenterManagerProvider;

  private final Provider<HelpCentreIntentCreator> helpCentreIntentCreatorProvider;

  /**
   * Supplies the fragment's authStateProvider field, one of the two fields whose names have no m
   * prefix.
   */
  private final Provider<AuthStateProvider> authStateProviderSource;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Stores the Providers without calling them, so no dependency is resolved until injectMembers
   * runs.
   */
  public BotChatFragment_MembersInjector(
      Provider<HelpCentreConfiguration> helpCentreConfigurationProvider,
      Provider<HelpCentreAnalytics> analyticsProvider, Provider<Kirk> kirkProvider,
      Provider<BotChatPresenter> botChatPresenterProvider,
      Provider<PresenterManager> presenterManagerProvider,
      Provider<HelpCentreIntentCreator> helpCentreIntentCreatorProvider,
      Provider<AuthStateProvider> authStateProviderSource,
      Provider<ImageLoader> imageLoaderProvider) {
    this.helpCentreConfigurationProvider = helpCentreConfigurationProvider;
    this.analyticsProvider = analyticsProvider;
    this.kirkProvider = kirkProvider;
    this.botChatPresenterProvider = botChatPresenterProvider;
    this.presenterManagerProvider = presenterManagerProvider;
    this.helpCentreIntentCreatorProvider = helpCentreIntentCreatorProvider;
    this.authStateProviderSource = authStateProviderSource;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Static factory that takes the same parameters in the same order as the constructor and does
   * nothing beyond calling it.
   */
  public static MembersInjector<BotChatFragment> create(
      Provider<HelpCentreConfiguration> helpCentreConfigurationProvider,
      Provider<HelpCentreAnalytics> analyticsProvider, Provider<Kirk> kirkProvider,
      Provider<BotChatPresenter> botChatPresenterProvider,
      Provider<PresenterManager> presenterManagerProvider,
      Provider<HelpCentreIntentCreator> helpCentreIntentCreatorProvider,
      Provider<AuthStateProvider> authStateProviderSource,
      Provider<ImageLoader> imageLoaderProvider) {
    return new BotChatFragment_MembersInjector(helpCentreConfigurationProvider, analyticsProvider, kirkProvider, botChatPresenterProvider, presenterManagerProvider, helpCentreIntentCreatorProvider, authStateProviderSource, imageLoaderProvider);
  }

  /**
   * Calls get() on each Provider in field order and assigns each result. If one Provider throws,
   * injection stops partway and the later fields keep their previous values.
   */
  @Override
  public void injectMembers(BotChatFragment instance) {
    injectMHelpCentreConfiguration(instance, helpCentreConfigurationProvider.get());
    injectMAnalytics(instance, analyticsProvider.get());
    injectMKirk(instance, kirkProvider.get());
    injectMBotChatPresenter(instance, botChatPresenterProvider.get());
    injectMSupportPresenterManager(instance, presenterManagerProvider.get());
    injectMHelpCentreIntentCreator(instance, helpCentreIntentCreatorProvider.get());
    injectAuthStateProvider(instance, authStateProviderSource.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package and cannot be
   * private.
   */
  @InjectedFieldSignature("com.renvalio.helpcentre.ui.bot.BotChatFragment.mHelpCentreConfiguration")
  public static void injectMHelpCentreConfiguration(BotChatFragment instance,
      HelpCentreConfiguration mHelpCentreConfiguration) {
    instance.mHelpCentreConfiguration = mHelpCentreConfiguration;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.bot.BotChatFragment.mAnalytics")
  public static void injectMAnalytics(BotChatFragment instance, HelpCentreAnalytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.bot.BotChatFragment.mKirk")
  public static void injectMKirk(BotChatFragment instance, Kirk mKirk) {
    instance.mKirk = mKirk;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.bot.BotChatFragment.mBotChatPresenter")
  public static void injectMBotChatPresenter(BotChatFragment instance,
      BotChatPresenter mBotChatPresenter) {
    instance.mBotChatPresenter = mBotChatPresenter;
  }

  /**
   * The PresenterManager is written to the field named mSupportPresenterManager.
   */
  @InjectedFieldSignature("com.renvalio.helpcentre.ui.bot.BotChatFragment.mSupportPresenterManager")
  public static void injectMSupportPresenterManager(BotChatFragment instance,
      PresenterManager mSupportPresenterManager) {
    instance.mSupportPresenterManager = mSupportPresenterManager;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.bot.BotChatFragment.mHelpCentreIntentCreator")
  public static void injectMHelpCentreIntentCreator(BotChatFragment instance,
      HelpCentreIntentCreator mHelpCentreIntentCreator) {
    instance.mHelpCentreIntentCreator = mHelpCentreIntentCreator;
  }

  /**
   * Writes the field named authStateProvider, which is fed from authStateProviderSource in
   * injectMembers.
   */
  @InjectedFieldSignature("com.renvalio.helpcentre.ui.bot.BotChatFragment.authStateProvider")
  public static void injectAuthStateProvider(BotChatFragment instance,
      AuthStateProvider authStateProvider) {
    instance.authStateProvider = authStateProvider;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.bot.BotChatFragment.imageLoader")
  public static void injectImageLoader(BotChatFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
