/*
 * Holds one restaurants-and-basket row of 41 columns, from _id through
 * recently_viewed_last_accessed, as typed fields, with a dirty flag for every column except _id.
 * Rows come in through fromCursor, which reads the cursor by column position and then clears every
 * flag, so only later setter calls mark columns as changed. g copies just the flagged columns into
 * a RenvaLioContract builder and leaves the rest out. Records also travel through a Parcel:
 * writeToParcel and the Parcel constructor move the _id value, the 40 fields and the 40 flags in
 * one fixed order, so both must change together with columnNames and a(Cursor).
 */
package com.renvalio.app.data;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.robotoworks.mechanoid.db.AbstractValuesBuilder;
import com.robotoworks.mechanoid.db.ActiveRecord;
import com.robotoworks.mechanoid.db.ActiveRecordFactory;

/**
 * Both constructors bind the record to RenvaLioContract.RestaurantsAndBasket.CONTENT_URI, so a
 * record loaded from a cursor and one rebuilt from a Parcel address the same content.
 */
public class RestaurantsAndBasketRecord extends ActiveRecord implements
        Parcelable {
    /**
     * Returns the shared factory, whose b goes through fromCursor, so every record it makes starts
     * with all dirty flags cleared.
     */
    public static ActiveRecordFactory<RestaurantsAndBasketRecord> getFactory() {
        return factory;
    }

    /**
     * Set once when the class initialises and read only by getFactory.
     */
    private static ActiveRecordFactory<RestaurantsAndBasketRecord> factory = new RestaurantsAndBasketRecord$1();

    /**
     * Android's Parcelable contract finds this public static field by name when it rebuilds
     * records from a Parcel.
     */
    public static final Creator<RestaurantsAndBasketRecord> CREATOR = new RestaurantsAndBasketRecord$2();

    /**
     * Each name's position is the cursor index that a(Cursor) reads it from: _id is 0, jeid 1,
     * basket_id 30 and recently_viewed_last_accessed 40, which makes 41 entries. Inserting or
     * reordering a name shifts every later index there, and the Parcel and flag order would have
     * to follow.
     */
    public static String[] columnNames = new String[] { "_id", "jeid",
            "name", "unique_name", "description", "address", "city", "postcode", "latitude",
            "longitude", "logo_standard_res_url", "cuisines", "deals", "max_discount", "default_display_rank",
            "drive_distance", "is_halal", "is_new", "is_open_now", "is_open_now_for_collection",
            "is_open_now_for_delivery", "is_sponsored", "is_temporarily_offline",
            "rating", "num_ratings", "opening_time", "reason_why_temporarily_offline", "search_query", "has_deals", "deal_display_rank",
            "basket_id", "basket_jeid", "basket_total", "basket_sub_total", "basket_discount", "basket_multibuy_discount", "basket_delivery_charge",
            "basket_orderable", "basket_item_count", "recently_viewed_id", "recently_viewed_last_accessed"};

    // Column projection used when reading records
    @Override
    protected String[] b() {
        // Hands back the same array object as the factory's a, so both describe one identical
        // column order.
        return columnNames;
    }

    /**
     * Stored as a long from cursor index 1, whereas basketJeid at index 31 is held as a String.
     */
    private long jeid;

    private String name;

    private String uniqueName;

    private String description;

    private String address;

    private String city;

    private String postcode;

    /**
     * Latitude and longitude are plain doubles from indices 8 and 9; nothing here checks their
     * range.
     */
    private double latitude;

    private double longitude;

    private String logoStandardResUrl;

    private String cuisines;

    private String deals;

    private long maxDiscount;

    private long defaultDisplayRank;

    private double driveDistance;

    /**
     * Booleans like this one are stored as integers: a cursor value above zero reads as true, and
     * writeToParcel emits 1 or 0.
     */
    private boolean halal;

    private boolean isNew;

    private boolean isOpenNow;

    private boolean isOpenNowForCollection;

    private boolean isOpenNowForDelivery;

    private boolean isSponsored;

    private boolean isTemporarilyOffline;

    private double rating;

    private long numRatings;

    /**
     * Held as a raw long from index 25; the class applies no unit or conversion to it.
     */
    private long openingTime;

    private String reasonWhyTemporarilyOffline;

    private String searchQuery;

    private boolean hasDeals;

    private long dealDisplayRank;

    /**
     * Cursor index 30, the first of the basket_ columns that follow the restaurant columns.
     */
    private long basketId;

    private String basketJeid;

    /**
     * Basket amounts are copied through unchanged, and no field is derived from another, so
     * basketTotal is not recomputed from the subtotal, discounts or delivery charge.
     */
    private double basketTotal;

    private double basketSubTotal;

    private double basketDiscount;

    private double basketMultibuyDiscount;

    private double basketDeliveryCharge;

    private boolean basketOrderable;

    private long basketItemCount;

    /**
     * The last two fields, recentlyViewedId and recentlyViewedLastAccessed, read indices 39 and
     * 40, the end of the projection.
     */
    private long recentlyViewedId;

    private long recentlyViewedLastAccessed;

    /**
     * Each flag turns true when its setter runs and turns false again only through a(false). g
     * includes a column only while its flag is true, and _id has no flag at all.
     */
    private boolean jeidDirty;

    private boolean nameDirty;

    private boolean uniqueNameDirty;

    private boolean descriptionDirty;

    private boolean addressDirty;

    private boolean cityDirty;

    private boolean postcodeDirty;

    private boolean latitudeDirty;

    private boolean longitudeDirty;

    private boolean logoStandardResUrlDirty;

    private boolean cuisinesDirty;

    private boolean dealsDirty;

    private boolean maxDiscountDirty;

    private boolean defaultDisplayRankDirty;

    private boolean driveDistanceDirty;

    private boolean halalDirty;

    private boolean isNewDirty;

    private boolean isOpenNowDirty;

    private boolean isOpenNowForCollectionDirty;

    private boolean isOpenNowForDeliveryDirty;

    private boolean isSponsoredDirty;

    private boolean isTemporarilyOfflineDirty;

    private boolean ratingDirty;

    private boolean numRatingsDirty;

    private boolean openingTimeDirty;

    private boolean reasonWhyTemporarilyOfflineDirty;

    private boolean searchQueryDirty;

    private boolean hasDealsDirty;

    private boolean dealDisplayRankDirty;

    private boolean basketIdDirty;

    private boolean basketJeidDirty;

    private boolean basketTotalDirty;

    private boolean basketSubTotalDirty;

    private boolean basketDiscountDirty;

    private boolean basketMultibuyDiscountDirty;

    private boolean basketDeliveryChargeDirty;

    private boolean basketOrderableDirty;

    private boolean basketItemCountDirty;

    private boolean recentlyViewedIdDirty;

    /**
     * This is the fortieth flag; the Parcel code keeps the flags at slots 0 to 39 in declaration
     * order, ending with this one.
     */
    private boolean recentlyViewedLastAccessedDirty;

    /**
     * Every setter stores the value and marks the column dirty even when the value is unchanged,
     * so setting jeid to its current value still puts jeid into the next g result.
     */
    public void setJeid(long value) {
        this.jeid = value;
        this.jeidDirty = true;
    }

    public long getJeid() {
        return this.jeid;
    }

    /**
     * Strings may be null; the value is stored as given and g passes it to the builder as it is.
     */
    public void setName(String value) {
        this.name = value;
        this.nameDirty = true;
    }

    public String getName() {
        return this.name;
    }

    public void setUniqueName(String value) {
        this.uniqueName = value;
        this.uniqueNameDirty = true;
    }

    public void setDescription(String value) {
        this.description = value;
        this.descriptionDirty = true;
    }

    public void setAddress(String value) {
        this.address = value;
        this.addressDirty = true;
    }

    public void setCity(String value) {
        this.city = value;
        this.cityDirty = true;
    }

    public void setPostcode(String value) {
        this.postcode = value;
        this.postcodeDirty = true;
    }

    public String getPostcode() {
        return this.postcode;
    }

    /**
     * Any double is accepted, including NaN or out-of-range values, and flagged.
     */
    public void setLatitude(double value) {
        this.latitude = value;
        this.latitudeDirty = true;
    }

    public void setLongitude(double value) {
        this.longitude = value;
        this.longitudeDirty = true;
    }

    public void setLogoStandardResUrl(String value) {
        this.logoStandardResUrl = value;
        this.logoStandardResUrlDirty = true;
    }

    public String getLogoStandardResUrl() {
        return this.logoStandardResUrl;
    }

    public void setCuisines(String value) {
        this.cuisines = value;
        this.cuisinesDirty = true;
    }

    public String getCuisines() {
        return this.cuisines;
    }

    public void setDeals(String value) {
        this.deals = value;
        this.dealsDirty = true;
    }

    public String getDeals() {
        return this.deals;
    }

    public void setMaxDiscount(long value) {
        this.maxDiscount = value;
        this.maxDiscountDirty = true;
    }

    public long getMaxDiscount() {
        return this.maxDiscount;
    }

    public void setDefaultDisplayRank(long value) {
        this.defaultDisplayRank = value;
        this.defaultDisplayRankDirty = true;
    }

    public void setDriveDistance(double value) {
        this.driveDistance = value;
        this.driveDistanceDirty = true;
    }

    public double getDriveDistance() {
        return this.driveDistance;
    }

    public void setHalal(boolean value) {
        this.halal = value;
        this.halalDirty = true;
    }

    /**
     * Writes the isNew field; g later hands it to the builder's setNew.
     */
    public void setNew(boolean value) {
        this.isNew = value;
        this.isNewDirty = true;
    }

    public boolean isNew() {
        return this.isNew;
    }

    public void setOpenNow(boolean value) {
        this.isOpenNow = value;
        this.isOpenNowDirty = true;
    }

    public boolean isOpenNow() {
        return this.isOpenNow;
    }

    public void setOpenNowForCollection(boolean value) {
        this.isOpenNowForCollection = value;
        this.isOpenNowForCollectionDirty = true;
    }

    public boolean isOpenNowForCollection() {
        return this.isOpenNowForCollection;
    }

    public void setOpenNowForDelivery(boolean value) {
        this.isOpenNowForDelivery = value;
        this.isOpenNowForDeliveryDirty = true;
    }

    public boolean isOpenNowForDelivery() {
        return this.isOpenNowForDelivery;
    }

    public void setSponsored(boolean value) {
        this.isSponsored = value;
        this.isSponsoredDirty = true;
    }

    public boolean isSponsored() {
        return this.isSponsored;
    }

    public void setTemporarilyOffline(boolean value) {
        this.isTemporarilyOffline = value;
        this.isTemporarilyOfflineDirty = true;
    }

    public boolean isTemporarilyOffline() {
        return this.isTemporarilyOffline;
    }

    /**
     * No range is enforced on rating, and none on numRatings either.
     */
    public void setRating(double value) {
        this.rating = value;
        this.ratingDirty = true;
    }

    public double getRating() {
        return this.rating;
    }

    public void setNumRatings(long value) {
        this.numRatings = value;
        this.numRatingsDirty = true;
    }

    public long getNumRatings() {
        return this.numRatings;
    }

    public void setOpeningTime(long value) {
        this.openingTime = value;
        this.openingTimeDirty = true;
    }

    public long getOpeningTime() {
        return this.openingTime;
    }

    public void setReasonWhyTemporarilyOffline(String value) {
        this.reasonWhyTemporarilyOffline = value;
        this.reasonWhyTemporarilyOfflineDirty = true;
    }

    public void setSearchQuery(String value) {
        this.searchQuery = value;
        this.searchQueryDirty = true;
    }

    public void setHasDeals(boolean value) {
        this.hasDeals = value;
        this.hasDealsDirty = true;
    }

    public void setDealDisplayRank(long value) {
        this.dealDisplayRank = value;
        this.dealDisplayRankDirty = true;
    }

    /**
     * basketId, the basket amounts and the basket count are independent fields; setting one does
     * not touch the others or their flags.
     */
    public void setBasketId(long value) {
        this.basketId = value;
        this.basketIdDirty = true;
    }

    public long getBasketId() {
        return this.basketId;
    }

    public void setBasketJeid(String value) {
        this.basketJeid = value;
        this.basketJeidDirty = true;
    }

    public void setBasketTotal(double value) {
        this.basketTotal = value;
        this.basketTotalDirty = true;
    }

    public double getBasketTotal() {
        return this.basketTotal;
    }

    public void setBasketSubTotal(double value) {
        this.basketSubTotal = value;
        this.basketSubTotalDirty = true;
    }

    public double getBasketSubTotal() {
        return this.basketSubTotal;
    }

    public void setBasketDiscount(double value) {
        this.basketDiscount = value;
        this.basketDiscountDirty = true;
    }

    public double getBasketDiscount() {
        return this.basketDiscount;
    }

    public void setBasketMultibuyDiscount(double value) {
        this.basketMultibuyDiscount = value;
        this.basketMultibuyDiscountDirty = true;
    }

    public double getBasketMultibuyDiscount() {
        return this.basketMultibuyDiscount;
    }

    public void setBasketDeliveryCharge(double value) {
        this.basketDeliveryCharge = value;
        this.basketDeliveryChargeDirty = true;
    }

    public double getBasketDeliveryCharge() {
        return this.basketDeliveryCharge;
    }

    public void setBasketOrderable(boolean value) {
        this.basketOrderable = value;
        this.basketOrderableDirty = true;
    }

    public boolean isBasketOrderable() {
        return this.basketOrderable;
    }

    /**
     * Negative or zero counts are stored unchanged; nothing here ties the count to the basket
     * amounts.
     */
    public void setBasketItemCount(long value) {
        this.basketItemCount = value;
        this.basketItemCountDirty = true;
    }

    public long getBasketItemCount() {
        return this.basketItemCount;
    }

    public void setRecentlyViewedId(long value) {
        this.recentlyViewedId = value;
        this.recentlyViewedIdDirty = true;
    }

    public void setRecentlyViewedLastAccessed(long value) {
        this.recentlyViewedLastAccessed = value;
        this.recentlyViewedLastAccessedDirty = true;
    }

    /**
     * A new record has every field at its Java default (0, false or null) and every flag false, so
     * g on it sets nothing on the builder until setters are called.
     */
    public RestaurantsAndBasketRecord() {
        super(RenvaLioContract.RestaurantsAndBasket.CONTENT_URI);
    }

    /**
     * Must read in exactly the order writeToParcel writes: first the long that writeToParcel took
     * from C(), which goes to k, then the 40 fields, then the flag array. Reading a single value
     * out of order or as the wrong type shifts every value after it.
     */
    RestaurantsAndBasketRecord(Parcel in) {
        super(RenvaLioContract.RestaurantsAndBasket.CONTENT_URI);
        // Row id ("_id") comes first
        this.k(in.readLong());
        this.jeid = in.readLong();
        this.name = in.readString();
        this.uniqueName = in.readString();
        this.description = in.readString();
        this.address = in.readString();
        this.city = in.readString();
        this.postcode = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.logoStandardResUrl = in.readString();
        this.cuisines = in.readString();
        this.deals = in.readString();
        this.maxDiscount = in.readLong();
        this.defaultDisplayRank = in.readLong();
        this.driveDistance = in.readDouble();
        // Booleans travel as ints, so the 1 or 0 from writeToParcel comes back as true or false
        // through the > 0 test.
        this.halal = in.readInt() > 0;
        this.isNew = in.readInt() > 0;
        this.isOpenNow = in.readInt() > 0;
        this.isOpenNowForCollection = in.readInt() > 0;
        this.isOpenNowForDelivery = in.readInt() > 0;
        this.isSponsored = in.readInt() > 0;
        this.isTemporarilyOffline = in.readInt() > 0;
        this.rating = in.readDouble();
        this.numRatings = in.readLong();
        this.openingTime = in.readLong();
        this.reasonWhyTemporarilyOffline = in.readString();
        this.searchQuery = in.readString();
        this.hasDeals = in.readInt() > 0;
        this.dealDisplayRank = in.readLong();
        this.basketId = in.readLong();
        // basketJeid is read with readString, matching the writeString used for it.
        this.basketJeid = in.readString();
        this.basketTotal = in.readDouble();
        this.basketSubTotal = in.readDouble();
        this.basketDiscount = in.readDouble();
        this.basketMultibuyDiscount = in.readDouble();
        this.basketDeliveryCharge = in.readDouble();
        this.basketOrderable = in.readInt() > 0;
        this.basketItemCount = in.readLong();
        this.recentlyViewedId = in.readLong();
        this.recentlyViewedLastAccessed = in.readLong();
        // The array must have 40 slots, like the one writeToParcel builds, because
        // Parcel.readBooleanArray throws when the stored length differs from the array it is
        // given.
        boolean[] dirtyFlags = new boolean[40];
        in.readBooleanArray(dirtyFlags);
        // A flag's slot is its column's cursor index minus one: jeid at index 1 uses slot 0,
        // basketId at index 30 uses slot 29, and recentlyViewedLastAccessed at index 40 uses slot
        // 39.
        this.jeidDirty = dirtyFlags[0];
        this.nameDirty = dirtyFlags[1];
        this.uniqueNameDirty = dirtyFlags[2];
        this.descriptionDirty = dirtyFlags[3];
        this.addressDirty = dirtyFlags[4];
        this.cityDirty = dirtyFlags[5];
        this.postcodeDirty = dirtyFlags[6];
        this.latitudeDirty = dirtyFlags[7];
        this.longitudeDirty = dirtyFlags[8];
        this.logoStandardResUrlDirty = dirtyFlags[9];
        this.cuisinesDirty = dirtyFlags[10];
        this.dealsDirty = dirtyFlags[11];
        this.maxDiscountDirty = dirtyFlags[12];
        this.defaultDisplayRankDirty = dirtyFlags[13];
        this.driveDistanceDirty = dirtyFlags[14];
        this.halalDirty = dirtyFlags[15];
        this.isNewDirty = dirtyFlags[16];
        this.isOpenNowDirty = dirtyFlags[17];
        this.isOpenNowForCollectionDirty = dirtyFlags[18];
        this.isOpenNowForDeliveryDirty = dirtyFlags[19];
        this.isSponsoredDirty = dirtyFlags[20];
        this.isTemporarilyOfflineDirty = dirtyFlags[21];
        this.ratingDirty = dirtyFlags[22];
        this.numRatingsDirty = dirtyFlags[23];
        this.openingTimeDirty = dirtyFlags[24];
        this.reasonWhyTemporarilyOfflineDirty = dirtyFlags[25];
        this.searchQueryDirty = dirtyFlags[26];
        this.hasDealsDirty = dirtyFlags[27];
        this.dealDisplayRankDirty = dirtyFlags[28];
        this.basketIdDirty = dirtyFlags[29];
        this.basketJeidDirty = dirtyFlags[30];
        this.basketTotalDirty = dirtyFlags[31];
        this.basketSubTotalDirty = dirtyFlags[32];
        this.basketDiscountDirty = dirtyFlags[33];
        this.basketMultibuyDiscountDirty = dirtyFlags[34];
        this.basketDeliveryChargeDirty = dirtyFlags[35];
        this.basketOrderableDirty = dirtyFlags[36];
        this.basketItemCountDirty = dirtyFlags[37];
        this.recentlyViewedIdDirty = dirtyFlags[38];
        this.recentlyViewedLastAccessedDirty = dirtyFlags[39];
    }

    @Override
    public int describeContents() {
        // Returns 0 because only primitives, strings and a boolean array are written, with no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence of writes here is the layout that the Parcel constructor reads back. A new
        // column must go into the same place in both methods, and its flag must be added to both
        // boolean arrays.
        dest.writeLong(this.C());
        dest.writeLong(this.jeid);
        dest.writeString(this.name);
        dest.writeString(this.uniqueName);
        dest.writeString(this.description);
        dest.writeString(this.address);
        dest.writeString(this.city);
        dest.writeString(this.postcode);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.logoStandardResUrl);
        dest.writeString(this.cuisines);
        dest.writeString(this.deals);
        dest.writeLong(this.maxDiscount);
        dest.writeLong(this.defaultDisplayRank);
        dest.writeDouble(this.driveDistance);
        // Writing 1 or 0 lets the reader's > 0 test restore each boolean exactly.
        dest.writeInt(this.halal ? 1 : 0);
        dest.writeInt(this.isNew ? 1 : 0);
        dest.writeInt(this.isOpenNow ? 1 : 0);
        dest.writeInt(this.isOpenNowForCollection ? 1 : 0);
        dest.writeInt(this.isOpenNowForDelivery ? 1 : 0);
        dest.writeInt(this.isSponsored ? 1 : 0);
        dest.writeInt(this.isTemporarilyOffline ? 1 : 0);
        dest.writeDouble(this.rating);
        dest.writeLong(this.numRatings);
        dest.writeLong(this.openingTime);
        dest.writeString(this.reasonWhyTemporarilyOffline);
        dest.writeString(this.searchQuery);
        dest.writeInt(this.hasDeals ? 1 : 0);
        dest.writeLong(this.dealDisplayRank);
        dest.writeLong(this.basketId);
        // Written as a String to match basketJeid's type; null strings are carried as null.
        dest.writeString(this.basketJeid);
        dest.writeDouble(this.basketTotal);
        dest.writeDouble(this.basketSubTotal);
        dest.writeDouble(this.basketDiscount);
        dest.writeDouble(this.basketMultibuyDiscount);
        dest.writeDouble(this.basketDeliveryCharge);
        dest.writeInt(this.basketOrderable ? 1 : 0);
        dest.writeLong(this.basketItemCount);
        dest.writeLong(this.recentlyViewedId);
        dest.writeLong(this.recentlyViewedLastAccessed);
        // The flags go last as one 40-entry array in field declaration order, and its length must
        // match the 40-slot array the constructor allocates.
        dest.writeBooleanArray(new boolean[] { jeidDirty, nameDirty,
                uniqueNameDirty, descriptionDirty, addressDirty, cityDirty, postcodeDirty, latitudeDirty, longitudeDirty,
                logoStandardResUrlDirty, cuisinesDirty, dealsDirty, maxDiscountDirty, defaultDisplayRankDirty,
                driveDistanceDirty, halalDirty, isNewDirty, isOpenNowDirty, isOpenNowForCollectionDirty, isOpenNowForDeliveryDirty,
                isSponsoredDirty, isTemporarilyOfflineDirty, ratingDirty, numRatingsDirty, openingTimeDirty,
                reasonWhyTemporarilyOfflineDirty, searchQueryDirty, hasDealsDirty, dealDisplayRankDirty,
                basketIdDirty, basketJeidDirty, basketTotalDirty, basketSubTotalDirty, basketDiscountDirty, basketMultibuyDiscountDirty, basketDeliveryChargeDirty,
                basketOrderableDirty, basketItemCountDirty,
                recentlyViewedIdDirty, recentlyViewedLastAccessedDirty });
    }

    // Builds the values of the columns that were changed
    @Override
    protected AbstractValuesBuilder g() {
        // Starts from a new builder and copies over only the flagged columns. For example, after
        // fromCursor clears all flags and setName is then called, the builder returned carries
        // name alone. _id is never placed on the builder here.
        RenvaLioContract.RestaurantsAndBasket.Builder builder = RenvaLioContract.RestaurantsAndBasket
                .newBuilder();
        if (this.jeidDirty) {
            builder.setJeid(this.jeid);
        }
        if (this.nameDirty) {
            builder.setName(this.name);
        }
        if (this.uniqueNameDirty) {
            builder.setUniqueName(this.uniqueName);
        }
        if (this.descriptionDirty) {
            builder.setDescription(this.description);
        }
        if (this.addressDirty) {
            builder.setAddress(this.address);
        }
        if (this.cityDirty) {
            builder.setCity(this.city);
        }
        if (this.postcodeDirty) {
            builder.setPostcode(this.postcode);
        }
        if (this.latitudeDirty) {
            builder.setLatitude(this.latitude);
        }
        if (this.longitudeDirty) {
            builder.setLongitude(this.longitude);
        }
        if (this.logoStandardResUrlDirty) {
            builder.setLogoStandardResUrl(this.logoStandardResUrl);
        }
        if (this.cuisinesDirty) {
            builder.setCuisines(this.cuisines);
        }
        if (this.dealsDirty) {
            builder.setDeals(this.deals);
        }
        if (this.maxDiscountDirty) {
            builder.setMaxDiscount(this.maxDiscount);
        }
        if (this.defaultDisplayRankDirty) {
            builder.setDefaultDisplayRank(this.defaultDisplayRank);
        }
        if (this.driveDistanceDirty) {
            builder.setDriveDistance(this.driveDistance);
        }
        // Builder setter names drop the is prefix of the boolean fields, so isOpenNow goes to
        // setOpenNow and isSponsored to setSponsored.
        if (this.halalDirty) {
            builder.setHalal(this.halal);
        }
        if (this.isNewDirty) {
            builder.setNew(this.isNew);
        }
        if (this.isOpenNowDirty) {
            builder.setOpenNow(this.isOpenNow);
        }
        if (this.isOpenNowForCollectionDirty) {
            builder.setOpenNowForCollection(this.isOpenNowForCollection);
        }
        if (this.isOpenNowForDeliveryDirty) {
            builder.setOpenNowForDelivery(this.isOpenNowForDelivery);
        }
        if (this.isSponsoredDirty) {
            builder.setSponsored(this.isSponsored);
        }
        if (this.isTemporarilyOfflineDirty) {
            builder.setTemporarilyOffline(this.isTemporarilyOffline);
        }
        if (this.ratingDirty) {
            builder.setRating(this.rating);
        }
        if (this.numRatingsDirty) {
            builder.setNumRatings(this.numRatings);
        }
        if (this.openingTimeDirty) {
            builder.setOpeningTime(this.openingTime);
        }
        if (this.reasonWhyTemporarilyOfflineDirty) {
            builder.setReasonWhyTemporarilyOffline(this.reasonWhyTemporarilyOffline);
        }
        if (this.searchQueryDirty) {
            builder.setSearchQuery(this.searchQuery);
        }
        if (this.hasDealsDirty) {
            builder.setHasDeals(this.hasDeals);
        }
        if (this.dealDisplayRankDirty) {
            builder.setDealDisplayRank(this.dealDisplayRank);
        }
        if (this.basketIdDirty) {
            builder.setBasketId(this.basketId);
        }
        // basketJeid is passed as a String, while jeid near the top is passed as a long.
        if (this.basketJeidDirty) {
            builder.setBasketJeid(this.basketJeid);
        }
        if (this.basketTotalDirty) {
            builder.setBasketTotal(this.basketTotal);
        }
        if (this.basketSubTotalDirty) {
            builder.setBasketSubTotal(this.basketSubTotal);
        }
        if (this.basketDiscountDirty) {
            builder.setBasketDiscount(this.basketDiscount);
        }
        if (this.basketMultibuyDiscountDirty) {
            builder.setBasketMultibuyDiscount(this.basketMultibuyDiscount);
        }
        if (this.basketDeliveryChargeDirty) {
            builder.setBasketDeliveryCharge(this.basketDeliveryCharge);
        }
        if (this.basketOrderableDirty) {
            builder.setBasketOrderable(this.basketOrderable);
        }
        if (this.basketItemCountDirty) {
            builder.setBasketItemCount(this.basketItemCount);
        }
        if (this.recentlyViewedIdDirty) {
            builder.setRecentlyViewedId(this.recentlyViewedId);
        }
        if (this.recentlyViewedLastAccessedDirty) {
            builder.setRecentlyViewedLastAccessed(this.recentlyViewedLastAccessed);
        }
        // The flags stay set after this call, so a second call with no setters in between returns
        // a builder with the same columns again.
        return builder;
    }

    // Sets the dirty flag of every column at once
    @Override
    public void a(boolean dirty) {
        // Covers the 40 flagged columns but not _id. fromCursor passes false here to undo the
        // marking its setters did, and passing true would make g include every column.
        this.jeidDirty = dirty;
        this.nameDirty = dirty;
        this.uniqueNameDirty = dirty;
        this.descriptionDirty = dirty;
        this.addressDirty = dirty;
        this.cityDirty = dirty;
        this.postcodeDirty = dirty;
        this.latitudeDirty = dirty;
        this.longitudeDirty = dirty;
        this.logoStandardResUrlDirty = dirty;
        this.cuisinesDirty = dirty;
        this.dealsDirty = dirty;
        this.maxDiscountDirty = dirty;
        this.defaultDisplayRankDirty = dirty;
        this.driveDistanceDirty = dirty;
        this.halalDirty = dirty;
        this.isNewDirty = dirty;
        this.isOpenNowDirty = dirty;
        this.isOpenNowForCollectionDirty = dirty;
        this.isOpenNowForDeliveryDirty = dirty;
        this.isSponsoredDirty = dirty;
        this.isTemporarilyOfflineDirty = dirty;
        this.ratingDirty = dirty;
        this.numRatingsDirty = dirty;
        this.openingTimeDirty = dirty;
        this.reasonWhyTemporarilyOfflineDirty = dirty;
        this.searchQueryDirty = dirty;
        this.hasDealsDirty = dirty;
        this.dealDisplayRankDirty = dirty;
        this.basketIdDirty = dirty;
        this.basketJeidDirty = dirty;
        this.basketTotalDirty = dirty;
        this.basketSubTotalDirty = dirty;
        this.basketDiscountDirty = dirty;
        this.basketMultibuyDiscountDirty = dirty;
        this.basketDeliveryChargeDirty = dirty;
        this.basketOrderableDirty = dirty;
        this.basketItemCountDirty = dirty;
        this.recentlyViewedIdDirty = dirty;
        this.recentlyViewedLastAccessedDirty = dirty;
    }

    // Reads the columns in projection order
    @Override
    protected void a(Cursor c) {
        // Index 0 goes to k instead of a setter, so _id gets no flag. Indices 1 to 40 follow
        // columnNames and go through the setters, so each read marks its column dirty until
        // fromCursor clears the flags. The cursor must carry all 41 columns in that order, as a
        // query projected with columnNames provides.
        this.k(c.getLong(0));
        this.setJeid(c.getLong(1));
        this.setName(c.getString(2));
        this.setUniqueName(c.getString(3));
        this.setDescription(c.getString(4));
        this.setAddress(c.getString(5));
        this.setCity(c.getString(6));
        this.setPostcode(c.getString(7));
        this.setLatitude(c.getDouble(8));
        this.setLongitude(c.getDouble(9));
        this.setLogoStandardResUrl(c.getString(10));
        this.setCuisines((c.getString(11)));
        this.setDeals((c.getString(12)));
        this.setMaxDiscount(c.getLong(13));
        this.setDefaultDisplayRank((c.getLong(14)));
        this.setDriveDistance((c.getDouble(15)));
        // Integer columns become booleans through > 0: a stored 1 gives true, while 0 and also a
        // stored -1 give false.
        this.setHalal(c.getInt(16) > 0);
        this.setNew(c.getInt(17) > 0);
        this.setOpenNow(c.getInt(18) > 0);
        this.setOpenNowForCollection(c.getInt(19) > 0);
        this.setOpenNowForDelivery(c.getInt(20) > 0);
        this.setSponsored(c.getInt(21) > 0);
        this.setTemporarilyOffline(c.getInt(22) > 0);
        this.setRating(c.getDouble(23));
        this.setNumRatings((c.getLong(24)));
        this.setOpeningTime((c.getLong(25)));
        this.setReasonWhyTemporarilyOffline((c.getString(26)));
        this.setSearchQuery((c.getString(27)));
        this.setHasDeals(c.getInt(28) > 0);
        this.setDealDisplayRank((c.getLong(29)));
        this.setBasketId((c.getLong(30)));
        // basket_jeid at index 31 is read with getString, matching its String field.
        this.setBasketJeid((c.getString(31)));
        this.setBasketTotal((c.getDouble(32)));
        this.setBasketSubTotal((c.getDouble(33)));
        this.setBasketDiscount((c.getDouble(34)));
        this.setBasketMultibuyDiscount((c.getDouble(35)));
        this.setBasketDeliveryCharge((c.getDouble(36)));
        this.setBasketOrderable(c.getInt(37) > 0);
        this.setBasketItemCount((c.getLong(38)));
        this.setRecentlyViewedId((c.getLong(39)));
        // Index 40 is the last entry of columnNames, so the projection has to reach
        // recently_viewed_last_accessed.
        this.setRecentlyViewedLastAccessed((c.getLong(40)));
    }

    /**
     * Builds a record whose fields match the cursor's current row and whose flags are all clear,
     * so a later g carries only columns changed after loading.
     */
    public static RestaurantsAndBasketRecord fromCursor(Cursor cursor) {
        RestaurantsAndBasketRecord my = new RestaurantsAndBasketRecord();
        my.a(cursor);
        // The order matters: a(cursor) marks every column dirty through the setters, and only this
        // call clears them. Swapping the two calls would leave all 40 columns flagged, and g would
        // resend unchanged values.
        my.a(false);
        return my;
    }
}
