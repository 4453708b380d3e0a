/*
 * Static helpers for restaurant, product and basket queries; most of them chain column conditions
 * on an SQuery against a contract URI, and deleteDealsNotInBasket calls the content resolver
 * directly.
 */
package com.renvalio.app.data;

import android.content.Context;

import com.renvalio.app.util.Strings;
import com.robotoworks.mechanoid.db.SQuery;

public final class JEProviderUtils {
	
	public static int countAvailableRestaurants(Context context) {
		// The three subqueries exclude restaurants referenced by any basket item, recently viewed
		// entry or order.
		return SQuery.b()
			.a("jeid", " not in ", new SQuery.Literal("(select restaurant_jeid from basket_items)"))
			.a("jeid", " not in ", new SQuery.Literal("(select restaurant_jeid from recently_viewed_restaurants)"))
			.a("jeid", " not in ", new SQuery.Literal("(select restaurant_jeid from orders)"))
			.d(RenvaLioContract.Restaurants.CONTENT_URI);			
	}
	
	public static boolean isOpenForDelivery(Context context, long jeid) {
		return SQuery.b()
			.a("jeid", " = ", jeid)
			.d(RenvaLioContract.Restaurants.CONTENT_URI, "is_open_now_for_delivery");
	}
	
	public static boolean isOpenNow(Context context, long jeid) {
		return SQuery.b()
				.a("jeid", " = ", jeid)
				.a("is_open_now_for_collection", " = ", true)
				.a("is_open_now_for_delivery", " = ", true)
				.e(RenvaLioContract.Restaurants.CONTENT_URI);			

	}
	
	public static String getProductGroupKey(Context context, long menuJeid, long productJeid) {
		return SQuery.b()
				.a("menu_jeid", " = ", menuJeid)
				.a("jeid", " = ", productJeid)
				.e(RenvaLioContract.Products.CONTENT_URI, "group_key");  
	} 
	
	public static void deleteRecentlyViewedRestaurants(long[] ids) {
		// @formatter:off
		SQuery.b()
			.a("restaurant_jeid", " in ", new SQuery.Literal(
					"(" +
						"SELECT jeid" +
						" FROM restaurants" +
						" WHERE _id in " + toInClause(ids) +
					")"
			))
			.c(RenvaLioContract.RecentlyViewedRestaurants.CONTENT_URI);
		// @formatter:on 
	}

	/**
	 * Wraps the ids joined by ", " in parentheses, for use after SQL "in"; each id is formatted by
	 * LongToStringFunction.
	 */
	public static String toInClause(long[] ids) {
		return "(" + 
				Strings.joinLongs(ids, ", ", new LongToStringFunction()) +
			")";
	}

	public static int deleteDealsNotInBasket(Context context) {
		String deletionString = "restaurant_jeid not in " +
										"(" +
											"select restaurant_jeid" +
											" from basket_items" +
										")";
		
		// Null selection args suffice because the condition has no placeholders; the result is the
		// number of deal rows deleted.
		return context.getContentResolver()
			.delete(RenvaLioContract.RestaurantDeals.CONTENT_URI, deletionString, null);		
	}
	
	public static String buildKey(long menuJeid, long jeid, long productJeid,
			String instructions, boolean includeInstructions) {
		// For example, 5, 12, 40, "no onions", true gives "5-12-40-no onions-1"; a null
		// instructions string becomes "null".
		return menuJeid + "-" + 
				jeid + "-" + 
				productJeid + "-" + 
				instructions + "-" + 
				(includeInstructions ? "1" : "0");
	}
}
