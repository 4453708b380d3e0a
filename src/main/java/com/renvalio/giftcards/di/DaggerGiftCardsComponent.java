/*
 * Builds the object graph for the gift cards activity and its redemption and success fragments
 * from an AppComponent and an Activity. initialize chains appComponent's Retrofit,
 * NetworkConfiguration and CountryCode through the API client and apply-code use case into the
 * redemption view model. It then gathers three view-model providers in a map keyed by view-model
 * class and hands that map to one ViewModelFactory. Every inject method gives its target that
 * factory, so the activity and both fragments share one factory per component, and the success
 * fragment also gets a money formatter.
 */
package com.renvalio.giftcards.di;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.di.AppComponent;
import com.renvalio.dispatcher.HelpDispatcher_Factory;
import com.renvalio.dispatcher.HomeDispatcher_Factory;
import com.renvalio.giftcards.network.GiftCardsApiClient;
import com.renvalio.giftcards.ui.acivity.GiftCardsActivity;
import com.renvalio.giftcards.ui.acivity.GiftCardsActivityViewModel;
import com.renvalio.giftcards.ui.acivity.GiftCardsActivityViewModel_Factory;
import com.renvalio.giftcards.ui.acivity.GiftCardsActivity_MembersInjector;
import com.renvalio.giftcards.ui.fragment.redemption.ApplyCodeUseCase;
import com.renvalio.giftcards.ui.fragment.redemption.ApplyCodeUseCase_Factory;
import com.renvalio.giftcards.ui.fragment.redemption.GiftCardsRedemptionFragment;
import com.renvalio.giftcards.ui.fragment.redemption.GiftCardsRedemptionFragmentViewModel;
import com.renvalio.giftcards.ui.fragment.redemption.GiftCardsRedemptionFragmentViewModel_Factory;
import com.renvalio.giftcards.ui.fragment.redemption.GiftCardsRedemptionFragment_MembersInjector;
import com.renvalio.giftcards.ui.fragment.redemption.ValidateRedemptionCodeUseCase_Factory;
import com.renvalio.giftcards.ui.fragment.success.GiftCardsSuccessFragment;
import com.renvalio.giftcards.ui.fragment.success.GiftCardsSuccessFragmentViewModel;
import com.renvalio.giftcards.ui.fragment.success.GiftCardsSuccessFragmentViewModel_Factory;
import com.renvalio.giftcards.ui.fragment.success.GiftCardsSuccessFragment_MembersInjector;
import com.renvalio.utilities.viewmodel.ViewModelFactory;
import com.renvalio.utilities.viewmodel.ViewModelFactory_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerGiftCardsComponent implements GiftCardsComponent {
  // Only viewModelFactoryProvider gets a caching wrapper in this class. The other providers are
  // used exactly as their factories create them.
  private Provider<GiftCardsActivityViewModel> giftCardsActivityViewModelProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<NetworkConfiguration> networkConfigurationProvider;

  private Provider<CountryCode> countryCodeProvider;

  private Provider<GiftCardsApiClient> giftCardsApiClientProvider;

  private Provider<ApplyCodeUseCase> applyCodeUseCaseProvider;

  private Provider<GiftCardsRedemptionFragmentViewModel> redemptionViewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviderMap;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private final AppComponent appComponent;

  private final DaggerGiftCardsComponent giftCardsComponent = this;

  // The constructor is private and reached only through builder(), which has already checked both
  // arguments.
  private DaggerGiftCardsComponent(AppComponent appComponentParam, Activity activityParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, activityParam);
  }

  public static GiftCardsComponent.Builder builder() {
    return new GiftCardsComponentBuilder();
  }

  private void initialize(final AppComponent appComponentParam, final Activity activityParam) {
    // Raw Provider casts here and in the map let typed providers be passed where the expected type
    // differs. The unchecked and rawtypes warnings are suppressed on the class.
    this.giftCardsActivityViewModelProvider = GiftCardsActivityViewModel_Factory.create((Provider) HelpDispatcher_Factory.create(), (Provider) HomeDispatcher_Factory.create());
    // The adapters must exist before the API client factory is created, since create keeps the
    // references it is given. The same holds for each later step, which reads the provider built
    // on an earlier one.
    this.retrofitProvider = new RetrofitProvider(appComponentParam);
    this.networkConfigurationProvider = new NetworkConfigurationProvider(appComponentParam);
    this.countryCodeProvider = new CountryCodeProvider(appComponentParam);
    this.giftCardsApiClientProvider = GiftCardsNetworkModule_ProvidesGiftCardsApiClientFactory.create(retrofitProvider, networkConfigurationProvider, countryCodeProvider);
    this.applyCodeUseCaseProvider = ApplyCodeUseCase_Factory.create(giftCardsApiClientProvider);
    this.redemptionViewModelProvider = GiftCardsRedemptionFragmentViewModel_Factory.create(ValidateRedemptionCodeUseCase_Factory.create(), applyCodeUseCaseProvider);
    // The map is sized for three entries, matching the three put calls, and a ViewModel class
    // outside these keys has no provider in it. Each value is cast through raw Provider so all
    // three fit the single Provider<ViewModel> value type.
    this.viewModelProviderMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(3).put(GiftCardsActivityViewModel.class, (Provider) giftCardsActivityViewModelProvider).put(GiftCardsRedemptionFragmentViewModel.class, (Provider) redemptionViewModelProvider).put(GiftCardsSuccessFragmentViewModel.class, (Provider) GiftCardsSuccessFragmentViewModel_Factory.create()).build();
    // SingleCheck keeps the first ViewModelFactory it builds and returns it afterwards. Unlike
    // DoubleCheck it takes no lock, so concurrent first calls could each build one.
    this.viewModelFactoryProvider = SingleCheck.provider(ViewModelFactory_Factory.create(viewModelProviderMap));
  }

  // Each public inject method forwards to a private helper that returns the instance, though the
  // returned value is not used here.
  @Override
  public void injectGiftCardsRedemptionFragment(GiftCardsRedemptionFragment fragment) {
    injectGiftCardsRedemptionFragmentMembers(fragment);
  }

  @Override
  public void injectGiftCardsSuccessFragment(GiftCardsSuccessFragment fragment) {
    injectGiftCardsSuccessFragmentMembers(fragment);
  }

  @Override
  public void injectGiftCardsActivity(GiftCardsActivity activity) {
    injectGiftCardsActivityMembers(activity);
  }

  private GiftCardsActivity injectGiftCardsActivityMembers(GiftCardsActivity instance) {
    // All three inject paths call get() on the same SingleCheck provider, so after the first call
    // they receive the same factory.
    GiftCardsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private GiftCardsRedemptionFragment injectGiftCardsRedemptionFragmentMembers(
      GiftCardsRedemptionFragment instance) {
    GiftCardsRedemptionFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private GiftCardsSuccessFragment injectGiftCardsSuccessFragmentMembers(
      GiftCardsSuccessFragment instance) {
    GiftCardsSuccessFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The money formatter comes straight from appComponent on each injection. A null from it
    // throws a NullPointerException after the view model factory field has already been set.
    GiftCardsSuccessFragment_MembersInjector.injectMoneyFormatter(instance, Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()));
    return instance;
  }

  private static final class GiftCardsComponentBuilder implements GiftCardsComponent.Builder {
    private Activity activity;

    private AppComponent appComponent;

    @Override
    public GiftCardsComponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public GiftCardsComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must have been called before build, or checkBuilderRequirement throws
     * IllegalStateException. Null arguments are already refused in the setters themselves.
     */
    @Override
    public GiftCardsComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGiftCardsComponent(appComponent, activity);
    }
  }

  private static final class RetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    RetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // This adapter and the two below ask appComponent on every get(), so any reuse of the
      // returned objects depends on appComponent.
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
}
