/*
 * Assembles the navigation screen's dependency graph for one Activity and fills a
 * MainNavigationDependencies object from it. A Builder collects the AppComponent and the Activity.
 * The constructor stores the AppComponent and runs initialize, which wraps the Activity and sets
 * up three memoized Play Services providers. inject then writes six fields through the static
 * setters of MainNavigationDependencies_MembersInjector. Everything else, from the logout use case
 * down to the Retrofit-backed service clients, is rebuilt by private factory methods on each call,
 * drawing shared objects such as Retrofit, Gson, the country code and coroutine contexts from the
 * AppComponent.
 */
package com.renvalio.navigation.di;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.renvalio.authorization.api.accounts.AccountServiceClient;
import com.renvalio.authorization.api.accounts.IntlAccountServiceClient;
import com.renvalio.authorization.api.accounts.UkAccountServiceClient;
import com.renvalio.authorization.api.accounts.service.global.GlobalAccountClient;
import com.renvalio.authorization.api.authentication.AuthenticationService;
import com.renvalio.authorization.api.authentication.AuthenticationServiceClient;
import com.renvalio.authorization.api.authorize.AuthorizationResponseMapper;
import com.renvalio.authorization.api.authorize.AuthorizationServiceClient;
import com.renvalio.authorization.api.authorize.service.AuthorizationService;
import com.renvalio.authorization.api.logout.LogoutCleaner;
import com.renvalio.authorization.api.logout.LogoutUseCase;
import com.renvalio.authorization.api.repository.AccountRepository;
import com.renvalio.authorization.api.tracking.AuthEventLogger;
import com.renvalio.authorization.api.tracking.IdentifyEventLogger;
import com.renvalio.consumer.api.client.ConsumerClient;
import com.renvalio.consumer.api.local.NotificationPreferencesLocalDataSource;
import com.renvalio.consumer.api.repository.ConsumerRepository;
import com.renvalio.consumer.di.ConsumerModule_Companion_ProvidesConsumerClientFactory;
import com.renvalio.consumer.di.ConsumerModule_Companion_ProvidesNotificationPreferencesLocalDataSourceFactory;
import com.renvalio.di.AppComponent;
import com.renvalio.di.modules.AuthorizationApiModule_ProvideAccountServiceClient$di_releaseFactory;
import com.renvalio.di.modules.AuthorizationApiModule_ProvideGlobalAccountServiceClient$di_releaseFactory;
import com.renvalio.di.modules.AuthorizationApiModule_ProvideIntlAccountServiceClient$di_releaseFactory;
import com.renvalio.di.modules.AuthorizationApiModule_ProvideUkAccountServiceClient$di_releaseFactory;
import com.renvalio.di.modules.AuthorizationApiModule_ProvidesAuthenticationClientFactory;
import com.renvalio.di.modules.AuthorizationApiModule_ProvidesAuthorizationServiceFactory;
import com.renvalio.smartlock.CredentialsApiWrapper;
import com.renvalio.utilities.api.google.SafeGoogleApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMainNavigationComponent implements MainNavigationComponent {
  // Source of every application-wide object. Each accessor result passes through
  // Preconditions.checkNotNullFromComponent, which throws NullPointerException when the
  // AppComponent returns null.
  private final AppComponent appComponent;

  private final DaggerMainNavigationComponent self = this;

  private Provider<Activity> activityProvider;

  // This provider and the next two are wrapped in DoubleCheck during initialize. The first get()
  // builds the object, and later get() calls on this component return that same instance, so one
  // component holds at most one of each.
  private Provider<GoogleApiClient.Builder> googleApiClientBuilderProvider;

  // Built from the memoized builder above, a GoogleApiAvailability from the module, and the same
  // Activity.
  private Provider<SafeGoogleApiClient> safeGoogleApiClientProvider;

  // Read only through a Lazy in injectDependencies, so the sign-in client is not built until a
  // consumer first calls get() on it.
  private Provider<GoogleSignInClient> googleSignInClientProvider;

  // Private, so instances come only from Builder.build, which has already rejected a missing
  // input; initialize must run here before inject touches the providers.
  private DaggerMainNavigationComponent(AppComponent appComponentParam,
      Activity activityParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, activityParam);
  }

  public static MainNavigationComponent.Builder builder() {
    return new Builder();
  }

  // Builds a new repository on every call with no caching. One call creates four
  // AuthorizationServiceClient instances: one passed directly, and one each inside the global,
  // international and UK account clients.
  private AccountRepository accountRepository() {
    return new AccountRepository(authorizationServiceClient(), authenticationServiceClient(), globalAccountClient(), accountServiceClient(), Preconditions.checkNotNullFromComponent(appComponent.accountStore()), Preconditions.checkNotNullFromComponent(appComponent.authEventsDispatcher()), logoutCleaner(), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  // Builds both the international and the UK client on every call and hands them, with the country
  // code, to the module method that returns the AccountServiceClient.
  private AccountServiceClient accountServiceClient() {
    return AuthorizationApiModule_ProvideAccountServiceClient$di_releaseFactory.provideAccountServiceClient$di_release(Preconditions.checkNotNullFromComponent(appComponent.countryCode()), intlAccountServiceClient(), ukAccountServiceClient());
  }

  // Needs an IdentifyEventLogger, which builds a whole ConsumerRepository, so creating this logger
  // also creates a ConsumerClient on the general Retrofit and a notification preferences data
  // source.
  private AuthEventLogger authEventLogger() {
    return new AuthEventLogger(Preconditions.checkNotNullFromComponent(appComponent.eventLogger()), identifyEventLogger(), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()));
  }

  private AuthenticationService authenticationService() {
    return AuthorizationApiModule_ProvidesAuthenticationClientFactory.providesAuthenticationClient(Preconditions.checkNotNullFromComponent(appComponent.authRetrofit()), Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()));
  }

  private AuthenticationServiceClient authenticationServiceClient() {
    return new AuthenticationServiceClient(authenticationService(), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()), authorizationResponseMapper(), Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
  }

  private AuthorizationResponseMapper authorizationResponseMapper() {
    return new AuthorizationResponseMapper(Preconditions.checkNotNullFromComponent(appComponent.gson()));
  }

  private AuthorizationService authorizationService() {
    return AuthorizationApiModule_ProvidesAuthorizationServiceFactory.providesAuthorizationService(Preconditions.checkNotNullFromComponent(appComponent.authRetrofit()));
  }

  // Reached from four paths, and each path gets its own instance with its own AuthorizationService
  // and AuthorizationResponseMapper.
  private AuthorizationServiceClient authorizationServiceClient() {
    return new AuthorizationServiceClient(Preconditions.checkNotNullFromComponent(appComponent.countryCode()), authorizationService(), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()), Preconditions.checkNotNullFromComponent(appComponent.renvaLioPreferences()), authorizationResponseMapper(), Preconditions.checkNotNullFromComponent(appComponent.ravelinIdProvider()), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()));
  }

  private ConsumerClient consumerClient() {
    return ConsumerModule_Companion_ProvidesConsumerClientFactory.providesConsumerClient(Preconditions.checkNotNullFromComponent(appComponent.countryCode()), Preconditions.checkNotNullFromComponent(appComponent.retrofit()), Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()));
  }

  private ConsumerRepository consumerRepository() {
    return new ConsumerRepository(consumerClient(), notificationPreferencesLocalDataSource(), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), Preconditions.checkNotNullFromComponent(appComponent.renvaLioPreferences()));
  }

  private GlobalAccountClient globalAccountClient() {
    return AuthorizationApiModule_ProvideGlobalAccountServiceClient$di_releaseFactory.provideGlobalAccountServiceClient$di_release(Preconditions.checkNotNullFromComponent(appComponent.authRetrofit()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()), authorizationServiceClient(), Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()), Preconditions.checkNotNullFromComponent(appComponent.gson()));
  }

  private IdentifyEventLogger identifyEventLogger() {
    return new IdentifyEventLogger(Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), Preconditions.checkNotNullFromComponent(appComponent.eventLogger()), Preconditions.checkNotNullFromComponent(appComponent.authStateProvider()), consumerRepository(), Preconditions.checkNotNullFromComponent(appComponent.providesAppApplicationScope()));
  }

  // Order matters. activityProvider must exist before the three factories that capture it, and
  // googleApiClientBuilderProvider before the SafeGoogleApiClient factory, because each factory
  // stores the reference it is given and a null one would fail only at the first get().
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final Activity activityParam) {
    this.activityProvider = InstanceFactory.create(activityParam);
    this.googleApiClientBuilderProvider = DoubleCheck.provider(PlayServicesModule_ProvideGoogleApiClientBuilder$navigation_ui_renvalioReleaseFactory.create(activityProvider));
    // GoogleApiAvailability comes from an unmemoized factory; it is requested only when the
    // memoized SafeGoogleApiClient is first built.
    this.safeGoogleApiClientProvider = DoubleCheck.provider(PlayServicesModule_ProvidesSafeGoogleApiClient$navigation_ui_renvalioReleaseFactory.create(activityProvider, PlayServicesModule_ProvidesGoogleApiAvailability$navigation_ui_renvalioReleaseFactory.create(), googleApiClientBuilderProvider));
    this.googleSignInClientProvider = DoubleCheck.provider(PlayServicesModule_ProvidesGoogleSignInClient$navigation_ui_renvalioReleaseFactory.create(activityProvider));
  }

  // Writes the six fields in a fixed order and returns the same instance. CredentialsApiWrapper
  // and the whole logout chain are newly built on every call, while the safe client and sign-in
  // client are shared across repeated inject calls on this component.
  private MainNavigationDependencies injectDependencies(MainNavigationDependencies instance) {
    MainNavigationDependencies_MembersInjector.injectSafeGoogleApiClient(instance, safeGoogleApiClientProvider.get());
    MainNavigationDependencies_MembersInjector.injectCredentialsApiWrapper(instance, new CredentialsApiWrapper());
    // The client is built on the first Lazy.get() and is the same object the component's memoized
    // provider returns.
    MainNavigationDependencies_MembersInjector.injectLazyGoogleSignInClient(instance, DoubleCheck.lazy(googleSignInClientProvider));
    MainNavigationDependencies_MembersInjector.injectAuthStateProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.authStateProvider()));
    // logoutUseCase() builds the full chain at this point, so a null from any AppComponent
    // accessor in that chain surfaces here as a NullPointerException.
    MainNavigationDependencies_MembersInjector.injectLogoutUseCase(instance, logoutUseCase());
    MainNavigationDependencies_MembersInjector.injectAuthEventDispatcher(instance, Preconditions.checkNotNullFromComponent(appComponent.authEventsDispatcher()));
    return instance;
  }

  private IntlAccountServiceClient intlAccountServiceClient() {
    return AuthorizationApiModule_ProvideIntlAccountServiceClient$di_releaseFactory.provideIntlAccountServiceClient$di_release(Preconditions.checkNotNullFromComponent(appComponent.countryCode()), Preconditions.checkNotNullFromComponent(appComponent.authRetrofit()), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()), authorizationServiceClient(), Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()));
  }

  private LogoutCleaner logoutCleaner() {
    return new LogoutCleaner(Preconditions.checkNotNullFromComponent(appComponent.application()), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()), Preconditions.checkNotNullFromComponent(appComponent.facebookWrapper()));
  }

  private LogoutUseCase logoutUseCase() {
    return new LogoutUseCase(accountRepository(), authEventLogger());
  }

  private NotificationPreferencesLocalDataSource notificationPreferencesLocalDataSource() {
    return ConsumerModule_Companion_ProvidesNotificationPreferencesLocalDataSourceFactory.providesNotificationPreferencesLocalDataSource(Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  private UkAccountServiceClient ukAccountServiceClient() {
    return AuthorizationApiModule_ProvideUkAccountServiceClient$di_releaseFactory.provideUkAccountServiceClient$di_release(Preconditions.checkNotNullFromComponent(appComponent.authRetrofit()), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()), authorizationServiceClient(), Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()), Preconditions.checkNotNullFromComponent(appComponent.renvaLioPreferences()), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
  }

  // Fills the fields of an existing object rather than creating one, so the caller must invoke it
  // before reading any injected field.
  @Override
  public void inject(MainNavigationDependencies dependencies) {
    injectDependencies(dependencies);
  }

  // Each setter rejects null at once with NullPointerException; build rejects an input that was
  // never set with IllegalStateException.
  private static final class Builder implements MainNavigationComponent.Builder {
    private AppComponent appComponent;

    private Activity activity;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MainNavigationComponent build() {
      // Activity is checked before AppComponent, so when both are missing the error names
      // Activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainNavigationComponent(appComponent, activity);
    }
  }
}
