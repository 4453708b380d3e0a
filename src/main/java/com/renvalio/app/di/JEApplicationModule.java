/*
 * Supplies the application graph's bindings: Android services and resources taken from the
 * Application, preference wrappers, bootstrap objects that start app subsystems, and feature-flag
 * booleans. Unscoped providers run again on every request, while those marked LegacyAppScope are
 * created once per component. BootstrapDependenciesThatNeedExpManagerReady is built by its own
 * provider and then passed into the immediate bootstrapper, so asking for the bootstrapper builds
 * that object too. Flag booleans are looked up again each time their named binding is requested.
 */
package com.renvalio.app.di;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.preference.PreferenceManager;

import com.google.android.gms.common.GoogleApiAvailability;
import com.renvalio.analytics.AnalyticsConfig;
import com.renvalio.analytics.OptionalTrackingManager;
import com.renvalio.analytics.gtm.BootstrapGtmSdk;
import com.renvalio.analytics.snowplowtracker.SnowPlowTracker;
import com.renvalio.app.BootstrapDependenciesThatNeedExpManagerReady;
import com.renvalio.app.BootstrapPreferences;
import com.renvalio.app.BootstrapPreferencesFacade;
import com.renvalio.app.DelayingApplicationBootStrapper;
import com.renvalio.app.DelayingApplicationBootStrapperImpl;
import com.renvalio.app.ImmediateApplicationBootstrapper;
import com.renvalio.app.ImmediateApplicationBootstrapperImpl;
import com.renvalio.app.OptionalTrackingHelper;
import com.renvalio.app.extensions.AppStatusActivityLifecycleCallbacks;
import com.renvalio.app.prefs.DebugPreferences;
import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.appsupport.instabug.InstabugManager;
import com.renvalio.appsupport.tracker.ApplicationForegroundedObserver;
import com.renvalio.authorization.api.ravelin.RavelinIdProvider;
import com.renvalio.authstateprovider.AuthStateProvider;
import com.renvalio.braze.Braze;
import com.renvalio.braze.OfferBrazeSynchronizationTracker;
import com.renvalio.compoundroid.activity.CompositeActivityEventCallbacks;
import com.renvalio.compoundroid.fragment.CompositeFragmentEventCallbacks;
import com.renvalio.compoundroid.fragment.FragmentEventCallbacks;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.Flag;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.coroutines.ApplicationScope;
import com.renvalio.coroutines.CoroutineContexts;
import com.renvalio.coroutines.DefaultCoroutineContexts;
import com.renvalio.di.stampcards.StampCardsFeature;
import com.renvalio.experiment.ExperimentApiManager;
import com.renvalio.experiment.fullstack.ExperimentImpressionTracker;
import com.renvalio.kirk.Kirk;
import com.renvalio.location.GeocoderLocationFinder;
import com.renvalio.location.LocationFinder;
import com.renvalio.location.api.db.LegacyLocationDatabaseMigrator;
import com.renvalio.location.api.recentsearch.repository.RecentSearchRepository;
import com.renvalio.logging.CrashLogger;
import com.renvalio.media.ImageLoader;
import com.renvalio.utilities.validation.FormValidator;

import dagger.Provides;

import java.util.Calendar;

import javax.inject.Named;

@dagger.Module
public class JEApplicationModule {

	@Provides
	Resources providesResources(Application application) {
		return application.getResources();
	}

	@Provides
	InputMethodManager providesInputMethodManager(Application application) {
		// getSystemService returns Object, hence the cast. The service key decides which system
		// service comes back.
		return (InputMethodManager) application.getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	@Provides
	Handler providesHandler() {
		// Bound to the main looper, so posted work runs on the UI thread whichever thread asked
		// for the Handler. Each request gets a new Handler.
		return new Handler(Looper.getMainLooper());
	}

	@Provides
	ContentResolver providesContentResolver(Application application) {
		return application.getContentResolver();
	}

	@Provides
	PackageManager providesPackageManager(Application application) {
	    return application.getPackageManager();
	}

	@Provides
	AssetManager providesAssetManager(Application application) {
		return application.getAssets();
	}

	@Provides
	SharedPreferences providesDefaultSharedPreferences(Application application) {
		// The app's default preferences file. It is separate from the
		// @Named("CommonSharedPreferences") binding that the bootstrap preferences provider
		// receives.
		return PreferenceManager.getDefaultSharedPreferences(application);
	}

    @Provides
    LegacyLocationDatabaseMigrator providesLegacyLocationDatabaseMigrator(
            Application application,
            RecentSearchRepository recentSearchRepository,
            RenvaLioPreferences renvaLioPreferences,
            CrashLogger crashLogger
    ) {
        // The coroutine contexts are fixed to DefaultCoroutineContexts.INSTANCE here and not taken
        // from the CoroutineContexts binding in the graph.
        return new LegacyLocationDatabaseMigrator(
                application,
                recentSearchRepository,
                renvaLioPreferences,
                crashLogger,
                DefaultCoroutineContexts.INSTANCE);
    }

    /**
     * Unscoped, so each request creates a new facade over the same underlying preference objects.
     */
    @Provides
    BootstrapPreferences provideBootstrapPreferences(
        RenvaLioPreferences renvaLioPreferences,
        DebugPreferences debugPreferences,
        @Named("CommonSharedPreferences") SharedPreferences preferences,
        SnowPlowTracker tracker,
        NetworkConfiguration networkConfiguration,
        Application application,
        CrashLogger crashLogger
    ) {
        // The third argument is true when the stored installation id is null or empty, as
        // TextUtils.isEmpty checks both.
        return new BootstrapPreferencesFacade(
            renvaLioPreferences,
            preferences,
            TextUtils.isEmpty(renvaLioPreferences.getInstallationId()),
            crashLogger);
    }

    /**
     * Scoped, so one CompositeFragmentEventCallbacks serves every injection site in the component
     * that asks for FragmentEventCallbacks, and callbacks registered through any of them land in
     * the same composite.
     */
    @LegacyAppScope
	@Provides
	FragmentEventCallbacks providesJEFragmentEventCallbacks() {
		return new CompositeFragmentEventCallbacks();
	}

    /**
     * Scoped so registrations made on the composite are seen by every holder in this component,
     * including the compositeActivityEventCallbacks getter on the component.
     */
    @LegacyAppScope
    @Provides
    CompositeActivityEventCallbacks providesJEActivityLifecycleCallbacks(CrashLogger crashLogger) {
	    return new CompositeActivityEventCallbacks(crashLogger);
    }

    /**
     * Delegates to a getInstance factory on the implementation's companion, so whether repeated
     * requests yield one object depends on that factory and not on a scope annotation here. It
     * takes BootstrapDependenciesThatNeedExpManagerReady from the provider below, so resolving
     * this binding also builds that object.
     */
    @Provides
    ImmediateApplicationBootstrapper providesImmediateApplicationBootstrapper(
            Application application,
            CountryCode countryCode,
            AuthStateProvider authStateProvider,
            CrashLogger crashLogger,
            BootstrapPreferences bootstrapPreferences,
            SnowPlowTracker snowPlowTracker,
            NetworkConfiguration networkConfiguration,
            AnalyticsConfig analyticsConfig,
            OptionalTrackingHelper optionalTrackingHelper,
            RenvaLioPreferences renvaLioPreferences,
            BootstrapDependenciesThatNeedExpManagerReady bootstrapDependenciesThatNeedExpManagerReady,
            LegacyLocationDatabaseMigrator legacyLocationDatabaseMigrator,
            AppStatusActivityLifecycleCallbacks appStatusActivityLifecycleCallbacks,
            CoroutineContexts coroutineContexts,
            RavelinIdProvider ravelinIdProvider,
            BootstrapGtmSdk bootstrapGtmSdk,
            InstabugManager instabugManager,
            OptionalTrackingManager optionalTrackingManager,
            StampCardsFeature stampCardsFeature
    ) {
        // ApplicationScope.INSTANCE is fixed here.
        // providesBootstrapDependenciesThatNeedExpManagerReady takes the scope from the graph
        // instead.
        return ImmediateApplicationBootstrapperImpl.Companion.getInstance(
                application,
                countryCode,
                authStateProvider,
                crashLogger,
                bootstrapPreferences,
                snowPlowTracker,
                networkConfiguration,
                analyticsConfig,
                optionalTrackingHelper,
                renvaLioPreferences,
                bootstrapDependenciesThatNeedExpManagerReady,
                legacyLocationDatabaseMigrator,
                appStatusActivityLifecycleCallbacks,
                ApplicationScope.INSTANCE,
                coroutineContexts,
                ravelinIdProvider,
                bootstrapGtmSdk,
                instabugManager,
                optionalTrackingManager,
                stampCardsFeature
        );
    }

    /**
     * Builds the subsystems that the immediate bootstrapper above receives. Each dependency,
     * including the graph's ApplicationScope, goes unchanged to the companion build function,
     * which is called anew on every request.
     */
    @Provides
    BootstrapDependenciesThatNeedExpManagerReady providesBootstrapDependenciesThatNeedExpManagerReady(
            Application application,
            ImageLoader imageLoader,
            ExperimentManager experimentManager,
            Braze braze,
            ExperimentImpressionTracker experimentImpressionTracker,
            OfferBrazeSynchronizationTracker offerBrazeSynchronizationTracker,
            CoroutineContexts coroutineContexts,
            ApplicationScope applicationScope,
            ApplicationForegroundedObserver applicationForegroundedObserver
            ) {
        return BootstrapDependenciesThatNeedExpManagerReady.Companion.build(
                application,
                imageLoader,
                experimentManager,
                braze,
                experimentImpressionTracker,
                offerBrazeSynchronizationTracker,
                coroutineContexts,
                applicationScope,
                applicationForegroundedObserver
        );
    }

	@Provides
	DelayingApplicationBootStrapper providesDelayingApplicationBootStrapper(
            Application application,
            BootstrapPreferences bootstrapPreferences,
            Kirk kirk,
            ExperimentApiManager experimentApiManager,
            CrashLogger crashLogger
    ) {
		// Also obtained through a getInstance factory and unscoped in this module, like the
		// immediate bootstrapper.
		return	DelayingApplicationBootStrapperImpl.getInstance(
		        application,
		        bootstrapPreferences,
		        kirk,
                experimentApiManager,
                crashLogger
        );
	}

    @Provides
    AnalyticsConfig providesAnalyticsConfig(CountryCode countryCode) {
        // Creates a new AnalyticsConfig on every request, wrapping whatever CountryCode the graph
        // binds.
        return new AnalyticsConfig(countryCode);
    }

	@Provides
	FormValidator providesFormValidator() {
		return new FormValidator();
	}
	
    @Provides
	GoogleApiAvailability providesGoogleApiAvailability() {
		// Returns the library's shared singleton, so leaving this binding unscoped creates no
		// extra objects.
		return GoogleApiAvailability.getInstance();
	}

    @Provides
    Calendar providesCalendar() {
        // Calendar.getInstance returns a new calendar set to the current time in the default time
        // zone and locale. Each injection therefore sees the time of its own request, not the time
        // the graph was built.
        return Calendar.getInstance();
    }

    /**
     * Scoped so that one Geocoder-backed finder is built per component and shared by all injection
     * sites.
     */
    @LegacyAppScope
    @Provides
    LocationFinder providesLocationFinder(Application application) {
        final Geocoder geocoder = new Geocoder(application);
        return new GeocoderLocationFinder(geocoder, true);
    }

    @Provides
    @Named("FEATURE_ORDER_STATUS_BAR")
    boolean provideOrderStatusBarEnabled(
            FeatureFlagManager featureFlagManager
    ) {
        return featureFlagManager.isFlagEnabled(Flag.ORDER_STATUS_BAR);
    }

    @Provides
    @Named("FEATURE_FOOD_NOT_ARRIVED_YET")
    boolean provideFoodNotYetArrivedEnabled(
            FeatureFlagManager featureFlagManager
    ) {
        return featureFlagManager.isFlagEnabled(Flag.FOOD_NOT_ARRIVED_YET);
    }
}
