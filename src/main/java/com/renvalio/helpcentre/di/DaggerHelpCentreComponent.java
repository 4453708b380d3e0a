/*
 * Wires the help-centre activities, fragments, one custom view and one receipt view holder to
 * their dependencies. Shared objects come from an AppComponent, and Android Resources come from a
 * BotChatModule. A caller gets a builder, supplies the AppComponent and builds. The constructor
 * then runs initialize, which assembles Provider chains for the ViewModel map and for the few
 * objects cached per component instance. Each public inject method hands its target to a private
 * injectX method, which assigns fields through Dagger members injectors using either those cached
 * Providers or private factory methods that construct their object graph again on every call.
 */
package com.renvalio.helpcentre.di;

import android.app.Application;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import com.renvalio.analytics.EventLogger;
import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.authstateprovider.AuthStateProvider;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.configuration.network.Environment;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.coroutines.CoroutineContexts;
import com.renvalio.di.AppComponent;
import com.renvalio.dispatcher.AccountDispatcher;
import com.renvalio.dispatcher.HelpDispatcher;
import com.renvalio.experiment.fullstack.CheckoutDeliveryTimeBandsFeature;
import com.renvalio.experiment.fullstack.CheckoutDeliveryTimeBandsFeature_Factory;
import com.renvalio.experiment.fullstack.HelpCentreFeature;
import com.renvalio.experiment.fullstack.HelpGuidingAutomationTopFeature;
import com.renvalio.experiment.fullstack.HelpGuidingAutomationTopFeature_Factory;
import com.renvalio.experiment.fullstack.OrdersCancelledSubStatusFeature;
import com.renvalio.experiment.fullstack.OrdersChapiHelpFeature;
import com.renvalio.experiment.fullstack.OrdersNewStatusHeaderFeature;
import com.renvalio.experiment.fullstack.OrdersTimeBandsPostOrderFeature;
import com.renvalio.experiment.fullstack.OrdersTimeBandsPostOrderFeature_Factory;
import com.renvalio.helpcentre.HelpCentreIntentCreator;
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics;
import com.renvalio.helpcentre.analytics.ZopimAnalytics;
import com.renvalio.helpcentre.chapi.DeferredActionHandler;
import com.renvalio.helpcentre.data.chatbot.BotChatRepository;
import com.renvalio.helpcentre.data.chatbot.source.remote.BotChatRemoteSource;
import com.renvalio.helpcentre.delegate.HelpCentreLoginActivityResultDelegate;
import com.renvalio.helpcentre.injector.GlobalHelpCentreConfiguration;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.model.OrderWrapperResourceProvider;
import com.renvalio.helpcentre.model.OrderWrapperResourceProvider_Factory;
import com.renvalio.helpcentre.network.ArticleApiService;
import com.renvalio.helpcentre.network.BotApiHolder;
import com.renvalio.helpcentre.network.ConsumerHelpApiService;
import com.renvalio.helpcentre.network.KongConsumerHelpApi;
import com.renvalio.helpcentre.network.MandatoryBearerTokenInterceptor;
import com.renvalio.helpcentre.network.MandatoryBearerTokenInterceptor_Factory;
import com.renvalio.helpcentre.network.form.HelpFormRepository;
import com.renvalio.helpcentre.repository.article.ArticleRepository;
import com.renvalio.helpcentre.repository.article.source.ArticleSource;
import com.renvalio.helpcentre.ui.article.ArticleSectionActivity;
import com.renvalio.helpcentre.ui.article.ArticleSectionActivity_MembersInjector;
import com.renvalio.helpcentre.ui.article.ArticleSectionFragment;
import com.renvalio.helpcentre.ui.article.ArticleSectionFragment_MembersInjector;
import com.renvalio.helpcentre.ui.article.ArticleViewerActivity;
import com.renvalio.helpcentre.ui.article.ArticleViewerFragment;
import com.renvalio.helpcentre.ui.article.ArticleViewerFragment_MembersInjector;
import com.renvalio.helpcentre.ui.article.ArticleViewerViewModel;
import com.renvalio.helpcentre.ui.article.ArticleViewerViewModel_Factory;
import com.renvalio.helpcentre.ui.article.FaqArticleListActivity;
import com.renvalio.helpcentre.ui.article.FaqArticleListFragment;
import com.renvalio.helpcentre.ui.article.FaqArticleListFragment_MembersInjector;
import com.renvalio.helpcentre.ui.article.FaqArticleListViewModel;
import com.renvalio.helpcentre.ui.article.FaqArticleListViewModel_Factory;
import com.renvalio.helpcentre.ui.bot.BotActivity;
import com.renvalio.helpcentre.ui.bot.BotChatFragment;
import com.renvalio.helpcentre.ui.bot.BotChatFragment_MembersInjector;
import com.renvalio.helpcentre.ui.bot.presenter.BotChatPresenter;
import com.renvalio.helpcentre.ui.bot.view.impl.ReceiptViewHolder;
import com.renvalio.helpcentre.ui.bot.view.impl.ReceiptViewHolder_MembersInjector;
import com.renvalio.helpcentre.ui.form.HelpFormActivity;
import com.renvalio.helpcentre.ui.form.HelpFormActivity_MembersInjector;
import com.renvalio.helpcentre.ui.form.HelpFormViewModelFactory;
import com.renvalio.helpcentre.ui.helpcentre.HelpCentreActivity;
import com.renvalio.helpcentre.ui.helpcentre.HelpCentreActivity_MembersInjector;
import com.renvalio.helpcentre.ui.helpcentre.HelpCentreFragment;
import com.renvalio.helpcentre.ui.helpcentre.HelpCentreFragment_MembersInjector;
import com.renvalio.helpcentre.ui.helpcentre.adapter.HelpCentreBinderRegistrar;
import com.renvalio.helpcentre.ui.helpcentre.adapter.HelpCentreNuggetResolver;
import com.renvalio.helpcentre.ui.helpcentre.binder.ContactBinder;
import com.renvalio.helpcentre.ui.helpcentre.binder.ContactByChapiBinder;
import com.renvalio.helpcentre.ui.helpcentre.binder.WelcomeBlockBinder;
import com.renvalio.helpcentre.ui.helpcentre.legacy.HelpCentreLegacyFragment;
import com.renvalio.helpcentre.ui.helpcentre.legacy.HelpCentreLegacyFragment_MembersInjector;
import com.renvalio.helpcentre.ui.helpcentre.legacy.HelpCentreLegacyViewModel;
import com.renvalio.helpcentre.ui.helpcentre.legacy.HelpCentreLegacyViewModel_Factory;
import com.renvalio.helpcentre.ui.order.chapi.ActionListenerHandler;
import com.renvalio.helpcentre.ui.order.chapi.ConsumerHelpApiFlowDialogFragment;
import com.renvalio.helpcentre.ui.order.chapi.ConsumerHelpApiFlowDialogFragment_MembersInjector;
import com.renvalio.helpcentre.ui.order.chapi.ConsumerHelpApiFlowFragment;
import com.renvalio.helpcentre.ui.order.chapi.ConsumerHelpApiFlowFragment_MembersInjector;
import com.renvalio.helpcentre.ui.order.chapi.FlowTypeBinder;
import com.renvalio.helpcentre.ui.orderdetails.DriverReassignTracker;
import com.renvalio.helpcentre.ui.orderdetails.OrderDetailsPersonalisedHelpFragment;
import com.renvalio.helpcentre.ui.orderdetails.OrderDetailsPersonalisedHelpFragment_MembersInjector;
import com.renvalio.helpcentre.ui.orderdetails.dialog.HelpOptionSelectorFragment;
import com.renvalio.helpcentre.ui.orderdetails.dialog.HelpOptionSelectorFragment_MembersInjector;
import com.renvalio.helpcentre.util.MessageGenerator;
import com.renvalio.helpcentre.widget.OrderDetailsHelpCentreView;
import com.renvalio.helpcentre.widget.OrderDetailsHelpCentreView_MembersInjector;
import com.renvalio.kirk.Kirk;
import com.renvalio.logging.CrashLogger;
import com.renvalio.mvp.PresenterManager;
import com.renvalio.network.mapper.NetworkErrorResponseMapper;
import com.renvalio.ordersapi.di.OrdersApiModule_ProvideNetworkExecutor$orders_api_renvalioReleaseFactory;
import com.renvalio.ordersapi.di.OrdersApiModule_ProvideOrderOrchestratorKongService$orders_api_renvalioReleaseFactory;
import com.renvalio.ordersapi.di.OrdersApiModule_ProvideOrdersRepository$orders_api_renvalioReleaseFactory;
import com.renvalio.ordersapi.featureflags.OrdersDineInFeature;
import com.renvalio.ordersapi.repository.OrdersRepository;
import com.renvalio.ordersapi.service.OrderOrchestratorKongService;
import com.renvalio.ordersapi.utils.GetCancelledTextsUseCase;
import com.renvalio.ordersapi.utils.GetEtaTimeUseCase;
import com.renvalio.ordersapi.utils.OrderDueTimeBandHelper;
import com.renvalio.ordersapi.utils.OrderDueTimeBandHelper_Factory;
import com.renvalio.ordersapi.utils.OrderStatusUtils;
import com.renvalio.utilities.ConnectivityChecker;
import com.renvalio.utilities.formatting.OrdersDateTimeResolver;
import com.renvalio.utilities.formatting.OrdersDateTimeResolver_Factory;
import com.renvalio.utilities.viewmodel.ViewModelFactory;
import com.renvalio.utilities.viewmodel.ViewModelFactory_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.time.Clock;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements HelpCentreComponent and can only be created through builder(), because the
 * constructor is private. It holds two kinds of state. The Provider fields are filled once by
 * initialize and feed the ViewModel map and the scoped singletons. The appComponent and
 * botChatModule references are read directly by the private factory methods each time a target is
 * injected.
 */
@DaggerGenerated
public final class DaggerHelpCentreComponent implements HelpCentreComponent {
	/**
	 * Every Provider field is assigned exactly once, in initialize. A plain factory provider makes
	 * a new object on each get. Fields wrapped in DoubleCheck or SingleCheck keep and return the
	 * first object they produce for the life of this component.
	 */
	private Provider<ExperimentManager> experimentManagerProvider;

	private Provider<HelpGuidingAutomationTopFeature> helpGuidingAutomationTopFeatureProvider;

	private Provider<MandatoryBearerTokenInterceptor> mandatoryBearerTokenInterceptorProvider;

	/**
	 * Read only by the consumer help API service factory in initialize. That service is wrapped in
	 * DoubleCheck, so this provider's value reaches code only through the single cached service.
	 */
	private Provider<KongConsumerHelpApi> kongConsumerHelpApiProvider;

	/**
	 * Wrapped in DoubleCheck, so the deferred action handlers, the help form repository, the
	 * legacy and article viewer ViewModels and the injected fragments all receive the same
	 * ConsumerHelpApiService object from this component.
	 */
	private Provider<ConsumerHelpApiService> consumerHelpApiServiceProvider;

	private Provider<OrderOrchestratorKongService> orderOrchestratorKongServiceProvider;

	/**
	 * Unscoped: each get builds a repository with its own orchestrator service and network
	 * executor. The two ViewModels that take it therefore do not share one instance with each
	 * other, nor with the repositories from the private ordersRepository() method.
	 */
	private Provider<OrdersRepository> ordersRepositoryProvider;

	private Provider<Clock> clockProvider;

	private Provider<OrdersDateTimeResolver> ordersDateTimeResolverProvider;

	private Provider<OrdersTimeBandsPostOrderFeature> ordersTimeBandsPostOrderFeatureProvider;

	private Provider<CheckoutDeliveryTimeBandsFeature> checkoutDeliveryTimeBandsFeatureProvider;

	private Provider<OrderDueTimeBandHelper> orderDueTimeBandHelperProvider;

	private Provider<OrderWrapperResourceProvider> orderWrapperResourceProviderProvider;

	/**
	 * Each of these three ViewModel providers is unscoped, so a get constructs a new ViewModel.
	 * Only the DoubleCheck-wrapped configuration and API service inside it are shared with the
	 * rest of the component.
	 */
	private Provider<HelpCentreLegacyViewModel> helpCentreLegacyViewModelProvider;

	private Provider<FaqArticleListViewModel> faqArticleListViewModelProvider;

	private Provider<ArticleViewerViewModel> articleViewerViewModelProvider;

	/**
	 * Map from ViewModel class to its Provider, holding exactly three entries. Only
	 * HelpCentreLegacyViewModel, FaqArticleListViewModel and ArticleViewerViewModel can be looked
	 * up through it.
	 */
	private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders;

	/**
	 * Wrapped in SingleCheck, so it caches its first ViewModelFactory without the locking that
	 * DoubleCheck uses. The help centre activity and the article viewer and FAQ list fragments
	 * receive that cached factory.
	 */
	private Provider<ViewModelFactory> viewModelFactoryProvider;

	/**
	 * The account dispatcher and presenter manager are each wrapped in DoubleCheck, so all
	 * fragments injected here share one of each.
	 */
	private Provider<AccountDispatcher> accountDispatcherProvider;

	private Provider<PresenterManager> presenterManagerProvider;

	private Provider<Application> applicationProvider;

	private Provider<Resources> resourcesProvider;

	private Provider<CoroutineContexts> coroutineContextsProvider;

	private Provider<OkHttpClient> okHttpClientProvider;

	private Provider<Retrofit> retrofitProvider;

	private Provider<FeatureFlagManager> featureFlagManagerProvider;

	private Provider<HelpCentreFeature> helpCentreFeatureProvider;

	private Provider<CountryCode> countryCodeProvider;

	private Provider<Environment> environmentProvider;

	private Provider<ConnectivityChecker> connectivityCheckerProvider;

	private Provider<NetworkConfiguration> networkConfigurationProvider;

	private Provider<AuthStateProvider> authStateProviderProvider;

	private Provider<RenvaLioPreferences> renvaLioPreferencesProvider;

	/**
	 * Central cached configuration. Nearly every factory and factory method in this component
	 * reads it. It is wrapped in DoubleCheck, so the eight AppComponent-backed providers passed to
	 * its factory are consulted only when the first get happens, and every later get returns that
	 * same object.
	 */
	private Provider<HelpCentreConfiguration> helpCentreConfigurationProvider;

	private Provider<ArticleApiService> articleApiServiceProvider;

	private Provider<ArticleSource> articleSourceProvider;

	private Provider<ArticleRepository> articleRepositoryProvider;

	private Provider<HelpCentreNuggetResolver> helpCentreNuggetResolverProvider;

	private Provider<CrashLogger> crashLoggerProvider;

	private Provider<EventLogger> eventLoggerProvider;

	private Provider<ZopimAnalytics> zopimAnalyticsProvider;

	private Provider<Kirk> kirkProvider;

	/**
	 * Wrapped in DoubleCheck and built from the event logger, the cached Zopim analytics and Kirk.
	 * Every fragment, delegate, flow binder and deferred action handler built here logs through
	 * this single instance.
	 */
	private Provider<HelpCentreAnalytics> helpCentreAnalyticsProvider;

	/**
	 * Kept because the private factory methods and injectX methods call AppComponent getters
	 * directly on each use, instead of going through the provider fields.
	 */
	private final AppComponent appComponent;

	private final DaggerHelpCentreComponent self = this;

	/**
	 * Passed as the receiver to every BotChatModule factory call. build() creates a new module for
	 * each component, so two components never share one.
	 */
	private final BotChatModule botChatModule;

	/**
	 * Both fields are stored before initialize runs. initialize itself reads only the parameters,
	 * but the private factory methods read the fields once injection starts.
	 */
	private DaggerHelpCentreComponent(BotChatModule botChatModuleParam,
			AppComponent appComponentParam) {
		this.appComponent = appComponentParam;
		this.botChatModule = botChatModuleParam;
		initialize(botChatModuleParam, appComponentParam);
	}

	/**
	 * Built anew on every call, from Resources obtained through the BotChatModule each time.
	 */
	private MessageGenerator messageGenerator() {
		return new MessageGenerator(resources());
	}

	/**
	 * Each call first builds its own ArticleApiService through articleApiService(). Only the
	 * configuration passed alongside it is the shared cached one.
	 */
	private ArticleSource articleNetworkSource() {
		return HelpCentreModule_ProvidesArticleNetworkSourceFactory.providesArticleNetworkSource(
				articleApiService(), helpCentreConfigurationProvider.get());
	}

	/**
	 * Used only by helpFormRepository(). If the AppComponent returns null for either the crash
	 * logger or Gson, checkNotNullFromComponent throws a NullPointerException instead of passing
	 * null into the mapper.
	 */
	private NetworkErrorResponseMapper networkErrorResponseMapper() {
		return new NetworkErrorResponseMapper(Preconditions.checkNotNullFromComponent(appComponent.crashLogger()), Preconditions.checkNotNullFromComponent(appComponent.gson()));
	}

	/**
	 * Builds four fresh inputs per call: a date-time resolver over a newly derived clock, two
	 * feature objects, and the result of a new providesTimer call. The clock is derived through
	 * clock() from the cached configuration, so this chain leads back to
	 * helpCentreConfigurationProvider.
	 */
	private OrderDueTimeBandHelper orderDueTimeBandHelper() {
		return new OrderDueTimeBandHelper(ordersDateTimeResolver(), ordersTimeBandsPostOrderFeature(), checkoutDeliveryTimeBandsFeature(), HelpCentreModule_ProvidesTimerFactory.providesTimer());
	}

	/**
	 * Called only from ordersRepository(), which gives each repository its own orchestrator
	 * service built from the AppComponent Retrofit and network configuration.
	 */
	private OrderOrchestratorKongService orderOrchestratorKongService() {
		return OrdersApiModule_ProvideOrderOrchestratorKongService$orders_api_renvalioReleaseFactory.provideOrderOrchestratorKongService$orders_api_renvalioRelease(Preconditions.checkNotNullFromComponent(appComponent.retrofit()), Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()));
	}

	/**
	 * Wraps a due-time band helper built for this call alone. Two calls therefore yield providers
	 * backed by two different helper objects.
	 */
	private OrderWrapperResourceProvider orderWrapperResourceProvider() {
		return new OrderWrapperResourceProvider(orderDueTimeBandHelper());
	}

	/**
	 * Each feature method here constructs a new feature object over the AppComponent experiment
	 * manager and feature flag manager. The chapi help, checkout time bands and guiding automation
	 * variants also take the country code.
	 */
	private OrdersCancelledSubStatusFeature ordersCancelledSubStatusFeature() {
		return new OrdersCancelledSubStatusFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
	}

	private OrdersChapiHelpFeature ordersChapiHelpFeature() {
		return new OrdersChapiHelpFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
	}

	/**
	 * The clock comes from clock(), which asks the module to derive it from the cached
	 * configuration on every call.
	 */
	private OrdersDateTimeResolver ordersDateTimeResolver() {
		return new OrdersDateTimeResolver(clock());
	}

	private OrdersDineInFeature ordersDineInFeature() {
		return new OrdersDineInFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
	}

	private OrdersNewStatusHeaderFeature ordersNewStatusHeaderFeature() {
		return new OrdersNewStatusHeaderFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
	}

	/**
	 * Assembles a repository from a new orchestrator service, a new network executor from the
	 * orders API module, and four AppComponent objects. Nothing here caches the result, so the
	 * legacy fragment and the help form ViewModel factory each receive their own.
	 */
	private OrdersRepository ordersRepository() {
		return OrdersApiModule_ProvideOrdersRepository$orders_api_renvalioReleaseFactory.provideOrdersRepository$orders_api_renvalioRelease(orderOrchestratorKongService(), OrdersApiModule_ProvideNetworkExecutor$orders_api_renvalioReleaseFactory.provideNetworkExecutor$orders_api_renvalioRelease(), Preconditions.checkNotNullFromComponent(appComponent.connectivityChecker()), Preconditions.checkNotNullFromComponent(appComponent.authStateProvider()), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
	}

	private OrdersTimeBandsPostOrderFeature ordersTimeBandsPostOrderFeature() {
		return new OrdersTimeBandsPostOrderFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
	}

	/**
	 * Every call goes through the BotChatModule with the AppComponent Application. Resources for
	 * messages, binders, resolvers, use cases and the bot presenter are all fetched this way.
	 */
	private Resources resources() {
		return BotChatModule_ProvidesResourcesFactory.providesResources(botChatModule, Preconditions.checkNotNullFromComponent(appComponent.application()));
	}

	/**
	 * Combines the cached configuration and account dispatcher with a DeferredActionHandler and an
	 * intent creator that are both built for this call only.
	 */
	private ActionListenerHandler actionListenerHandler() {
		return new ActionListenerHandler(helpCentreConfigurationProvider.get(), accountDispatcherProvider.get(), deferredActionHandler(), new HelpCentreIntentCreator());
	}

	/**
	 * Supplies the first binder passed to the binder registrar, built from the cached
	 * configuration each time the registrar is assembled.
	 */
	private WelcomeBlockBinder searchHelpTopicBinder() {
		return HelpCentreModule_ProvideSearchHelpTopicBinderFactory.provideSearchHelpTopicBinder(helpCentreConfigurationProvider.get());
	}

	/**
	 * Reads the base OkHttp client and Retrofit from the AppComponent on every call. The
	 * configuration passed in is the shared cached one.
	 */
	private ArticleApiService articleApiService() {
		return HelpCentreModule_ProvidesArticleApiServiceFactory.providesArticleApiService(Preconditions.checkNotNullFromComponent(appComponent.baseOkHttpClient()), Preconditions.checkNotNullFromComponent(appComponent.retrofit()), helpCentreConfigurationProvider.get());
	}

	/**
	 * Each call returns a separate builder. The AppComponent must be set on it before build(), or
	 * build() throws.
	 */
	public static HelpCentreComponent.Builder builder() {
		return new DaggerHelpCentreComponentBuilder();
	}

	/**
	 * Pairs the coroutine contexts with a memory source from the module and a network source
	 * assembled for this call. Nothing in this method caches the repository it returns.
	 */
	private ArticleRepository articleRepository() {
		return HelpCentreModule_ProvidesArticleRepositoryFactory.providesArticleRepository(Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), HelpCentreModule_ProvidesArticleMemorySourceFactory.providesArticleMemorySource(), articleNetworkSource());
	}

	/**
	 * The first link of the bot chain, which runs holder, then remote source, then repository,
	 * then presenter. The holder is built from the cached configuration and the base OkHttp
	 * client.
	 */
	private BotApiHolder botApiHolder() {
		return BotChatModule_ProvidesBotApiHolderFactory.providesBotApiHolder(botChatModule, helpCentreConfigurationProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.baseOkHttpClient()));
	}

	/**
	 * Each call rebuilds the whole bot chain beneath the presenter: repository, remote source and
	 * API holder. A bot chat fragment therefore never shares these with another fragment injected
	 * by this component.
	 */
	private BotChatPresenter botChatPresenter() {
		return BotChatModule_ProvidesBotChatPresenterFactory.providesBotChatPresenter(botChatModule, helpCentreConfigurationProvider.get(), resources(), botChatRepository(), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
	}

	private BotChatRemoteSource botChatRemoteSource() {
		return BotChatModule_ProvidesBotChatRemoteSourceFactory.providesBotChatRemoteSource(botChatModule, botApiHolder());
	}

	/**
	 * Combines a remote source built for this call with a memory source obtained from the same
	 * BotChatModule instance.
	 */
	private BotChatRepository botChatRepository() {
		return BotChatModule_ProvidesBotChatRepositoryFactory.providesBotChatRepository(botChatModule, botChatRemoteSource(), BotChatModule_ProvidesBotChatMemorySourceFactory.providesBotChatMemorySource(botChatModule));
	}

	private CheckoutDeliveryTimeBandsFeature checkoutDeliveryTimeBandsFeature() {
		return new CheckoutDeliveryTimeBandsFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
	}

	/**
	 * Derived from the cached configuration on every call. It is called directly by the legacy
	 * fragment, by the flow type binder, and by each OrdersDateTimeResolver built here.
	 */
	private Clock clock() {
		return HelpCentreModule_ProvidesClock$helpcentre_renvalioReleaseFactory.providesClock$helpcentre_renvalioRelease(helpCentreConfigurationProvider.get());
	}

	private ContactBinder contactBinder() {
		return HelpCentreModule_ProvideContactBinderFactory.provideContactBinder(helpCentreConfigurationProvider.get(), resources());
	}

	private ContactByChapiBinder contactByChapiBinder() {
		return HelpCentreModule_ProvideContactByChapiBinderFactory.provideContactByChapiBinder(helpCentreConfigurationProvider.get(), resources());
	}

	/**
	 * Combines three cached objects (configuration, ConsumerHelpApiService and analytics) with the
	 * AppComponent Kirk. The handler object itself is new on each call, so each consumer gets its
	 * own.
	 */
	private DeferredActionHandler deferredActionHandler() {
		return HelpCentreModule_ProvideDeferredActionHandlerFactory.provideDeferredActionHandler(helpCentreConfigurationProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.kirk()), consumerHelpApiServiceProvider.get(), helpCentreAnalyticsProvider.get());
	}

	/**
	 * Constructed per call around the AppComponent event logger.
	 */
	private DriverReassignTracker driverReassignTracker() {
		return new DriverReassignTracker(Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
	}

	/**
	 * Takes the shared analytics, a newly derived clock and a new post-order time bands feature.
	 */
	private FlowTypeBinder flowTypeBinder() {
		return HelpCentreModule_ProvidesFlowTypeBinder$helpcentre_renvalioReleaseFactory.providesFlowTypeBinder$helpcentre_renvalioRelease(helpCentreAnalyticsProvider.get(), clock(), ordersTimeBandsPostOrderFeature());
	}

	/**
	 * Combines resources, the event logger and a dine-in feature object created for this call.
	 */
	private GetCancelledTextsUseCase cancelledTextsUseCase() {
		return new GetCancelledTextsUseCase(resources(), Preconditions.checkNotNullFromComponent(appComponent.eventLogger()), ordersDineInFeature());
	}

	/**
	 * Calls providesTimer twice per invocation: once directly and once inside the
	 * orderDueTimeBandHelper() it builds. It also derives two separate date-time resolvers, one of
	 * its own and one inside that helper.
	 */
	private GetEtaTimeUseCase etaTimeUseCase() {
		return new GetEtaTimeUseCase(ordersDateTimeResolver(), HelpCentreModule_ProvidesTimerFactory.providesTimer(), orderDueTimeBandHelper());
	}

	/**
	 * Passes eleven binders in the fixed order the module method expects. Only the first three
	 * that take arguments (the search topic binder and the two contact binders) use configuration
	 * or resources; the other eight come from no-argument module calls.
	 */
	private HelpCentreBinderRegistrar helpCentreBinderRegistrar() {
		return HelpCentreModule_ProvideHelpCentreBinderRegistrarFactory.provideHelpCentreBinderRegistrar(searchHelpTopicBinder(), HelpCentreModule_ProvideFeaturedArticlesBinderFactory.provideFeaturedArticlesBinder(), HelpCentreModule_ProvideArticleSectionBinderFactory.provideArticleSectionBinder(), HelpCentreModule_ProvideArticleBinderFactory.provideArticleBinder(), contactBinder(), contactByChapiBinder(), HelpCentreModule_ProvideHeaderBinderFactory.provideHeaderBinder(), HelpCentreModule_ProvidePersonalisedHelpBinderFactory.providePersonalisedHelpBinder(), HelpCentreModule_ProvidePersonalisedHelpButtonsBinderFactory.providePersonalisedHelpButtonsBinder(), HelpCentreModule_ProvidePersonalisedHelpNoOrderBinderFactory.providePersonalisedHelpNoOrderBinder(), HelpCentreModule_ProvidePersonalisedHelpLoginBinderFactory.providePersonalisedHelpLoginBinder());
	}

	/**
	 * Each call creates a new delegate, but every delegate logs through the same cached analytics.
	 */
	private HelpCentreLoginActivityResultDelegate loginActivityResultDelegate() {
		return new HelpCentreLoginActivityResultDelegate(helpCentreAnalyticsProvider.get());
	}

	/**
	 * Builds its own ArticleRepository through articleRepository(). A target that also receives a
	 * repository directly ends up holding two distinct repository objects.
	 */
	private HelpCentreNuggetResolver helpCentreNuggetResolver() {
		return HelpCentreModule_ProvidesHelpCentreNuggetResolverFactory.providesHelpCentreNuggetResolver(helpCentreConfigurationProvider.get(), resources(), articleRepository());
	}

	/**
	 * Reaches the network through the cached ConsumerHelpApiService. Failures go through a
	 * NetworkErrorResponseMapper built for this repository.
	 */
	private HelpFormRepository helpFormRepository() {
		return new HelpFormRepository(consumerHelpApiServiceProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), networkErrorResponseMapper());
	}

	/**
	 * The form screen gets this dedicated factory, not the shared ViewModelFactory. Its ViewModel
	 * is therefore outside the three-entry ViewModel map.
	 */
	private HelpFormViewModelFactory helpFormViewModelFactory() {
		return new HelpFormViewModelFactory(helpFormRepository(), ordersRepository());
	}

	/**
	 * Builds a new feature object per call for the help centre activity and fragment. The
	 * ViewModel and API service chains use the unscoped provider field instead.
	 */
	private HelpGuidingAutomationTopFeature helpGuidingAutomationTopFeature() {
		return new HelpGuidingAutomationTopFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
	}

	/**
	 * Field order is significant here. Each create or provider call receives the current value of
	 * the fields it is passed. A field read before the line that assigns it would be captured as
	 * null, and the failure would appear only on the first get. For example,
	 * helpCentreConfigurationProvider must be set before the article API, clock and Kong API
	 * factories that take it. The raw Provider casts are what the unchecked suppression covers.
	 */
	@SuppressWarnings("unchecked")
	private void initialize(final BotChatModule botChatModuleParam,
			final AppComponent appComponentParam) {
		// The resources provider wraps this adapter, so it must be assigned first.
		this.applicationProvider = new ApplicationProvider(appComponentParam);
		this.resourcesProvider = BotChatModule_ProvidesResourcesFactory.create(botChatModuleParam, applicationProvider);
		this.coroutineContextsProvider = new CoroutineContextsProvider(appComponentParam);
		this.okHttpClientProvider = new OkHttpClientProvider(appComponentParam);
		this.retrofitProvider = new RetrofitProvider(appComponentParam);
		this.featureFlagManagerProvider = new FeatureFlagManagerProvider(appComponentParam);
		this.helpCentreFeatureProvider = new HelpCentreFeatureProvider(appComponentParam);
		this.countryCodeProvider = new CountryCodeProvider(appComponentParam);
		this.environmentProvider = new EnvironmentProvider(appComponentParam);
		this.connectivityCheckerProvider = new ConnectivityCheckerProvider(appComponentParam);
		this.networkConfigurationProvider = new NetworkConfigurationProvider(appComponentParam);
		this.authStateProviderProvider = new AuthStateProviderProvider(appComponentParam);
		this.renvaLioPreferencesProvider = new RenvaLioPreferencesProvider(appComponentParam);
		// DoubleCheck makes the configuration lazy and single per component. None of the eight
		// inner providers is touched until something first asks for the configuration.
		this.helpCentreConfigurationProvider = DoubleCheck.provider((Provider) HelpCentreApiModule_ProvidesHelpCentreConfigurationFactory.create(featureFlagManagerProvider, helpCentreFeatureProvider, countryCodeProvider, environmentProvider, connectivityCheckerProvider, networkConfigurationProvider, authStateProviderProvider, renvaLioPreferencesProvider));
		this.articleApiServiceProvider = HelpCentreModule_ProvidesArticleApiServiceFactory.create(okHttpClientProvider, retrofitProvider, helpCentreConfigurationProvider);
		this.articleSourceProvider = HelpCentreModule_ProvidesArticleNetworkSourceFactory.create(articleApiServiceProvider, helpCentreConfigurationProvider);
		// Each get of this provider asks the module for a memory source and pulls a fresh network
		// source through articleSourceProvider, which in turn pulls a fresh article API service.
		this.articleRepositoryProvider = HelpCentreModule_ProvidesArticleRepositoryFactory.create(coroutineContextsProvider, HelpCentreModule_ProvidesArticleMemorySourceFactory.create(), articleSourceProvider);
		this.helpCentreNuggetResolverProvider = HelpCentreModule_ProvidesHelpCentreNuggetResolverFactory.create(helpCentreConfigurationProvider, resourcesProvider, articleRepositoryProvider);
		this.crashLoggerProvider = new CrashLoggerProvider(appComponentParam);
		this.eventLoggerProvider = new EventLoggerProvider(appComponentParam);
		// The Zopim analytics factory takes no inputs. It is cached so that the analytics built
		// two lines below always wraps the same Zopim instance.
		this.zopimAnalyticsProvider = DoubleCheck.provider((Provider) HelpCentreApiModule_ProvidesZopimAnalyticsFactory.create());
		this.kirkProvider = new KirkProvider(appComponentParam);
		// Depends on the Zopim and Kirk providers assigned above it. Placing this line earlier
		// would pass null for them.
		this.helpCentreAnalyticsProvider = DoubleCheck.provider((Provider) HelpCentreApiModule_ProvidesHelpCentreAnalyticsFactory.create(eventLoggerProvider, zopimAnalyticsProvider, kirkProvider));
		this.experimentManagerProvider = new ExperimentManagerProvider(appComponentParam);
		this.helpGuidingAutomationTopFeatureProvider = HelpGuidingAutomationTopFeature_Factory.create(experimentManagerProvider, featureFlagManagerProvider, countryCodeProvider);
		this.mandatoryBearerTokenInterceptorProvider = MandatoryBearerTokenInterceptor_Factory.create(authStateProviderProvider);
		this.kongConsumerHelpApiProvider = HelpCentreModule_ProvidesKongConsumerHelpApiFactory.create(renvaLioPreferencesProvider, networkConfigurationProvider, helpCentreConfigurationProvider, okHttpClientProvider, mandatoryBearerTokenInterceptorProvider);
		// Needs seven providers, including the Kong API and the guiding automation feature. All of
		// them must already be assigned, which is why this service comes after analytics and the
		// token interceptor.
		this.consumerHelpApiServiceProvider = DoubleCheck.provider((Provider) HelpCentreModule_ProvideConsumerHelpApiServiceFactory.create(countryCodeProvider, helpCentreConfigurationProvider, crashLoggerProvider, helpCentreAnalyticsProvider, coroutineContextsProvider, helpGuidingAutomationTopFeatureProvider, kongConsumerHelpApiProvider));
		this.orderOrchestratorKongServiceProvider = OrdersApiModule_ProvideOrderOrchestratorKongService$orders_api_renvalioReleaseFactory.create(retrofitProvider, networkConfigurationProvider);
		// The network executor is created through the module's own factory rather than a field, so
		// only this repository provider uses it.
		this.ordersRepositoryProvider = OrdersApiModule_ProvideOrdersRepository$orders_api_renvalioReleaseFactory.create(orderOrchestratorKongServiceProvider, OrdersApiModule_ProvideNetworkExecutor$orders_api_renvalioReleaseFactory.create(), connectivityCheckerProvider, authStateProviderProvider, crashLoggerProvider, countryCodeProvider);
		this.clockProvider = HelpCentreModule_ProvidesClock$helpcentre_renvalioReleaseFactory.create(helpCentreConfigurationProvider);
		this.ordersDateTimeResolverProvider = OrdersDateTimeResolver_Factory.create(clockProvider);
		this.ordersTimeBandsPostOrderFeatureProvider = OrdersTimeBandsPostOrderFeature_Factory.create(experimentManagerProvider, featureFlagManagerProvider);
		this.checkoutDeliveryTimeBandsFeatureProvider = CheckoutDeliveryTimeBandsFeature_Factory.create(experimentManagerProvider, featureFlagManagerProvider, countryCodeProvider);
		// Combines the resolver and the two time band features with a timer from the module's
		// create(). It feeds only the order wrapper resource provider used by the legacy
		// ViewModel.
		this.orderDueTimeBandHelperProvider = OrderDueTimeBandHelper_Factory.create(ordersDateTimeResolverProvider, ordersTimeBandsPostOrderFeatureProvider, checkoutDeliveryTimeBandsFeatureProvider, HelpCentreModule_ProvidesTimerFactory.create());
		this.orderWrapperResourceProviderProvider = OrderWrapperResourceProvider_Factory.create(orderDueTimeBandHelperProvider);
		this.helpCentreLegacyViewModelProvider = HelpCentreLegacyViewModel_Factory.create(resourcesProvider, articleRepositoryProvider, helpCentreConfigurationProvider, helpCentreNuggetResolverProvider, consumerHelpApiServiceProvider, ordersRepositoryProvider, orderWrapperResourceProviderProvider, helpGuidingAutomationTopFeatureProvider);
		this.faqArticleListViewModelProvider = FaqArticleListViewModel_Factory.create(articleRepositoryProvider);
		this.articleViewerViewModelProvider = ArticleViewerViewModel_Factory.create(helpCentreConfigurationProvider, articleRepositoryProvider, consumerHelpApiServiceProvider, ordersRepositoryProvider);
		// Example: a lookup for FaqArticleListViewModel.class returns
		// faqArticleListViewModelProvider. Its get builds the ViewModel around
		// articleRepositoryProvider.get(), which combines coroutine contexts, a memory source and
		// a network source backed by the OkHttp client, Retrofit and the cached configuration. A
		// class not among the three keys is absent from the map.
		this.viewModelProviders = MapProviderFactory.<Class<? extends ViewModel>, Provider<ViewModel>>builder(3).put(HelpCentreLegacyViewModel.class, (Provider) helpCentreLegacyViewModelProvider).put(FaqArticleListViewModel.class, (Provider) faqArticleListViewModelProvider).put(ArticleViewerViewModel.class, (Provider) articleViewerViewModelProvider).build();
		// Must come after the map above, because the factory captures viewModelProviders when it
		// is created.
		this.viewModelFactoryProvider = SingleCheck.provider(ViewModelFactory_Factory.create(viewModelProviders));
		// Cached so that the fragments share one AccountDispatcher, which is built from the auth
		// state provider.
		this.accountDispatcherProvider = DoubleCheck.provider((Provider) HelpCentreModule_AccountDispatcher$helpcentre_renvalioReleaseFactory.create(authStateProviderProvider));
		this.presenterManagerProvider = DoubleCheck.provider((Provider) HelpCentreApiModule_ProvidesPresenterManagerFactory.create());
	}

	/**
	 * Assigns a repository built only for this activity, together with the shared configuration.
	 */
	private ArticleSectionActivity injectArticleSectionActivity(ArticleSectionActivity instance) {
		ArticleSectionActivity_MembersInjector.injectMArticleRepository(instance, articleRepository());
		ArticleSectionActivity_MembersInjector.injectMHelpCentreConfiguration(instance, helpCentreConfigurationProvider.get());
		return instance;
	}

	/**
	 * Besides the repository injected directly, the nugget resolver carries a second repository of
	 * its own. A new deferred action handler and a new binder registrar are also built, so none of
	 * these is shared with other screens.
	 */
	private ArticleSectionFragment injectArticleSectionFragment(ArticleSectionFragment instance) {
		ArticleSectionFragment_MembersInjector.injectHelpCentreConfiguration(instance, helpCentreConfigurationProvider.get());
		ArticleSectionFragment_MembersInjector.injectAnalytics(instance, helpCentreAnalyticsProvider.get());
		ArticleSectionFragment_MembersInjector.injectArticleRepository(instance, articleRepository());
		ArticleSectionFragment_MembersInjector.injectHelpCentreNuggetResolver(instance, helpCentreNuggetResolver());
		ArticleSectionFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
		ArticleSectionFragment_MembersInjector.injectDeferredActionHandler(instance, deferredActionHandler());
		ArticleSectionFragment_MembersInjector.injectHelpCentreBinderRegistrar(instance, helpCentreBinderRegistrar());
		ArticleSectionFragment_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
		ArticleSectionFragment_MembersInjector.injectHelpCentreIntentCreator(instance, new HelpCentreIntentCreator());
		return instance;
	}

	/**
	 * The fragment keeps its own ArticleRepository. Any ArticleViewerViewModel it obtains through
	 * the shared factory is built with a different repository from articleRepositoryProvider.
	 */
	private ArticleViewerFragment injectArticleViewerFragment(ArticleViewerFragment instance) {
		ArticleViewerFragment_MembersInjector.injectHelpCentreConfiguration(instance, helpCentreConfigurationProvider.get());
		ArticleViewerFragment_MembersInjector.injectMAnalytics(instance, helpCentreAnalyticsProvider.get());
		ArticleViewerFragment_MembersInjector.injectArticleRepository(instance, articleRepository());
		ArticleViewerFragment_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
		ArticleViewerFragment_MembersInjector.injectMessageGenerator(instance, messageGenerator());
		ArticleViewerFragment_MembersInjector.injectConsumerHelpApiService(instance, consumerHelpApiServiceProvider.get());
		ArticleViewerFragment_MembersInjector.injectKirk(instance, Preconditions.checkNotNullFromComponent(appComponent.kirk()));
		ArticleViewerFragment_MembersInjector.injectHelpCentreIntentCreator(instance, new HelpCentreIntentCreator());
		ArticleViewerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
		return instance;
	}

	/**
	 * The presenter comes with a fully rebuilt bot chain, while the presenter manager is the
	 * component-wide cached one. Both arrive through separate injector calls.
	 */
	private BotChatFragment injectBotChatFragment(BotChatFragment instance) {
		BotChatFragment_MembersInjector.injectMHelpCentreConfiguration(instance, helpCentreConfigurationProvider.get());
		BotChatFragment_MembersInjector.injectMAnalytics(instance, helpCentreAnalyticsProvider.get());
		BotChatFragment_MembersInjector.injectMKirk(instance, Preconditions.checkNotNullFromComponent(appComponent.kirk()));
		BotChatFragment_MembersInjector.injectMBotChatPresenter(instance, botChatPresenter());
		BotChatFragment_MembersInjector.injectMSupportPresenterManager(instance, presenterManagerProvider.get());
		BotChatFragment_MembersInjector.injectMHelpCentreIntentCreator(instance, new HelpCentreIntentCreator());
		BotChatFragment_MembersInjector.injectAuthStateProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.authStateProvider()));
		BotChatFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
		return instance;
	}

	/**
	 * The dialog version of the flow fragment gets its own flow type binder and login delegate. It
	 * receives neither the API service nor a deferred action handler.
	 */
	private ConsumerHelpApiFlowDialogFragment injectConsumerHelpApiFlowDialogFragment(
			ConsumerHelpApiFlowDialogFragment instance) {
		ConsumerHelpApiFlowDialogFragment_MembersInjector.injectMFlowTypeBinder(instance, flowTypeBinder());
		ConsumerHelpApiFlowDialogFragment_MembersInjector.injectMHelpCentreConfiguration(instance, helpCentreConfigurationProvider.get());
		ConsumerHelpApiFlowDialogFragment_MembersInjector.injectMHelpCentreAnalytics(instance, helpCentreAnalyticsProvider.get());
		ConsumerHelpApiFlowDialogFragment_MembersInjector.injectMAccountDispatcher(instance, accountDispatcherProvider.get());
		ConsumerHelpApiFlowDialogFragment_MembersInjector.injectMLoginActivityDelegate(instance, loginActivityResultDelegate());
		ConsumerHelpApiFlowDialogFragment_MembersInjector.injectMHelpCentreIntentCreator(instance, new HelpCentreIntentCreator());
		return instance;
	}

	/**
	 * Receives a new DeferredActionHandler and the cached ConsumerHelpApiService. Inside the
	 * handler, that same cached service instance is used again.
	 */
	private ConsumerHelpApiFlowFragment injectConsumerHelpApiFlowFragment(
			ConsumerHelpApiFlowFragment instance) {
		ConsumerHelpApiFlowFragment_MembersInjector.injectMDeferredActionHandler(instance, deferredActionHandler());
		ConsumerHelpApiFlowFragment_MembersInjector.injectMFlowTypeBinder(instance, flowTypeBinder());
		ConsumerHelpApiFlowFragment_MembersInjector.injectMConsumerHelpApiService(instance, consumerHelpApiServiceProvider.get());
		ConsumerHelpApiFlowFragment_MembersInjector.injectMHelpCentreConfiguration(instance, helpCentreConfigurationProvider.get());
		ConsumerHelpApiFlowFragment_MembersInjector.injectMKirk(instance, Preconditions.checkNotNullFromComponent(appComponent.kirk()));
		ConsumerHelpApiFlowFragment_MembersInjector.injectMHelpCentreAnalytics(instance, helpCentreAnalyticsProvider.get());
		ConsumerHelpApiFlowFragment_MembersInjector.injectMAccountDispatcher(instance, accountDispatcherProvider.get());
		ConsumerHelpApiFlowFragment_MembersInjector.injectMLoginActivityDelegate(instance, loginActivityResultDelegate());
		ConsumerHelpApiFlowFragment_MembersInjector.injectMHelpCentreIntentCreator(instance, new HelpCentreIntentCreator());
		return instance;
	}

	/**
	 * Gets the shared SingleCheck ViewModelFactory. Its ViewModel is therefore created through the
	 * map entry for FaqArticleListViewModel.
	 */
	private FaqArticleListFragment injectFaqArticleListFragment(FaqArticleListFragment instance) {
		FaqArticleListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
		FaqArticleListFragment_MembersInjector.injectHelpCentreAnalytics(instance, helpCentreAnalyticsProvider.get());
		FaqArticleListFragment_MembersInjector.injectScreenUtils(instance, Preconditions.checkNotNullFromComponent(appComponent.screenUtils()));
		return instance;
	}

	/**
	 * The guiding automation feature object is built for this activity alone, while its
	 * ViewModelFactory and analytics are shared.
	 */
	private HelpCentreActivity injectHelpCentreActivity(HelpCentreActivity instance) {
		HelpCentreActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
		HelpCentreActivity_MembersInjector.injectHelpCentreConfiguration(instance, helpCentreConfigurationProvider.get());
		HelpCentreActivity_MembersInjector.injectHelpCentreAnalytics(instance, helpCentreAnalyticsProvider.get());
		HelpCentreActivity_MembersInjector.injectHelpGuidingAutomationTopFeature(instance, helpGuidingAutomationTopFeature());
		return instance;
	}

	/**
	 * OrderStatusUtils, HelpDispatcher and the intent creator are plain constructor calls, so each
	 * injection creates new ones. The order wrapper resource provider brings its own due-time band
	 * helper.
	 */
	private HelpCentreFragment injectHelpCentreFragment(HelpCentreFragment instance) {
		HelpCentreFragment_MembersInjector.injectHelpConfiguration(instance, helpCentreConfigurationProvider.get());
		HelpCentreFragment_MembersInjector.injectHelpCentreAnalytics(instance, helpCentreAnalyticsProvider.get());
		HelpCentreFragment_MembersInjector.injectHelpGuidingAutomationTopFeature(instance, helpGuidingAutomationTopFeature());
		HelpCentreFragment_MembersInjector.injectActionListenerHandler(instance, actionListenerHandler());
		HelpCentreFragment_MembersInjector.injectHelpCentreIntentCreator(instance, new HelpCentreIntentCreator());
		HelpCentreFragment_MembersInjector.injectOrderStatusUtils(instance, new OrderStatusUtils());
		HelpCentreFragment_MembersInjector.injectOrderWrapperResourceProvider(instance, orderWrapperResourceProvider());
		HelpCentreFragment_MembersInjector.injectHelpDispatcher(instance, new HelpDispatcher());
		return instance;
	}

	/**
	 * The widest injection. Worked count: clock() runs five times (direct, the due-time helper,
	 * twice in the ETA use case, and once in the order wrapper provider). providesTimer also runs
	 * five times (direct, the helper, the ETA use case's own call and its helper, and the order
	 * wrapper provider's helper). This leaves three separate OrderDueTimeBandHelper objects in one
	 * fragment.
	 */
	private HelpCentreLegacyFragment injectHelpCentreLegacyFragment(HelpCentreLegacyFragment instance) {
		HelpCentreLegacyFragment_MembersInjector.injectMHelpCentreConfiguration(instance, helpCentreConfigurationProvider.get());
		HelpCentreLegacyFragment_MembersInjector.injectMAnalytics(instance, helpCentreAnalyticsProvider.get());
		HelpCentreLegacyFragment_MembersInjector.injectMHelpCentreNuggetResolver(instance, helpCentreNuggetResolver());
		HelpCentreLegacyFragment_MembersInjector.injectMMessageGenerator(instance, messageGenerator());
		HelpCentreLegacyFragment_MembersInjector.injectMArticleRepository(instance, articleRepository());
		HelpCentreLegacyFragment_MembersInjector.injectMCrashLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
		HelpCentreLegacyFragment_MembersInjector.injectMHelpCentreBinderRegistrar(instance, helpCentreBinderRegistrar());
		HelpCentreLegacyFragment_MembersInjector.injectMOrdersRepository(instance, ordersRepository());
		HelpCentreLegacyFragment_MembersInjector.injectMClock(instance, clock());
		HelpCentreLegacyFragment_MembersInjector.injectMTimer(instance, HelpCentreModule_ProvidesTimerFactory.providesTimer());
		HelpCentreLegacyFragment_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
		HelpCentreLegacyFragment_MembersInjector.injectMHelpChatRoutingDeliveryTypeFeature(instance, Preconditions.checkNotNullFromComponent(appComponent.helpChatRoutingDeliveryTypeFeature()));
		HelpCentreLegacyFragment_MembersInjector.injectMDeferredActionHandler(instance, deferredActionHandler());
		HelpCentreLegacyFragment_MembersInjector.injectMConsumerHelpApiService(instance, consumerHelpApiServiceProvider.get());
		HelpCentreLegacyFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
		HelpCentreLegacyFragment_MembersInjector.injectMAccountDispatcher(instance, accountDispatcherProvider.get());
		HelpCentreLegacyFragment_MembersInjector.injectMLoginActivityDelegate(instance, loginActivityResultDelegate());
		HelpCentreLegacyFragment_MembersInjector.injectMOrderDueTimeBandHelper(instance, orderDueTimeBandHelper());
		HelpCentreLegacyFragment_MembersInjector.injectMOrdersCancelledFeature(instance, ordersCancelledSubStatusFeature());
		HelpCentreLegacyFragment_MembersInjector.injectMOrdersNewStatusHeaderFeature(instance, ordersNewStatusHeaderFeature());
		HelpCentreLegacyFragment_MembersInjector.injectMOrderEtaTimeUseCase(instance, etaTimeUseCase());
		HelpCentreLegacyFragment_MembersInjector.injectMGetCancelledTextsUseCase(instance, cancelledTextsUseCase());
		HelpCentreLegacyFragment_MembersInjector.injectMHelpCentreIntentCreator(instance, new HelpCentreIntentCreator());
		HelpCentreLegacyFragment_MembersInjector.injectMOrderWrapperResourceProvider(instance, orderWrapperResourceProvider());
		return instance;
	}

	/**
	 * The view model factory is a dedicated HelpFormViewModelFactory built over a new form
	 * repository and a new orders repository. The remaining fields come from the AppComponent or
	 * the cached analytics.
	 */
	private HelpFormActivity injectHelpFormActivity(HelpFormActivity instance) {
		HelpFormActivity_MembersInjector.injectViewModelFactory(instance, helpFormViewModelFactory());
		HelpFormActivity_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
		HelpFormActivity_MembersInjector.injectMoneyFormatter(instance, Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()));
		HelpFormActivity_MembersInjector.injectHelpCentreAnalytics(instance, helpCentreAnalyticsProvider.get());
		HelpFormActivity_MembersInjector.injectAuthStateProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.authStateProvider()));
		HelpFormActivity_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
		return instance;
	}

	/**
	 * Every value except the cached configuration comes straight from the AppComponent. A null
	 * from either getter throws when this method runs.
	 */
	private HelpOptionSelectorFragment injectHelpOptionSelectorFragment(
			HelpOptionSelectorFragment instance) {
		HelpOptionSelectorFragment_MembersInjector.injectCallRestaurantFeature(instance, Preconditions.checkNotNullFromComponent(appComponent.callRestaurantButtonOrderDetailsFeature()));
		HelpOptionSelectorFragment_MembersInjector.injectFeatureFlagManager(instance, Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
		HelpOptionSelectorFragment_MembersInjector.injectHelpCentreConfiguration(instance, helpCentreConfigurationProvider.get());
		return instance;
	}

	/**
	 * Only cached analytics, cached configuration and a new intent creator are set on this view.
	 */
	private OrderDetailsHelpCentreView injectOrderDetailsHelpCentreView(
			OrderDetailsHelpCentreView instance) {
		OrderDetailsHelpCentreView_MembersInjector.injectMAnalytics(instance, helpCentreAnalyticsProvider.get());
		OrderDetailsHelpCentreView_MembersInjector.injectMHelpCentreConfiguration(instance, helpCentreConfigurationProvider.get());
		OrderDetailsHelpCentreView_MembersInjector.injectMHelpCentreIntentCreator(instance, new HelpCentreIntentCreator());
		return instance;
	}

	/**
	 * Combines cached objects with per-call ones. A deferred action handler is built directly, and
	 * the action listener handler builds a second, separate one.
	 */
	private OrderDetailsPersonalisedHelpFragment injectOrderDetailsPersonalisedHelpFragment(
			OrderDetailsPersonalisedHelpFragment instance) {
		OrderDetailsPersonalisedHelpFragment_MembersInjector.injectDeferredActionHandler(instance, deferredActionHandler());
		OrderDetailsPersonalisedHelpFragment_MembersInjector.injectConsumerHelpApiService(instance, consumerHelpApiServiceProvider.get());
		OrderDetailsPersonalisedHelpFragment_MembersInjector.injectHelpCentreConfiguration(instance, helpCentreConfigurationProvider.get());
		OrderDetailsPersonalisedHelpFragment_MembersInjector.injectAnalytics(instance, helpCentreAnalyticsProvider.get());
		OrderDetailsPersonalisedHelpFragment_MembersInjector.injectAccountDispatcher(instance, accountDispatcherProvider.get());
		OrderDetailsPersonalisedHelpFragment_MembersInjector.injectDriverReassignTracker(instance, driverReassignTracker());
		OrderDetailsPersonalisedHelpFragment_MembersInjector.injectOrdersChapiHelpFeature(instance, ordersChapiHelpFeature());
		OrderDetailsPersonalisedHelpFragment_MembersInjector.injectHelpCentreIntentCreator(instance, new HelpCentreIntentCreator());
		OrderDetailsPersonalisedHelpFragment_MembersInjector.injectActionListenerHandler(instance, actionListenerHandler());
		return instance;
	}

	/**
	 * The view holder receives only the AppComponent money formatter. A null there throws during
	 * injection.
	 */
	private ReceiptViewHolder injectReceiptViewHolder(ReceiptViewHolder instance) {
		ReceiptViewHolder_MembersInjector.injectMMoneyFormatter(instance, Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()));
		return instance;
	}

	/**
	 * Each public inject overload only forwards to its private injectX method and drops the
	 * returned instance.
	 */
	@Override
	public void inject(HelpCentreActivity activity) {
		injectHelpCentreActivity(activity);
	}

	@Override
	public void inject(HelpCentreLegacyFragment fragment) {
		injectHelpCentreLegacyFragment(fragment);
	}

	@Override
	public void inject(HelpCentreFragment fragment) {
		injectHelpCentreFragment(fragment);
	}

	@Override
	public void inject(ConsumerHelpApiFlowFragment fragment) {
		injectConsumerHelpApiFlowFragment(fragment);
	}

	@Override
	public void inject(ConsumerHelpApiFlowDialogFragment fragment) {
		injectConsumerHelpApiFlowDialogFragment(fragment);
	}

	@Override
	public void inject(OrderDetailsPersonalisedHelpFragment fragment) {
		injectOrderDetailsPersonalisedHelpFragment(fragment);
	}

	@Override
	public void inject(ArticleViewerFragment fragment) {
		injectArticleViewerFragment(fragment);
	}

	@Override
	public void inject(ArticleSectionActivity activity) {
		injectArticleSectionActivity(activity);
	}

	@Override
	public void inject(ArticleSectionFragment fragment) {
		injectArticleSectionFragment(fragment);
	}

	@Override
	public void inject(FaqArticleListFragment fragment) {
		injectFaqArticleListFragment(fragment);
	}

	@Override
	public void inject(BotChatFragment fragment) {
		injectBotChatFragment(fragment);
	}

	@Override
	public void inject(HelpOptionSelectorFragment fragment) {
		injectHelpOptionSelectorFragment(fragment);
	}

	@Override
	public void inject(OrderDetailsHelpCentreView view) {
		injectOrderDetailsHelpCentreView(view);
	}

	@Override
	public void inject(HelpFormActivity activity) {
		injectHelpFormActivity(activity);
	}

	@Override
	public void inject(ReceiptViewHolder holder) {
		injectReceiptViewHolder(holder);
	}

	/**
	 * Nothing is assigned, so calling this returns with the argument unchanged. The same holds for
	 * the three overloads below.
	 */
	@Override
	public void inject(GlobalHelpCentreConfiguration configuration) {
	}

	/**
	 * No members are assigned to the article viewer activity.
	 */
	@Override
	public void inject(ArticleViewerActivity activity) {
	}

	/**
	 * No members are assigned to the FAQ article list activity.
	 */
	@Override
	public void inject(FaqArticleListActivity activity) {
	}

	/**
	 * No members are assigned to the bot activity.
	 */
	@Override
	public void inject(BotActivity activity) {
	}

	/**
	 * The builder holds the single required input. It stays mutable until build() and keeps no
	 * other state.
	 */
	private static final class DaggerHelpCentreComponentBuilder implements Builder {
		private AppComponent appComponent;

		@Override
		public DaggerHelpCentreComponentBuilder appComponent(
				AppComponent appComponentParam) {
			// Rejects null at once with a NullPointerException, so build() can only see either a
			// real component or an unset field.
			this.appComponent = Preconditions.checkNotNull(appComponentParam);
			return this;
		}

		@Override
		public HelpCentreComponent build() {
			// Throws IllegalStateException when appComponent was never set.
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			// Creates a new BotChatModule for every built component. Building twice from one
			// builder yields two independent components over the same AppComponent.
			return new DaggerHelpCentreComponent(new BotChatModule(), appComponent);
		}
	}

	/**
	 * Each nested provider adapts one AppComponent getter to javax.inject.Provider. It calls the
	 * getter on every get without caching and throws if the getter returns null. Here, the
	 * Application feeds the resources provider for the legacy ViewModel and the nugget resolver.
	 */
	private static final class ApplicationProvider implements Provider<Application> {
		private final AppComponent appComponent;

		ApplicationProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public Application get() {
			return Preconditions.checkNotNullFromComponent(appComponent.application());
		}
	}

	/**
	 * The auth state feeds the configuration, the bearer token interceptor, the account dispatcher
	 * and the orders repository chains built in initialize.
	 */
	private static final class AuthStateProviderProvider implements Provider<AuthStateProvider> {
		private final AppComponent appComponent;

		AuthStateProviderProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public AuthStateProvider get() {
			return Preconditions.checkNotNullFromComponent(appComponent.authStateProvider());
		}
	}

	/**
	 * The connectivity checker is read by both the configuration factory and the orders repository
	 * factory.
	 */
	private static final class ConnectivityCheckerProvider implements Provider<ConnectivityChecker> {
		private final AppComponent appComponent;

		ConnectivityCheckerProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public ConnectivityChecker get() {
			return Preconditions.checkNotNullFromComponent(appComponent.connectivityChecker());
		}
	}

	/**
	 * The country code is passed to the configuration, the consumer help API service, the orders
	 * repository and two feature factories.
	 */
	private static final class CountryCodeProvider implements Provider<CountryCode> {
		private final AppComponent appComponent;

		CountryCodeProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public CountryCode get() {
			return Preconditions.checkNotNullFromComponent(appComponent.countryCode());
		}
	}

	/**
	 * The coroutine contexts feed the article repository provider and the consumer help API
	 * service provider.
	 */
	private static final class CoroutineContextsProvider implements Provider<CoroutineContexts> {
		private final AppComponent appComponent;

		CoroutineContextsProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public CoroutineContexts get() {
			return Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts());
		}
	}

	/**
	 * The crash logger is consumed by the consumer help API service and the orders repository
	 * chains.
	 */
	private static final class CrashLoggerProvider implements Provider<CrashLogger> {
		private final AppComponent appComponent;

		CrashLoggerProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public CrashLogger get() {
			return Preconditions.checkNotNullFromComponent(appComponent.crashLogger());
		}
	}

	/**
	 * The environment is read only when the cached configuration is first built.
	 */
	private static final class EnvironmentProvider implements Provider<Environment> {
		private final AppComponent appComponent;

		EnvironmentProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public Environment get() {
			return Preconditions.checkNotNullFromComponent(appComponent.environment());
		}
	}

	/**
	 * The event logger is used only as an input to the cached help centre analytics.
	 */
	private static final class EventLoggerProvider implements Provider<EventLogger> {
		private final AppComponent appComponent;

		EventLoggerProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public EventLogger get() {
			return Preconditions.checkNotNullFromComponent(appComponent.eventLogger());
		}
	}

	/**
	 * The experiment manager feeds the three feature factories created in initialize.
	 */
	private static final class ExperimentManagerProvider implements Provider<ExperimentManager> {
		private final AppComponent appComponent;

		ExperimentManagerProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public ExperimentManager get() {
			return Preconditions.checkNotNullFromComponent(appComponent.experimentManager());
		}
	}

	/**
	 * The feature flag manager is shared by the configuration factory and those feature factories.
	 */
	private static final class FeatureFlagManagerProvider implements Provider<FeatureFlagManager> {
		private final AppComponent appComponent;

		FeatureFlagManagerProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public FeatureFlagManager get() {
			return Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager());
		}
	}

	/**
	 * The help centre feature is an input of the configuration factory alone.
	 */
	private static final class HelpCentreFeatureProvider implements Provider<HelpCentreFeature> {
		private final AppComponent appComponent;

		HelpCentreFeatureProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public HelpCentreFeature get() {
			return Preconditions.checkNotNullFromComponent(appComponent.helpCentreFeature());
		}
	}

	/**
	 * These preferences reach both the configuration and the Kong consumer help API.
	 */
	private static final class RenvaLioPreferencesProvider implements Provider<RenvaLioPreferences> {
		private final AppComponent appComponent;

		RenvaLioPreferencesProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public RenvaLioPreferences get() {
			return Preconditions.checkNotNullFromComponent(appComponent.renvaLioPreferences());
		}
	}

	/**
	 * Kirk is an input of the cached help centre analytics.
	 */
	private static final class KirkProvider implements Provider<Kirk> {
		private final AppComponent appComponent;

		KirkProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public Kirk get() {
			return Preconditions.checkNotNullFromComponent(appComponent.kirk());
		}
	}

	/**
	 * The network configuration is used by the configuration, the Kong API and the orchestrator
	 * service factories.
	 */
	private static final class NetworkConfigurationProvider implements Provider<NetworkConfiguration> {
		private final AppComponent appComponent;

		NetworkConfigurationProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public NetworkConfiguration get() {
			return Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration());
		}
	}

	/**
	 * Exposes the AppComponent baseOkHttpClient. The article API service and the Kong API are both
	 * built on it.
	 */
	private static final class OkHttpClientProvider implements Provider<OkHttpClient> {
		private final AppComponent appComponent;

		OkHttpClientProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public OkHttpClient get() {
			return Preconditions.checkNotNullFromComponent(appComponent.baseOkHttpClient());
		}
	}

	/**
	 * Retrofit is used by the article API service and the order orchestrator service factories.
	 */
	private static final class RetrofitProvider implements Provider<Retrofit> {
		private final AppComponent appComponent;

		RetrofitProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public Retrofit get() {
			return Preconditions.checkNotNullFromComponent(appComponent.retrofit());
		}
	}
}
