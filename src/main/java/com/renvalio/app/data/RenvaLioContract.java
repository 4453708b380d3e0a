/*
 * Holds the provider authority, the base content Uri that every table class extends, and an
 * unmodifiable map from each table's content Uri to its notify set. The authority comes from an
 * optional class read by reflection, else a fixed default; baseContentUri is built from it, then
 * the static block fills the map from each table class's constants. deleteAll clears tables one
 * after another through each table class's own deleteAll.
 */
package com.renvalio.app.data;

import android.net.Uri;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class RenvaLioContract {

	/**
	 * Declared before baseContentUri because static fields initialize in textual order; reversed,
	 * the base Uri would be built from a null authority.
	 */
	public static final String authority = loadAuthority();

	final static Uri baseContentUri = Uri.parse("content://" + authority);
	/**
	 * Assigned once, at the end of the static block, to an unmodifiable view.
	 */
	static Map<Uri, Set<Uri>> notifyUriMap;

	// Uses the authority from RenvaLioContentProviderAuthority when that class is present, else the default.
	private static String loadAuthority()
	{
		String authority = "com.renvalio.app.data.renvalio";

		try {
			// If the class is absent, ClassNotFoundException is caught below and the default is
			// kept; a missing field is handled the same way.
			Class  clazz = RenvaLioContract.class.getClassLoader().loadClass("com.renvalio.app.data.RenvaLioContentProviderAuthority");
			Field authorityField = clazz.getDeclaredField("CONTENT_AUTHORITY");
			Object fieldObj = authorityField.get(null);
			authority = fieldObj.toString();
		} catch (ClassNotFoundException e) {
		} catch (NoSuchFieldException e) {
		} catch (IllegalArgumentException e) {
		} catch (IllegalAccessException e) {
		}

		return authority;
	}

	/**
	 * The private constructor keeps the class from being instantiated; all members are static.
	 */
	private RenvaLioContract() {

	}

	static {
		// Each put reads a table class's constants, which runs that class's static initializer if
		// it has not run yet; that initializer may itself read other table classes' content Uris
		// for its notify set.
		final Map<Uri, Set<Uri>> map = new HashMap<Uri, Set<Uri>>();

		map.put(RenvaLioContract$AddressSearchResult.contentUri, RenvaLioContract$AddressSearchResult.notifyUris);
		map.put(RenvaLioContract$BasketItemAccessories.contentUri, RenvaLioContract$BasketItemAccessories.notifyUris);
		map.put(RenvaLioContract$BasketItemMealparts.contentUri, RenvaLioContract$BasketItemMealparts.notifyUris);
		map.put(RenvaLioContract$BasketItems.contentUri, RenvaLioContract$BasketItems.notifyUris);
		map.put(RenvaLioContract$BasketTaxes.contentUri, RenvaLioContract$BasketTaxes.notifyUris);
		map.put(RenvaLioContract$Baskets.contentUri, RenvaLioContract$Baskets.notifyUris);
		map.put(RenvaLioContract$CuisineTypes.contentUri, RenvaLioContract$CuisineTypes.notifyUris);
		map.put(RenvaLioContract$Menus.contentUri, RenvaLioContract$Menus.notifyUris);
		map.put(RenvaLioContract$Orders.contentUri, RenvaLioContract$Orders.notifyUris);
		map.put(RenvaLioContract$ProductAccessories.contentUri, RenvaLioContract$ProductAccessories.notifyUris);
		map.put(RenvaLioContract$ProductCategories.contentUri, RenvaLioContract$ProductCategories.notifyUris);
		map.put(RenvaLioContract$ProductComboOptionChoices.contentUri, RenvaLioContract$ProductComboOptionChoices.notifyUris);
		map.put(RenvaLioContract$ProductComboOptions.contentUri, RenvaLioContract$ProductComboOptions.notifyUris);
		map.put(RenvaLioContract$Products.contentUri, RenvaLioContract$Products.notifyUris);
		map.put(RenvaLioContract$RecentLocationSearches.CONTENT_URI, RenvaLioContract$RecentLocationSearches.NOTIFY_URIS);
		map.put(RenvaLioContract$RecentlyViewedRestaurants.CONTENT_URI, RenvaLioContract$RecentlyViewedRestaurants.NOTIFY_URIS);
		map.put(RenvaLioContract$RestaurantDeals.CONTENT_URI, RenvaLioContract$RestaurantDeals.NOTIFY_URIS);
		map.put(RenvaLioContract$RestaurantOpeningTimes.CONTENT_URI, RenvaLioContract$RestaurantOpeningTimes.NOTIFY_URIS);
		map.put(RenvaLioContract$Restaurants.CONTENT_URI, RenvaLioContract$Restaurants.NOTIFY_URIS);
		map.put(RenvaLioContract$Reviews.CONTENT_URI, RenvaLioContract$Reviews.NOTIFY_URIS);
		// SysEvents supplies its set under the name emptyUris rather than notifyUris.
		map.put(RenvaLioContract$SysEvents.contentUri, RenvaLioContract$SysEvents.emptyUris);
		map.put(RenvaLioContract$OrderSummary.contentUri, RenvaLioContract$OrderSummary.notifyUris);
		map.put(RenvaLioContract$ProductAccessoryTypes.contentUri, RenvaLioContract$ProductAccessoryTypes.notifyUris);
		map.put(RenvaLioContract$ProductCategoriesWithCount.contentUri, RenvaLioContract$ProductCategoriesWithCount.notifyUris);
		// These two classes, like RecentLocationSearches to Reviews above, name their constants
		// CONTENT_URI and NOTIFY_URIS instead of contentUri and notifyUris.
		map.put(RenvaLioContract$ProductsInBasket.CONTENT_URI, RenvaLioContract$ProductsInBasket.NOTIFY_URIS);
		map.put(RenvaLioContract$RestaurantsAndBasket.CONTENT_URI, RenvaLioContract$RestaurantsAndBasket.NOTIFY_URIS);

		notifyUriMap = Collections.unmodifiableMap(map);
	}

	/**
	 * Calls deleteAll on 21 table classes in a fixed order and discards each returned count.
	 * OrderSummary, ProductAccessoryTypes, ProductCategoriesWithCount, ProductsInBasket and
	 * RestaurantsAndBasket are in the map but not cleared here; if one call throws, the tables
	 * after it stay uncleared.
	 */
	public static void deleteAll() {
		RenvaLioContract$AddressSearchResult.deleteAll();
		RenvaLioContract$BasketItemAccessories.deleteAll();
		RenvaLioContract$BasketItemMealparts.deleteAll();
		RenvaLioContract$BasketItems.deleteAll();
		RenvaLioContract$BasketTaxes.deleteAll();
		RenvaLioContract$Baskets.deleteAll();
		RenvaLioContract$CuisineTypes.deleteAll();
		RenvaLioContract$Menus.deleteAll();
		RenvaLioContract$Orders.deleteAll();
		RenvaLioContract$ProductAccessories.deleteAll();
		RenvaLioContract$ProductCategories.deleteAll();
		RenvaLioContract$ProductComboOptionChoices.deleteAll();
		RenvaLioContract$ProductComboOptions.deleteAll();
		RenvaLioContract$Products.deleteAll();
		RenvaLioContract$RecentLocationSearches.deleteAll();
		RenvaLioContract$RecentlyViewedRestaurants.deleteAll();
		RenvaLioContract$RestaurantDeals.deleteAll();
		RenvaLioContract$RestaurantOpeningTimes.deleteAll();
		RenvaLioContract$Restaurants.deleteAll();
		RenvaLioContract$Reviews.deleteAll();
		RenvaLioContract$SysEvents.deleteAll();
	}
}
