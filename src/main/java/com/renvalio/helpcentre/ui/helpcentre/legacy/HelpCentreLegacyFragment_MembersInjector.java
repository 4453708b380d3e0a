/*
 * Fills the dependency fields of a HelpCentreLegacyFragment that already exists, which is the path
 * Dagger uses for objects it does not construct itself. A component calls create with twenty-four
 * providers, one per field, and later calls injectMembers on a fragment instance. That method asks
 * every provider for one value and passes it to a matching static setter, which assigns the
 * fragment field directly. The providers are the only state and are fixed at construction, so one
 * injector can serve many fragments. The fragment's fields must exist with these names and types
 * and must not be private, because the setters write them without reflection.
 */
package com.renvalio.helpcentre.ui.helpcentre.legacy;

import com.renvalio.analytics.EventLogger;
import com.renvalio.dispatcher.AccountDispatcher;
import com.renvalio.experiment.fullstack.HelpChatRoutingDeliveryTypeFeature;
import com.renvalio.experiment.fullstack.OrdersCancelledSubStatusFeature;
import com.renvalio.experiment.fullstack.OrdersNewStatusHeaderFeature;
import com.renvalio.helpcentre.HelpCentreIntentCreator;
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics;
import com.renvalio.helpcentre.chapi.DeferredActionHandler;
import com.renvalio.helpcentre.delegate.HelpCentreLoginActivityResultDelegate;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.model.OrderWrapperResourceProvider;
import com.renvalio.helpcentre.network.ConsumerHelpApiService;
import com.renvalio.helpcentre.repository.article.ArticleRepository;
import com.renvalio.helpcentre.ui.helpcentre.adapter.HelpCentreBinderRegistrar;
import com.renvalio.helpcentre.ui.helpcentre.adapter.HelpCentreNuggetResolver;
import com.renvalio.helpcentre.util.MessageGenerator;
import com.renvalio.logging.CrashLogger;
import com.renvalio.media.ImageLoader;
import com.renvalio.ordersapi.repository.OrdersRepository;
import com.renvalio.ordersapi.utils.GetCancelledTextsUseCase;
import com.renvalio.ordersapi.utils.GetEtaTimeUseCase;
import com.renvalio.ordersapi.utils.OrderDueTimeBandHelper;
import com.renvalio.utilities.time.Timer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import java.time.Clock;

import javax.inject.Provider;

/**
 * Implements MembersInjector for exactly this fragment type, so a component can hold it as
 * MembersInjector<HelpCentreLegacyFragment>. Because it is final, a new field cannot be added by
 * subclassing. The field list, constructor, create, injectMembers and a new setter must all change
 * together.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HelpCentreLegacyFragment_MembersInjector implements MembersInjector<HelpCentreLegacyFragment> {
  // Each field keeps a Provider instead of a resolved value, so the value is requested at
  // injection time, once per injectMembers call. Whether repeated calls return the same object
  // depends on how the component scopes the binding, not on this class.
  private final Provider<HelpCentreConfiguration> helpCentreConfigurationProvider;

  private final Provider<HelpCentreAnalytics> helpCentreAnalyticsProvider;

  private final Provider<HelpCentreNuggetResolver> helpCentreNuggetResolverProvider;

  private final Provider<MessageGenerator> messageGeneratorProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<HelpCentreBinderRegistrar> helpCentreBinderRegistrarProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Timer> timerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<HelpChatRoutingDeliveryTypeFeature> helpChatRoutingDeliveryTypeFeatureProvider;

  private final Provider<DeferredActionHandler> deferredActionHandlerProvider;

  private final Provider<ConsumerHelpApiService> consumerHelpApiServiceProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<AccountDispatcher> accountDispatcherProvider;

  private final Provider<HelpCentreLoginActivityResultDelegate> loginActivityResultDelegateProvider;

  private final Provider<OrderDueTimeBandHelper> orderDueTimeBandHelperProvider;

  private final Provider<OrdersCancelledSubStatusFeature> ordersCancelledSubStatusFeatureProvider;

  private final Provider<OrdersNewStatusHeaderFeature> ordersNewStatusHeaderFeatureProvider;

  private final Provider<GetEtaTimeUseCase> getEtaTimeUseCaseProvider;

  private final Provider<GetCancelledTextsUseCase> getCancelledTextsUseCaseProvider;

  private final Provider<HelpCentreIntentCreator> helpCentreIntentCreatorProvider;

  private final Provider<OrderWrapperResourceProvider> orderWrapperResourceProviderProvider;

  // Stores the providers without calling them, so building the injector creates none of the
  // dependencies. Nothing is checked for null here: a null provider only fails later, with a
  // NullPointerException when injectMembers calls get on it.
  public HelpCentreLegacyFragment_MembersInjector(
      Provider<HelpCentreConfiguration> helpCentreConfigurationProvider,
      Provider<HelpCentreAnalytics> helpCentreAnalyticsProvider,
      Provider<HelpCentreNuggetResolver> helpCentreNuggetResolverProvider,
      Provider<MessageGenerator> messageGeneratorProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<HelpCentreBinderRegistrar> helpCentreBinderRegistrarProvider,
      Provider<OrdersRepository> ordersRepositoryProvider, Provider<Clock> clockProvider,
      Provider<Timer> timerProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<HelpChatRoutingDeliveryTypeFeature> helpChatRoutingDeliveryTypeFeatureProvider,
      Provider<DeferredActionHandler> deferredActionHandlerProvider,
      Provider<ConsumerHelpApiService> consumerHelpApiServiceProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<AccountDispatcher> accountDispatcherProvider,
      Provider<HelpCentreLoginActivityResultDelegate> loginActivityResultDelegateProvider,
      Provider<OrderDueTimeBandHelper> orderDueTimeBandHelperProvider,
      Provider<OrdersCancelledSubStatusFeature> ordersCancelledSubStatusFeatureProvider,
      Provider<OrdersNewStatusHeaderFeature> ordersNewStatusHeaderFeatureProvider,
      Provider<GetEtaTimeUseCase> getEtaTimeUseCaseProvider,
      Provider<GetCancelledTextsUseCase> getCancelledTextsUseCaseProvider,
      Provider<HelpCentreIntentCreator> helpCentreIntentCreatorProvider,
      Provider<OrderWrapperResourceProvider> orderWrapperResourceProviderProvider) {
    this.helpCentreConfigurationProvider = helpCentreConfigurationProvider;
    this.helpCentreAnalyticsProvider = helpCentreAnalyticsProvider;
    this.helpCentreNuggetResolverProvider = helpCentreNuggetResolverProvider;
    this.messageGeneratorProvider = messageGeneratorProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.helpCentreBinderRegistrarProvider = helpCentreBinderRegistrarProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.clockProvider = clockProvider;
    this.timerProvider = timerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.helpChatRoutingDeliveryTypeFeatureProvider = helpChatRoutingDeliveryTypeFeatureProvider;
    this.deferredActionHandlerProvider = deferredActionHandlerProvider;
    this.consumerHelpApiServiceProvider = consumerHelpApiServiceProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.accountDispatcherProvider = accountDispatcherProvider;
    this.loginActivityResultDelegateProvider = loginActivityResultDelegateProvider;
    this.orderDueTimeBandHelperProvider = orderDueTimeBandHelperProvider;
    this.ordersCancelledSubStatusFeatureProvider = ordersCancelledSubStatusFeatureProvider;
    this.ordersNewStatusHeaderFeatureProvider = ordersNewStatusHeaderFeatureProvider;
    this.getEtaTimeUseCaseProvider = getEtaTimeUseCaseProvider;
    this.getCancelledTextsUseCaseProvider = getCancelledTextsUseCaseProvider;
    this.helpCentreIntentCreatorProvider = helpCentreIntentCreatorProvider;
    this.orderWrapperResourceProviderProvider = orderWrapperResourceProviderProvider;
  }

  // Static entry point for the component. It adds nothing beyond the constructor, so both must
  // keep the same twenty-four parameters in the same order.
  public static MembersInjector<HelpCentreLegacyFragment> create(
      Provider<HelpCentreConfiguration> helpCentreConfigurationProvider,
      Provider<HelpCentreAnalytics> helpCentreAnalyticsProvider,
      Provider<HelpCentreNuggetResolver> helpCentreNuggetResolverProvider,
      Provider<MessageGenerator> messageGeneratorProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<HelpCentreBinderRegistrar> helpCentreBinderRegistrarProvider,
      Provider<OrdersRepository> ordersRepositoryProvider, Provider<Clock> clockProvider,
      Provider<Timer> timerProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<HelpChatRoutingDeliveryTypeFeature> helpChatRoutingDeliveryTypeFeatureProvider,
      Provider<DeferredActionHandler> deferredActionHandlerProvider,
      Provider<ConsumerHelpApiService> consumerHelpApiServiceProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<AccountDispatcher> accountDispatcherProvider,
      Provider<HelpCentreLoginActivityResultDelegate> loginActivityResultDelegateProvider,
      Provider<OrderDueTimeBandHelper> orderDueTimeBandHelperProvider,
      Provider<OrdersCancelledSubStatusFeature> ordersCancelledSubStatusFeatureProvider,
      Provider<OrdersNewStatusHeaderFeature> ordersNewStatusHeaderFeatureProvider,
      Provider<GetEtaTimeUseCase> getEtaTimeUseCaseProvider,
      Provider<GetCancelledTextsUseCase> getCancelledTextsUseCaseProvider,
      Provider<HelpCentreIntentCreator> helpCentreIntentCreatorProvider,
      Provider<OrderWrapperResourceProvider> orderWrapperResourceProviderProvider) {
    // Arguments are passed by position. Every Provider parameter has a different type argument, so
    // a swapped pair here fails to compile instead of wiring a dependency into the wrong field.
    return new HelpCentreLegacyFragment_MembersInjector(helpCentreConfigurationProvider, helpCentreAnalyticsProvider, helpCentreNuggetResolverProvider, messageGeneratorProvider, articleRepositoryProvider, crashLoggerProvider, helpCentreBinderRegistrarProvider, ordersRepositoryProvider, clockProvider, timerProvider, imageLoaderProvider, helpChatRoutingDeliveryTypeFeatureProvider, deferredActionHandlerProvider, consumerHelpApiServiceProvider, eventLoggerProvider, accountDispatcherProvider, loginActivityResultDelegateProvider, orderDueTimeBandHelperProvider, ordersCancelledSubStatusFeatureProvider, ordersNewStatusHeaderFeatureProvider, getEtaTimeUseCaseProvider, getCancelledTextsUseCaseProvider, helpCentreIntentCreatorProvider, orderWrapperResourceProviderProvider);
  }

  // Injects all twenty-four fields in field declaration order, calling get on each provider once
  // per call. Nothing is rolled back. If the ninth provider, the one for Clock, throws, the first
  // eight fields are already set and the rest keep their previous values. A null instance fails
  // with a NullPointerException in the first setter, after the configuration provider has already
  // been asked for its value.
  @Override
  public void injectMembers(HelpCentreLegacyFragment instance) {
    injectMHelpCentreConfiguration(instance, helpCentreConfigurationProvider.get());
    injectMAnalytics(instance, helpCentreAnalyticsProvider.get());
    injectMHelpCentreNuggetResolver(instance, helpCentreNuggetResolverProvider.get());
    injectMMessageGenerator(instance, messageGeneratorProvider.get());
    injectMArticleRepository(instance, articleRepositoryProvider.get());
    injectMCrashLogger(instance, crashLoggerProvider.get());
    injectMHelpCentreBinderRegistrar(instance, helpCentreBinderRegistrarProvider.get());
    injectMOrdersRepository(instance, ordersRepositoryProvider.get());
    injectMClock(instance, clockProvider.get());
    injectMTimer(instance, timerProvider.get());
    injectMImageLoader(instance, imageLoaderProvider.get());
    injectMHelpChatRoutingDeliveryTypeFeature(instance, helpChatRoutingDeliveryTypeFeatureProvider.get());
    injectMDeferredActionHandler(instance, deferredActionHandlerProvider.get());
    injectMConsumerHelpApiService(instance, consumerHelpApiServiceProvider.get());
    injectMEventLogger(instance, eventLoggerProvider.get());
    injectMAccountDispatcher(instance, accountDispatcherProvider.get());
    // Setter names follow the fragment's field names, which can differ from the provider names.
    // Here the login result delegate goes into mLoginActivityDelegate.
    injectMLoginActivityDelegate(instance, loginActivityResultDelegateProvider.get());
    injectMOrderDueTimeBandHelper(instance, orderDueTimeBandHelperProvider.get());
    // The cancelled sub-status feature lands in mOrdersCancelledFeature. Two lines down, the ETA
    // use case from getEtaTimeUseCaseProvider lands in mOrderEtaTimeUseCase.
    injectMOrdersCancelledFeature(instance, ordersCancelledSubStatusFeatureProvider.get());
    injectMOrdersNewStatusHeaderFeature(instance, ordersNewStatusHeaderFeatureProvider.get());
    injectMOrderEtaTimeUseCase(instance, getEtaTimeUseCaseProvider.get());
    injectMGetCancelledTextsUseCase(instance, getCancelledTextsUseCaseProvider.get());
    injectMHelpCentreIntentCreator(instance, helpCentreIntentCreatorProvider.get());
    injectMOrderWrapperResourceProvider(instance, orderWrapperResourceProviderProvider.get());
  }

  // Each static setter assigns one field with no check, so passing null simply stores null. Being
  // public and static, the setters can be called one at a time, for example to set a single field
  // on an existing fragment. The InjectedFieldSignature string names the fully qualified target
  // field and must stay equal to the fragment's real field name.
  @InjectedFieldSignature("com.renvalio.helpcentre.ui.helpcentre.legacy.HelpCentreLegacyFragment.mHelpCentreConfiguration")
  public static void injectMHelpCentreConfiguration(HelpCentreLegacyFragment instance,
      HelpCentreConfiguration mHelpCentreConfiguration) {
    // This direct assignment is why the fragment field cannot be private. The injector is in the
    // same package, so package-private or wider access is needed.
    instance.mHelpCentreConfiguration = mHelpCentreConfiguration;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.helpcentre.legacy.HelpCentreLegacyFragment.mAnalytics")
  public static void injectMAnalytics(HelpCentreLegacyFragment instance,
      HelpCentreAnalytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.helpcentre.legacy.HelpCentreLegacyFragment.mHelpCentreNuggetResolver")
  public static void injectMHelpCentreNuggetResolver(HelpCentreLegacyFragment instance,
      HelpCentreNuggetResolver mHelpCentreNuggetResolver) {
    instance.mHelpCentreNuggetResolver = mHelpCentreNuggetResolver;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.helpcentre.legacy.HelpCentreLegacyFragment.mMessageGenerator")
  public static void injectMMessageGenerator(HelpCentreLegacyFragment instance,
      MessageGenerator mMessageGenerator) {
    instance.mMessageGenerator = mMessageGenerator;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.helpcentre.legacy.HelpCentreLegacyFragment.mArticleRepository")
  public static void injectMArticleRepository(HelpCentreLegacyFragment instance,
      ArticleRepository mArticleRepository) {
    instance.mArticleRepository = mArticleRepository;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.helpcentre.legacy.HelpCentreLegacyFragment.mCrashLogger")
  public static void injectMCrashLogger(HelpCentreLegacyFragment instance,
      CrashLogger mCrashLogger) {
    instance.mCrashLogger = mCrashLogger;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.helpcentre.legacy.HelpCentreLegacyFragment.mHelpCentreBinderRegistrar")
  public static void injectMHelpCentreBinderRegistrar(HelpCentreLegacyFragment instance,
      HelpCentreBinderRegistrar mHelpCentreBinderRegistrar) {
    instance.mHelpCentreBinderRegistrar = mHelpCentreBinderRegistrar;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.helpcentre.legacy.HelpCentreLegacyFragment.mOrdersRepository")
  public static void injectMOrdersRepository(HelpCentreLegacyFragment instance,
      OrdersRepository mOrdersRepository) {
    instance.mOrdersRepository = mOrdersRepository;
  }

  // The parameter is the java.time Clock, not java.time.Clock, so the fragment's mClock field has to
  // be declared with that same class or the assignment will not compile.
  @InjectedFieldSignature("com.renvalio.helpcentre.ui.helpcentre.legacy.HelpCentreLegacyFragment.mClock")
  public static void injectMClock(HelpCentreLegacyFragment instance, Clock mClock) {
    // The import at the top resolves Clock to java.time.Clock, so the component must supply a
    // binding of exactly that type through clockProvider.
    instance.mClock = mClock;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.helpcentre.legacy.HelpCentreLegacyFragment.mTimer")
  public static void injectMTimer(HelpCentreLegacyFragment instance, Timer mTimer) {
    instance.mTimer = mTimer;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.helpcentre.legacy.HelpCentreLegacyFragment.mImageLoader")
  public static void injectMImageLoader(HelpCentreLegacyFragment instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.helpcentre.legacy.HelpCentreLegacyFragment.mHelpChatRoutingDeliveryTypeFeature")
  public static void injectMHelpChatRoutingDeliveryTypeFeature(HelpCentreLegacyFragment instance,
      HelpChatRoutingDeliveryTypeFeature mHelpChatRoutingDeliveryTypeFeature) {
    instance.mHelpChatRoutingDeliveryTypeFeature = mHelpChatRoutingDeliveryTypeFeature;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.helpcentre.legacy.HelpCentreLegacyFragment.mDeferredActionHandler")
  public static void injectMDeferredActionHandler(HelpCentreLegacyFragment instance,
      DeferredActionHandler mDeferredActionHandler) {
    instance.mDeferredActionHandler = mDeferredActionHandler;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.helpcentre.legacy.HelpCentreLegacyFragment.mConsumerHelpApiService")
  public static void injectMConsumerHelpApiService(HelpCentreLegacyFragment instance,
      ConsumerHelpApiService mConsumerHelpApiService) {
    instance.mConsumerHelpApiService = mConsumerHelpApiService;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.helpcentre.legacy.HelpCentreLegacyFragment.mEventLogger")
  public static void injectMEventLogger(HelpCentreLegacyFragment instance, EventLogger mEventLogger) {
    instance.mEventLogger = mEventLogger;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.helpcentre.legacy.HelpCentreLegacyFragment.mAccountDispatcher")
  public static void injectMAccountDispatcher(HelpCentreLegacyFragment instance,
      AccountDispatcher mAccountDispatcher) {
    instance.mAccountDispatcher = mAccountDispatcher;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.helpcentre.legacy.HelpCentreLegacyFragment.mLoginActivityDelegate")
  public static void injectMLoginActivityDelegate(HelpCentreLegacyFragment instance,
      HelpCentreLoginActivityResultDelegate mLoginActivityDelegate) {
    // The field written is mLoginActivityDelegate, although the constructor and provider call the
    // dependency loginActivityResultDelegate. A rename on either side has to be carried through
    // the setter, its signature string and injectMembers.
    instance.mLoginActivityDelegate = mLoginActivityDelegate;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.helpcentre.legacy.HelpCentreLegacyFragment.mOrderDueTimeBandHelper")
  public static void injectMOrderDueTimeBandHelper(HelpCentreLegacyFragment instance,
      OrderDueTimeBandHelper mOrderDueTimeBandHelper) {
    instance.mOrderDueTimeBandHelper = mOrderDueTimeBandHelper;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.helpcentre.legacy.HelpCentreLegacyFragment.mOrdersCancelledFeature")
  public static void injectMOrdersCancelledFeature(HelpCentreLegacyFragment instance,
      OrdersCancelledSubStatusFeature mOrdersCancelledFeature) {
    instance.mOrdersCancelledFeature = mOrdersCancelledFeature;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.helpcentre.legacy.HelpCentreLegacyFragment.mOrdersNewStatusHeaderFeature")
  public static void injectMOrdersNewStatusHeaderFeature(HelpCentreLegacyFragment instance,
      OrdersNewStatusHeaderFeature mOrdersNewStatusHeaderFeature) {
    instance.mOrdersNewStatusHeaderFeature = mOrdersNewStatusHeaderFeature;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.helpcentre.legacy.HelpCentreLegacyFragment.mOrderEtaTimeUseCase")
  public static void injectMOrderEtaTimeUseCase(HelpCentreLegacyFragment instance,
      GetEtaTimeUseCase mOrderEtaTimeUseCase) {
    instance.mOrderEtaTimeUseCase = mOrderEtaTimeUseCase;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.helpcentre.legacy.HelpCentreLegacyFragment.mGetCancelledTextsUseCase")
  public static void injectMGetCancelledTextsUseCase(HelpCentreLegacyFragment instance,
      GetCancelledTextsUseCase mGetCancelledTextsUseCase) {
    instance.mGetCancelledTextsUseCase = mGetCancelledTextsUseCase;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.helpcentre.legacy.HelpCentreLegacyFragment.mHelpCentreIntentCreator")
  public static void injectMHelpCentreIntentCreator(HelpCentreLegacyFragment instance,
      HelpCentreIntentCreator mHelpCentreIntentCreator) {
    instance.mHelpCentreIntentCreator = mHelpCentreIntentCreator;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.helpcentre.legacy.HelpCentreLegacyFragment.mOrderWrapperResourceProvider")
  public static void injectMOrderWrapperResourceProvider(HelpCentreLegacyFragment instance,
      OrderWrapperResourceProvider mOrderWrapperResourceProvider) {
    // This is the last of the twenty-four setters. Adding a dependency means adding a field, a
    // constructor parameter, a create parameter, an injectMembers line and a setter like this one,
    // all kept in the same order.
    instance.mOrderWrapperResourceProvider = mOrderWrapperResourceProvider;
  }
}
