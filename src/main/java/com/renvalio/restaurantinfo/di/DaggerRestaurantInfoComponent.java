/*
 * Builds the restaurant info screen's objects and injects them into RestaurantInfoActivity. The
 * builder needs a Context and an AppComponent, and build passes both to the constructor, which
 * stores them and wires the providers. Most dependencies are made fresh each time their method
 * runs, taking shared services from AppComponent and rejecting any null it returns. Only the
 * HygieneService is held in a DoubleCheck, so one instance serves this component for its whole
 * life. inject builds a view model factory from two use cases and a display mapper, each use case
 * backed by its own new repository.
 */
package com.renvalio.restaurantinfo.di;

import static dagger.internal.Preconditions.checkNotNullFromComponent;

import android.content.Context;

import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.di.AppComponent;
import com.renvalio.restaurantinfo.config.RestaurantInfoConfig;
import com.renvalio.restaurantinfo.domain.GetRestaurantFsaResultUseCase;
import com.renvalio.restaurantinfo.domain.GetRestaurantInfoUseCase;
import com.renvalio.restaurantinfo.domain.mapper.ServiceTypeMapper;
import com.renvalio.restaurantinfo.model.mapper.DisplayOpeningTimesByServiceMapper;
import com.renvalio.restaurantinfo.model.mapper.DisplayRestaurantMapper;
import com.renvalio.restaurantinfo.network.api.HygieneService;
import com.renvalio.restaurantinfo.network.api.RestaurantInfoNetworkModule_ProvidesHygieneService$restaurant_info_renvalioReleaseFactory;
import com.renvalio.restaurantinfo.network.api.RestaurantInfoNetworkModule_ProvidesRestaurantInfoService$restaurant_info_renvalioReleaseFactory;
import com.renvalio.restaurantinfo.network.api.RestaurantInfoService;
import com.renvalio.restaurantinfo.repository.HygieneRepository;
import com.renvalio.restaurantinfo.repository.RestaurantInfoRepository;
import com.renvalio.restaurantinfo.ui.RestaurantInfoActivity;
import com.renvalio.restaurantinfo.ui.RestaurantInfoActivity_MembersInjector;
import com.renvalio.restaurantinfo.ui.viewbinder.InfoBinder;
import com.renvalio.restaurantinfo.viewmodel.RestaurantInfoViewModelFactory;
import com.renvalio.utilities.api.hms.MobileServicesChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerRestaurantInfoComponent implements RestaurantInfoComponent {
  private final AppComponent appComponent;

  private final Context context;

  private final DaggerRestaurantInfoComponent self;

  private Provider<NetworkConfiguration> networkConfigurationProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<HygieneService> hygieneServiceProvider;

  private DaggerRestaurantInfoComponent(AppComponent appComponentParam, Context contextParam) {
    this.self = this;
    this.appComponent = appComponentParam;
    this.context = contextParam;
    // Providers must be wired before any inject call, because hygieneRepository reads
    // hygieneServiceProvider and would otherwise find it null.
    initialize(appComponentParam, contextParam);

  }

  // A new ServiceTypeMapper is made on every call, and the clock comes through the module
  // factory's static method, which throws if the module returns null.
  private DisplayOpeningTimesByServiceMapper displayOpeningTimesByServiceMapper() {
    return new DisplayOpeningTimesByServiceMapper(new ServiceTypeMapper(), RestaurantInfoModule_ProvidesClock$restaurant_info_renvalioReleaseFactory.providesClock$restaurant_info_renvalioRelease());
  }

  private DisplayRestaurantMapper displayRestaurantMapper() {
    return new DisplayRestaurantMapper(displayOpeningTimesByServiceMapper());
  }

  public static RestaurantInfoComponent.Builder builder() {
    return new Builder();
  }

  private GetRestaurantFsaResultUseCase getRestaurantFsaResultUseCase() {
    return new GetRestaurantFsaResultUseCase(hygieneRepository());
  }

  private GetRestaurantInfoUseCase getRestaurantInfoUseCase() {
    return new GetRestaurantInfoUseCase(restaurantInfoRepository());
  }

  private HygieneRepository hygieneRepository() {
    // Each call makes a new repository, but the HygieneService comes from the DoubleCheck
    // provider, so every repository built here shares one service.
    return new HygieneRepository(checkNotNullFromComponent(appComponent.coroutineContexts()), checkNotNullFromComponent(appComponent.crashLogger()), checkNotNullFromComponent(appComponent.countryCode()), hygieneServiceProvider.get());
  }

  private InfoBinder infoBinder() {
    return new InfoBinder(context, checkNotNullFromComponent(appComponent.appConfiguration()), mobileServicesChecker());
  }

  private void initialize(final AppComponent appComponentParam, final Context contextParam) {
    // Both AppComponent lookups are deferred behind providers and read only when the hygiene
    // service is first created; DoubleCheck then caches that service, so later get calls return it
    // without building another.
    this.networkConfigurationProvider = new NetworkConfigurationProvider(appComponentParam);
    this.okHttpClientProvider = new BaseOkHttpClientProvider(appComponentParam);
    this.hygieneServiceProvider = DoubleCheck.provider(RestaurantInfoNetworkModule_ProvidesHygieneService$restaurant_info_renvalioReleaseFactory.create(networkConfigurationProvider, okHttpClientProvider));
  }

  private RestaurantInfoActivity injectRestaurantInfoActivity(RestaurantInfoActivity instance) {
    // Sets the activity's fields in this order. The view model factory, InfoBinder and
    // RestaurantInfoConfig are built new on every inject, and any null from AppComponent throws at
    // checkNotNullFromComponent.
    RestaurantInfoActivity_MembersInjector.injectViewModelFactory(instance, restaurantInfoViewModelFactory());
    RestaurantInfoActivity_MembersInjector.injectInfoBinder(instance, infoBinder());
    RestaurantInfoActivity_MembersInjector.injectIconographyFormatFactory(instance, checkNotNullFromComponent(appComponent.iconographyFormatFactory()));
    RestaurantInfoActivity_MembersInjector.injectCrashLogger(instance, checkNotNullFromComponent(appComponent.crashLogger()));
    RestaurantInfoActivity_MembersInjector.injectEventLogger(instance, checkNotNullFromComponent(appComponent.eventLogger()));
    RestaurantInfoActivity_MembersInjector.injectFeatureFlagManager(instance, checkNotNullFromComponent(appComponent.featureFlagManager()));
    RestaurantInfoActivity_MembersInjector.injectPicasso(instance, checkNotNullFromComponent(appComponent.picasso()));
    RestaurantInfoActivity_MembersInjector.injectRestaurantInfoConfig(instance, new RestaurantInfoConfig());
    RestaurantInfoActivity_MembersInjector.injectCountryCode(instance, checkNotNullFromComponent(appComponent.countryCode()));
    return instance;
  }

  private MobileServicesChecker mobileServicesChecker() {
    return new MobileServicesChecker(checkNotNullFromComponent(appComponent.application()));
  }

  private RestaurantInfoRepository restaurantInfoRepository() {
    // Unlike the hygiene path, this reads networkConfiguration from AppComponent directly rather
    // than through the provider.
    return new RestaurantInfoRepository(restaurantInfoService(), checkNotNullFromComponent(appComponent.coroutineContexts()), checkNotNullFromComponent(appComponent.networkConfiguration()), checkNotNullFromComponent(appComponent.countryCode()), checkNotNullFromComponent(appComponent.crashLogger()));
  }

  private RestaurantInfoService restaurantInfoService() {
    // A new service is made from AppComponent's Retrofit on each call; nothing here caches it.
    return RestaurantInfoNetworkModule_ProvidesRestaurantInfoService$restaurant_info_renvalioReleaseFactory.providesRestaurantInfoService$restaurant_info_renvalioRelease(checkNotNullFromComponent(appComponent.retrofit()));
  }

  private RestaurantInfoViewModelFactory restaurantInfoViewModelFactory() {
    // Both use cases and the mapper tree below them are built new for each factory, so two
    // injections share no repositories.
    return new RestaurantInfoViewModelFactory(getRestaurantInfoUseCase(), getRestaurantFsaResultUseCase(), displayRestaurantMapper());
  }

  @Override
  public void inject(RestaurantInfoActivity restaurantInfoActivity) {
    injectRestaurantInfoActivity(restaurantInfoActivity);
  }

  // Both setters reject null at once, and build throws an IllegalStateException naming the missing
  // type if either setter was never called.
  private static final class Builder implements RestaurantInfoComponent.Builder {
    private Context context;

    private AppComponent appComponent;

    @Override
    public Builder bindContext(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder container(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RestaurantInfoComponent build() {
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRestaurantInfoComponent(appComponent, context);
    }
  }

  // Defers the base OkHttpClient lookup until get runs and rejects a null result; it is used only
  // when the hygiene service is first created.
  private static final class BaseOkHttpClientProvider implements Provider<OkHttpClient> {
    private final AppComponent appComponent;

    BaseOkHttpClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OkHttpClient get() {
      return checkNotNullFromComponent(appComponent.baseOkHttpClient());
    }
  }

  // Same deferral as the OkHttpClient provider, for the network configuration the hygiene service
  // is built with.
  private static final class NetworkConfigurationProvider implements Provider<NetworkConfiguration> {
    private final AppComponent appComponent;

    NetworkConfigurationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NetworkConfiguration get() {
      return checkNotNullFromComponent(appComponent.networkConfiguration());
    }
  }
}
