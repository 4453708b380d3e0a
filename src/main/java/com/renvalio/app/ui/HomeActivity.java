/*
 * Hosts the home screen, whose content area R.id.home_content holds one navigation fragment at a
 * time. onCreate makes sure the find-restaurant fragment is present, then handleIntent applies any
 * NAV_ITEM_ID extra, both at launch and through onNewIntent. showNavFragment maps a navigation
 * item id to a fragment and reports it on the bus. Back presses first return to the find-takeaways
 * item, and only exit normally once it is already selected. Each resume shows or hides the debug
 * settings button based on DebugPreferences.
 */
package com.renvalio.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.renvalio.app.IntentCreator;
import com.renvalio.app.R;
import com.renvalio.app.content.DebugPreferences;
import com.renvalio.app.events.FragmentViewEvent;
import com.renvalio.app.events.GTMScreenViewEvent;
import com.renvalio.app.ui.base.JEActivity;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import uk.co.senab.actionbarpulltorefresh.extras.actionbarsherlock.PullToRefreshAttacher;

public class HomeActivity extends JEActivity {

    @Inject
    IntentCreator intentCreator;

    @Inject
    Bus bus;

    private PullToRefreshAttacher pullToRefreshAttacher;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setNavigationEnabled(true);

        setContentView(R.layout.activity_home);

        pullToRefreshAttacher = PullToRefreshAttacher.a(this);

        setTitle(null);

        // Runs before handleIntent, so any navigation extra is applied after the default fragment
        // is in place.
        ensureDefaultFragment();

        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);

        handleIntent(intent);
    }

    protected void handleIntent(final Intent intent) {
        // A missing extra reads as 0, so no item is selected. An extra equal to R.id.nav_help
        // selects that item and shows HelpFragment.
        final int navItemId = intent.getIntExtra("com.renvalio.app.extras.NAV_ITEM_ID", 0);
        if (navItemId > 0) {
            selectNavItem(navItemId);
            showNavFragment(navItemId);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // A "/home" screen view is sent on every onStart, including each time the user returns
        // from another activity.
        bus.b(new GTMScreenViewEvent("/home"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecked on every resume, so changing the preference on the debug screen takes effect
        // when the user comes back.
        updateDebugButton();
    }

    protected void showNavFragment(final int itemId) {

        Fragment fragment = null;

        if (itemId == R.id.nav_find_takeaways) {
            fragment = createFindRestaurantFragment();
        } else if (itemId == R.id.nav_orders) {
            fragment = createOrderListFragment();
        } else if (itemId == R.id.nav_recently_viewed) {
            fragment = createRecentlyViewedFragment();
        } else if (itemId == R.id.nav_help) {
            fragment = createHelpFragment();
        }

        // An id that matches none of the four items leaves the content unchanged and sends no
        // FragmentViewEvent.
        if (fragment != null) {
            getSupportFragmentManager().a().b(R.id.home_content, fragment).b();

            bus.b(new FragmentViewEvent(fragment));
        }
    }

    /**
     * Each factory returns a new instance and is protected, so a subclass can supply different
     * fragments.
     */
    protected Fragment createFindRestaurantFragment() {
        return new FindRestaurantFragment();
    }

    protected Fragment createOrderListFragment() {
        return new OrderListFragment();
    }

    protected Fragment createRecentlyViewedFragment() {
        return new RecentlyViewedRestaurantsFragment();
    }

    protected Fragment createHelpFragment() {
        return new HelpFragment();
    }

    @Override
    public void onBackPressed() {
        // When the find-takeaways item is not selected, the first back press replaces the content
        // with a new FindRestaurantFragment instead of leaving the activity.
        if (getSelectedNavItemId() != R.id.nav_find_takeaways) {
            // If not already on the first tab, go back to showing the first Home Tab
            // instead of popping the backstack
            getSupportFragmentManager().a().b(R.id.home_content, createFindRestaurantFragment()).b();

            selectNavItem(R.id.nav_find_takeaways);
        } else {
            // Normal behaviour
            super.onBackPressed();
        }
    }

    protected void ensureDefaultFragment() {
        // Add first Fragment if not already added
        if (getSupportFragmentManager().a(R.id.home_content) == null) {
            final Fragment firstFragment = createFindRestaurantFragment();
            getSupportFragmentManager().a().a(R.id.home_content, firstFragment).b();
        }
    }

    protected void updateDebugButton() {
        final Button btnDebug = (Button) findViewById(R.id.button_debug_settings);
        // The layout may not contain the debug button, in which case nothing happens.
        if (btnDebug != null) {
            if (!DebugPreferences.getInstance().isEnvironmentSwitcherEnabled()) {
                btnDebug.setVisibility(View.GONE);
            } else {
                btnDebug.setVisibility(View.VISIBLE);
                btnDebug.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        startActivity(intentCreator.createDebugIntent(HomeActivity.this));
                    }
                });
            }
        }
    }
}
