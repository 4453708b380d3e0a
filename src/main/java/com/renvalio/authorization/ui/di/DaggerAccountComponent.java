/*
 * Supplies the account activity and its fragments with their dependencies, using the one Activity
 * given at build time and a parent AppComponent. A caller gets a builder from builder(), sets both
 * values and calls build(). The constructor then runs initialize once, which chains Provider
 * objects: app-wide objects are fetched from AppComponent on demand, while the SmartLock, Play
 * services and resolver objects tied to the Activity are cached for this component. The ten
 * ViewModel providers are gathered into a map keyed by class, behind a single ViewModelFactory.
 * Each inject overload then fills one screen's members from those providers and from small create
 * methods that build a fresh object on every call.
 */
package com.renvalio.authorization.ui.di;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.FacebookWrapper;
import com.renvalio.analytics.form.FormEventTracker;
import com.renvalio.analytics.form.FormEventTracker_Factory;
import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.authorization.api.accounts.AccountServiceClient;
import com.renvalio.authorization.api.accounts.IntlAccountServiceClient;
import com.renvalio.authorization.api.accounts.UkAccountServiceClient;
import com.renvalio.authorization.api.accounts.service.global.GlobalAccountClient;
import com.renvalio.authorization.api.authentication.AuthenticationService;
import com.renvalio.authorization.api.authentication.AuthenticationServiceClient;
import com.renvalio.authorization.api.authentication.AuthenticationServiceClient_Factory;
import com.renvalio.authorization.api.authorize.AuthorizationResponseMapper;
import com.renvalio.authorization.api.authorize.AuthorizationResponseMapper_Factory;
import com.renvalio.authorization.api.authorize.AuthorizationServiceClient;
import com.renvalio.authorization.api.authorize.AuthorizationServiceClient_Factory;
import com.renvalio.authorization.api.authorize.service.AuthorizationService;
import com.renvalio.authorization.api.events.AuthEventDispatcher;
import com.renvalio.authorization.api.logout.LogoutCleaner;
import com.renvalio.authorization.api.logout.LogoutCleaner_Factory;
import com.renvalio.authorization.api.ravelin.RavelinIdProvider;
import com.renvalio.authorization.api.repository.AccountRepository;
import com.renvalio.authorization.api.repository.AccountRepository_Factory;
import com.renvalio.authorization.api.store.AccountStore;
import com.renvalio.authorization.api.tracking.AuthEventLogger;
import com.renvalio.authorization.api.tracking.AuthEventLogger_Factory;
import com.renvalio.authorization.api.tracking.IdentifyEventLogger;
import com.renvalio.authorization.api.tracking.IdentifyEventLogger_Factory;
import com.renvalio.authorization.ui.AuthFeatures;
import com.renvalio.authorization.ui.activity.AccountActivity;
import com.renvalio.authorization.ui.activity.AccountActivity_MembersInjector;
import com.renvalio.authorization.ui.activity.IntentNavigationResolver;
import com.renvalio.authorization.ui.activity.di.AccountActivityModule_ProvidesIntentNavigationResolver$authorization_ui_renvalioReleaseFactory;
import com.renvalio.authorization.ui.activity.viewmodel.AccountViewModel;
import com.renvalio.authorization.ui.activity.viewmodel.AccountViewModel_Factory;
import com.renvalio.authorization.ui.autocomplete.AccountManagerWrapper;
import com.renvalio.authorization.ui.autocomplete.AutoCompleteEmailHandler;
import com.renvalio.authorization.ui.autocomplete.SuggestedEmailsHelper;
import com.renvalio.authorization.ui.common.SmartLockHandler_Factory;
import com.renvalio.authorization.ui.featureflags.AccountNewLoginFeature;
import com.renvalio.authorization.ui.flags.FeatureGuestRegistration;
import com.renvalio.authorization.ui.fragments.adaptivelogin.AdaptiveLoginFragment;
import com.renvalio.authorization.ui.fragments.adaptivelogin.AdaptiveLoginFragment_MembersInjector;
import com.renvalio.authorization.ui.fragments.challenge.ChallengeFragment;
import com.renvalio.authorization.ui.fragments.challenge.ChallengeFragment_MembersInjector;
import com.renvalio.authorization.ui.fragments.challenge.di.ChallengeModule_ProvidesChallengeBundleValidatorFactory;
import com.renvalio.authorization.ui.fragments.challenge.viewmodel.ChallengeViewModel;
import com.renvalio.authorization.ui.fragments.challenge.viewmodel.ChallengeViewModel_Factory;
import com.renvalio.authorization.ui.fragments.createaccount.CreateAccountFragment;
import com.renvalio.authorization.ui.fragments.createaccount.CreateAccountFragment_MembersInjector;
import com.renvalio.authorization.ui.fragments.createaccount.di.CreateAccountModule_ProvidesGdprResolverFactory;
import com.renvalio.authorization.ui.fragments.createaccount.viewmodel.CreateAccountViewModel;
import com.renvalio.authorization.ui.fragments.createaccount.viewmodel.CreateAccountViewModel_Factory;
import com.renvalio.authorization.ui.fragments.forgotpassword.ForgotPasswordFragment;
import com.renvalio.authorization.ui.fragments.forgotpassword.ForgotPasswordFragment_MembersInjector;
import com.renvalio.authorization.ui.fragments.forgotpassword.ForgotPasswordValidationRules;
import com.renvalio.authorization.ui.fragments.forgotpassword.viewmodel.ForgotPasswordViewModel;
import com.renvalio.authorization.ui.fragments.forgotpassword.viewmodel.ForgotPasswordViewModel_Factory;
import com.renvalio.authorization.ui.fragments.login.LoginFragment;
import com.renvalio.authorization.ui.fragments.login.LoginFragment_MembersInjector;
import com.renvalio.authorization.ui.fragments.login.di.LoginModule_ProvidesConnectionValidatorFactory;
import com.renvalio.authorization.ui.fragments.login.viewmodel.LoginViewModel;
import com.renvalio.authorization.ui.fragments.login.viewmodel.LoginViewModel_Factory;
import com.renvalio.authorization.ui.fragments.resetpassword.ResetPasswordFragment;
import com.renvalio.authorization.ui.fragments.resetpassword.ResetPasswordFragment_MembersInjector;
import com.renvalio.authorization.ui.fragments.resetpassword.di.ResetPasswordModule_ProvidesResetBundleValidatorFactory;
import com.renvalio.authorization.ui.fragments.resetpassword.interactor.ResetBundleValidator;
import com.renvalio.authorization.ui.fragments.resetpassword.viewmodel.ResetPasswordViewModel;
import com.renvalio.authorization.ui.fragments.resetpassword.viewmodel.ResetPasswordViewModel_Factory;
import com.renvalio.authorization.ui.fragments.resetpasswordemailsent.ResetPasswordEmailSentFragment;
import com.renvalio.authorization.ui.fragments.resetpasswordemailsent.ResetPasswordEmailSentFragment_MembersInjector;
import com.renvalio.authorization.ui.fragments.resetpasswordemailsent.di.ResetPasswordEmailSentModule_ProvidePackageManagerFactory;
import com.renvalio.authorization.ui.fragments.resetpasswordemailsent.di.ResetPasswordEmailSentModule_ProvidesPackageManagerUtilsFactory;
import com.renvalio.authorization.ui.fragments.resetpasswordemailsent.di.ResetPasswordEmailSentModule_ProvidesResetPasswordEmailSentBundleValidatorFactory;
import com.renvalio.authorization.ui.fragments.resetpasswordemailsent.viewmodel.ResetPasswordEmailSentViewModel;
import com.renvalio.authorization.ui.fragments.resetpasswordemailsent.viewmodel.ResetPasswordEmailSentViewModel_Factory;
import com.renvalio.authorization.ui.fragments.resetpasswordexpired.ResetPasswordExpiredFragment;
import com.renvalio.authorization.ui.fragments.resetpasswordexpired.ResetPasswordExpiredFragment_MembersInjector;
import com.renvalio.authorization.ui.fragments.resetpasswordexpired.viewmodel.ResetPasswordExpiredViewModel;
import com.renvalio.authorization.ui.fragments.resetpasswordexpired.viewmodel.ResetPasswordExpiredViewModel_Factory;
import com.renvalio.authorization.ui.fragments.resetpasswordsuccess.ResetPasswordSuccessFragment;
import com.renvalio.authorization.ui.fragments.resetpasswordsuccess.ResetPasswordSuccessFragment_MembersInjector;
import com.renvalio.authorization.ui.gdpr.GdprResolver;
import com.renvalio.authorization.ui.guest.fragment.GuestRegistrationFragment;
import com.renvalio.authorization.ui.guest.fragment.GuestRegistrationFragmentViewModel;
import com.renvalio.authorization.ui.guest.fragment.GuestRegistrationFragmentViewModel_Factory;
import com.renvalio.authorization.ui.guest.fragment.GuestRegistrationFragment_MembersInjector;
import com.renvalio.authorization.ui.guest.fragment.MapConnectResultToGuestResult_Factory;
import com.renvalio.authorization.ui.passwordvalidation.PasswordMessageProvider;
import com.renvalio.authorization.ui.passwordvalidation.PasswordValidation;
import com.renvalio.authorization.ui.passwordvalidation.PasswordValidator;
import com.renvalio.authorization.ui.social.SocialButtonsFragment;
import com.renvalio.authorization.ui.social.SocialButtonsFragment_MembersInjector;
import com.renvalio.authorization.ui.social.SocialTracker;
import com.renvalio.authorization.ui.social.SocialTracker_Factory;
import com.renvalio.authorization.ui.social.delegates.SocialLoginDelegatesParameter;
import com.renvalio.authorization.ui.social.di.SocialLoginModule_ProvidesSocialLoginDelegatesParameterFactory;
import com.renvalio.authorization.ui.social.vm.SocialLoginViewModel;
import com.renvalio.authorization.ui.social.vm.SocialLoginViewModel_Factory;
import com.renvalio.authorization.ui.tracking.trackers.ForgotPasswordTracker;
import com.renvalio.authorization.ui.tracking.trackers.ForgotPasswordTracker_Factory;
import com.renvalio.authorization.ui.tracking.trackers.ResetPasswordTracker;
import com.renvalio.authorization.ui.tracking.trackers.ResetPasswordTracker_Factory;
import com.renvalio.authorization.ui.utils.PackageManagerUtils;
import com.renvalio.authorization.usecase.GuestLoginUseCase;
import com.renvalio.authorization.usecase.GuestLoginUseCase_Factory;
import com.renvalio.authstateprovider.AuthStateProvider;
import com.renvalio.configuration.AppConfiguration;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.consumer.api.client.ConsumerClient;
import com.renvalio.consumer.api.local.NotificationPreferencesLocalDataSource;
import com.renvalio.consumer.api.repository.ConsumerRepository;
import com.renvalio.consumer.api.repository.ConsumerRepository_Factory;
import com.renvalio.consumer.di.ConsumerModule_Companion_ProvidesConsumerClientFactory;
import com.renvalio.consumer.di.ConsumerModule_Companion_ProvidesNotificationPreferencesLocalDataSourceFactory;
import com.renvalio.coroutines.ApplicationScope;
import com.renvalio.coroutines.CoroutineContexts;
import com.renvalio.di.AppComponent;
import com.renvalio.di.modules.AuthorizationApiModule_ProvideAccountServiceClient$di_releaseFactory;
import com.renvalio.di.modules.AuthorizationApiModule_ProvideGlobalAccountServiceClient$di_releaseFactory;
import com.renvalio.di.modules.AuthorizationApiModule_ProvideIntlAccountServiceClient$di_releaseFactory;
import com.renvalio.di.modules.AuthorizationApiModule_ProvideUkAccountServiceClient$di_releaseFactory;
import com.renvalio.di.modules.AuthorizationApiModule_ProvidesAuthenticationClientFactory;
import com.renvalio.di.modules.AuthorizationApiModule_ProvidesAuthorizationServiceFactory;
import com.renvalio.experiment.fullstack.GlobalAccountRegistrationFeature;
import com.renvalio.experiment.fullstack.GlobalAccountRegistrationFeature_Factory;
import com.renvalio.experiment.fullstack.MarketingOptInFeature;
import com.renvalio.experiment.fullstack.MarketingOptInFeature_Factory;
import com.renvalio.logging.CrashLogger;
import com.renvalio.smartlock.AutoFillAvailabilityResolver;
import com.renvalio.smartlock.DeviceSdkVersionResolver;
import com.renvalio.smartlock.PlayServicesChecker;
import com.renvalio.smartlock.SmartLock;
import com.renvalio.smartlock.SmartLockSaveResolver;
import com.renvalio.smartlock.di.SmartLockModule_ProvidesAutofillAvailabilityResolver$smartlock_releaseFactory;
import com.renvalio.smartlock.di.SmartLockModule_ProvidesDeviceSdkVersionResolver$smartlock_releaseFactory;
import com.renvalio.smartlock.di.SmartLockModule_ProvidesSmartLock$smartlock_releaseFactory;
import com.renvalio.smartlock.di.SmartLockModule_ProvidesSmartLockSaveResolver$smartlock_releaseFactory;
import com.renvalio.smartlock.di.SmartLockModule_ProvidesSmartLockTrackerFactory;
import com.renvalio.smartlock.tracking.SmartLockTracker;
import com.renvalio.utilities.DeepLinkHost;
import com.renvalio.utilities.api.google.SafeGoogleApiClient;
import com.renvalio.utilities.viewmodel.ViewModelFactory;
import com.renvalio.utilities.viewmodel.ViewModelFactory_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Unchecked and raw-type warnings are suppressed because the map at the end of initialize stores
 * typed ViewModel providers as raw Provider values.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAccountComponent implements AccountComponent {
  // Not cached, so each get builds a new AccountRepository, and through unscoped factories new
  // service clients beneath it. It feeds the social, account, reset, reset-expired,
  // forgot-password and create-account view models and the guest login use case.
  private Provider<AccountRepository> accountRepository;

  // Adapter onto AppComponent.eventLogger(). The social, smart-lock, form, reset, forgot-password,
  // identify and auth trackers all take it as their logging input.
  private Provider<EventLogger> eventLogger;

  private Provider<SocialTracker> socialTracker;

  private Provider<SocialLoginDelegatesParameter> socialLoginDelegatesParameterProvider;

  private Provider<SocialLoginViewModel> socialLoginViewModelProvider;

  // Its get always returns the Activity passed to the builder. The Google API client builder, the
  // safe client and SmartLock are built from it, so they are tied to that Activity.
  private Provider<Activity> activityProvider;

  private Provider<GoogleApiClient.Builder> googleApiClientBuilderProvider;

  private Provider<SafeGoogleApiClient> safeGoogleApiClientProvider;

  private Provider<DeviceSdkVersionResolver> deviceSdkVersionResolverProvider;

  private Provider<AutoFillAvailabilityResolver> autoFillAvailabilityResolverProvider;

  private Provider<SmartLockSaveResolver> smartLockSaveResolverProvider;

  private Provider<ExperimentManager> experimentManagerProvider;

  private Provider<GlobalAccountRegistrationFeature> globalAccountRegistrationFeatureProvider;

  // Read from AppComponent.runningUiTest() on each get and passed only to the SmartLock factory.
  private Provider<Boolean> runningUiTestProvider;

  // Cached. The first get builds one SmartLock and every later get in this component returns it,
  // so the account, forgot-password, login and create-account view models and the forgot-password
  // and reset-password fragments all share one instance.
  private Provider<SmartLock> smartLockProvider;

  private Provider<SmartLockTracker> smartLockTrackerProvider;

  private Provider<AccountViewModel> accountViewModelProvider;

  private Provider<FormEventTracker> formEventTrackerProvider;

  private Provider<ResetPasswordTracker> resetPasswordTrackerProvider;

  private Provider<AuthStateProvider> authStateProvider;

  private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

  private Provider<ResetPasswordExpiredViewModel> resetPasswordExpiredViewModelProvider;

  private Provider<ForgotPasswordTracker> forgotPasswordTrackerProvider;

  private Provider<ResetPasswordEmailSentViewModel> resetPasswordEmailSentViewModelProvider;

  private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

  // General Retrofit from AppComponent.retrofit(), used only by the consumer client. The
  // authorization, authentication and account clients use authRetrofitProvider instead.
  private Provider<Retrofit> retrofitProvider;

  private Provider<ConsumerClient> consumerClientProvider;

  private Provider<NotificationPreferencesLocalDataSource> notificationPreferencesLocalDataSourceProvider;

  private Provider<CountryCode> countryCodeProvider;

  private Provider<ConsumerRepository> consumerRepositoryProvider;

  // Retrofit from AppComponent.authRetrofit(). It feeds the authorization and authentication
  // service factories and the global, intl and uk account client factories.
  private Provider<Retrofit> authRetrofitProvider;

  private Provider<ApplicationScope> applicationScopeProvider;

  private Provider<AuthorizationService> authorizationServiceProvider;

  private Provider<IdentifyEventLogger> identifyEventLoggerProvider;

  private Provider<AppConfiguration> appConfigurationProvider;

  private Provider<AuthEventLogger> authEventLoggerProvider;

  private Provider<RenvaLioPreferences> renvaLioPreferencesProvider;

  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<Gson> gsonProvider;

  private Provider<MarketingOptInFeature> marketingOptInFeatureProvider;

  private Provider<AuthorizationResponseMapper> authorizationResponseMapperProvider;

  private Provider<GdprResolver> gdprResolverProvider;

  private Provider<RavelinIdProvider> ravelinIdProvider;

  private Provider<CreateAccountViewModel> createAccountViewModelProvider;

  private Provider<CoroutineContexts> coroutineContextsProvider;

  private Provider<ChallengeViewModel> challengeViewModelProvider;

  private Provider<AuthorizationServiceClient> authorizationServiceClientProvider;

  private Provider<GuestLoginUseCase> guestLoginUseCaseProvider;

  private Provider<NetworkConfiguration> networkConfigurationProvider;

  private Provider<GuestRegistrationFragmentViewModel> guestRegistrationFragmentViewModelProvider;

  private Provider<AuthenticationService> authenticationServiceProvider;

  // Ten ViewModel providers keyed by their class. It can only be built once all ten exist, which
  // is why it comes near the end of initialize.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<AuthenticationServiceClient> authenticationServiceClientProvider;

  // Every inject method except the one for AdaptiveLoginFragment starts by fetching this factory.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<CrashLogger> crashLoggerProvider;

  private Provider<PlayServicesChecker> playServicesCheckerProvider;

  private Provider<GlobalAccountClient> globalAccountClientProvider;

  private Provider<IntlAccountServiceClient> intlAccountServiceClientProvider;

  private Provider<UkAccountServiceClient> ukAccountServiceClientProvider;

  // Built from the country code together with the intl and uk client providers. The global client
  // is not part of it and goes to AccountRepository on its own.
  private Provider<AccountServiceClient> accountServiceClientProvider;

  private Provider<AccountStore> accountStoreProvider;

  private Provider<AuthEventDispatcher> authEventDispatcherProvider;

  private Provider<Application> applicationProvider;

  private Provider<FacebookWrapper> facebookWrapperProvider;

  private Provider<LogoutCleaner> logoutCleanerProvider;

  private Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final DaggerAccountComponent accountComponent = this;

  // The inject and create methods read the parent directly through this field instead of through
  // the provider fields, null-checking each value as they read it.
  private final AppComponent appComponent;

  // Private, so instances come only from AccountComponentBuilder.build, which has already rejected
  // a missing Activity or AppComponent.
  private DaggerAccountComponent(AppComponent appComponentParam, Activity activityParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, activityParam);
  }

  // Returns a fresh builder on each call. Both activity and appComponent must be set before build,
  // for example builder().activity(a).appComponent(c).build().
  public static AccountComponent.Builder builder() {
    return new AccountComponentBuilder();
  }

  // Later factories take the providers created above them, so the assignment order matters.
  private void initialize(final AppComponent appComponentParam, final Activity activityParam) {
    // The adapters only store the AppComponent, and the factories only store the providers they
    // are given, so initialize creates no account objects itself. Every real instance is created
    // lazily on its first get.
    this.countryCodeProvider = new CountryCodeProvider(appComponentParam);
    this.authRetrofitProvider = new AuthRetrofitProvider(appComponentParam);
    // Takes authRetrofitProvider, so that field must already be set. A factory handed a field that
    // is still null would keep the null and throw only later, when a value is first requested.
    this.authorizationServiceProvider = AuthorizationApiModule_ProvidesAuthorizationServiceFactory.create(authRetrofitProvider);
    this.appConfigurationProvider = new AppConfigurationProvider(appComponentParam);
    this.renvaLioPreferencesProvider = new RenvaLioPreferencesProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    // Needs gsonProvider from the line above. Both the authorization and authentication client
    // factories take this mapper, so it must come before either.
    this.authorizationResponseMapperProvider = AuthorizationResponseMapper_Factory.create(gsonProvider);
    this.ravelinIdProvider = new RavelinIdProviderSource(appComponentParam);
    this.coroutineContextsProvider = new CoroutineContextsProvider(appComponentParam);
    // Takes seven providers, all set above. The global, intl and uk account clients below each
    // take this authorization client, so it must be assigned before them.
    this.authorizationServiceClientProvider = AuthorizationServiceClient_Factory.create(countryCodeProvider, authorizationServiceProvider, appConfigurationProvider, renvaLioPreferencesProvider, authorizationResponseMapperProvider, ravelinIdProvider, coroutineContextsProvider);
    this.networkConfigurationProvider = new NetworkConfigurationProvider(appComponentParam);
    // The authentication service is built from the same auth Retrofit as the authorization
    // service, plus the network configuration set just above.
    this.authenticationServiceProvider = AuthorizationApiModule_ProvidesAuthenticationClientFactory.create(authRetrofitProvider, networkConfigurationProvider);
    this.authenticationServiceClientProvider = AuthenticationServiceClient_Factory.create(authenticationServiceProvider, appConfigurationProvider, authorizationResponseMapperProvider, countryCodeProvider);
    this.crashLoggerProvider = new CrashLoggerProvider(appComponentParam);
    // The global client takes seven inputs, including crashLoggerProvider from the previous line
    // and the authorization client.
    this.globalAccountClientProvider = AuthorizationApiModule_ProvideGlobalAccountServiceClient$di_releaseFactory.create(authRetrofitProvider, countryCodeProvider, authorizationServiceClientProvider, networkConfigurationProvider, coroutineContextsProvider, crashLoggerProvider, gsonProvider);
    this.intlAccountServiceClientProvider = AuthorizationApiModule_ProvideIntlAccountServiceClient$di_releaseFactory.create(countryCodeProvider, authRetrofitProvider, appConfigurationProvider, authorizationServiceClientProvider, networkConfigurationProvider, coroutineContextsProvider);
    this.ukAccountServiceClientProvider = AuthorizationApiModule_ProvideUkAccountServiceClient$di_releaseFactory.create(authRetrofitProvider, appConfigurationProvider, authorizationServiceClientProvider, networkConfigurationProvider, renvaLioPreferencesProvider, coroutineContextsProvider, crashLoggerProvider);
    // Must follow the intl and uk clients, since it is built from both of them plus the country
    // code.
    this.accountServiceClientProvider = AuthorizationApiModule_ProvideAccountServiceClient$di_releaseFactory.create(countryCodeProvider, intlAccountServiceClientProvider, ukAccountServiceClientProvider);
    this.accountStoreProvider = new AccountStoreProvider(appComponentParam);
    this.authEventDispatcherProvider = new AuthEventDispatcherProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.facebookWrapperProvider = new FacebookWrapperProvider(appComponentParam);
    // The logout cleaner is built from the Application, crash logger and Facebook wrapper
    // adapters. It is only consumed by AccountRepository.
    this.logoutCleanerProvider = LogoutCleaner_Factory.create(applicationProvider, crashLoggerProvider, facebookWrapperProvider);
    this.featureFlagManagerProvider = new FeatureFlagManagerProvider(appComponentParam);
    // The widest node: ten providers, every one assigned above. Reordering any of those lines to
    // after this one would leave this factory holding a null provider.
    this.accountRepository = AccountRepository_Factory.create(authorizationServiceClientProvider, authenticationServiceClientProvider, globalAccountClientProvider, accountServiceClientProvider, accountStoreProvider, authEventDispatcherProvider, logoutCleanerProvider, coroutineContextsProvider, countryCodeProvider, featureFlagManagerProvider);
    this.eventLogger = new EventLoggerProvider(appComponentParam);
    this.socialTracker = SocialTracker_Factory.create(eventLogger);
    // Built from a repository, the social tracker and the country code. It is the only input of
    // the social login view model on the next line.
    this.socialLoginDelegatesParameterProvider = SocialLoginModule_ProvidesSocialLoginDelegatesParameterFactory.create(accountRepository, socialTracker, countryCodeProvider);
    this.socialLoginViewModelProvider = SocialLoginViewModel_Factory.create(socialLoginDelegatesParameterProvider);
    // Wraps the Activity without copying it. Every get returns the same reference.
    this.activityProvider = InstanceFactory.create(activityParam);
    // Cached with DoubleCheck so that the safe client and SmartLock both receive the same
    // GoogleApiClient.Builder for this Activity.
    this.googleApiClientBuilderProvider = DoubleCheck.provider(PlayServicesModule_ProvideGoogleApiClientBuilder$authorization_ui_renvalioReleaseFactory.create(activityProvider));
    // The GoogleApiAvailability factory is created inline and not stored. The playServicesChecker
    // line at the end creates its own separate one.
    this.safeGoogleApiClientProvider = DoubleCheck.provider(PlayServicesModule_ProvidesSafeGoogleApiClient$authorization_ui_renvalioReleaseFactory.create(activityProvider, PlayServicesModule_ProvidesGoogleApiAvailability$authorization_ui_renvalioReleaseFactory.create(), googleApiClientBuilderProvider));
    // The SDK-version, autofill and save resolvers form a chain of three cached providers. The
    // autofill resolver is also read by createAutoCompleteEmailHandler, so every email handler in
    // this component shares that one resolver.
    this.deviceSdkVersionResolverProvider = DoubleCheck.provider(SmartLockModule_ProvidesDeviceSdkVersionResolver$smartlock_releaseFactory.create());
    this.autoFillAvailabilityResolverProvider = DoubleCheck.provider(SmartLockModule_ProvidesAutofillAvailabilityResolver$smartlock_releaseFactory.create(deviceSdkVersionResolverProvider));
    this.smartLockSaveResolverProvider = DoubleCheck.provider(SmartLockModule_ProvidesSmartLockSaveResolver$smartlock_releaseFactory.create(autoFillAvailabilityResolverProvider));
    this.experimentManagerProvider = new ExperimentManagerProvider(appComponentParam);
    // Not cached. Each get builds a new GlobalAccountRegistrationFeature from the experiment and
    // feature-flag managers, and both SmartLock and the create-account view model read from here.
    this.globalAccountRegistrationFeatureProvider = GlobalAccountRegistrationFeature_Factory.create(experimentManagerProvider, featureFlagManagerProvider);
    this.runningUiTestProvider = new RunningUiTestProvider(appComponentParam);
    // SmartLock takes eight inputs. Only the credentials wrapper factory is created inline; the
    // rest are the cached activity-bound providers above plus crash logger, registration feature
    // and UI-test flag.
    this.smartLockProvider = DoubleCheck.provider(SmartLockModule_ProvidesSmartLock$smartlock_releaseFactory.create(activityProvider, PlayServicesModule_ProvidesCredentialsApiWrapper$authorization_ui_renvalioReleaseFactory.create(), crashLoggerProvider, googleApiClientBuilderProvider, safeGoogleApiClientProvider, smartLockSaveResolverProvider, globalAccountRegistrationFeatureProvider, runningUiTestProvider));
    // Cached, although its only consumer here is the unscoped account view model. Every
    // AccountViewModel built in this component therefore gets the same tracker.
    this.smartLockTrackerProvider = DoubleCheck.provider(SmartLockModule_ProvidesSmartLockTrackerFactory.create(eventLogger));
    this.accountViewModelProvider = AccountViewModel_Factory.create(accountRepository, smartLockProvider, smartLockTrackerProvider);
    this.formEventTrackerProvider = FormEventTracker_Factory.create(eventLogger);
    // FormEventTracker is not cached, so the reset tracker and the forgot-password tracker each
    // build their own form tracker over the same event logger adapter.
    this.resetPasswordTrackerProvider = ResetPasswordTracker_Factory.create(eventLogger, formEventTrackerProvider);
    this.authStateProvider = new AuthStateProviderSource(appComponentParam);
    // Needs authStateProvider, which is why that adapter is assigned on the line before.
    this.resetPasswordViewModelProvider = ResetPasswordViewModel_Factory.create(accountRepository, resetPasswordTrackerProvider, authStateProvider);
    this.resetPasswordExpiredViewModelProvider = ResetPasswordExpiredViewModel_Factory.create(accountRepository, resetPasswordTrackerProvider);
    this.forgotPasswordTrackerProvider = ForgotPasswordTracker_Factory.create(eventLogger, formEventTrackerProvider);
    // The email-sent screen's view model needs only the forgot-password tracker. It takes no
    // repository and no SmartLock.
    this.resetPasswordEmailSentViewModelProvider = ResetPasswordEmailSentViewModel_Factory.create(forgotPasswordTrackerProvider);
    this.forgotPasswordViewModelProvider = ForgotPasswordViewModel_Factory.create(accountRepository, forgotPasswordTrackerProvider, smartLockProvider);
    this.retrofitProvider = new RetrofitProvider(appComponentParam);
    // The consumer client uses the general Retrofit rather than the auth one, together with the
    // country code and network configuration.
    this.consumerClientProvider = ConsumerModule_Companion_ProvidesConsumerClientFactory.create(countryCodeProvider, retrofitProvider, networkConfigurationProvider);
    this.notificationPreferencesLocalDataSourceProvider = ConsumerModule_Companion_ProvidesNotificationPreferencesLocalDataSourceFactory.create(applicationProvider);
    // ConsumerRepository feeds two nodes below, the identify event logger and the GDPR resolver,
    // so it must come before both.
    this.consumerRepositoryProvider = ConsumerRepository_Factory.create(consumerClientProvider, notificationPreferencesLocalDataSourceProvider, coroutineContextsProvider, renvaLioPreferencesProvider);
    this.applicationScopeProvider = new ApplicationScopeProvider(appComponentParam);
    // Takes five inputs, including the application scope from the line before. It is not cached,
    // so each AuthEventLogger gets its own identify logger.
    this.identifyEventLoggerProvider = IdentifyEventLogger_Factory.create(coroutineContextsProvider, eventLogger, authStateProvider, consumerRepositoryProvider, applicationScopeProvider);
    // Shared input of the login, create-account, challenge and guest view models. It is not
    // cached, so each of those view models receives a new logger.
    this.authEventLoggerProvider = AuthEventLogger_Factory.create(eventLogger, identifyEventLoggerProvider, coroutineContextsProvider);
    // The connection validator and SmartLockHandler factories are created inline. The
    // create-account view model creates its own separate SmartLockHandler factory further down.
    this.loginViewModelProvider = LoginViewModel_Factory.create(smartLockProvider, authEventLoggerProvider, LoginModule_ProvidesConnectionValidatorFactory.create(), SmartLockHandler_Factory.create());
    this.marketingOptInFeatureProvider = MarketingOptInFeature_Factory.create(experimentManagerProvider, featureFlagManagerProvider);
    // The GDPR resolver combines the country code, consumer repository, coroutine contexts and
    // marketing opt-in feature. Only the create-account view model takes it.
    this.gdprResolverProvider = CreateAccountModule_ProvidesGdprResolverFactory.create(countryCodeProvider, consumerRepositoryProvider, coroutineContextsProvider, marketingOptInFeatureProvider);
    // The create-account view model takes six inputs. It reads
    // globalAccountRegistrationFeatureProvider, while the create-account fragment gets its feature
    // from createGlobalAccountRegistrationFeature.
    this.createAccountViewModelProvider = CreateAccountViewModel_Factory.create(accountRepository, smartLockProvider, authEventLoggerProvider, SmartLockHandler_Factory.create(), gdprResolverProvider, globalAccountRegistrationFeatureProvider);
    this.challengeViewModelProvider = ChallengeViewModel_Factory.create(coroutineContextsProvider, authEventLoggerProvider);
    this.guestLoginUseCaseProvider = GuestLoginUseCase_Factory.create(accountRepository);
    // The guest view model is built from the guest login use case, which wraps a repository, plus
    // the auth event logger and a mapper factory created inline.
    this.guestRegistrationFragmentViewModelProvider = GuestRegistrationFragmentViewModel_Factory.create(guestLoginUseCaseProvider, authEventLoggerProvider, MapConnectResultToGuestResult_Factory.create());
    // The builder is sized for exactly the ten puts that follow. A new view model needs its own
    // put here, and the count should be raised to match. As an example, looking up
    // LoginViewModel.class in the built map returns loginViewModelProvider, and its get builds a
    // new LoginViewModel from the cached SmartLock and a fresh AuthEventLogger.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(10)
        .put(SocialLoginViewModel.class, (Provider) socialLoginViewModelProvider)
        .put(AccountViewModel.class, (Provider) accountViewModelProvider)
        .put(ResetPasswordViewModel.class, (Provider) resetPasswordViewModelProvider)
        .put(ResetPasswordExpiredViewModel.class, (Provider) resetPasswordExpiredViewModelProvider)
        .put(ResetPasswordEmailSentViewModel.class, (Provider) resetPasswordEmailSentViewModelProvider)
        .put(ForgotPasswordViewModel.class, (Provider) forgotPasswordViewModelProvider)
        .put(LoginViewModel.class, (Provider) loginViewModelProvider)
        .put(CreateAccountViewModel.class, (Provider) createAccountViewModelProvider)
        .put(ChallengeViewModel.class, (Provider) challengeViewModelProvider)
        .put(GuestRegistrationFragmentViewModel.class, (Provider) guestRegistrationFragmentViewModelProvider)
        .build();
    // SingleCheck caches the first ViewModelFactory without locking, unlike the DoubleCheck
    // wrappers. When injection runs on one thread, every inject method after the first receives
    // that same factory.
    this.viewModelFactoryProvider = SingleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // Cached, and read only by injectLoginFragment. The first login-fragment injection therefore
    // builds it, together with its own GoogleApiAvailability source.
    this.playServicesCheckerProvider = DoubleCheck.provider(PlayServicesModule_ProvidesPlayServicesChecker$authorization_ui_renvalioReleaseFactory.create(PlayServicesModule_ProvidesGoogleApiAvailability$authorization_ui_renvalioReleaseFactory.create(), crashLoggerProvider));
  }

  // Each public inject overload forwards to the matching private injectX method. The returned
  // instance is discarded, since the members are set on the target in place.
  @Override
  public void inject(AccountActivity target) {
    injectAccountActivity(target);
  }

  @Override
  public void inject(LoginFragment target) {
    injectLoginFragment(target);
  }

  @Override
  public void inject(GuestRegistrationFragment target) {
    injectGuestRegistrationFragment(target);
  }

  @Override
  public void inject(CreateAccountFragment target) {
    injectCreateAccountFragment(target);
  }

  @Override
  public void inject(ForgotPasswordFragment target) {
    injectForgotPasswordFragment(target);
  }

  @Override
  public void inject(ResetPasswordFragment target) {
    injectResetPasswordFragment(target);
  }

  @Override
  public void inject(ChallengeFragment target) {
    injectChallengeFragment(target);
  }

  @Override
  public void inject(SocialButtonsFragment target) {
    injectSocialButtonsFragment(target);
  }

  @Override
  public void inject(ResetPasswordEmailSentFragment target) {
    injectResetPasswordEmailSentFragment(target);
  }

  @Override
  public void inject(ResetPasswordExpiredFragment target) {
    injectResetPasswordExpiredFragment(target);
  }

  @Override
  public void inject(ResetPasswordSuccessFragment target) {
    injectResetPasswordSuccessFragment(target);
  }

  @Override
  public void inject(AdaptiveLoginFragment target) {
    injectAdaptiveLoginFragment(target);
  }

  // The feature-flag manager is read straight from AppComponent and null-checked here, rather than
  // through featureFlagManagerProvider. The registration feature, new-login feature and navigation
  // resolver are all new objects built on each injection.
  private AccountActivity injectAccountActivity(AccountActivity instance) {
    AccountActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    AccountActivity_MembersInjector.injectGlobalAccountRegistrationFeature(instance, createGlobalAccountRegistrationFeature());
    AccountActivity_MembersInjector.injectFeatureFlagManager(instance, Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
    AccountActivity_MembersInjector.injectNewLoginFeature(instance, createNewLoginFeature());
    AccountActivity_MembersInjector.injectIntentNavigationResolver(instance, createIntentNavigationResolver());
    return instance;
  }

  // The only screen that gets no ViewModelFactory: its single member is a new DeepLinkHost built
  // from the country code.
  private AdaptiveLoginFragment injectAdaptiveLoginFragment(AdaptiveLoginFragment instance) {
    AdaptiveLoginFragment_MembersInjector.injectDeepLinkHost(instance, createDeepLinkHost());
    return instance;
  }

  // The bundle validator comes from a static module method called on each injection. The network
  // configuration is read directly from the parent.
  private ChallengeFragment injectChallengeFragment(ChallengeFragment instance) {
    ChallengeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ChallengeFragment_MembersInjector.injectNetworkConfiguration(instance, Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()));
    ChallengeFragment_MembersInjector.injectChallengeBundleValidator(instance, ChallengeModule_ProvidesChallengeBundleValidatorFactory.providesChallengeBundleValidator());
    return instance;
  }

  // Of the six members, only the ViewModelFactory can be shared. The password validation, email
  // handler, auth features, deep-link host and registration feature are all built fresh for this
  // fragment.
  private CreateAccountFragment injectCreateAccountFragment(CreateAccountFragment instance) {
    CreateAccountFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    CreateAccountFragment_MembersInjector.injectPasswordValidation(instance, createPasswordValidation());
    CreateAccountFragment_MembersInjector.injectAutoCompleteEmailHandler(instance, createAutoCompleteEmailHandler());
    CreateAccountFragment_MembersInjector.injectAuthFeatures(instance, createAuthFeatures());
    CreateAccountFragment_MembersInjector.injectDeepLinkHost(instance, createDeepLinkHost());
    CreateAccountFragment_MembersInjector.injectGlobalAccountRegistrationFeature(instance, createGlobalAccountRegistrationFeature());
    return instance;
  }

  // Calling smartLockProvider.get() here builds SmartLock on first use. Otherwise it returns the
  // same instance the forgot-password view model receives.
  private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
    ForgotPasswordFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ForgotPasswordFragment_MembersInjector.injectSmartLock(instance, smartLockProvider.get());
    ForgotPasswordFragment_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(appComponent.renvaLioPreferences()));
    ForgotPasswordFragment_MembersInjector.injectAutoCompleteEmailHandler(instance, createAutoCompleteEmailHandler());
    ForgotPasswordFragment_MembersInjector.injectForgotPasswordValidationRules(instance, createForgotPasswordValidationRules());
    ForgotPasswordFragment_MembersInjector.injectFeatureFlagManager(instance, Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
    return instance;
  }

  // Receives the shared ViewModelFactory and a new DeepLinkHost. The guest view model itself comes
  // later, through that factory.
  private GuestRegistrationFragment injectGuestRegistrationFragment(
      GuestRegistrationFragment instance) {
    GuestRegistrationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    GuestRegistrationFragment_MembersInjector.injectDeepLinkHost(instance, createDeepLinkHost());
    return instance;
  }

  // Its password validation and email handler are separate instances from those held by the
  // create-account and reset fragments, since each create call builds new ones.
  private LoginFragment injectLoginFragment(LoginFragment instance) {
    LoginFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    LoginFragment_MembersInjector.injectAutoCompleteEmailHandler(instance, createAutoCompleteEmailHandler());
    LoginFragment_MembersInjector.injectPasswordValidation(instance, createPasswordValidation());
    LoginFragment_MembersInjector.injectPlayServicesChecker(instance, playServicesCheckerProvider.get());
    LoginFragment_MembersInjector.injectDeepLinkHost(instance, createDeepLinkHost());
    LoginFragment_MembersInjector.injectNewLoginFeature(instance, createNewLoginFeature());
    return instance;
  }

  // PackageManagerUtils is built on each injection from the Application's PackageManager, via
  // providePackageManager.
  private ResetPasswordEmailSentFragment injectResetPasswordEmailSentFragment(
      ResetPasswordEmailSentFragment instance) {
    ResetPasswordEmailSentFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ResetPasswordEmailSentFragment_MembersInjector.injectResetPasswordEmailSentBundleValidator(instance, ResetPasswordEmailSentModule_ProvidesResetPasswordEmailSentBundleValidatorFactory.providesResetPasswordEmailSentBundleValidator());
    ResetPasswordEmailSentFragment_MembersInjector.injectPackageManagerUtils(instance, createPackageManagerUtils());
    return instance;
  }

  // Needs nothing but the shared ViewModelFactory. Its view model gets the repository and reset
  // tracker through the map.
  private ResetPasswordExpiredFragment injectResetPasswordExpiredFragment(
      ResetPasswordExpiredFragment instance) {
    ResetPasswordExpiredFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Gets the same cached SmartLock as the forgot-password fragment. The reset bundle validator is
  // built on each injection with the parent's crash logger.
  private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
    ResetPasswordFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ResetPasswordFragment_MembersInjector.injectPasswordValidation(instance, createPasswordValidation());
    ResetPasswordFragment_MembersInjector.injectSmartLock(instance, smartLockProvider.get());
    ResetPasswordFragment_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(appComponent.renvaLioPreferences()));
    ResetPasswordFragment_MembersInjector.injectResetBundleValidator(instance, createResetBundleValidator());
    ResetPasswordFragment_MembersInjector.injectFeatureFlagManager(instance, Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
    return instance;
  }

  // The auth state provider is taken directly from the parent and null-checked. The reset view
  // model gets its copy through authStateProvider instead.
  private ResetPasswordSuccessFragment injectResetPasswordSuccessFragment(
      ResetPasswordSuccessFragment instance) {
    ResetPasswordSuccessFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ResetPasswordSuccessFragment_MembersInjector.injectAuthStateProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.authStateProvider()));
    return instance;
  }

  // Receives the shared ViewModelFactory and a new AccountNewLoginFeature. The social login view
  // model is obtained later through that factory.
  private SocialButtonsFragment injectSocialButtonsFragment(SocialButtonsFragment instance) {
    SocialButtonsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SocialButtonsFragment_MembersInjector.injectNewLoginFeature(instance, createNewLoginFeature());
    return instance;
  }

  // Used by the activity, login fragment and social buttons fragment. Since each call constructs a
  // new object, those three hold separate instances over the same experiment and flag managers.
  private AccountNewLoginFeature createNewLoginFeature() {
    return new AccountNewLoginFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  // Used only by the create-account fragment. A new instance is made on each call, from the
  // parent's country code.
  private AuthFeatures createAuthFeatures() {
    return new AuthFeatures(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
  }

  // Builds a chain on each call: the cached autofill resolver, plus a new SuggestedEmailsHelper
  // over a new AccountManagerWrapper around the parent's account manager.
  private AutoCompleteEmailHandler createAutoCompleteEmailHandler() {
    return new AutoCompleteEmailHandler(autoFillAvailabilityResolverProvider.get(), createSuggestedEmailsHelper());
  }

  // Shared shape for four screens: adaptive login, create account, guest registration and login.
  // Each receives its own DeepLinkHost built from the parent's country code.
  private DeepLinkHost createDeepLinkHost() {
    return new DeepLinkHost(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
  }

  // Read only by createIntentNavigationResolver. It is rebuilt each time the activity is injected.
  private FeatureGuestRegistration createFeatureGuestRegistration() {
    return new FeatureGuestRegistration(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  // The fallback rules come from a module method given the Application. A new set is built on
  // every forgot-password injection.
  private ForgotPasswordValidationRules createForgotPasswordValidationRules() {
    return ForgotPasswordValidatorModule_ProvidesFallbackPasswordValidationRules$authorization_ui_renvalioReleaseFactory.providesFallbackPasswordValidationRules$authorization_ui_renvalioRelease(Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  // Constructs the feature directly, rather than through globalAccountRegistrationFeatureProvider.
  // The activity and create-account fragment use this path; SmartLock and the create-account view
  // model use the provider.
  private GlobalAccountRegistrationFeature createGlobalAccountRegistrationFeature() {
    return new GlobalAccountRegistrationFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  // Combines a new FeatureGuestRegistration with the parent's feature-flag manager. Only the
  // activity receives the result.
  private IntentNavigationResolver createIntentNavigationResolver() {
    return AccountActivityModule_ProvidesIntentNavigationResolver$authorization_ui_renvalioReleaseFactory.providesIntentNavigationResolver$authorization_ui_renvalioRelease(createFeatureGuestRegistration(), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  // Asks the module for the PackageManager, passing the Application. It is called only from
  // createPackageManagerUtils.
  private PackageManager providePackageManager() {
    return ResetPasswordEmailSentModule_ProvidePackageManagerFactory.providePackageManager(Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  private PackageManagerUtils createPackageManagerUtils() {
    return ResetPasswordEmailSentModule_ProvidesPackageManagerUtilsFactory.providesPackageManagerUtils(providePackageManager());
  }

  // One of the two inputs to createPasswordValidation. It is built from the Application on every
  // call.
  private PasswordMessageProvider createPasswordMessageProvider() {
    return PasswordValidatorModule_ProvidesPasswordMessageProvider$authorization_ui_renvalioReleaseFactory.providesPasswordMessageProvider$authorization_ui_renvalioRelease(Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  // Builds the validator first and the message provider second, each from the Application. The
  // result is a new PasswordValidation for every login, create-account or reset-password
  // injection.
  private PasswordValidation createPasswordValidation() {
    return PasswordValidatorModule_ProvidesPasswordValidation$authorization_ui_renvalioReleaseFactory.providesPasswordValidation$authorization_ui_renvalioRelease(providePasswordValidator(), createPasswordMessageProvider());
  }

  private PasswordValidator providePasswordValidator() {
    return PasswordValidatorModule_ProvidesPasswordValidator$authorization_ui_renvalioReleaseFactory.providesPasswordValidator$authorization_ui_renvalioRelease(Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  // Passes the parent's crash logger to the module method. Used only by the reset-password
  // fragment.
  private ResetBundleValidator createResetBundleValidator() {
    return ResetPasswordModule_ProvidesResetBundleValidatorFactory.providesResetBundleValidator(Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
  }

  private SuggestedEmailsHelper createSuggestedEmailsHelper() {
    return new SuggestedEmailsHelper(createAccountManagerWrapper());
  }

  // Wraps the account manager that AppComponent exposes, null-checked on the way in.
  private AccountManagerWrapper createAccountManagerWrapper() {
    return new AccountManagerWrapper(Preconditions.checkNotNullFromComponent(appComponent.accountManager()));
  }

  // Collects the two required values. The setters reject a null argument at once, and build
  // rejects any value that was never set.
  private static final class AccountComponentBuilder implements AccountComponent.Builder {
    private Activity activity;

    private AppComponent appComponent;

    @Override
    public AccountComponentBuilder activity(Activity activity) {
      // Preconditions.checkNotNull throws NullPointerException on a null activity, so a bad value
      // fails at the setter rather than at build.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AccountComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AccountComponent build() {
      // Checks run in this order, so a builder missing both values reports Activity first. For
      // example, setting only appComponent makes build throw IllegalStateException naming
      // Activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The constructor takes the parent first and the Activity second, the reverse of the order
      // in which the fields are declared.
      return new DaggerAccountComponent(appComponent, activity);
    }
  }

  // All the adapter classes below follow one pattern: they hold the AppComponent and re-ask it on
  // every get, so any caching is the parent's. A null from the parent becomes a
  // NullPointerException at get time through checkNotNullFromComponent.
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

  private static final class AppConfigurationProvider implements Provider<AppConfiguration> {
    private final AppComponent appComponent;

    AppConfigurationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppConfiguration get() {
      return Preconditions.checkNotNullFromComponent(appComponent.appConfiguration());
    }
  }

  // Reads appComponent.retrofit(). It is kept apart from AuthRetrofitProvider, so the consumer
  // client and the auth clients can receive different Retrofit instances.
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

  // Reads appComponent.authRetrofit(). It is the source of every auth and account service factory
  // in initialize.
  private static final class AuthRetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    AuthRetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNullFromComponent(appComponent.authRetrofit());
    }
  }

  private static final class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullFromComponent(appComponent.gson());
    }
  }

  // Adapter for the parent's RavelinIdProvider. Its only consumer is the authorization client
  // factory.
  private static final class RavelinIdProviderSource implements Provider<RavelinIdProvider> {
    private final AppComponent appComponent;

    RavelinIdProviderSource(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RavelinIdProvider get() {
      return Preconditions.checkNotNullFromComponent(appComponent.ravelinIdProvider());
    }
  }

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

  private static final class AccountStoreProvider implements Provider<AccountStore> {
    private final AppComponent appComponent;

    AccountStoreProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AccountStore get() {
      return Preconditions.checkNotNullFromComponent(appComponent.accountStore());
    }
  }

  // Reads the parent's authEventsDispatcher() method. Only AccountRepository receives the result.
  private static final class AuthEventDispatcherProvider implements Provider<AuthEventDispatcher> {
    private final AppComponent appComponent;

    AuthEventDispatcherProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AuthEventDispatcher get() {
      return Preconditions.checkNotNullFromComponent(appComponent.authEventsDispatcher());
    }
  }

  // Supplies the Application to the logout cleaner and the notification preferences data source.
  // The create methods read the Application directly instead.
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

  private static final class FacebookWrapperProvider implements Provider<FacebookWrapper> {
    private final AppComponent appComponent;

    FacebookWrapperProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FacebookWrapper get() {
      return Preconditions.checkNotNullFromComponent(appComponent.facebookWrapper());
    }
  }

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

  // Unlike the other adapters, it passes the parent's runningUiTest() value on with no null check.
  private static final class RunningUiTestProvider implements Provider<Boolean> {
    private final AppComponent appComponent;

    RunningUiTestProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Boolean get() {
      return appComponent.runningUiTest();
    }
  }

  // Serves the reset-password view model and the identify event logger. The reset-success fragment
  // reads the parent directly.
  private static final class AuthStateProviderSource implements Provider<AuthStateProvider> {
    private final AppComponent appComponent;

    AuthStateProviderSource(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AuthStateProvider get() {
      return Preconditions.checkNotNullFromComponent(appComponent.authStateProvider());
    }
  }

  // Reads the parent's providesAppApplicationScope() method. Only the identify event logger uses
  // it.
  private static final class ApplicationScopeProvider implements Provider<ApplicationScope> {
    private final AppComponent appComponent;

    ApplicationScopeProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApplicationScope get() {
      return Preconditions.checkNotNullFromComponent(appComponent.providesAppApplicationScope());
    }
  }
}
