/*
 * Maps each RenvaLioService action string to the OperationConfiguration that builds its operation.
 * The constructor fills a HashMap through registerConfigurations, and a(String) answers lookups
 * from it; the processor relies on those lookups to turn an incoming action into an Operation. The
 * action strings registered here must match the ones each configuration's bridge method and intent
 * factory use, or the lookup misses.
 */
package com.renvalio.app.ops.net;

import com.robotoworks.mechanoid.ops.OperationConfiguration;
import com.robotoworks.mechanoid.ops.OperationConfigurationRegistry;

import java.util.HashMap;

public abstract class AbstractRenvaLioServiceOperationConfigurationRegistry extends OperationConfigurationRegistry {
    
    /**
     * Initialized before the constructor body runs, so the map already exists when
     * registerConfigurations adds to it.
     */
    private HashMap<String, OperationConfiguration> configurations = new HashMap<String, OperationConfiguration>();

    public AbstractRenvaLioServiceOperationConfigurationRegistry() {
        // Calls an overridable method from the constructor: a subclass override runs before that
        // subclass's own field initializers, so it must not rely on them.
        registerConfigurations();
    }
    
    protected void registerConfiguration(String action, OperationConfiguration config) {
        // A second call with the same action replaces the earlier configuration, since HashMap.put
        // overwrites the existing entry.
        configurations.put(action, config);
    }
    
    @Override
    public OperationConfiguration a(String action) {
        // Returns null for any action never registered; HashMap also accepts a null key, so a null
        // action only matches if one was put under null.
        return configurations.get(action);
    }
    
    /**
     * Registers seventeen actions, one configuration instance each; a subclass overriding this
     * method decides the whole set, adding each entry through registerConfiguration.
     */
    protected void registerConfigurations() {
    
        registerConfiguration("com.renvalio.app.ops.net.RenvaLioService.actions.GET_RESTAURANTS", new AbstractGetRestaurantsOperation$Configuration());
        
        registerConfiguration("com.renvalio.app.ops.net.RenvaLioService.actions.GET_MENU", new AbstractGetMenuOperation$Configuration());
        
        registerConfiguration("com.renvalio.app.ops.net.RenvaLioService.actions.GET_PRODUCTS", new AbstractGetProductsOperation$Configuration());
        
        registerConfiguration("com.renvalio.app.ops.net.RenvaLioService.actions.SYNC_BASKET", new AbstractSyncBasketOperation$Configuration());
        
        registerConfiguration("com.renvalio.app.ops.net.RenvaLioService.actions.GET_PRODUCT_DETAILS", new AbstractGetProductDetailsOperation$Configuration());
        
        registerConfiguration("com.renvalio.app.ops.net.RenvaLioService.actions.GET_COMBO_OPTION_CHOICE_DETAILS", new AbstractGetComboOptionChoiceDetailsOperation$Configuration());
        
        registerConfiguration("com.renvalio.app.ops.net.RenvaLioService.actions.GET_APPLICATION_VERSION", new AbstractGetApplicationVersionOperation$Configuration());
        
        registerConfiguration("com.renvalio.app.ops.net.RenvaLioService.actions.LOOKUP_POSTCODE", new AbstractLookupPostcodeOperation$Configuration());
        
        registerConfiguration("com.renvalio.app.ops.net.RenvaLioService.actions.GET_REVIEWS", new AbstractGetReviewsOperation$Configuration());
        
        registerConfiguration("com.renvalio.app.ops.net.RenvaLioService.actions.GET_RESTAURANT_DETAILS", new AbstractGetRestaurantDetailsOperation$Configuration());
        
        registerConfiguration("com.renvalio.app.ops.net.RenvaLioService.actions.LOOKUP_GEO_COORDINATES", new AbstractLookupGeoCoordinatesOperation$Configuration());
        
        registerConfiguration("com.renvalio.app.ops.net.RenvaLioService.actions.GET_ADDRESS_AUTOCOMPLETE", new AbstractGetAddressAutocompleteOperation$Configuration());
        
        registerConfiguration("com.renvalio.app.ops.net.RenvaLioService.actions.UPDATE_RECENTLY_VIEWED_RESTAURANTS", new AbstractUpdateRecentlyViewedRestaurantsOperation$Configuration());
        
        registerConfiguration("com.renvalio.app.ops.net.RenvaLioService.actions.GET_RESTAURANT", new AbstractGetRestaurantOperation$Configuration());
        
        registerConfiguration("com.renvalio.app.ops.net.RenvaLioService.actions.ERASE_CHECKOUT_SESSION", new AbstractEraseCheckoutSessionOperation$Configuration());
        
        registerConfiguration("com.renvalio.app.ops.net.RenvaLioService.actions.GET_ADDRESS_BY_LAT_LONG", new AbstractGetAddressByLatLongOperation$Configuration());
        
        registerConfiguration("com.renvalio.app.ops.net.RenvaLioService.actions.GET_RESTAURANTS_BY_ADDRESS", new AbstractGetRestaurantsByAddressOperation$Configuration());
        
    }
    
}
