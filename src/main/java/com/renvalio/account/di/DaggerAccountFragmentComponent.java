/*
 * Builds the dependency graph for the account screens and injects the change-password,
 * account-info and account-credit fragments. The builder takes an AppComponent and Resources, and
 * the constructor runs initialize once, wiring providers that read shared objects from
 * AppComponent into factories for the consumer client, repository, sync use case and three view
 * models. Each inject call fills a fragment's members in a fixed sequence. Only the
 * ViewModelFactory and InputMethodManager are cached per component; keyboards, validators,
 * trackers, repositories and view models come out new on each request.
 */
package com.renvalio.account.di;

import android.app.Application;
import android.content.res.Resources;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModel;

import com.renvalio.account.accountcredit.AccountCreditFragment;
import com.renvalio.account.accountcredit.AccountCreditFragment_MembersInjector;
import com.renvalio.account.accountcredit.viewmodel.AccountCreditViewModel;
import com.renvalio.account.accountcredit.viewmodel.AccountCreditViewModel_Factory;
import com.renvalio.account.accountinfo.AccountInfoFragment;
import com.renvalio.account.accountinfo.AccountInfoFragment_MembersInjector;
import com.renvalio.account.accountinfo.UpdateUserSyncUseCase;
import com.renvalio.account.accountinfo.UpdateUserSyncUseCase_Factory;
import com.renvalio.account.accountinfo.validation.EmailValidator;
import com.renvalio.account.accountinfo.validation.NameValidator;
import com.renvalio.account.accountinfo.validation.PhoneNumberValidator;
import com.renvalio.account.accountinfo.viewmodel.AccountInfoViewModel;
import com.renvalio.account.accountinfo.viewmodel.AccountInfoViewModel_Factory;
import com.renvalio.account.changepassword.ChangePasswordFragment;
import com.renvalio.account.changepassword.ChangePasswordFragment_MembersInjector;
import com.renvalio.account.changepassword.validation.PasswordValidator;
import com.renvalio.account.changepassword.viewmodel.ChangePasswordViewModel;
import com.renvalio.account.changepassword.viewmodel.ChangePasswordViewModel_Factory;
import com.renvalio.account.tracking.AccountCreditTracker;
import com.renvalio.account.tracking.AccountInfoTracker;
import com.renvalio.account.tracking.ChangePasswordTracker;
import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.authstateprovider.AuthStateProvider;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.consumer.api.client.ConsumerClient;
import com.renvalio.consumer.api.local.NotificationPreferencesLocalDataSource;
import com.renvalio.consumer.api.repository.ConsumerRepository;
import com.renvalio.consumer.api.repository.ConsumerRepository_Factory;
import com.renvalio.consumer.di.ConsumerModule_Companion_ProvidesConsumerClientFactory;
import com.renvalio.consumer.di.ConsumerModule_Companion_ProvidesNotificationPreferencesLocalDataSourceFactory;
import com.renvalio.coroutines.CoroutineContexts;
import com.renvalio.di.AppComponent;
import com.renvalio.utilities.ui.Keyboard;
import com.renvalio.utilities.viewmodel.ViewModelFactory;
import com.renvalio.utilities.viewmodel.ViewModelFactory_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerAccountFragmentComponent implements AccountFragmentComponent {
  /**
   * Kept so injection can read the event logger, country code, feature flag manager, money
   * formatter and app configuration at the moment a fragment is injected, rather than caching
   * them.
   */
  private final AppComponent appComponent;

  private final DaggerAccountFragmentComponent component = this;

  /**
   * Every provider field below is assigned once in initialize and stays null until the constructor
   * has run it.
   */
  private Provider<CountryCode> countryCodeProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<NetworkConfiguration> networkConfigurationProvider;

  private Provider<ConsumerClient> consumerClientProvider;

  private Provider<Application> applicationProvider;

  private Provider<NotificationPreferencesLocalDataSource> notificationPreferencesLocalDataSourceProvider;

  private Provider<CoroutineContexts> coroutineContextsProvider;

  private Provider<RenvaLioPreferences> renvaLioPreferencesProvider;

  private Provider<ConsumerRepository> consumerRepositoryProvider;

  private Provider<AuthStateProvider> authStateProviderProvider;

  private Provider<UpdateUserSyncUseCase> updateUserSyncUseCaseProvider;

  private Provider<AccountInfoViewModel> accountInfoViewModelProvider;

  private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

  private Provider<AccountCreditViewModel> accountCreditViewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviderMap;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<InputMethodManager> inputMethodManagerProvider;

  /**
   * initialize must finish here, before the instance escapes, because each inject method
   * dereferences provider fields it sets.
   */
  private DaggerAccountFragmentComponent(AppComponent appComponentParam,
      Resources resourcesParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, resourcesParam);
  }

  public static AccountFragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each call builds a new tracker around a freshly read event logger, so every injected fragment
   * gets its own tracker; a null logger from AppComponent raises a NullPointerException.
   */
  private AccountCreditTracker createAccountCreditTracker() {
    return new AccountCreditTracker(Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
  }

  private AccountInfoTracker createAccountInfoTracker() {
    return new AccountInfoTracker(Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
  }

  private ChangePasswordTracker createChangePasswordTracker() {
    return new ChangePasswordTracker(Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
  }

  /**
   * Assignments follow dependency order: each factory receives provider fields set on earlier
   * lines, and moving one above its inputs would hand it a null provider.
   */
  private void initialize(final AppComponent appComponentParam, final Resources resourcesParam) {
    // These adapter providers ask AppComponent again on every get and hold no value of their own.
    this.countryCodeProvider = new CountryCodeProvider(appComponentParam);
    this.retrofitProvider = new RetrofitProvider(appComponentParam);
    this.networkConfigurationProvider = new NetworkConfigurationProvider(appComponentParam);
    this.consumerClientProvider = ConsumerModule_Companion_ProvidesConsumerClientFactory.create(countryCodeProvider, retrofitProvider, networkConfigurationProvider);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.notificationPreferencesLocalDataSourceProvider = ConsumerModule_Companion_ProvidesNotificationPreferencesLocalDataSourceFactory.create(applicationProvider);
    this.coroutineContextsProvider = new CoroutineContextsProvider(appComponentParam);
    this.renvaLioPreferencesProvider = new RenvaLioPreferencesProvider(appComponentParam);
    // ConsumerRepository_Factory is unscoped, so every get builds a new repository, each with a
    // new consumer client and notification-preferences data source.
    this.consumerRepositoryProvider = ConsumerRepository_Factory.create(consumerClientProvider, notificationPreferencesLocalDataSourceProvider, coroutineContextsProvider, renvaLioPreferencesProvider);
    this.authStateProviderProvider = new AuthStateProviderProvider(appComponentParam);
    // The use case draws from the same unscoped repository provider, so an AccountInfoViewModel
    // and its UpdateUserSyncUseCase end up holding two distinct repository instances.
    this.updateUserSyncUseCaseProvider = UpdateUserSyncUseCase_Factory.create(consumerRepositoryProvider, authStateProviderProvider, coroutineContextsProvider);
    this.accountInfoViewModelProvider = AccountInfoViewModel_Factory.create(consumerRepositoryProvider, updateUserSyncUseCaseProvider);
    this.changePasswordViewModelProvider = ChangePasswordViewModel_Factory.create(consumerRepositoryProvider);
    this.accountCreditViewModelProvider = AccountCreditViewModel_Factory.create(consumerRepositoryProvider);
    // The map holds three entries keyed by view model class; the raw Provider casts let
    // subclass-typed providers sit under the Provider<ViewModel> value type. The view model
    // providers are unscoped, so each get on them creates a fresh view model.
    this.viewModelProviderMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(3).put(AccountInfoViewModel.class, (Provider) accountInfoViewModelProvider).put(ChangePasswordViewModel.class, (Provider) changePasswordViewModelProvider).put(AccountCreditViewModel.class, (Provider) accountCreditViewModelProvider).build();
    // SingleCheck keeps the first ViewModelFactory it creates, without the locking DoubleCheck
    // uses, so all three fragment types injected by this component share one factory.
    this.viewModelFactoryProvider = SingleCheck.provider(ViewModelFactory_Factory.create(viewModelProviderMap));
    // DoubleCheck creates the InputMethodManager on first use under a lock and returns that same
    // instance afterwards, giving one per component.
    this.inputMethodManagerProvider = DoubleCheck.provider(AccountModule_ProvidesInputMethodManager$account_renvalioReleaseFactory.create(applicationProvider));
  }

  /**
   * Each public inject overload only forwards to its private helper, which returns the same
   * instance it was given.
   */
  @Override
  public void inject(ChangePasswordFragment fragment) {
    injectChangePasswordFragment(fragment);
  }

  @Override
  public void inject(AccountInfoFragment fragment) {
    injectAccountInfoFragment(fragment);
  }

  @Override
  public void inject(AccountCreditFragment fragment) {
    injectAccountCreditFragment(fragment);
  }

  /**
   * Members are set one after another in this order; the country code is read twice during this
   * call, once for the validator and once for the field.
   */
  private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
    ChangePasswordFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ChangePasswordFragment_MembersInjector.injectValidator(instance, createPasswordValidator());
    ChangePasswordFragment_MembersInjector.injectKeyboard(instance, createKeyboard());
    ChangePasswordFragment_MembersInjector.injectCountryCode(instance, Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    ChangePasswordFragment_MembersInjector.injectChangePasswordTracker(instance, createChangePasswordTracker());
    return instance;
  }

  private AccountInfoFragment injectAccountInfoFragment(AccountInfoFragment instance) {
    AccountInfoFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    AccountInfoFragment_MembersInjector.injectKeyboard(instance, createKeyboard());
    AccountInfoFragment_MembersInjector.injectFeatureFlagManager(instance, Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
    // Name and email validators take no dependencies and are created anew for each injection.
    AccountInfoFragment_MembersInjector.injectNameValidator(instance, new NameValidator());
    AccountInfoFragment_MembersInjector.injectEmailValidator(instance, new EmailValidator());
    AccountInfoFragment_MembersInjector.injectPhoneNumberValidator(instance, createPhoneNumberValidator());
    AccountInfoFragment_MembersInjector.injectAccountInfoTracker(instance, createAccountInfoTracker());
    return instance;
  }

  private AccountCreditFragment injectAccountCreditFragment(AccountCreditFragment instance) {
    AccountCreditFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    AccountCreditFragment_MembersInjector.injectKeyboard(instance, createKeyboard());
    AccountCreditFragment_MembersInjector.injectMoneyFormatter(instance, Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()));
    AccountCreditFragment_MembersInjector.injectAppConfiguration(instance, Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
    AccountCreditFragment_MembersInjector.injectAccountCreditTracker(instance, createAccountCreditTracker());
    return instance;
  }

  /**
   * Each call yields a new Keyboard, but all of them wrap the single cached InputMethodManager.
   */
  private Keyboard createKeyboard() {
    return new Keyboard(inputMethodManagerProvider.get());
  }

  /**
   * The country code is captured when the validator is built, so a later change in AppComponent's
   * value does not reach an already injected fragment.
   */
  private PasswordValidator createPasswordValidator() {
    return new PasswordValidator(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
  }

  private PhoneNumberValidator createPhoneNumberValidator() {
    return new PhoneNumberValidator(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
  }

  /**
   * Setters reject null at once via checkNotNull, so a missing value can only come from a setter
   * never being called.
   */
  private static final class Builder implements AccountFragmentComponent.Builder {
    private AppComponent appComponent;

    private Resources resources;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder resources(Resources resources) {
      this.resources = Preconditions.checkNotNull(resources);
      return this;
    }

    @Override
    public AccountFragmentComponent build() {
      // Resources is checked before AppComponent, so when neither was set the exception names
      // Resources.
      Preconditions.checkBuilderRequirement(resources, Resources.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAccountFragmentComponent(appComponent, resources);
    }
  }

  /**
   * Each nested provider below follows one pattern: hold the AppComponent, query it on every get,
   * and throw a NullPointerException if it returns null.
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

  private static final class AuthStateProviderProvider implements Provider<AuthStateProvider> {
    private final AppComponent appComponent;

    AuthStateProviderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AuthStateProvider get() {
      // Like the other adapters, this returns whatever AppComponent currently exposes, so any
      // caching depends on AppComponent, not on this class.
      return Preconditions.checkNotNullFromComponent(appComponent.authStateProvider());
    }
  }
}
