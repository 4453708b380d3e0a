/*
 * Dagger module that builds the app's shared object graph from the JEApplication instance it is
 * given. JEMetadata is the root of most configuration. It is loaded from the manifest and then
 * overridden from debug preferences, and its values feed the HTTP client headers, the basket
 * timeout, the money formats and the event subscribers. Providers marked @Singleton are built once
 * per graph and shared, so one BitmapCache backs both image loaders and one CrashLogger backs both
 * the crash subscriber and the publisher. The bus gets two subscribers from the graph plus two
 * created by overridable protected methods.
 */
package com.renvalio.app;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.tagmanager.ContainerHolder;
import com.google.android.gms.tagmanager.TagManager;
import com.renvalio.app.basket.BasketApiPostcodeTransformer;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.content.DebugPreferences;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.data.BasketRepository;
import com.renvalio.app.data.BasketsRecord;
import com.renvalio.app.events.subscribers.AdxEventSubscriber;
import com.renvalio.app.events.subscribers.CrashLoggerEventSubscriber;
import com.renvalio.app.events.subscribers.EventSubscriber;
import com.renvalio.app.events.subscribers.GoogleTrackingEventSubscriber;
import com.renvalio.app.events.subscribers.TagManagerEventSubscriber;
import com.renvalio.app.net.BitmapLoader;
import com.renvalio.app.net.ImageViewLoader;
import com.renvalio.app.net.JEServiceClient;
import com.renvalio.app.ops.net.EraseCheckoutSessionOperation;
import com.renvalio.app.ops.net.GetAddressByLatLongOperation;
import com.renvalio.app.ops.net.GetApplicationVersionOperation;
import com.renvalio.app.ops.net.GetComboOptionChoiceDetailsOperation;
import com.renvalio.app.ops.net.GetMenuOperation;
import com.renvalio.app.ops.net.GetProductDetailsOperation;
import com.renvalio.app.ops.net.GetProductsOperation;
import com.renvalio.app.ops.net.GetRestaurantDetailsOperation;
import com.renvalio.app.ops.net.GetRestaurantOperation;
import com.renvalio.app.ops.net.GetRestaurantsByAddressOperation;
import com.renvalio.app.ops.net.GetRestaurantsOperation;
import com.renvalio.app.ops.net.GetReviewsOperation;
import com.renvalio.app.ops.net.LookupGeoCoordinatesOperation;
import com.renvalio.app.ops.net.LookupPostcodeOperation;
import com.renvalio.app.ops.net.SyncBasketOperation;
import com.renvalio.app.ops.net.UpdateRecentlyViewedRestaurantsOperation;
import com.renvalio.app.tagmanager.GTMContainerHolderSingleton;
import com.renvalio.app.tagmanager.GTMHelper;
import com.renvalio.app.ui.BasketActivity;
import com.renvalio.app.ui.BasketFragment;
import com.renvalio.app.ui.BrowserActivity;
import com.renvalio.app.ui.CheckoutActivity;
import com.renvalio.app.ui.DebugActivity;
import com.renvalio.app.ui.FindRestaurantFragment;
import com.renvalio.app.ui.HelpFragment;
import com.renvalio.app.ui.HomeActivity;
import com.renvalio.app.ui.JEDialogFragment;
import com.renvalio.app.ui.JEIsClosedActivity;
import com.renvalio.app.ui.JEIsClosedFragment;
import com.renvalio.app.ui.MainActivity;
import com.renvalio.app.ui.MapActivity;
import com.renvalio.app.ui.MenuCategoryActivity;
import com.renvalio.app.ui.MenuCategoryFragment;
import com.renvalio.app.ui.MenuFragment;
import com.renvalio.app.ui.OrderDetailsActivity;
import com.renvalio.app.ui.OrderDetailsFragment;
import com.renvalio.app.ui.OrderListFragment;
import com.renvalio.app.ui.RecentlyViewedRestaurantsFragment;
import com.renvalio.app.ui.RestaurantActivity;
import com.renvalio.app.ui.RestaurantFragment;
import com.renvalio.app.ui.RestaurantInfoFragment;
import com.renvalio.app.ui.RestaurantInfoViewFragment;
import com.renvalio.app.ui.RestaurantResultsActivity;
import com.renvalio.app.ui.RestaurantResultsFilterActivity;
import com.renvalio.app.ui.RestaurantResultsFilterFragment;
import com.renvalio.app.ui.RestaurantResultsFragment;
import com.renvalio.app.ui.RestaurantsClusteredMapFragment;
import com.renvalio.app.ui.RestaurantsCursorAdapter;
import com.renvalio.app.ui.RestaurantsMapFragment;
import com.renvalio.app.ui.ReviewListFragment;
import com.renvalio.app.ui.info.AcknowledgementsActivity;
import com.renvalio.app.ui.info.CookiesPolicyActivity;
import com.renvalio.app.ui.info.EulaActivity;
import com.renvalio.app.ui.info.FoodHygeneBrowserActivity;
import com.renvalio.app.ui.info.InfoActivity;
import com.renvalio.app.ui.info.PrivacyPolicyActivity;
import com.renvalio.app.ui.info.TermsAndConditionsActivity;
import com.renvalio.app.ui.wizard.AddComplexItemWizard;
import com.renvalio.app.ui.wizard.ChooseAccessoriesPage;
import com.renvalio.app.ui.wizard.ChooseComboOptionPage;
import com.renvalio.app.ui.wizard.ChooseRequiredAccessoriesPage;
import com.renvalio.app.ui.wizard.ChooseSynonymPage;
import com.renvalio.app.ui.wizard.SummaryPage;
import com.renvalio.app.util.BitmapCache;
import com.renvalio.app.util.HtmlSanitizer;
import com.renvalio.app.util.JEHtmlSanitizer;
import com.renvalio.app.util.PrettyDateFormatter;
import com.renvalio.app.util.Strings;
import com.renvalio.app.util.Views;
import com.renvalio.app.view.BasketActionProvider;
import com.renvalio.app.view.FilterActionProvider;
import com.renvalio.app.view.SortActionProvider;
import com.renvalio.app.widget.CollapsibleTextViewForMenu;
import com.renvalio.app.widget.MainNavigationView;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import dagger.Module;
import dagger.Provides;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Singleton;

@Module(
        injects = {JEApplication.class,
            BasketActivity.class,
            BrowserActivity.class,
            CheckoutActivity.class,
            HelpFragment.class,
            DebugActivity.class,
            HomeActivity.class,
            MainActivity.class,
            MapActivity.class,
            MenuCategoryActivity.class,
            RestaurantActivity.class,
            RestaurantResultsActivity.class,
            RestaurantResultsFilterActivity.class,
            AcknowledgementsActivity.class,
            CookiesPolicyActivity.class,
            EulaActivity.class,
            InfoActivity.class,
            PrivacyPolicyActivity.class,
            TermsAndConditionsActivity.class,
            AddComplexItemWizard.class,
            OrderDetailsActivity.class,
            JEIsClosedActivity.class,
            FoodHygeneBrowserActivity.class,

            BasketFragment.class,
            FindRestaurantFragment.class,
            JEDialogFragment.class,
            MenuCategoryFragment.class,
            MenuFragment.class,
            RestaurantInfoFragment.class,
            RestaurantResultsFilterFragment.class,
            RestaurantResultsFragment.class,
            RestaurantsClusteredMapFragment.class,
            RestaurantInfoViewFragment.class,
            ReviewListFragment.class,
            ChooseAccessoriesPage.class,
            ChooseComboOptionPage.class,
            ChooseRequiredAccessoriesPage.class,
            ChooseSynonymPage.class,
            SummaryPage.class,
            RestaurantsClusteredMapFragment.class,
            RestaurantsMapFragment.class,
            OrderListFragment.class,
            OrderDetailsFragment.class,
            RecentlyViewedRestaurantsFragment.class,
            JEIsClosedFragment.class,

            RestaurantFragment.class,

            BasketActionProvider.class,
            FilterActionProvider.class,
            SortActionProvider.class,

            GetApplicationVersionOperation.class,
            GetComboOptionChoiceDetailsOperation.class,
            GetMenuOperation.class,
            GetProductDetailsOperation.class,
            GetProductsOperation.class,
            GetRestaurantDetailsOperation.class,
            GetRestaurantsOperation.class,
            GetReviewsOperation.class,
            LookupGeoCoordinatesOperation.class,
            LookupPostcodeOperation.class,
            SyncBasketOperation.class,
            UpdateRecentlyViewedRestaurantsOperation.class,
            GetRestaurantOperation.class,
            GetAddressByLatLongOperation.class,
            GetRestaurantsByAddressOperation.class,
            EraseCheckoutSessionOperation.class,

            PackageReplacedReceiver.class,

            MainNavigationView.class,

            RestaurantsCursorAdapter.class,

            SimpleDateFormat.class,

            CollapsibleTextViewForMenu.class,
        },

        staticInjections = {
            Views.class
        }
)
public class JEApplicationModule {

    // The application every provider draws from: it is the Context for system services, resources,
    // the content resolver and the package manager, and it is itself returned as the JEApplication
    // binding.
    private final JEApplication mApplication;

    public JEApplicationModule(final JEApplication app) {
        mApplication = app;
    }

    // Builds the single API client from metadata that has already been adjusted, so any debug
    // override of the API URL or Host header is in effect here. The headers are set once on the
    // shared client and reach every operation that injects it.
    @Provides
    @Singleton
    protected JEServiceClient providesJEServiceClient(final JEMetadata metadata) {
        JEServiceClient client = new JEServiceClient(metadata.getApiUrl(), false);
        // The Host header is added only when the value is non-empty; a debug host header set to an
        // empty string replaces the manifest value and leaves the client without an explicit Host
        // header.
        if (!Strings.isNullOrEmpty(metadata.getApiHostHeader())) {
            client.addHeader("Host", metadata.getApiHostHeader());
        }
        client.addHeader("Authorization", metadata.getAuthorizationHeader());
        client.addHeader("Accept-Language", metadata.getLanguageHeader());
        client.addHeader("Accept-Charset", metadata.getCharsetHeader());
        client.addHeader("Accept-Tenant", metadata.getTenantHeader());
        // Accept is fixed to JSON media types rather than read from metadata; Application-Id is
        // the manifest integer converted to text by JEMetadata.
        client.addHeader("Accept", "application/json,text/json");
        client.addHeader("Application-Id", metadata.getApplicationId());
        client.addHeader("Application-Version", metadata.getVersionName());
        client.addHeader("Accept-Version", metadata.getApiVersion());
        return client;
    }

    // Order matters here: loadMetadata fills every field from the manifest first, and only after
    // that are the URLs and Host header overridden. Running them the other way round would let the
    // manifest load overwrite the debug choices.
    @Provides
    @Singleton
    protected JEMetadata providesJEMetadata(final DebugPreferences debugPreferences, final Resources resources) {
        JEMetadata metadata = new JEMetadata(mApplication);
        metadata.loadMetadata();

        applyEnvironmentMetadata(debugPreferences, metadata, resources);

        return metadata;
    }

    // Maps the environment name stored in debug preferences onto three parallel string arrays by
    // position. The arrays must stay aligned, so each URL array needs an entry at every index of
    // the entries array.
    private void applyEnvironmentMetadata(final DebugPreferences debugPreferences, JEMetadata metadata,
            final Resources resources) {

        // A null or empty environment skips the lookup and leaves the manifest URLs in place.
        String env = debugPreferences.getEnvironment();
        if (!TextUtils.isEmpty(env)) {
            String[] envEntries = resources.getStringArray(R.array.debugEnvEntries);
            String[] envApiUrls = resources.getStringArray(R.array.debugEnvApiUrls);
            String[] envCheckoutUrls = resources.getStringArray(R.array.debugEnvCheckoutUrls);

            // Linear search for the first exact, case-sensitive match. If env equals
            // envEntries[2], the API URL becomes envApiUrls[2] and the checkout URL becomes
            // envCheckoutUrls[2]. With no match, index stays -1 and neither URL changes.
            int index = -1;
            for (int i = 0; i < envEntries.length; i++) {
                if (env.equals(envEntries[i])) {
                    index = i;
                    break;
                }
            }

            if (index >= 0) {
                metadata.setApiUrl(envApiUrls[index]);
                metadata.setCheckoutUrl(envCheckoutUrls[index]);
            }
        }

        // This override is independent of the environment: any non-null value, including an empty
        // string, replaces the manifest host header.
        String apiHostHeader = debugPreferences.getApiHostHeader();
        if (apiHostHeader != null) {
            metadata.setApiHostHeader(apiHostHeader);
        }
    }

    @Provides
    @Singleton
    protected JEApplication providesJEApplication() {
        return mApplication;
    }

    @Provides
    @Singleton
    protected ConnectivityManager providesConnectivityManager() {
        return (ConnectivityManager) mApplication.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Provides
    @Singleton
    protected InputMethodManager providesInputMethodManager() {
        return (InputMethodManager) mApplication.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    // One cache per graph, shared by ImageViewLoader and BitmapLoader below, so images loaded
    // through either go into the same cache.
    @Provides
    @Singleton
    protected BitmapCache providesBitmapCache() {
        return new BitmapCache(mApplication);
    }

    @Provides
    @Singleton
    protected ImageViewLoader providesImageViewLoader(final BitmapCache bitmapCache) {
        return new ImageViewLoader(bitmapCache);
    }

    @Provides
    @Singleton
    protected BitmapLoader providesBitmapLoader(final BitmapCache bitmapCache) {
        return new BitmapLoader(bitmapCache);
    }

    @Provides
    @Singleton
    protected Resources providesResources() {
        return mApplication.getResources();
    }

    // Both preference providers wrap an existing getInstance singleton; @Singleton here only keeps
    // that reference in the graph.
    @Provides
    @Singleton
    protected DebugPreferences providesDebugPreferences() {
        return DebugPreferences.getInstance();
    }

    // Requesting IntentCreator builds the bus first, and building the bus also builds its
    // subscribers and loads metadata.
    @Provides
    @Singleton
    protected IntentCreator providesIntentCreator(final Bus bus) {
        return new IntentCreator(bus);
    }

    // Builds the single event bus and passes each subscriber to bus.a: first the two supplied by
    // the graph, then those added by registerEventBusSubscribers. Because the bus is a singleton,
    // this runs once per graph.
    @Provides
    @Singleton
    protected Bus providesEventBus(final CrashLoggerEventSubscriber crashLoggerEventSubscriber,
            final TagManagerEventSubscriber tagManagerEventSubscriber, final JEMetadata metadata) {
        Bus bus = new Bus(ThreadEnforcer.a);
        bus.a(crashLoggerEventSubscriber);
        bus.a(tagManagerEventSubscriber);
        registerEventBusSubscribers(bus, metadata);
        return bus;
    }

    @Provides
    @Singleton
    protected TagManagerEventSubscriber providesTagManagerEventSubscriber(final TagManager tagManager) {
        return new TagManagerEventSubscriber(tagManager);
    }

    // CrashLogger is a singleton, so this subscriber and CrashLogPublisher below hold the same
    // instance.
    @Provides
    @Singleton
    protected CrashLoggerEventSubscriber providesSysEventSubscriber(
            final CrashLogger crashLogger) {
        return new CrashLoggerEventSubscriber(crashLogger);
    }

    @Provides
    @Singleton
    protected CrashLogger providesCrashLogger() {
        return new CrashLogger();
    }

    @Provides
    @Singleton
    protected CrashLogPublisher providesCrashLogPublisher(final JEApplication app, final JEMetadata metadata,
            final CrashLogger crashLogger) {
        return new CrashLogPublisher(app, metadata, crashLogger);
    }

    // Being protected, this method and the two create methods below can be overridden by a
    // subclass of the module to change the extra subscribers. The Google tracking and AdX
    // subscribers are constructed directly from the application and metadata rather than provided
    // by the graph, so they cannot be injected elsewhere.
    protected void registerEventBusSubscribers(Bus bus, final JEMetadata metadata) {
        bus.a(createGoogleTrackingEventBusSubcriber(metadata));
        bus.a(createAdXEventSubscriber(metadata));
    }

    protected EventSubscriber createGoogleTrackingEventBusSubcriber(
            final JEMetadata metadata) {
        return new GoogleTrackingEventSubscriber(mApplication, metadata);
    }

    protected AdxEventSubscriber createAdXEventSubscriber(final JEMetadata metadata) {
        return new AdxEventSubscriber(mApplication, metadata);
    }

    @Provides
    @Singleton
    protected UserPositionLocator providesUserPositionLocator() {
        return new UserPositionLocator(mApplication);
    }

    // The timeout is the manifest basket.timeout value multiplied by 60,000 in JEMetadata, so 20
    // becomes 1,200,000 ms. The remaining arguments are the graph singletons.
    @Provides
    @Singleton
    protected BasketManager providesBasketManager(final JEMetadata metadata, final RenvaLioPreferences prefs,
            final BasketRepository basketRepository, final ContentResolver cr,
            final ConnectivityManager connectivityManager) {
        return new BasketManager(
                mApplication,
                connectivityManager,
                prefs,
                basketRepository,
                cr,
                metadata.getBasketTimeoutMillis());
    }

    @Provides
    @Singleton
    protected BasketRepository providesBasketRepository(final ContentResolver cr) {
        return new BasketRepository(cr);
    }

    // Both format strings come straight from manifest meta-data and are passed on unchanged;
    // either one is null if its key is missing.
    @Provides
    @Singleton
    protected MoneyFormatter providesMoneyFormatter(final JEMetadata metadata) {
        return new MoneyFormatter(mApplication, metadata.getMoneyFormat(), metadata
                .getMoneyFormatWithSymbol());
    }

    @Provides
    @Singleton
    protected HtmlSanitizer providesHtmlSanitizer() {
        return new JEHtmlSanitizer();
    }

    @Provides
    @Singleton
    protected DayRanker providesDayRanker() {
        return new DayRanker();
    }

    // Not @Singleton, so each injection calls getPackageManager again instead of reusing the first
    // result.
    @Provides
    protected PackageManager providesPackageManager() {
        return mApplication.getPackageManager();
    }

    @Provides
    @Singleton
    protected RenvaLioPreferences providesRenvaLioPreferences() {
        return RenvaLioPreferences.getInstance();
    }

    @Provides
    @Singleton
    protected ContentResolver providesContentResolver() {
        return mApplication.getContentResolver();
    }

    @Provides
    @Singleton
    protected PrettyDateFormatter providesPrettyDateFormatter() {
        return new PrettyDateFormatter(mApplication);
    }

    // Supplies a transformer that returns the postcode exactly as given and ignores the basket
    // record.
    @Provides
    @Singleton
    protected BasketApiPostcodeTransformer providesBasketPostcodeProcessor() {
        return new BasketApiPostcodeTransformer() {

            @Override
            public String transformPostcode(String postcode, BasketsRecord basket) {
                return postcode;
            }
        };
    }

    // Opening-time format: 24-hour HH:mm with the US locale in UTC. A Date whose UTC time is nine
    // minutes past five in the evening prints as 17:09 whatever the device locale or time zone.
    @Provides
    @Singleton
    protected SimpleDateFormat providesOpeningTimeFormat() {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    // Unscoped, so this check runs on every injection. When GTMContainerHolderSingleton holds
    // nothing yet, a GTMHelper is created and asked to load the container. The holder is then read
    // back from the singleton, and its value after that call is what gets returned.
    @Provides
    protected ContainerHolder providesContainerHolder() {
        if(GTMContainerHolderSingleton.getContainerHolder() == null) {
            GTMHelper helper = new GTMHelper(mApplication);
            helper.loadContainer();
        }
        return GTMContainerHolderSingleton.getContainerHolder();
    }

    // Creates a new GTMHelper for each injection, built around the holder from the provider above.
    @Provides
    protected GTMHelper providesGTMHelper(ContainerHolder containerHolder) {
        return new GTMHelper(mApplication, containerHolder);
    }

    // The TagManager comes from GTMHelper's static accessor; TagManagerEventSubscriber wraps this
    // same instance.
    @Provides
    @Singleton
    TagManager providesTagManager() {
        return GTMHelper.getTagManager(mApplication);
    }
}
