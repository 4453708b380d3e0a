/*
 * Shows one restaurant's details, chosen by the jeid passed in the intent. It can load the
 * restaurant from the server through an operation executor whose callbacks switch the MultiView
 * between progress, content and error. On tablets it collects a result from each of three
 * fragments and shows content only when all three succeed. It also records the visit as recently
 * viewed and shows a closed banner with the next opening time. The restaurant record is queried
 * once and then cached.
 */
package com.renvalio.app.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.renvalio.app.IRestaurantContext;
import com.renvalio.app.R;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.data.RestaurantsRecord;
import com.renvalio.app.events.GTMSimpleEvent;
import com.renvalio.app.ops.net.GetRestaurantOperation;
import com.renvalio.app.ui.base.JEActivity;
import com.renvalio.app.util.ScreenUtils;
import com.renvalio.app.util.Views;
import com.renvalio.app.widget.MultiView;
import com.robotoworks.mechanoid.db.SQuery;
import com.robotoworks.mechanoid.ops.OperationExecutor;
import com.robotoworks.mechanoid.ops.OperationExecutorCallbacks;
import com.squareup.otto.Bus;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import javax.inject.Inject;

public class RestaurantActivity extends JEActivity implements IRestaurantContext, RestaurantDataListener {

    /**
     * Read from the intent in readIntentExtras, defaulting to 0. It selects the restaurant
     * queried, fetched and recorded.
     */
    private long restaurantJeid;
    private String orderNumber;
    /**
     * When false, no operation executor is created and the views come straight from the local
     * record.
     */
    private boolean refreshFromServer;

    private OperationExecutor operationExecutor;

    private TextView infoBanner;

    /**
     * Formats opening times as hours and minutes. onCreate sets its zone to UTC before any use.
     */
    @SuppressLint("SimpleDateFormat")
    // timestamps are in UTC
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    MultiView multiView;

    /**
     * Set first in onCreate because setContentView uses it to choose which error container gets
     * the retry listener.
     */
    boolean isTablet;

    // Needs to be saved if rotated
    RestaurantDataResult reviewsResult = RestaurantDataResult.NONE;

    RestaurantDataResult infoResult = RestaurantDataResult.NONE;

    RestaurantDataResult menuResult = RestaurantDataResult.NONE;

	@Inject
	RenvaLioPreferences preferences;

	@Inject
	Bus bus;

    // Cached record. Don't use directly, use getRestaurant()
	private RestaurantsRecord restaurantRecord;
    /**
     * Created with the activity and passed to the OperationExecutor that fetches the restaurant.
     */
    private final OperationExecutorCallbacks executorCallbacks = new RestaurantActivity$1(this);

    private final View.OnClickListener retryClickListener = new RestaurantActivity$2(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: isTablet and the intent extras must be set before setContentView and
        // before the restaurant jeid is used.
        isTablet = ScreenUtils.isWideScreen(this);

        readIntentExtras();

        // Opening times are formatted in UTC. For example, 64800000 ms formats as 18:00.
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        setContentView(R.layout.activity_restaurant);
        // show the up button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// ensure we set last known restaurant
		preferences.setLastKnownRestaurantJeId(restaurantJeid);

        if (refreshFromServer) {
            // The executor is given the saved state. Depending on operationExecutor.b(), the views
            // are refreshed at once or a fetch starts with flag 0.
            operationExecutor = new OperationExecutor("OP_GET_RESTAURANT", savedInstanceState, executorCallbacks);

            if (operationExecutor.b()) {
                refreshViews();
            } else {
                fetchRestaurant(0);
            }
        } else {
            refreshViews();
        }
        // Only a fresh creation records the visit, so rotating the screen does not add another
        // recently viewed row.
        if (savedInstanceState == null) {
            markAsRecentlyViewed();
        }
    }

    /**
     * Matches the reporting fragment by its tag. An unknown tag changes no result but still
     * refreshes the container.
     */
    @Override
    public void onFragmentResult(Fragment fragment, RestaurantDataResult result) {
        if ("restaurant_reviews".equals(fragment.getTag())) {
            reviewsResult = result;
        }

        if ("restaurant_info".equals(fragment.getTag())) {
            infoResult = result;
        }

        if ("menu_fragment".equals(fragment.getTag())) {
            menuResult = result;
        }

        updateContentView();
    }

    /**
     * On tablets, SUCCESS from all three results means content, any FAIL means error, and anything
     * else means progress. For example, menu SUCCESS, info FAIL and reviews NONE show
     * container_error_tablet.
     */
    private void updateContentView() {
        // On the phone version, we always show the content view.
        if (!isTablet) {
            multiView.setActiveView(R.id.container_content);
            return;
        }

        // On the tablet version, we need to be more careful.
        if ((menuResult == RestaurantDataResult.SUCCESS && infoResult == RestaurantDataResult.SUCCESS && reviewsResult == RestaurantDataResult.SUCCESS)) {
            // All three fragments succeeded - show content view.
            multiView.setActiveView(R.id.container_content);
        } else if (menuResult == RestaurantDataResult.FAIL || infoResult == RestaurantDataResult.FAIL || reviewsResult == RestaurantDataResult.FAIL) {
            // At least one fragment failed - show error view.
            multiView.setActiveView(R.id.container_error_tablet);
        } else {
            // A fragment hasn't returned and hasn't failed - show progress view.
            multiView.setActiveView(R.id.container_progress);
        }
    }

    /**
     * Every non-successful result is reset to NONE before its fragment reloads with flag 1. So
     * once this runs no FAIL is left, and the view shows progress until fragments report. For
     * example, a menu FAIL with the other two SUCCESS shows progress until the MenuFragment
     * reports. A missing fragment leaves its result at NONE.
     */
    final void retryFailedLoads() {
        if (menuResult != RestaurantDataResult.SUCCESS) {
            menuResult = RestaurantDataResult.NONE;
            MenuFragment fragment = (MenuFragment) findFragmentByTag("menu_fragment");
            if (fragment != null) {
                fragment.loadMenuForCurrentMode(1);
            }
        }

        if (infoResult != RestaurantDataResult.SUCCESS) {
            infoResult = RestaurantDataResult.NONE;
            RestaurantInfoFragment fragment = (RestaurantInfoFragment) findFragmentByTag("restaurant_info");
            if (fragment != null) {
                fragment.loadDetails(1);
            }
        }

        if (reviewsResult != RestaurantDataResult.SUCCESS) {
            reviewsResult = RestaurantDataResult.NONE;
            ReviewListFragment fragment = (ReviewListFragment) findFragmentByTag("restaurant_reviews");
            if (fragment != null) {
                fragment.loadReviews(1);
            }
        }

        updateContentView();
    }

    private Fragment findFragmentByTag(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The executor exists only when refreshFromServer was set.
        if (operationExecutor != null) {
            operationExecutor.a(outState);
        }
    }

    /**
     * Only works after onCreate has created operationExecutor, which happens only when
     * refreshFromServer is true.
     */
    public void fetchRestaurant(int flags) {
        operationExecutor.a(GetRestaurantOperation.getRestaurantIntent(restaurantJeid), flags);
    }

    /**
     * Called from onCreate and from the executor callbacks after a successful operation. It sets
     * the container first and then the opening banner.
     */
    protected void refreshViews() {
        updateContentView();

        updateOpeningInfo();
    }

	/**
	 * We'll assume that every time the user opens a restaurant details page
	 * they've "viewed" that restaurant and we'll add it to the "Recently Viewed
	 * Restaurants" list.
	 */
	private void markAsRecentlyViewed() {
		// Inserts a row with the current time and this restaurant's jeid. The recently viewed
		// fragment sorts by that time and keeps the newest ten.
		RenvaLioContract.RecentlyViewedRestaurants.newBuilder()
                .setLastAccessed(System.currentTimeMillis())
				.setRestaurantJeid(restaurantJeid)
				.insert();
	}

	/**
	 * An open restaurant hides the banner. A closed one shows it, with the UTC opening time when
	 * getOpeningTime() is positive, or a text without a time when it is 0 or less. Either way a
	 * GTMSimpleEvent is handed to bus.b.
	 */
	protected void updateOpeningInfo() {
        final RestaurantsRecord restaurant = getRestaurant();
        
        if (restaurant.isOpenNow()) {
            infoBanner.setVisibility(View.GONE);
            bus.b(new GTMSimpleEvent("/serp", "filter", "open TR"));
        } else {
            infoBanner.setVisibility(View.VISIBLE);
            bus.b(new GTMSimpleEvent("/serp", "filter", "closed TR"));

            if (restaurant.getOpeningTime() > 0) {
                infoBanner.setText(getString(R.string.label_sorry_closed_info_banner,
                        timeFormat.format(restaurant.getOpeningTime())));
            } else {
                infoBanner.setText(R.string.label_sorry_closed_info_banner_no_opening_time);
            }
        }
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);

        // The views are looked up right after the layout inflates, so later code can use the
        // fields. Only the retry button inside the error container matching isTablet gets the
        // listener.
        infoBanner = (TextView) findViewById(R.id.info_banner);
        multiView = (MultiView) findViewById(R.id.layout_root);
        Views.findNestedView(multiView, isTablet ? R.id.container_error_tablet : R.id.container_error_phone, R.id.error_pane_button_retry)
                .setOnClickListener(retryClickListener);
    }

    protected void readIntentExtras() {
        // Missing extras default to a jeid of 0, a null order number and no server refresh.
        restaurantJeid = getIntent().getLongExtra("com.renvalio.app.extras.RESTAURANT_JEID", 0);
        orderNumber = getIntent().getStringExtra("com.renvalio.app.extras.ORDER_NUMBER");
        refreshFromServer = getIntent().getBooleanExtra("com.renvalio.app.extras.REFRESH_RESTAURANT_FROM_SERVER", false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getSupportMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up navigation behaves exactly like Back.
                navigateUp();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    @Override
    public void navigateUp() {
        onBackPressed();
    }

    @Override
    public long getRestaurantId() {
        return restaurantJeid;
    }

    @Override
    public String getOrderNumber() {
        return orderNumber;
    }

    /**
     * A non-null result is cached for the life of the activity, so later changes to the database
     * row are not seen. A null result is not cached, so the query runs again on the next call.
     */
    @Override
    public RestaurantsRecord getRestaurant() {
        // Only query for restaurant on first access
        if (restaurantRecord == null) {
            restaurantRecord = (RestaurantsRecord) SQuery.b().a("jeid", " = ", restaurantJeid)
                    .b(RenvaLioContract.Restaurants.CONTENT_URI);
        }

        return restaurantRecord;
    }
}
