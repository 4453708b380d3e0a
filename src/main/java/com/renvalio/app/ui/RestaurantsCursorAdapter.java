/*
 * Binds restaurant rows from a cursor to RestaurantInfoView items and builds the loader that
 * queries restaurants together with their basket data. bindView fills the name, rating, location,
 * offer, opening time, service type, offline and basket views by fixed column positions in
 * projection. It then enables the row only when the restaurant is open and not offline. Clicks go
 * through handleItemClick, which hands an event to the bus and then shows an offline or closed
 * toast, or stores the restaurant id and starts the restaurant screen. Three display flags are
 * read from metadata in the constructor and stay fixed.
 */
package com.renvalio.app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.renvalio.app.IntentCreator;
import com.renvalio.app.JEMetadata;
import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.R;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.data.RenvaLioContract.RestaurantsAndBasket;
import com.renvalio.app.events.RestaurantResultItemClickedEvent;
import com.renvalio.app.util.Cursors;
import com.renvalio.app.util.Strings;
import com.renvalio.app.widget.RestaurantInfoView;
import com.robotoworks.mechanoid.db.SQuery;
import com.squareup.otto.Bus;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import javax.inject.Inject;

public class RestaurantsCursorAdapter extends JESimpleCursorAdapter {

    /**
     * Rows are read by index into this array, for example 2 for name, 11 for
     * is_temporarily_offline and 32 for max_discount. Reordering or inserting entries shifts every
     * read.
     */
    public static final String[] projection = new String[] {
        "_id",
        "jeid",
        "name",
        "cuisines",
        "deals",
        "postcode",
        "rating",
        "is_new",
        "is_open_now",
        "is_open_now_for_collection",
        "is_open_now_for_delivery",
        "is_temporarily_offline",
        "is_sponsored",
        "logo_standard_res_url",
        "num_ratings",
        "opening_time",
        "latitude",
        "longitude",
        "drive_distance",
        "basket_id",
        "basket_total",
        "basket_sub_total",
        "basket_orderable",
        "basket_discount",
        "basket_multibuy_discount",
        "basket_delivery_charge",
        "basket_item_count",
        "recently_viewed_id",
        "recently_viewed_last_accessed",
        "default_display_rank",
        "is_halal",
        "has_deals",
        "max_discount"
    };

    /**
     * Formats in UTC, so an opening_time of 39600000 milliseconds prints as "11:00" whatever the
     * device's time zone.
     */
    @SuppressLint("SimpleDateFormat")
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    private final boolean driveDistanceEnabled;
    private final boolean showAllOpenStates;
    private final boolean negateOpeningTime;
    /**
     * Changed through setCheckboxVisible, and takes effect the next time each row is bound.
     */
    private boolean checkboxVisible;

    @Inject MoneyFormatter moneyFormatter;
    @Inject BasketManager basketManager;
    @Inject Bus bus;
    @Inject JEMetadata metadata;
    @Inject RenvaLioPreferences preferences;
    @Inject IntentCreator intentCreator;

    private Toast closedToast;
    private Toast offlineToast;
    LayoutInflater inflater;

    public RestaurantsCursorAdapter(Context context, boolean displayDriveDistance) {
        super(context, R.layout.item_restaurant, null, new String[]{}, new int[]{}, 2);
        inflater = LayoutInflater.from(context);
        // Reads the injected metadata inside the constructor, so metadata must already be non-null
        // here. Drive distance shows only when both the caller and the metadata allow it.
        driveDistanceEnabled = displayDriveDistance && metadata.isLocationRelatedStuff();
        showAllOpenStates = metadata.isHasDeliveryOnlyRestaurants();
        negateOpeningTime = metadata.isShowDiscountNegative();
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public void setCheckboxVisible(boolean visible) {
        checkboxVisible = visible;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        super.bindView(view, context, cursor);
        RestaurantInfoView infoView = (RestaurantInfoView)view;
        bindRestaurantInfo(infoView, cursor);
        // The enabled state is set again on every bind from the current row, so a reused view does
        // not keep the state of an earlier row.
        bindEnabledState((View)infoView, cursor);
    }

    protected void bindRestaurantInfo(RestaurantInfoView view, Cursor cursor) {
        String name = cursor.getString(2);
        String imageUrl = cursor.getString(13);
        String cuisines = cursor.getString(3);
        float rating = cursor.getFloat(6);
        int votes = cursor.getInt(14);
        String postcode = cursor.getString(5);

        if (!TextUtils.isEmpty(postcode)) {
            // Keeps only the part before the first space, upper-cased; for example "x1 2yz"
            // becomes "X1".
            postcode = postcode.split(" ")[0].toUpperCase();
        }

        boolean isSponsored = Cursors.getBoolean(cursor, 12);
        boolean hasOffer = !Strings.isNullOrEmpty(cursor.getString(4));
        boolean isNew = Cursors.getBoolean(cursor, 7);
        boolean isOpenNow = Cursors.getBoolean(cursor, 8);
        boolean isOpenNowForCollection = Cursors.getBoolean(cursor, 9);
        boolean isOpenNowForDelivery = Cursors.getBoolean(cursor, 10);
        boolean isOffline = Cursors.getBoolean(cursor, 11);
        long openingTime = cursor.getLong(15);
        double distance = cursor.getDouble(18);
        long basketId = cursor.getLong(19);
        int basketItemCount = cursor.getInt(26);
        double total = cursor.getDouble(20);
        double subTotal = cursor.getDouble(21);
        double discount = cursor.getDouble(23);
        double multibuyDiscount = cursor.getDouble(24);
        double deliveryCharge = cursor.getDouble(25);
        boolean basketOrderable = Cursors.getBoolean(cursor, 22);
        long maxDiscount = cursor.getLong(32);

        view.setRestaurantName(name);
        view.setRestaurantImageUrl(imageUrl);
        view.setCuisines(cuisines);
        view.setRestaurantRating(rating);
        view.setNumRatings(votes);

        // A drive_distance of -1 or below counts as unknown, so the short postcode is shown
        // instead. The postcode is also shown whenever distance display is off.
        if (driveDistanceEnabled && distance > -1) {
            view.setDriveDistance(distance);
        }
        else {
            view.setPostCode(postcode);
        }

        view.setSponsored(isSponsored);

        // If metadata is set to display negative discounts for offers, negate the discount value
        if (negateOpeningTime) {
            view.setOffer(hasOffer, -maxDiscount);
        }
        else {
            view.setOffer(hasOffer, maxDiscount);
        }

        view.setNew(isNew);
        // An opening_time of -1 or less passes a null opening message.
        view.setClosedMessage(isOpenNow, openingTime > -1 ? formatOpeningTime(openingTime) : null);

        // With showAllOpenStates, both delivery and collection are shown as available whatever the
        // row's flags say.
        if (showAllOpenStates) {
            view.setServiceType(true, true);
        }
        else {
            view.setServiceType(isOpenNowForDelivery, isOpenNowForCollection);
        }

        view.setOffline(isOffline);

        // The basket shows only for a non-zero basket id with at least one item. Its total comes
        // from basketManager.computeTotal over the stored total, subtotal, discounts and delivery
        // charge.
        if (basketId == 0 || basketItemCount <= 0) {
            view.hideBasket();
        }
        else {
            double restaurantBasketTotal = basketManager.computeTotal(basketOrderable, total, subTotal, multibuyDiscount, discount, deliveryCharge);
            view.setBasket(basketItemCount, restaurantBasketTotal, moneyFormatter);
        }

        view.setCheckboxVisible(checkboxVisible);

        // Unchecks the row whenever checkboxes are hidden, so a reused view does not keep an
        // earlier check.
        if (!checkboxVisible) {
            view.setChecked(false);
        }
    }

    protected String formatOpeningTime(long openingTime) {
        return mContext.getString(R.string.label_opening_time, timeFormat.format(openingTime));
    }

    private void bindEnabledState(View view, Cursor cursor) {
        view.setEnabled(isOpenAndOnline(cursor));
    }

    public boolean isOpenAndOnline(Cursor cursor) {
        boolean isOpenNow = Cursors.getBoolean(cursor, 8);
        boolean isOffline = Cursors.getBoolean(cursor, 11);
        // True only when is_open_now is set and is_temporarily_offline is not.
        return isOpenNow && !isOffline;
    }

    public boolean isOffline(Cursor cursor) {
        return Cursors.getBoolean(cursor, 11);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return inflater.inflate(R.layout.item_restaurant, parent, false);
    }

    public static Loader<Cursor> createCursorLoader(Context context,
                                                    JEMetadata metadata,
                                                    RenvaLioPreferences preferences,
                                                    String postcode,
                                                    String cuisine,
                                                    int sortOrder,
                                                    String searchText) {

        // A non-null cuisine becomes a contains pattern, so "thai" gives "%thai%". A null cuisine
        // stays null.
        String cuisineSearch = "%" + cuisine + "%";
        String orderBy = getSortClause(sortOrder);
        // Empty or null search text gives null. Otherwise the text is compared with name and
        // cuisines joined by a space, so "%dragon%" fits a row named "Blue Dragon".
        String searchQuery = TextUtils.isEmpty(searchText) ? null : "%" + searchText + "%";

        return SQuery.b().a("search_query", " LIKE ", postcode)
                           .b("cuisines", " LIKE ", cuisine != null ? cuisineSearch: cuisine)
                           .b("name|| ' ' || cuisines", " LIKE ", searchQuery)
                           .b(RestaurantsAndBasket.CONTENT_URI, projection, orderBy);
    }

    private static String getSortClause(int sortOrder) {

        String orderBy;

        // Unknown sort orders fall back to the same default rank ordering as 0.
        switch (sortOrder) {
            case 0:
                orderBy = "default_display_rank ASC";
                break;
            case 1:
                orderBy = "rating DESC";
                break;
            case 2:
                orderBy = "name ASC";
                break;
            case 3:
                // Restaurants without a known drive distance (-1) go last
                orderBy = "drive_distance is -1, drive_distance ASC";
                break;
            case 4:
                orderBy = "deal_display_rank DESC, default_display_rank ASC";
                break;
            default:
                orderBy = "default_display_rank ASC";
                break;
        }

        return orderBy;
    }

    public void handleItemClick(Cursor cursor, RestaurantResultItemClickedEvent evt, boolean standalone) {

        // Column 1, jeid, serves as the restaurant id for the event, the preferences and the
        // intent.
        long restaurantId = cursor.getLong(1);
        String restaurantName = cursor.getString(2);
        evt.setRestaurantId(restaurantId);
        evt.setRestaurantName(restaurantName);
        // The bus receives the event on every click, before the offline and closed checks decide
        // what happens next.
        bus.b(evt);

        // Offline is checked first, so an offline restaurant gets the offline toast even when
        // metadata allows access to closed restaurants.
        if (isOffline(cursor)) {
            showOfflineToast();
        }
        else if (!metadata.isAccessClosedRestaurants() && !isOpenAndOnline(cursor)) {
            showClosedToast();
        }
        else {
            // Stores the id with commit before starting the restaurant activity.
            preferences.edit()
                       .putRestaurantId(restaurantId)
                       .commit();

            mContext.startActivity(intentCreator.createRestaurantIntentWithRefresh(mContext, restaurantId, standalone));
        }
    }
    public void onItemClicked(Cursor cursor, RestaurantResultItemClickedEvent evt) {
        handleItemClick(cursor, evt, false);
    }

    public void resetToasts() {
        cancelClosedToast();
        cancelOfflineToast();
    }

    protected void showClosedToast() {
        // Each toast is created lazily and reused, so repeated taps show the same Toast object.
        if (closedToast == null) {
            closedToast = Toast.makeText(mContext, R.string.toast_restaurant_closed, Toast.LENGTH_SHORT);
        }
        closedToast.show();
    }

    protected void showOfflineToast() {
        if (offlineToast == null) {
            offlineToast = Toast.makeText(mContext, R.string.toast_restaurant_offline, Toast.LENGTH_SHORT);
        }
        offlineToast.show();
    }

    protected void cancelClosedToast() {
        if (closedToast != null) {
            closedToast.cancel();
            // Nulling the field makes the next showClosedToast build a new toast after a cancel.
            closedToast = null;
        }
    }

    protected void cancelOfflineToast() {
        if (offlineToast != null) {
            offlineToast.cancel();
            offlineToast = null;
        }
    }
}
