/*
 * Writes one Restaurant as a JSON object using the same key names RestaurantReader looks for, and
 * writes a list by running that for each entity. Every scalar key is always written, while the
 * three list keys appear only when their list is non-null.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.internal.util.JsonWriter;
import com.robotoworks.mechanoid.net.JsonEntityWriter;
import com.robotoworks.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class RestaurantWriter extends JsonEntityWriter<Restaurant> {

    public RestaurantWriter(JsonEntityWriterProvider writers) {
        super(writers);
    }

    @Override
    public void a(JsonWriter writer, Restaurant entity) throws IOException {
        writer.c();
        writer.a("Address");
        // String values are passed to b even when null, so the output for an unset string field
        // depends on how b handles null.
        writer.b(entity.getAddress());
        writer.a("City");
        writer.b(entity.getCity());
        // When the list is null, both the key and its value are skipped, so reading the output
        // back leaves cuisineTypes null as before.
        if(entity.getCuisineTypes()!=null){
            writer.a("CuisineTypes");
            a().a(CuisineType.class).a(writer, entity.getCuisineTypes());
        }
        if(entity.getDeals()!=null){
            writer.a("Deals");
            a().a(Deal.class).a(writer, entity.getDeals());
        }
        // Primitive fields have no null state, so a value never set is written as 0, 0.0 or false;
        // a fresh Restaurant passes 0.0 for "DealDisplayRank".
        writer.a("DealDisplayRank");
        writer.a(entity.getDealDisplayRank());
        writer.a("MaxDiscountPercent");
        writer.a(entity.getMaxDiscountPercent());
        writer.a("DefaultDisplayRank");
        writer.a(entity.getDefaultDisplayRank());
        writer.a("Id");
        writer.a(entity.getId());
        writer.a("IsHalal");
        writer.a(entity.isHalal());
        writer.a("IsNew");
        writer.a(entity.isNew());
        writer.a("IsOpenNow");
        writer.a(entity.isOpenNow());
        writer.a("IsOpenNowForCollection");
        writer.a(entity.isOpenNowForCollection());
        writer.a("IsOpenNowForDelivery");
        writer.a(entity.isOpenNowForDelivery());
        writer.a("IsSponsored");
        writer.a(entity.isSponsored());
        writer.a("IsTemporarilyOffline");
        writer.a(entity.isTemporarilyOffline());
        // Logo is guarded against null in the same way as the other two lists.
        if(entity.getLogo()!=null){
            writer.a("Logo");
            a().a(Logo.class).a(writer, entity.getLogo());
        }
        writer.a("Name");
        writer.b(entity.getName());
        writer.a("Postcode");
        writer.b(entity.getPostcode());
        writer.a("RatingStars");
        writer.a(entity.getRatingStars());
        writer.a("NumberOfRatings");
        writer.a(entity.getNumberOfRatings());
        writer.a("ReasonWhyTemporarilyOffline");
        writer.b(entity.getReasonWhyTemporarilyOffline());
        writer.a("Latitude");
        writer.a(entity.getLatitude());
        writer.a("Longitude");
        writer.a(entity.getLongitude());
        writer.a("OpeningTime");
        writer.b(entity.getOpeningTime());
        writer.a("UniqueName");
        writer.b(entity.getUniqueName());
        writer.a("DriveDistance");
        writer.a(entity.getDriveDistance());
        writer.a("DriveInfoCalculated");
        writer.a(entity.isDriveInfoCalculated());
        writer.a("ShowSmiley");
        writer.a(entity.isShowSmiley());
        writer.a("SmileyDate");
        writer.b(entity.getSmileyDate());
        writer.a("SmileyResult");
        writer.a(entity.getSmileyResult());
        writer.a("SmileyUrl");
        writer.b(entity.getSmileyUrl());
        writer.a("SmileyElite");
        writer.b(entity.getSmileyElite());
        writer.a("DeliveryZipcode");
        writer.b(entity.getDeliveryZipcode());
        // The key order here does not matter to RestaurantReader, which matches keys by name, not
        // by position.
        writer.d();
    }

    /**
     * Entities are written in list order between a() and b(); an empty list still makes both
     * calls.
     */
    @Override
    public void a(JsonWriter writer, List<Restaurant> entities) throws IOException {
        writer.a();
        for(Restaurant entity:entities){
            a(writer, entity);
        }
        writer.b();
    }
}
