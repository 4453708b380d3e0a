/*
 * Collects column values for the recent_location_searches URI. The package-private constructor
 * passes that URI to the superclass, and each setter puts one value under its snake_case key and
 * returns this so calls chain.
 */
package com.renvalio.app.data;

import com.robotoworks.mechanoid.Mechanoid;
import com.robotoworks.mechanoid.db.AbstractValuesBuilder;

public class RenvaLioContract$RecentLocationSearches$Builder extends AbstractValuesBuilder {

    /**
     * Package-private, so callers outside this package reach it only through
     * RecentLocationSearches.newBuilder().
     */
    RenvaLioContract$RecentLocationSearches$Builder() {
        super(Mechanoid.a(), RenvaLioContract$RecentLocationSearches.CONTENT_URI);
    }

    public RenvaLioContract$RecentLocationSearches$Builder setPostcode(String postcode){
        a.put("postcode", postcode);
        return this;
    }

    public RenvaLioContract$RecentLocationSearches$Builder setCity(String city){
        a.put("city", city);
        return this;
    }

    public RenvaLioContract$RecentLocationSearches$Builder setStreet(String street){
        a.put("street", street);
        return this;
    }

    public RenvaLioContract$RecentLocationSearches$Builder setBuilding(String building){
        a.put("building", building);
        return this;
    }

    /**
     * The click count goes in as a long under click_number, unlike the four String fields above.
     */
    public RenvaLioContract$RecentLocationSearches$Builder setClickNumber(long clickNumber){
        a.put("click_number", clickNumber);
        return this;
    }
}
