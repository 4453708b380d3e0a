/*
 * Routes content Uris under RenvaLioContract.authority to per-table action objects for this
 * MechanoidContentProvider subclass. a() registers 52 match ids, 0 to 51, with a collection path
 * and usually a numeric-id path per name. b() holds a MIME type at the same index, and a(int)
 * picks the factory for that id. The ids, the array indices and the switch cases are plain integer
 * literals with no shared constant, so all three must be edited together. a(Context) supplies a
 * new RenvaLioOpenHelper, and a(Uri) returns the Uri set stored for a Uri in
 * RenvaLioContract.notifyUriMap.
 */
package com.renvalio.app.data;

import android.content.Context;
import android.content.UriMatcher;
import android.net.Uri;

import com.robotoworks.mechanoid.db.ContentProviderActions;
import com.robotoworks.mechanoid.db.DefaultContentProviderActions;
import com.robotoworks.mechanoid.db.MechanoidContentProvider;
import com.robotoworks.mechanoid.db.MechanoidSQLiteOpenHelper;

import java.util.Set;

/**
 * Abstract base for the app's content provider: maps each path under RenvaLioContract.authority to
 * a match id, then builds the actions for that id from the factory methods below, which a subclass
 * can override one at a time.
 */
public abstract class AbstractRenvaLioContentProvider extends MechanoidContentProvider {

	// Maps each content path to the match id dispatched in a(int)
	@Override
	protected UriMatcher a() {
        // NO_MATCH, which is -1, is what match() returns for a Uri no pattern fits; a(int) would
        // reject that value in its default branch.
        UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
		
        // Each path name is a local constant used for both of its patterns, so the bare and /#
        // forms cannot drift apart in spelling.
        final String CUISINE_TYPES = "cuisine_types";
        // Every pattern below is registered under this one authority; a Uri with any other
        // authority matches nothing.
        final String AUTHORITY = RenvaLioContract.authority;

        uriMatcher.addURI(AUTHORITY, CUISINE_TYPES, 0);
        uriMatcher.addURI(AUTHORITY, CUISINE_TYPES + "/#", 1);

        final String MENUS = "menus";

        uriMatcher.addURI(AUTHORITY, MENUS, 2);
        uriMatcher.addURI(AUTHORITY, MENUS + "/#", 3);

        final String PRODUCT_CATEGORIES = "product_categories";

        uriMatcher.addURI(AUTHORITY, PRODUCT_CATEGORIES, 4);
        uriMatcher.addURI(AUTHORITY, PRODUCT_CATEGORIES + "/#", 5);

        final String PRODUCTS = "products";

        uriMatcher.addURI(AUTHORITY, PRODUCTS, 6);
        uriMatcher.addURI(AUTHORITY, PRODUCTS + "/#", 7);

        final String PRODUCT_ACCESSORIES = "product_accessories";

        uriMatcher.addURI(AUTHORITY, PRODUCT_ACCESSORIES, 8);
        uriMatcher.addURI(AUTHORITY, PRODUCT_ACCESSORIES + "/#", 9);

        final String PRODUCT_COMBO_OPTIONS = "product_combo_options";

        uriMatcher.addURI(AUTHORITY, PRODUCT_COMBO_OPTIONS, 10);
        uriMatcher.addURI(AUTHORITY, PRODUCT_COMBO_OPTIONS + "/#", 11);

        final String PRODUCT_COMBO_OPTION_CHOICES = "product_combo_option_choices";

        uriMatcher.addURI(AUTHORITY, PRODUCT_COMBO_OPTION_CHOICES, 12);
        uriMatcher.addURI(AUTHORITY, PRODUCT_COMBO_OPTION_CHOICES + "/#", 13);

        final String BASKETS = "baskets";

        // The ids are literals, not derived from position, so a new path inserted in the middle
        // needs fresh ids; shifting existing ones would also force matching edits in b() and
        // a(int).
        uriMatcher.addURI(AUTHORITY, BASKETS, 14);
        uriMatcher.addURI(AUTHORITY, BASKETS + "/#", 15);

        final String BASKET_ITEMS = "basket_items";

        uriMatcher.addURI(AUTHORITY, BASKET_ITEMS, 16);
        uriMatcher.addURI(AUTHORITY, BASKET_ITEMS + "/#", 17);

        final String BASKET_ITEM_MEALPARTS = "basket_item_mealparts";

        uriMatcher.addURI(AUTHORITY, BASKET_ITEM_MEALPARTS, 18);
        uriMatcher.addURI(AUTHORITY, BASKET_ITEM_MEALPARTS + "/#", 19);

        final String BASKET_ITEM_ACCESSORIES = "basket_item_accessories";

        uriMatcher.addURI(AUTHORITY, BASKET_ITEM_ACCESSORIES, 20);
        uriMatcher.addURI(AUTHORITY, BASKET_ITEM_ACCESSORIES + "/#", 21);

        final String REVIEWS = "reviews";

        uriMatcher.addURI(AUTHORITY, REVIEWS, 22);
        uriMatcher.addURI(AUTHORITY, REVIEWS + "/#", 23);

        final String RESTAURANT_OPENING_TIMES = "restaurant_opening_times";

        uriMatcher.addURI(AUTHORITY, RESTAURANT_OPENING_TIMES, 24);
        uriMatcher.addURI(AUTHORITY, RESTAURANT_OPENING_TIMES + "/#", 25);

        final String BASKET_TAXES = "basket_taxes";

        uriMatcher.addURI(AUTHORITY, BASKET_TAXES, 26);
        uriMatcher.addURI(AUTHORITY, BASKET_TAXES + "/#", 27);

        final String ADDRESS_SEARCH_RESULT = "address_search_result";

        uriMatcher.addURI(AUTHORITY, ADDRESS_SEARCH_RESULT, 28);
        uriMatcher.addURI(AUTHORITY, ADDRESS_SEARCH_RESULT + "/#", 29);

        final String ORDERS = "orders";

        uriMatcher.addURI(AUTHORITY, ORDERS, 30);
        uriMatcher.addURI(AUTHORITY, ORDERS + "/#", 31);

        final String RECENTLY_VIEWED_RESTAURANTS = "recently_viewed_restaurants";

        uriMatcher.addURI(AUTHORITY, RECENTLY_VIEWED_RESTAURANTS, 32);
        uriMatcher.addURI(AUTHORITY, RECENTLY_VIEWED_RESTAURANTS + "/#", 33);

        final String SYS_EVENTS = "sys_events";

        uriMatcher.addURI(AUTHORITY, SYS_EVENTS, 34);
        uriMatcher.addURI(AUTHORITY, SYS_EVENTS + "/#", 35);

        final String RESTAURANT_DEALS = "restaurant_deals";

        uriMatcher.addURI(AUTHORITY, RESTAURANT_DEALS, 36);
        uriMatcher.addURI(AUTHORITY, RESTAURANT_DEALS + "/#", 37);

        final String RECENT_LOCATION_SEARCHES = "recent_location_searches";

        uriMatcher.addURI(AUTHORITY, RECENT_LOCATION_SEARCHES, 38);
        uriMatcher.addURI(AUTHORITY, RECENT_LOCATION_SEARCHES + "/#", 39);

        final String RESTAURANTS = "restaurants";

        uriMatcher.addURI(AUTHORITY, RESTAURANTS, 40);
        uriMatcher.addURI(AUTHORITY, RESTAURANTS + "/#", 41);

        final String PRODUCTS_IN_BASKET = "products_in_basket";

        uriMatcher.addURI(AUTHORITY, PRODUCTS_IN_BASKET, 42);
        uriMatcher.addURI(AUTHORITY, PRODUCTS_IN_BASKET + "/#", 43);

        // product_categories_with_count is a name separate from product_categories, with its own
        // ids 44 and 45, MIME types and factories; nothing here links the two.
        final String PRODUCT_CATEGORIES_WITH_COUNT = "product_categories_with_count";

        uriMatcher.addURI(AUTHORITY, PRODUCT_CATEGORIES_WITH_COUNT, 44);
        uriMatcher.addURI(AUTHORITY, PRODUCT_CATEGORIES_WITH_COUNT + "/#", 45);

        final String PRODUCT_ACCESSORY_TYPES = "product_accessory_types";

        uriMatcher.addURI(AUTHORITY, PRODUCT_ACCESSORY_TYPES, 46);

        // order_summary and restaurants_and_basket therefore take an odd id for the bare path and
        // an even id for path/#.
        final String ORDER_SUMMARY = "order_summary";

        uriMatcher.addURI(AUTHORITY, ORDER_SUMMARY, 47);
        uriMatcher.addURI(AUTHORITY, ORDER_SUMMARY + "/#", 48);

        final String RESTAURANTS_AND_BASKET = "restaurants_and_basket";

        uriMatcher.addURI(AUTHORITY, RESTAURANTS_AND_BASKET, 49);
        uriMatcher.addURI(AUTHORITY, RESTAURANTS_AND_BASKET + "/#", 50);

        final String ACCESSORIES_SELECTED = "accessories_selected";

        // Id 51 has only a bare path and is the highest id; a new path must start at 52, and the
        // array size in b() must grow with it.
        uriMatcher.addURI(AUTHORITY, ACCESSORIES_SELECTED, 51);
		
		// A fresh matcher is built on every call; nothing in this class caches it.
		return uriMatcher;
	}

	// MIME types indexed by match id
	@Override
	protected String[] b() {
		// The size 52 equals the number of match ids, 0 through 51; storing a type at index 52 or
		// above would throw ArrayIndexOutOfBoundsException.
		String[] mimeTypes = new String[52];
		
        // By the Android convention, a dir type marks a Uri for a set of rows and an item type a
        // single row, so each index must match the kind of pattern registered under the same id in
        // a().
        mimeTypes[0] = "vnd.android.cursor.dir/vnd.renvalio.cuisine_types";
        mimeTypes[1] = "vnd.android.cursor.item/vnd.renvalio.cuisine_types";

        mimeTypes[2] = "vnd.android.cursor.dir/vnd.renvalio.menus";
        mimeTypes[3] = "vnd.android.cursor.item/vnd.renvalio.menus";

        mimeTypes[4] = "vnd.android.cursor.dir/vnd.renvalio.product_categories";
        mimeTypes[5] = "vnd.android.cursor.item/vnd.renvalio.product_categories";

        mimeTypes[6] = "vnd.android.cursor.dir/vnd.renvalio.products";
        mimeTypes[7] = "vnd.android.cursor.item/vnd.renvalio.products";

        mimeTypes[8] = "vnd.android.cursor.dir/vnd.renvalio.product_accessories";
        mimeTypes[9] = "vnd.android.cursor.item/vnd.renvalio.product_accessories";

        mimeTypes[10] = "vnd.android.cursor.dir/vnd.renvalio.product_combo_options";
        mimeTypes[11] = "vnd.android.cursor.item/vnd.renvalio.product_combo_options";

        mimeTypes[12] = "vnd.android.cursor.dir/vnd.renvalio.product_combo_option_choices";
        mimeTypes[13] = "vnd.android.cursor.item/vnd.renvalio.product_combo_option_choices";

        mimeTypes[14] = "vnd.android.cursor.dir/vnd.renvalio.baskets";
        mimeTypes[15] = "vnd.android.cursor.item/vnd.renvalio.baskets";

        mimeTypes[16] = "vnd.android.cursor.dir/vnd.renvalio.basket_items";
        mimeTypes[17] = "vnd.android.cursor.item/vnd.renvalio.basket_items";

        mimeTypes[18] = "vnd.android.cursor.dir/vnd.renvalio.basket_item_mealparts";
        mimeTypes[19] = "vnd.android.cursor.item/vnd.renvalio.basket_item_mealparts";

        mimeTypes[20] = "vnd.android.cursor.dir/vnd.renvalio.basket_item_accessories";
        mimeTypes[21] = "vnd.android.cursor.item/vnd.renvalio.basket_item_accessories";

        mimeTypes[22] = "vnd.android.cursor.dir/vnd.renvalio.reviews";
        mimeTypes[23] = "vnd.android.cursor.item/vnd.renvalio.reviews";

        mimeTypes[24] = "vnd.android.cursor.dir/vnd.renvalio.restaurant_opening_times";
        mimeTypes[25] = "vnd.android.cursor.item/vnd.renvalio.restaurant_opening_times";

        mimeTypes[26] = "vnd.android.cursor.dir/vnd.renvalio.basket_taxes";
        mimeTypes[27] = "vnd.android.cursor.item/vnd.renvalio.basket_taxes";

        mimeTypes[28] = "vnd.android.cursor.dir/vnd.renvalio.address_search_result";
        mimeTypes[29] = "vnd.android.cursor.item/vnd.renvalio.address_search_result";

        mimeTypes[30] = "vnd.android.cursor.dir/vnd.renvalio.orders";
        mimeTypes[31] = "vnd.android.cursor.item/vnd.renvalio.orders";

        mimeTypes[32] = "vnd.android.cursor.dir/vnd.renvalio.recently_viewed_restaurants";
        mimeTypes[33] = "vnd.android.cursor.item/vnd.renvalio.recently_viewed_restaurants";

        mimeTypes[34] = "vnd.android.cursor.dir/vnd.renvalio.sys_events";
        mimeTypes[35] = "vnd.android.cursor.item/vnd.renvalio.sys_events";

        mimeTypes[36] = "vnd.android.cursor.dir/vnd.renvalio.restaurant_deals";
        mimeTypes[37] = "vnd.android.cursor.item/vnd.renvalio.restaurant_deals";

        mimeTypes[38] = "vnd.android.cursor.dir/vnd.renvalio.recent_location_searches";
        mimeTypes[39] = "vnd.android.cursor.item/vnd.renvalio.recent_location_searches";

        mimeTypes[40] = "vnd.android.cursor.dir/vnd.renvalio.restaurants";
        mimeTypes[41] = "vnd.android.cursor.item/vnd.renvalio.restaurants";

        mimeTypes[42] = "vnd.android.cursor.dir/vnd.renvalio.products_in_basket";
        mimeTypes[43] = "vnd.android.cursor.item/vnd.renvalio.products_in_basket";

        mimeTypes[44] = "vnd.android.cursor.dir/vnd.renvalio.product_categories_with_count";
        mimeTypes[45] = "vnd.android.cursor.item/vnd.renvalio.product_categories_with_count";

        // Index 46 has only a dir type, matching the single bare path registered for it.
        mimeTypes[46] = "vnd.android.cursor.dir/vnd.renvalio.product_accessory_types";

        // From 47 on, dir types sit at odd indices and item types at even ones, following the id
        // shift in a().
        mimeTypes[47] = "vnd.android.cursor.dir/vnd.renvalio.order_summary";
        mimeTypes[48] = "vnd.android.cursor.item/vnd.renvalio.order_summary";

        mimeTypes[49] = "vnd.android.cursor.dir/vnd.renvalio.restaurants_and_basket";
        mimeTypes[50] = "vnd.android.cursor.item/vnd.renvalio.restaurants_and_basket";

        // Like 46, index 51 has no item type, since no path/# pattern exists for that name.
        mimeTypes[51] = "vnd.android.cursor.dir/vnd.renvalio.accessories_selected";
		
		// All 52 slots are filled, so no valid match id maps to null in this array.
		return mimeTypes;
	}

	/**
	 * Returns a new RenvaLioOpenHelper on each call; nothing here keeps or reuses it.
	 */
	@Override
	protected MechanoidSQLiteOpenHelper a(Context ctx) {
		return new RenvaLioOpenHelper(ctx);
	}
 
	/**
	 * The result comes straight from RenvaLioContract.notifyUriMap, with no fallback when the Uri
	 * has no entry.
	 */
	@Override
	protected Set<Uri> a(Uri uri) {
		return RenvaLioContract.notifyUriMap.get(uri);
	}

	@Override
	protected ContentProviderActions a(int uriMatch) {
		// Every case assigns this before its break, and the default throws, so the switch never
		// leaves it null; only a factory that itself returns null would.
		ContentProviderActions actions = null;
        
        // Cases run in id order; bare-path ids call a ...ListActions factory and path/# ids call a
        // ...ItemActions factory.
        switch(uriMatch) {
	    	case 0:
				actions = createCuisineTypesListActions();
				break;
	    	case 1:
				actions = createCuisineTypesItemActions();
				break;
	    	case 2:
				actions = createMenusListActions();
				break;
	    	case 3:
				actions = createMenusItemActions();
				break;
	    	case 4:
				actions = createProductCategoriesListActions();
				break;
	    	case 5:
				actions = createProductCategoriesItemActions();
				break;
	    	case 6:
				actions = createProductsListActions();
				break;
	    	case 7:
				actions = createProductsItemActions();
				break;
	    	case 8:
				actions = createProductAccessoriesListActions();
				break;
	    	case 9:
				actions = createProductAccessoriesItemActions();
				break;
	    	case 10:
				actions = createProductComboOptionsListActions();
				break;
	    	case 11:
				actions = createProductComboOptionsItemActions();
				break;
	    	case 12:
				actions = createProductComboOptionChoicesListActions();
				break;
	    	case 13:
				actions = createProductComboOptionChoicesItemActions();
				break;
	    	case 14:
				actions = createBasketsListActions();
				break;
	    	case 15:
				actions = createBasketsItemActions();
				break;
	    	case 16:
				actions = createBasketItemsListActions();
				break;
	    	case 17:
				actions = createBasketItemsItemActions();
				break;
	    	case 18:
				actions = createBasketItemMealpartsListActions();
				break;
	    	case 19:
				actions = createBasketItemMealpartsItemActions();
				break;
	    	case 20:
				actions = createBasketItemAccessoriesListActions();
				break;
	    	case 21:
				actions = createBasketItemAccessoriesItemActions();
				break;
	    	case 22:
				actions = createReviewsListActions();
				break;
	    	case 23:
				actions = createReviewsItemActions();
				break;
	    	case 24:
				actions = createRestaurantOpeningTimesListActions();
				break;
	    	case 25:
				actions = createRestaurantOpeningTimesItemActions();
				break;
	    	case 26:
				actions = createBasketTaxesListActions();
				break;
	    	case 27:
				actions = createBasketTaxesItemActions();
				break;
	    	case 28:
				actions = createAddressSearchResultListActions();
				break;
	    	case 29:
				actions = createAddressSearchResultItemActions();
				break;
	    	case 30:
				actions = createOrdersListActions();
				break;
	    	case 31:
				actions = createOrdersItemActions();
				break;
	    	case 32:
				actions = createRecentlyViewedRestaurantsListActions();
				break;
	    	case 33:
				actions = createRecentlyViewedRestaurantsItemActions();
				break;
	    	case 34:
				actions = createSysEventsListActions();
				break;
	    	case 35:
				actions = createSysEventsItemActions();
				break;
	    	case 36:
				actions = createRestaurantDealsListActions();
				break;
	    	case 37:
				actions = createRestaurantDealsItemActions();
				break;
	    	case 38:
				actions = createRecentLocationSearchesListActions();
				break;
	    	case 39:
				actions = createRecentLocationSearchesItemActions();
				break;
	    	case 40:
				actions = createRestaurantsListActions();
				break;
	    	case 41:
				actions = createRestaurantsItemActions();
				break;
	    	case 42:
				actions = createProductsInBasketListActions();
				break;
	    	case 43:
				actions = createProductsInBasketItemActions();
				break;
	    	case 44:
				actions = createProductCategoriesWithCountListActions();
				break;
	    	case 45:
				actions = createProductCategoriesWithCountItemActions();
				break;
	    	// 46 is the only id below 51 with no paired item case.
	    	case 46:
				actions = createProductAccessoryTypesListActions();
				break;
	    	// The list/item order flips here: 47 is the list id and 48 the item id, matching the
	    	// ids in a().
	    	case 47:
				actions = createOrderSummaryListActions();
				break;
	    	case 48:
				actions = createOrderSummaryItemActions();
				break;
	    	case 49:
				actions = createRestaurantsAndBasketListActions();
				break;
	    	case 50:
				actions = createRestaurantsAndBasketItemActions();
				break;
	    	// Id 51 is the one case that gets a bare ContentProviderActions instead of a
	    	// table-backed DefaultContentProviderActions.
	    	case 51:
				actions = createEmptyActions();
				break;

        // Any id not registered in a(), including UriMatcher.NO_MATCH (-1), ends here with an
        // UnsupportedOperationException naming that id.
        default:
            throw new UnsupportedOperationException("Unknown id: " + uriMatch);
        }
        
        return actions;
	}
			
	/**
	 * Each factory pair passes DefaultContentProviderActions the same name as the Uri path and
	 * that record type's factory; item factories, used for path/# ids, pass true, and list
	 * factories, used for bare-path ids, pass false.
	 */
	protected ContentProviderActions createCuisineTypesItemActions() {
		return new DefaultContentProviderActions("cuisine_types", true, CuisineTypesRecord.getFactory());
	}

	protected ContentProviderActions createCuisineTypesListActions() {
		return new DefaultContentProviderActions("cuisine_types", false, CuisineTypesRecord.getFactory());
	}

	/**
	 * Reached from id 2 (list) and id 3 (item) in a(int).
	 */
	protected ContentProviderActions createMenusItemActions() {
		return new DefaultContentProviderActions("menus", true, MenusRecord.getFactory());
	}

	protected ContentProviderActions createMenusListActions() {
		return new DefaultContentProviderActions("menus", false, MenusRecord.getFactory());
	}

	/**
	 * Reached from ids 4 and 5; the table name must equal the path in a() by hand, since nothing
	 * ties the two strings together.
	 */
	protected ContentProviderActions createProductCategoriesItemActions() {
		return new DefaultContentProviderActions("product_categories", true, ProductCategoriesRecord.getFactory());
	}

	protected ContentProviderActions createProductCategoriesListActions() {
		return new DefaultContentProviderActions("product_categories", false, ProductCategoriesRecord.getFactory());
	}

	protected ContentProviderActions createProductsItemActions() {
		return new DefaultContentProviderActions("products", true, ProductsRecord.getFactory());
	}

	protected ContentProviderActions createProductsListActions() {
		return new DefaultContentProviderActions("products", false, ProductsRecord.getFactory());
	}

	protected ContentProviderActions createProductAccessoriesItemActions() {
		return new DefaultContentProviderActions("product_accessories", true, ProductAccessoriesRecord.getFactory());
	}

	protected ContentProviderActions createProductAccessoriesListActions() {
		return new DefaultContentProviderActions("product_accessories", false, ProductAccessoriesRecord.getFactory());
	}

	/**
	 * Ids 10 and 11, following the same list/item pattern as the pairs above.
	 */
	protected ContentProviderActions createProductComboOptionsItemActions() {
		return new DefaultContentProviderActions("product_combo_options", true, ProductComboOptionsRecord.getFactory());
	}

	protected ContentProviderActions createProductComboOptionsListActions() {
		return new DefaultContentProviderActions("product_combo_options", false, ProductComboOptionsRecord.getFactory());
	}

	protected ContentProviderActions createProductComboOptionChoicesItemActions() {
		return new DefaultContentProviderActions("product_combo_option_choices", true, ProductComboOptionChoicesRecord.getFactory());
	}

	protected ContentProviderActions createProductComboOptionChoicesListActions() {
		return new DefaultContentProviderActions("product_combo_option_choices", false, ProductComboOptionChoicesRecord.getFactory());
	}

	protected ContentProviderActions createBasketsItemActions() {
		return new DefaultContentProviderActions("baskets", true, BasketsRecord.getFactory());
	}

	protected ContentProviderActions createBasketsListActions() {
		return new DefaultContentProviderActions("baskets", false, BasketsRecord.getFactory());
	}

	protected ContentProviderActions createBasketItemsItemActions() {
		return new DefaultContentProviderActions("basket_items", true, BasketItemsRecord.getFactory());
	}

	protected ContentProviderActions createBasketItemsListActions() {
		return new DefaultContentProviderActions("basket_items", false, BasketItemsRecord.getFactory());
	}

	/**
	 * Ids 18 and 19, following the same pattern.
	 */
	protected ContentProviderActions createBasketItemMealpartsItemActions() {
		return new DefaultContentProviderActions("basket_item_mealparts", true, BasketItemMealpartsRecord.getFactory());
	}

	protected ContentProviderActions createBasketItemMealpartsListActions() {
		return new DefaultContentProviderActions("basket_item_mealparts", false, BasketItemMealpartsRecord.getFactory());
	}

	protected ContentProviderActions createBasketItemAccessoriesItemActions() {
		return new DefaultContentProviderActions("basket_item_accessories", true, BasketItemAccessoriesRecord.getFactory());
	}

	protected ContentProviderActions createBasketItemAccessoriesListActions() {
		return new DefaultContentProviderActions("basket_item_accessories", false, BasketItemAccessoriesRecord.getFactory());
	}

	protected ContentProviderActions createReviewsItemActions() {
		return new DefaultContentProviderActions("reviews", true, ReviewsRecord.getFactory());
	}

	protected ContentProviderActions createReviewsListActions() {
		return new DefaultContentProviderActions("reviews", false, ReviewsRecord.getFactory());
	}

	/**
	 * Ids 24 and 25, following the same pattern.
	 */
	protected ContentProviderActions createRestaurantOpeningTimesItemActions() {
		return new DefaultContentProviderActions("restaurant_opening_times", true, RestaurantOpeningTimesRecord.getFactory());
	}

	protected ContentProviderActions createRestaurantOpeningTimesListActions() {
		return new DefaultContentProviderActions("restaurant_opening_times", false, RestaurantOpeningTimesRecord.getFactory());
	}

	protected ContentProviderActions createBasketTaxesItemActions() {
		return new DefaultContentProviderActions("basket_taxes", true, BasketTaxesRecord.getFactory());
	}

	protected ContentProviderActions createBasketTaxesListActions() {
		return new DefaultContentProviderActions("basket_taxes", false, BasketTaxesRecord.getFactory());
	}

	protected ContentProviderActions createAddressSearchResultItemActions() {
		return new DefaultContentProviderActions("address_search_result", true, AddressSearchResultRecord.getFactory());
	}

	protected ContentProviderActions createAddressSearchResultListActions() {
		return new DefaultContentProviderActions("address_search_result", false, AddressSearchResultRecord.getFactory());
	}

	/**
	 * Ids 30 and 31, following the same pattern.
	 */
	protected ContentProviderActions createOrdersItemActions() {
		return new DefaultContentProviderActions("orders", true, OrdersRecord.getFactory());
	}

	protected ContentProviderActions createOrdersListActions() {
		return new DefaultContentProviderActions("orders", false, OrdersRecord.getFactory());
	}

	protected ContentProviderActions createRecentlyViewedRestaurantsItemActions() {
		return new DefaultContentProviderActions("recently_viewed_restaurants", true, RecentlyViewedRestaurantsRecord.getFactory());
	}

	protected ContentProviderActions createRecentlyViewedRestaurantsListActions() {
		return new DefaultContentProviderActions("recently_viewed_restaurants", false, RecentlyViewedRestaurantsRecord.getFactory());
	}

	protected ContentProviderActions createSysEventsItemActions() {
		return new DefaultContentProviderActions("sys_events", true, SysEventsRecord.getFactory());
	}

	protected ContentProviderActions createSysEventsListActions() {
		return new DefaultContentProviderActions("sys_events", false, SysEventsRecord.getFactory());
	}

	/**
	 * Ids 36 and 37, following the same pattern.
	 */
	protected ContentProviderActions createRestaurantDealsItemActions() {
		return new DefaultContentProviderActions("restaurant_deals", true, RestaurantDealsRecord.getFactory());
	}

	protected ContentProviderActions createRestaurantDealsListActions() {
		return new DefaultContentProviderActions("restaurant_deals", false, RestaurantDealsRecord.getFactory());
	}

	protected ContentProviderActions createRecentLocationSearchesItemActions() {
		return new DefaultContentProviderActions("recent_location_searches", true, RecentLocationSearchesRecord.getFactory());
	}

	protected ContentProviderActions createRecentLocationSearchesListActions() {
		return new DefaultContentProviderActions("recent_location_searches", false, RecentLocationSearchesRecord.getFactory());
	}

	protected ContentProviderActions createRestaurantsItemActions() {
		return new DefaultContentProviderActions("restaurants", true, RestaurantsRecord.getFactory());
	}

	protected ContentProviderActions createRestaurantsListActions() {
		return new DefaultContentProviderActions("restaurants", false, RestaurantsRecord.getFactory());
	}

	/**
	 * Built exactly like the other pairs, at ids 42 and 43.
	 */
	protected ContentProviderActions createProductsInBasketItemActions() {
		return new DefaultContentProviderActions("products_in_basket", true, ProductsInBasketRecord.getFactory());
	}

	protected ContentProviderActions createProductsInBasketListActions() {
		return new DefaultContentProviderActions("products_in_basket", false, ProductsInBasketRecord.getFactory());
	}

	/**
	 * Ids 44 and 45, the last pair with the even-list, odd-item layout.
	 */
	protected ContentProviderActions createProductCategoriesWithCountItemActions() {
		return new DefaultContentProviderActions("product_categories_with_count", true, ProductCategoriesWithCountRecord.getFactory());
	}

	protected ContentProviderActions createProductCategoriesWithCountListActions() {
		return new DefaultContentProviderActions("product_categories_with_count", false, ProductCategoriesWithCountRecord.getFactory());
	}

	/**
	 * Only a list factory exists for id 46, and it passes null where every other factory passes a
	 * record factory.
	 */
	protected ContentProviderActions createProductAccessoryTypesListActions() {
		return new DefaultContentProviderActions("product_accessory_types", false, null);
	}

	/**
	 * Ids 47 and 48: here the list factory serves the odd id 47 and the item factory the even id
	 * 48, the reverse of the earlier pairs.
	 */
	protected ContentProviderActions createOrderSummaryItemActions() {
		return new DefaultContentProviderActions("order_summary", true, OrderSummaryRecord.getFactory());
	}

	protected ContentProviderActions createOrderSummaryListActions() {
		return new DefaultContentProviderActions("order_summary", false, OrderSummaryRecord.getFactory());
	}

	/**
	 * Ids 49 (list) and 50 (item), with the same reversed parity as order_summary.
	 */
	protected ContentProviderActions createRestaurantsAndBasketItemActions() {
		return new DefaultContentProviderActions("restaurants_and_basket", true, RestaurantsAndBasketRecord.getFactory());
	}

	protected ContentProviderActions createRestaurantsAndBasketListActions() {
		return new DefaultContentProviderActions("restaurants_and_basket", false, RestaurantsAndBasketRecord.getFactory());
	}

	/**
	 * Serves id 51, accessories_selected, and gets no table name or record factory here; a
	 * subclass can override this method to supply other actions for that path.
	 */
	protected ContentProviderActions createEmptyActions() {
		return new ContentProviderActions();
	}

}
