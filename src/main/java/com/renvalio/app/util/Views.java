/*
 * Static helpers for lists and views. They check the row whose cursor id matches, scroll near the
 * end, walk nested view ids, and copy restaurant records into a RestaurantInfoView. The injected
 * formatters, basket manager and metadata are static fields, so they must be injected before
 * either bind method runs.
 */
package com.renvalio.app.util;

import android.database.Cursor;
import android.view.View;
import android.widget.ListView;

import com.renvalio.app.JEMetadata;
import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.data.RestaurantsAndBasketRecord;
import com.renvalio.app.data.RestaurantsRecord;
import com.renvalio.app.widget.RestaurantInfoView;

import javax.inject.Inject;

public class Views {
	
	@Inject
	static PrettyDateFormatter prettyDateFormatter;
	
	@Inject
	static MoneyFormatter moneyFormatter;
	
	@Inject
	static BasketManager basketManager;
	
	@Inject
	static JEMetadata metadata;
	
	/**
	 * Moves the cursor as a side effect, leaving it on the matching row or the last row. Adding
	 * the header count shifts cursor positions to list positions, and only the first match is
	 * checked.
	 */
	public static void checkItemWithId(ListView list, Cursor cursor, int idIndex, long id) {
		for(int i = 0; i < cursor.getCount(); ++i) {
			cursor.moveToPosition(i);
			long rowId = cursor.getLong(idIndex);
			if(rowId == id) {
				list.setItemChecked(i + list.getHeaderViewsCount(), true);
				break;
			}
		}
	}
	
	public static void scrollToNextIfNearEnd(ListView list, int touchMode) {
		// Example: last visible 5 and touchMode 3 gives 2, so it scrolls to position 6.
		if(list.getLastVisiblePosition() - touchMode <= 2)
			list.smoothScrollToPosition(list.getLastVisiblePosition() + 1);
	}
	
	/**
	 * Each id is searched inside the view found by the previous one; with no ids, source itself is
	 * returned.
	 */
	public static View findNestedView(View source, int... nestedIds) {
		for(int i = 0; i < nestedIds.length; ++i) {
			source = source.findViewById(nestedIds[i]);
			if(source == null) {
				return null;
			}
		}
		return source;
	}
	
	public static void bindRestaurant(RestaurantInfoView row, RestaurantsAndBasketRecord record) {
		row.setRestaurantName(record.getName());
		row.setRestaurantImageUrl(record.getImageUrl());
		row.setCuisines(record.getCuisines());
		row.setRestaurantRating((float)record.getRating());
		row.setNumRatings((int) record.getNumRatings());
		row.setOffer(!Strings.isNullOrEmpty(record.getOffer()), record.getOfferDetails());
		row.setSponsored(record.isSponsored());
		row.setNew(record.isNew());

		// When metadata marks delivery-only restaurants, collection is shown as off whatever the
		// record says.
		if(metadata.isHasDeliveryOnlyRestaurants()){
			row.setCollection(false, false);
		} else {
			row.setCollection(record.offersCollection(), record.isCollectionOnly());
		}
		row.setOffline(record.isOffline());
		
		double driveDistance = record.getDriveDistance();
		// A drive distance of -1 means none, so the postcode shows instead.
		if(metadata.isLocationRelatedStuff() && driveDistance > -1) {
			row.setDriveDistance(driveDistance);
		}
		else {
			row.setPostCode(record.getPostcode());
		}
		
		long openingTime = record.getOpeningTime();
		// An opening time of -1 means none, and the row then gets null.
		final String openingTimeFormatted = openingTime > -1 ? prettyDateFormatter.formatTime(openingTime) : null;
		row.setOpenStatus(record.isOpen(), openingTimeFormatted);
			
		int jeid = (int)record.getJeid();
		// The basket total shows only with a non-zero basket id and a positive jeid, and
		// basketManager computes it from the six stored basket amounts.
		if(record.getBasketId() != 0 && jeid > 0) {
			row.showBasket(jeid, basketManager.computeTotal(record.getBasketSubtotal(), record.getBasketDeliveryCharge(), record.getBasketDiscount(), record.getBasketServiceCharge(), record.getBasketCardCharge(), record.getBasketVoucherValue()), moneyFormatter);
		}
		else {
			row.hideBasket();
		}
	}

	/**
	 * Same binding as bindRestaurant without the basket, with sponsored and offer always shown as
	 * off.
	 */
	public static void bindRestaurantRecord(RestaurantsRecord rest, RestaurantInfoView row) {
		row.setRestaurantName(rest.getName());
        row.setRestaurantImageUrl(rest.getImageUrl());
        row.setCuisines(rest.getCuisines());
        row.setRestaurantRating((float) rest.getRating());
        if (metadata.isLocationRelatedStuff() && rest.getDriveDistance() > -1) {
            row.setDriveDistance(rest.getDriveDistance());
        } else {
            row.setPostCode(rest.getPostcode());
        }
        row.setNumRatings((int) rest.getNumRatings());
        row.setSponsored(false);
        row.setOffer(false, rest.getOfferDetails());
        row.setNew(rest.isNew());

        final long openingTime = rest.getOpeningTime();
        final String openingTimeFormatted = openingTime > -1 ? prettyDateFormatter.formatTime(openingTime) : null;
        row.setOpenStatus(rest.isOpen(), openingTimeFormatted);

        if (metadata.isHasDeliveryOnlyRestaurants()) {
            row.setCollection(false, false);
        } else {
            row.setCollection(rest.offersCollection(), rest.isCollectionOnly());
        }
        row.setOffline(rest.isOffline());		
	}
	
}
