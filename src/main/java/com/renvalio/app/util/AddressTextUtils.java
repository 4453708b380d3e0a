/*
 * Looks up a restaurant's delivery zipcode by its jeid from the Restaurants content, and exposes a
 * fixed address column list for queries elsewhere.
 */
package com.renvalio.app.util;

import android.database.Cursor;

import com.renvalio.app.data.RenvaLioContract;
import com.robotoworks.mechanoid.db.SQuery;

public final class AddressTextUtils {
	public static final String[] addressColumns = new String[] {"_id", "postcode", "city", "street", "building", "click_number" };
	
	private static final String[] deliveryZipColumns = new String[]{
			"delivery_zipcode"
	};
	
	public static String getDeliveryZipcode(long jeId, String defaultVal) {
		Cursor deliveryZipcodes = SQuery.b().a("jeid", " = ", jeId)
				.a(RenvaLioContract.Restaurants.CONTENT_URI, deliveryZipColumns);
		try {
			// With no matching row the caller's default comes back, and the finally closes the
			// cursor on both paths.
			return deliveryZipcodes.moveToFirst() ? deliveryZipcodes.getString(0) : defaultVal;
		} finally {
			deliveryZipcodes.close();
		}
	}
}
