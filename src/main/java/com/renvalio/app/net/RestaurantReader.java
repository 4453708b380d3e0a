/*
 * Fills a Restaurant from one JSON object by comparing each key against a fixed chain of names and
 * calling the matching setter. It builds a list of restaurants by running that on each array
 * element. Keys are matched with case-sensitive equals, and JSON nulls and unknown keys are both
 * passed to m() without touching the entity. Nested arrays of cuisine types, deals and logos go
 * through a().a(...) for their element classes.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.internal.util.JsonReader;
import com.robotoworks.mechanoid.internal.util.JsonToken;
import com.robotoworks.mechanoid.net.JsonEntityReader;
import com.robotoworks.mechanoid.net.JsonEntityReaderProvider;
import com.robotoworks.mechanoid.net.JsonReaderUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RestaurantReader extends JsonEntityReader<Restaurant> {

    public RestaurantReader(JsonEntityReaderProvider readers) {
        super(readers);
    }

    /**
     * Changes the entity passed in rather than creating one, so values already set on it survive
     * for every key the JSON does not mention.
     */
    @Override
    public void a(JsonReader reader, Restaurant entity) throws IOException {
        reader.c();
        while (reader.e()) {
            String name = reader.g();
            // The null check runs before any name comparison, so "Name": null leaves the name
            // unchanged instead of storing null, and "RatingStars": null leaves 0.0.
            if (reader.f() == JsonToken.NULL) {
                reader.m();
                continue;
            }
            // The chain is checked top to bottom and each branch ends with continue, so at most
            // one setter runs per key; a repeated key runs its branch again and its last value
            // wins.
            if(name.equals("Address")){
                String result = reader.h();
                entity.setAddress(result);
                continue;
            }
            if(name.equals("City")){
                String result = reader.h();
                entity.setCity(result);
                continue;
            }
            if(name.equals("CuisineTypes")){
                // A new ArrayList is made for every occurrence, so the entity never shares a list
                // with an earlier parse and always gets a non-null list for a non-null value, even
                // if nothing is added.
                List<CuisineType> result = new ArrayList<CuisineType>();
                a().a(CuisineType.class).a(reader, result);
                entity.setCuisineTypes(result);
                continue;
            }
            if(name.equals("Deals")){
                List<Deal> result = new ArrayList<Deal>();
                a().a(Deal.class).a(reader, result);
                entity.setDeals(result);
                continue;
            }
            if(name.equals("DealDisplayRank")){
                double result = reader.j();
                entity.setDealDisplayRank(result);
                continue;
            }
            if(name.equals("MaxDiscountPercent")){
                // MaxDiscountPercent, DefaultDisplayRank, NumberOfRatings and SmileyResult are
                // taken as ints through l(), while the fields declared double use j().
                int result = reader.l();
                entity.setMaxDiscountPercent(result);
                continue;
            }
            if(name.equals("DefaultDisplayRank")){
                int result = reader.l();
                entity.setDefaultDisplayRank(result);
                continue;
            }
            if(name.equals("Id")){
                // Id is the only long field here and is read through k().
                long result = reader.k();
                entity.setId(result);
                continue;
            }
            if(name.equals("IsHalal")){
                // Every boolean key goes through JsonReaderUtil.a rather than through a method on
                // the reader itself.
                boolean result = JsonReaderUtil.a(reader);
                entity.setHalal(result);
                continue;
            }
            if(name.equals("IsNew")){
                boolean result = JsonReaderUtil.a(reader);
                entity.setNew(result);
                continue;
            }
            if(name.equals("IsOpenNow")){
                boolean result = JsonReaderUtil.a(reader);
                entity.setOpenNow(result);
                continue;
            }
            if(name.equals("IsOpenNowForCollection")){
                boolean result = JsonReaderUtil.a(reader);
                entity.setOpenNowForCollection(result);
                continue;
            }
            if(name.equals("IsOpenNowForDelivery")){
                boolean result = JsonReaderUtil.a(reader);
                entity.setOpenNowForDelivery(result);
                continue;
            }
            if(name.equals("IsSponsored")){
                boolean result = JsonReaderUtil.a(reader);
                entity.setSponsored(result);
                continue;
            }
            if(name.equals("IsTemporarilyOffline")){
                boolean result = JsonReaderUtil.a(reader);
                entity.setTemporarilyOffline(result);
                continue;
            }
            // Logo is read as an array into a list, the same way as CuisineTypes and Deals.
            if(name.equals("Logo")){
                List<Logo> result = new ArrayList<Logo>();
                a().a(Logo.class).a(reader, result);
                entity.setLogo(result);
                continue;
            }
            if(name.equals("Name")){
                String result = reader.h();
                entity.setName(result);
                continue;
            }
            if(name.equals("Postcode")){
                String result = reader.h();
                entity.setPostcode(result);
                continue;
            }
            if(name.equals("RatingStars")){
                double result = reader.j();
                entity.setRatingStars(result);
                continue;
            }
            if(name.equals("NumberOfRatings")){
                int result = reader.l();
                entity.setNumberOfRatings(result);
                continue;
            }
            if(name.equals("ReasonWhyTemporarilyOffline")){
                String result = reader.h();
                entity.setReasonWhyTemporarilyOffline(result);
                continue;
            }
            // A missing or null Latitude or Longitude leaves 0.0 in the entity.
            if(name.equals("Latitude")){
            	double result = reader.j();
            	entity.setLatitude(result);
            	continue;
            }
            if(name.equals("Longitude")){
            	double result = reader.j();
            	entity.setLongitude(result);
            	continue;
            }
            if(name.equals("OpeningTime")){
                String result = reader.h();
                entity.setOpeningTime(result);
                continue;
            }
            if(name.equals("UniqueName")){
                String result = reader.h();
                entity.setUniqueName(result);
                continue;
            }
            if(name.equals("DriveDistance")){
            	double result = reader.j();
                entity.setDriveDistance(result);
                continue;
            }
            if(name.equals("DriveInfoCalculated")){
                boolean result = JsonReaderUtil.a(reader);
                entity.setDriveInfoCalculated(result);
                continue;
            }
            if(name.equals("ShowSmiley")){
                boolean result = JsonReaderUtil.a(reader);
                entity.setShowSmiley(result);
                continue;
            }
            if(name.equals("SmileyDate")){
                String result = reader.h();
                entity.setSmileyDate(result);
                continue;
            }
            if(name.equals("SmileyResult")){
                int result = reader.l();
                entity.setSmileyResult(result);
                continue;
            }
            if(name.equals("SmileyUrl")){
                String result = reader.h();
                entity.setSmileyUrl(result);
                continue;
            }
            if(name.equals("SmileyElite")){
                String result = reader.h();
                entity.setSmileyElite(result);
                continue;
            }
            if(name.equals("DeliveryZipcode")){
                String result = reader.h();
                entity.setDeliveryZipcode(result);
                continue;
            }
            // Unlisted keys, including ones that differ only in case such as "address", reach this
            // call and are not stored.
            reader.m();
        }
        reader.d();
    }

    /**
     * Creates one fresh Restaurant per element, passes it to the single-entity method and appends
     * it in array order; the given list is added to, not cleared.
     */
    @Override
    public void a(JsonReader reader, List<Restaurant> entities) throws IOException {
        reader.a();
        while (reader.e()) {
            Restaurant entity = new Restaurant();
            a(reader, entity);
            entities.add(entity);
        }
        reader.b();
    }
}
