/*
 * Declares the orders feature's bindings: small utilities, a main-thread Handler, PubNub-based
 * driver location and order status providers, a Retrofit service pointed at the Kong API URL, the
 * OrdersRepository built on that service, a per-country config and a feature flag. Several
 * providers chain together. The Handler feeds both PubNub providers, and the service plus the
 * shared network Executor feed the repository. Objects such as Application, Gson, Retrofit,
 * CountryCode and FeatureFlagManager come in as parameters and must be bound elsewhere in the
 * component.
 */
package com.renvalio.orders.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.gson.Gson;
import com.renvalio.authstateprovider.AuthStateProvider;
import com.renvalio.configuration.AppConfiguration;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.flags.Flag;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.coroutines.DefaultCoroutineContexts;
import com.renvalio.error.Boom;
import com.renvalio.logging.CrashLogger;
import com.renvalio.orders.config.CountryOrdersConfig;
import com.renvalio.orders.config.OrdersConfig;
import com.renvalio.orders.ui.orderdetails.ordertracking.driverlocationupdate.DriverLocationProvider;
import com.renvalio.orders.ui.orderdetails.ordertracking.driverlocationupdate.PubNubDriverLocationProvider;
import com.renvalio.orders.ui.orderdetails.ordertracking.orderstatusupdate.PubNubOrderStatusProvider;
import com.renvalio.ordersapi.repository.OrdersRepository;
import com.renvalio.ordersapi.service.OrderOrchestratorKongService;
import com.renvalio.utilities.ConnectivityChecker;
import com.renvalio.utilities.time.TimeProvider;
import com.renvalio.utilities.time.ZoneTimer;

import dagger.Binds;
import dagger.Provides;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Named;

import retrofit2.Retrofit;

@dagger.Module
public abstract class OrdersModule {

    @Provides
    static TimeProvider providesTimeProvider() {
        return new TimeProvider();
    }

    @Provides
    static GoogleApiAvailability providesGoogleApiAvailability() {
        return GoogleApiAvailability.getInstance();
    }

    /**
     * Any request for Context in this graph receives the Activity passed to the component builder,
     * not the Application.
     */
    @Binds
    public abstract Context bindActivityContext(Activity activity);

    @Provides
    static Handler providesHandler() {
        // Bound to the main Looper, so any Runnable posted to it runs on the UI thread. A new
        // Handler is made for each request.
        return new Handler(Looper.getMainLooper());
    }

    @Provides
    static DriverLocationProvider providesOrderLocationProvider(
            Handler handler,
            TimeProvider timeProvider,
            AppConfiguration appConfiguration,
            Gson gson,
            CrashLogger crashLogger) {
        return new PubNubDriverLocationProvider(handler, timeProvider, appConfiguration, gson, crashLogger);
    }

    @Provides
    static PubNubOrderStatusProvider providesOrderStatusProvider(
            Handler handler,
            Gson gson,
            CrashLogger crashLogger,
            AppConfiguration appConfiguration) {
        return new PubNubOrderStatusProvider(handler, gson, crashLogger, appConfiguration);
    }

    @Provides
    static OrderOrchestratorKongService providesOrderOrchestratorKongService(
            Retrofit retrofit,
            NetworkConfiguration networkConfiguration) {
        // Copies the shared Retrofit setup but replaces the base URL with the Kong API URL. The
        // original Retrofit instance stays unchanged for other services.
        return retrofit.newBuilder().baseUrl(networkConfiguration.getKongApiUrl()).build()
                .create(OrderOrchestratorKongService.class);
    }

    @Provides
    static OrdersRepository providesOrdersRepository(OrderOrchestratorKongService orderOrchestratorKongService,
                                                     Executor networkExecutor,
                                                     ConnectivityChecker connectivityChecker,
                                                     AuthStateProvider authStateProvider,
                                                     CrashLogger crashLogger,
                                                     CountryCode countryCode) {
        // Coroutine contexts come from the DefaultCoroutineContexts singleton, not from the graph,
        // so this is the one repository argument no binding can replace.
        return new OrdersRepository(orderOrchestratorKongService,
                networkExecutor,
                connectivityChecker,
                authStateProvider,
                crashLogger,
                DefaultCoroutineContexts.INSTANCE,
                countryCode);
    }

    @Provides
    static Resources providesResources(Application application) {
        return application.getResources();
    }

    /**
     * Static, so it is created once when the class loads and shared by every OrdersComponent, not
     * held per activity.
     */
    private static final Executor NETWORK_EXECUTOR = Executors.newFixedThreadPool(3);

    /**
     * Every resolution shares one pool of three threads.
     */
    @Provides
    static Executor providesNetworkExecutor() {
        return NETWORK_EXECUTOR;
    }

    @Provides
    static ZoneTimer providesZoneTimer() {
        return new ZoneTimer();
    }

    @Provides
    static Boom providesBoom(Application application) {
        return Boom.with(application);
    }

    @Provides
    static CountryOrdersConfig providesCountryOrdersConfig(CountryCode countryCode) {
        // The map lookup returns null when there is no entry for the country. The provision
        // wrapper then throws NullPointerException.
        return OrdersConfig.getCountryOrdersConfigs().get(countryCode);
    }

    /**
     * Inject a boolean with this same name qualifier to receive the flag. It is read from
     * FeatureFlagManager each time the binding is resolved.
     */
    @Named("FEATURE_FOOD_NOT_ARRIVED_YET")
    @Provides
    static boolean providesFoodNotYetArrivedEnabled(FeatureFlagManager featureFlagManager) {
        return featureFlagManager.isFlagEnabled(Flag.FOOD_NOT_ARRIVED_YET);
    }
}
