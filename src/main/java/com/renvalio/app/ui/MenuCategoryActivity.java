/*
 * Hosts the menu category screen for one restaurant whose jeid comes from the launching intent,
 * and serves that restaurant to other code through IRestaurantContext. The restaurant record is
 * read from the content provider on first request and cached. onCreate uses it to show a closed
 * banner with the next opening time when the restaurant is not open. Up navigation returns to the
 * restaurant screen, rebuilding a home, results and restaurant back stack when a new task is
 * needed.
 */
package com.renvalio.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.view.View;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.renvalio.app.IRestaurantContext;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.R;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.data.RenvaLioContract.Restaurants;
import com.renvalio.app.data.RestaurantsRecord;
import com.renvalio.app.ui.base.JEActivity;
import com.renvalio.app.util.Strings;
import com.robotoworks.mechanoid.db.SQuery;

import java.text.SimpleDateFormat;

import javax.inject.Inject;

public class MenuCategoryActivity extends JEActivity implements IRestaurantContext {

    @Inject IntentCreator intentCreator;
    @Inject RenvaLioPreferences preferences;
    @Inject SimpleDateFormat dateFormat;

    /**
     * Defaults to 0 when the extra is missing; used both for the up intent and for the database
     * query.
     */
    private long restaurantJeid;

    private RestaurantsRecord restaurant;
    private TextView infoBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectMembers(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Read before updateClosedBanner, which queries by this id, and the banner view is found
        // only after setContentView.
        readRestaurantId();
        setContentView(R.layout.activity_menu_category);

        infoBanner = (TextView)findViewById(R.id.info_banner);
        updateClosedBanner();
    }

    private void readRestaurantId() {
        restaurantJeid = getIntent().getLongExtra("com.renvalio.app.extras.RESTAURANT_JEID", 0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getSupportMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id= item.getItemId();
        switch (id) {
            case android.R.id.home:
                this.navigateUp();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void navigateUp() {
        final Intent upIntent = intentCreator.createRestaurantIntent(this, restaurantJeid);

        // When a new task is needed, the intents go to tsb.a in order: home and results for the
        // active postcode, or plain home without one, then the restaurant itself; then this
        // activity finishes.
        if (NavUtils.shouldUpRecreateTask(this, upIntent)) {

            TaskStackBuilder tsb = TaskStackBuilder.a(this);

            String postcode = preferences.getActivePostcode();
            if (!Strings.isNullOrEmpty(postcode)) {
                tsb.a(intentCreator.createHomeIntentForPostcode(this, postcode));
                tsb.a(intentCreator.createRestaurantResultsIntent(this, postcode));
            } else {
                tsb.a(intentCreator.createHomeIntent(this));
            }

            tsb.a(upIntent);

            tsb.a();

            finish();
        } else {
            // Otherwise an existing restaurant activity below this one is brought forward, and the
            // activities above it are cleared.
            upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            NavUtils.navigateUpTo(this, upIntent);
        }
    }

    @Override
    public long getRestaurantId() {
        return restaurantJeid;
    }

    @Override
    public String getRestaurantName() {
        // Always null; only the id and the record are provided here.
        return null;
    }

    @Override
    public RestaurantsRecord getRestaurant() {

        // A null query result is not cached, so the next call queries again.
        if (restaurant == null) {
            restaurant = (RestaurantsRecord) SQuery.b()
                .a("jeid", " = ", restaurantJeid)
                .b(Restaurants.CONTENT_URI);
        }

        return restaurant;
    }

    /**
     * Hidden when there is no record or the restaurant is open. Otherwise it is shown with the
     * opening time formatted by the injected dateFormat when that time is positive, or with the
     * no-time text when it is 0 or less.
     */
    protected void updateClosedBanner() {
        RestaurantsRecord r = getRestaurant();

        if (r == null) {
            infoBanner.setVisibility(View.GONE);
            return;
        }

        if (r.isOpenNow()) {
            infoBanner.setVisibility(View.GONE);
        } else {
            infoBanner.setVisibility(View.VISIBLE);
            if (r.getOpeningTime() > 0) {
                infoBanner.setText(getString(R.string.label_sorry_closed_info_banner, dateFormat.format(r.getOpeningTime())));
            } else {
                infoBanner.setText(R.string.label_sorry_closed_info_banner_no_opening_time);
            }
        }
    }
}
