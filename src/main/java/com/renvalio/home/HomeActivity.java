/*
 * Home screen activity. It bootstraps the application and injects its dependencies, hands the
 * drawer and toolbar to MainNavigationController, and shows either the regular home fragment or
 * the open-home variant in one content slot. onCreate runs a fixed order: bootstrap, inject, event
 * callbacks, super, layout, views, navigation, fragments. On a fresh start it adds HomeFragment
 * and plays the splash outro. On recreation it only restores navigation state. onResume swaps in
 * OpenHomeFragment when the feature is on and the most recent search has a postcode. A successful
 * result for request code 101 reloads the most recent search and opens the search results screen
 * for it.
 */
package com.renvalio.home;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Space;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.navigation.NavigationView;
import com.renvalio.app.extensions.DeferredPermissionsActivityExtension;
import com.renvalio.app.extensions.ExperimentApiExtension;
import com.renvalio.app.extensions.FloatingToolbarExtension;
import com.renvalio.app.extensions.GooglePlayServicesExtension;
import com.renvalio.braze.BrazeInAppMessageActivityProvider;
import com.renvalio.compoundroid.activity.ActivityEventCallbacksOwner;
import com.renvalio.compoundroid.activity.CompositeActivity;
import com.renvalio.compoundroid.activity.extensions.ActivityEventsExtension;
import com.renvalio.configuration.CountryCode;
import com.renvalio.dataconsent.model.CookiesMode;
import com.renvalio.di.AppComponent;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.experiment.fullstack.DataConsentOnHomeFeature;
import com.renvalio.experiment.fullstack.OpenHomeFeature;
import com.renvalio.home.di.DaggerHomeActivityComponent;
import com.renvalio.home.di.HomeActivityComponent;
import com.renvalio.location.api.model.domain.RecentSearch;
import com.renvalio.location.api.recentsearch.RecentSearchManager;
import com.renvalio.location.ui.searchbox.LocationFragment;
import com.renvalio.location.util.SuggestionSourceChecker;
import com.renvalio.navigation.ui.MainNavigationController;
import com.renvalio.splash.ui.SplashAnimation;
import com.renvalio.utilities.app.JEApplicationBootstrapper;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

public class HomeActivity extends CompositeActivity implements BrazeInAppMessageActivityProvider, LocationFragment.DrawerLayoutOpener {

    /**
     * The simple class name, "HomeActivity".
     */
    public static final String TAG = HomeActivity.class.getSimpleName();

    @Inject
    RecentSearchManager mRecentSearchManager;
    @Inject
    SuggestionSourceChecker mSourceChecker;
    @Inject
    MainNavigationController mMainNavController;
    @Inject
    GooglePlayServicesExtension mGooglePlayServicesExtension;
    @Inject
    ExperimentApiExtension mExperimentApiExtension;
    @Inject
    Dispatcher.Serp mSerpDispatcher;
    @Inject
    OpenHomeFeature mOpenHomeFeature;
    @Inject
    FloatingToolbarExtension mFloatingToolbarExtension;
    @Inject
    DeferredPermissionsActivityExtension mDeferredPermissionsActivityExtension;
    @Inject
    CountryCode countryCode;
    @Inject
    DataConsentOnHomeFeature dataConsentOnHomeFeature;
    @Inject
    SplashAnimation splashAnimation;
    /**
     * Receives the data-consent feature and onDataConsentChanged in onCreate, so consent changes
     * can refresh the drawer.
     */
    @Inject
    HomeActivityDelegate activityDelegate;

    private Space statusBarMargin;
    private LottieAnimationView splashView;
    private NavigationView navigationView;
    /**
     * Package-private and built lazily by injectDependencies; a component already assigned here is
     * reused instead of being rebuilt.
     */
    HomeActivityComponent homeActivityComponent;

    /**
     * Must run after setContentView, since all three ids belong to activity_home_global.
     */
    private void bindViews() {
        statusBarMargin = findViewById(R.id.status_bar_margin);
        splashView = findViewById(R.id.splash_animation);
        navigationView = findViewById(R.id.navigation_view);
    }

    private void setupActivityEventCallbacks() {
        // The cast requires the application context to implement ActivityEventCallbacksOwner; any
        // other application type throws ClassCastException here.
        final ActivityEventCallbacksOwner activityEventCallbacksOwner = (ActivityEventCallbacksOwner)getApplicationContext();
        setActivityEventCallbacks(activityEventCallbacksOwner.getActivityEventCallbacks());
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mMainNavController.onConfigurationChanged(newConfig);
    }

    private void startSerp(final RecentSearch recentSearch) {

        final Intent intent;
        // With Google Places as the suggestion source, the search is opened by coordinates plus
        // postcode and city. Otherwise only the postcode is passed. The remaining arguments are
        // null in both cases.
        if (mSourceChecker.isGooglePlaces()) {
            intent = mSerpDispatcher.createSerpIntent(
                    HomeActivity.this,
                    new Dispatcher.Serp.Args.LatLong(
                            recentSearch.getLatitude(),
                            recentSearch.getLongitude(),
                            recentSearch.getPostcode(),
                            recentSearch.getCity(),
                            null,
                            null
                    )
            );
        }
        else {
            intent = mSerpDispatcher.createSerpIntent(
                    HomeActivity.this,
                    new Dispatcher.Serp.Args.Postcode(
                            recentSearch.getPostcode(),
                            null,
                            null,
                            null
                    )
            );
        }
        startActivity(intent);
    }

    /**
     * Returns Unit so that it can be passed, as a method reference, where the delegate expects a
     * Kotlin function. Every consent mode refreshes the drawer's account options the same way.
     */
    private Unit onDataConsentChanged(CookiesMode mode) {
        mMainNavController.updateNavDrawerAccountOptions();
        return Unit.INSTANCE;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Bootstrapping happens before injection, and only when the application supports it.
        if (getApplication() instanceof JEApplicationBootstrapper) {
            ((JEApplicationBootstrapper) getApplication()).bootstrap();
        }

        // Injection and callback setup come before super.onCreate, so the injected fields and
        // callbacks are already set when the superclass's onCreate runs.
        injectDependencies();
        setupActivityEventCallbacks();
        super.onCreate(savedInstanceState);

        mMainNavController.setHomeOpensDrawerEnabled(true);
        // If the open-home variant will not be shown right away, the hamburger icon is tinted
        // white.
        if (!shouldShowOpenHome()) {
            mMainNavController.setHamburgerColorResourceId(R.color.white);
        }
        setContentView(R.layout.activity_home_global);

        bindViews();

        // Runs after setContentView and bindViews, because the controller is given the drawer and
        // toolbar ids from the inflated layout.
        mMainNavController.init(R.id.drawer_layout, R.id.toolbar);
        setTitle(null);
        // Registered before showHomeFragment commits, so that the one-shot callback can catch the
        // first fragment view that is created.
        registerFragmentCallbacks();

        // On a fresh start the HomeFragment is added and the splash outro reads the launch
        // intent's extras. On recreation the fragment manager brings the fragments back, so only
        // the navigation controller's saved state is restored.
        if (savedInstanceState == null) {
            showHomeFragment();
            splashAnimation.outro(splashView, getIntent().getExtras());
        } else {
            mMainNavController.restoreState(savedInstanceState);
        }

        alignHamburgerIcon(statusBarMargin, navigationView);

        activityDelegate.onCreate(dataConsentOnHomeFeature, this::onDataConsentChanged);
    }

    protected void alignHamburgerIcon(View statusBarMargin, NavigationView navigationView) {
        // Sizes the status bar spacer and pads the drawer by the top system inset
        ViewCompat.setOnApplyWindowInsetsListener(statusBarMargin, (v, insets) -> {
            // Both the spacer height and the drawer's top padding equal the top system inset; a
            // 24-pixel inset gives a 24-pixel spacer and 24 pixels of drawer padding.
            statusBarMargin.getLayoutParams().height = insets.getSystemWindowInsetTop();
            statusBarMargin.requestLayout();
            navigationView.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
            // The default inset handling still runs, and the insets are returned unconsumed.
            ViewCompat.onApplyWindowInsets(v, insets);
            return insets;
        });
    }

    private void registerFragmentCallbacks() {

        final FragmentManager.FragmentLifecycleCallbacks listener = new
                FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                        super.onFragmentViewCreated(fm, f, v, savedInstanceState);
                        // Only a HomeFragment's own toolbar is handed to the navigation
                        // controller.
                        if (f instanceof HomeFragment) {
                            mMainNavController.configureToolbar((Toolbar) f.getView().findViewById(R.id.toolbar));
                        }
                        // Unregisters after the first fragment view of any kind, so the callback
                        // fires at most once even when that fragment was not a HomeFragment.
                        getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(this);
                    }


                };

        // With recursive set to false, only fragments added directly to this activity's fragment
        // manager trigger the callback.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(listener, false);
    }

    @CallSuper
    @Override
    public List<ActivityEventsExtension> getActivityEventsExtensions() {
        // Adds four injected extensions after the superclass's extensions: deferred permissions,
        // Play services, experiments, then floating toolbar.
        List<ActivityEventsExtension> extensions = super.getActivityEventsExtensions();
        extensions.addAll(Arrays.asList(
                mDeferredPermissionsActivityExtension,
                mGooglePlayServicesExtension,
                mExperimentApiExtension));
        extensions.add(mFloatingToolbarExtension);
        return extensions;
    }

    /**
     * Both fragment variants use HomeFragment.TAG in the same container, so each replaces the
     * other and shouldShowOpenHome finds whichever one is current.
     */
    private void showHomeFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.home_content, new HomeFragment(), HomeFragment.TAG)
                .commit();
    }

    private void showOpenHomeFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.home_content, new OpenHomeFragment(), HomeFragment.TAG)
                .commit();
    }

    /**
     * Returns false when the feature is off or when the open-home fragment is already shown.
     * Otherwise it returns true only if a most recent search exists with a non-empty postcode. For
     * example, with the feature on, HomeFragment showing and a recent postcode of "", the result
     * is false.
     */
    private boolean shouldShowOpenHome() {

        if (!mOpenHomeFeature.isFeatureEnabled()) {
            return false;
        }

        final HomeFragment fragment = (HomeFragment)
                getSupportFragmentManager().findFragmentByTag(HomeFragment.TAG);

        if (fragment instanceof OpenHomeFragment) {
            return false;
        }

        final RecentSearch mostRecentSearch = mRecentSearchManager.getMostRecentSearch();
        return (mostRecentSearch != null &&
                !TextUtils.isEmpty(mostRecentSearch.getPostcode()));
    }

    /**
     * The component is built from this activity and the application-wide component the first time,
     * then reused on later calls.
     */
    private void injectDependencies() {
            if (homeActivityComponent == null) {
                homeActivityComponent = DaggerHomeActivityComponent.builder()
                        .activity(this)
                        .appComponent(AppComponent.Companion.getInstance())
                        .build();
            }
        homeActivityComponent.inject(this);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The navigation controller sees every selected item before the default handling, whose
        // result is what gets returned.
        mMainNavController.onOptionsItemSelected(item);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void openDrawer() {
        mMainNavController.openDrawer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume re-marks the find-restaurants entry as selected in the drawer.
        mMainNavController.setSelectedItemById(R.id.find_restaurants);
        if(shouldShowOpenHome()) {
            showOpenHomeFragment();
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The navigation controller receives every result, including cancelled ones, before the
        // RESULT_OK filter below.
        mMainNavController.handleActivityResult(requestCode, resultCode);

        if (resultCode != RESULT_OK) {
            return;
        }

        // Only request code 101 is acted on; every other successful result is ignored here.
        switch (requestCode) {
            case 101:
                loadMostRecentSearch();
                break;
        }
    }

    private void loadMostRecentSearch() {
        // Uses the callback form of the lookup, which hands the found search to startSerp.
        mRecentSearchManager.getMostRecentSearch(this::startSerp);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The superclass saves first, then the navigation controller adds its own state to the
        // same bundle, which onCreate restores on recreation.
        mMainNavController.saveState(outState);
    }
}
