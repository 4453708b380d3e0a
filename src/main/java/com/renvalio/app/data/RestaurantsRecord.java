/*
 * Holds one row of the restaurants table (the 36 columns in columnNames) as typed fields, and
 * moves it between a database Cursor, an Android Parcel and a Restaurants values builder. Each of
 * the 35 non-id fields has a private flag that its setter raises, and g() copies only flagged
 * fields into the builder, so the builder holds just what was set since the flags were last
 * cleared. fromCursor fills every field through the setters, then clears all flags with a(false).
 * The Parcel constructor and writeToParcel must keep the same field and flag order, and a(Cursor)
 * must keep the columnNames order.
 */
package com.renvalio.app.data;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.robotoworks.mechanoid.db.AbstractValuesBuilder;
import com.robotoworks.mechanoid.db.ActiveRecord;
import com.robotoworks.mechanoid.db.ActiveRecordFactory;

public class RestaurantsRecord extends ActiveRecord implements Parcelable {

    /**
     * Builds records from a cursor: b(Cursor) delegates to fromCursor, so records it creates start
     * with every flag cleared. a() exposes the shared columnNames array, whose order a(Cursor)
     * reads by position.
     */
    private static ActiveRecordFactory<RestaurantsRecord> factory = new ActiveRecordFactory<RestaurantsRecord>(){

        @Override
        public RestaurantsRecord b(final Cursor c) {
            // Runs the same load-then-clear sequence as a direct fromCursor call.
            return RestaurantsRecord.fromCursor(c);
        }

        @Override
        public String[] a() {
            return columnNames;
        }


    };

    /**
     * Returns the one static factory instance, so every call gets the same object.
     */
    public static ActiveRecordFactory<RestaurantsRecord> getFactory() {
        return factory;
    }

    /**
     * Creator the platform uses to rebuild records; createFromParcel runs the package-private
     * Parcel constructor, which must read exactly what writeToParcel wrote, in the same order.
     * newArray only allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<RestaurantsRecord> CREATOR = new Parcelable.Creator<RestaurantsRecord>(){

        @Override
        public RestaurantsRecord createFromParcel(final Parcel in) {
            return new RestaurantsRecord(in);
        }

        @Override
        public RestaurantsRecord[] newArray(final int size) {
            return new RestaurantsRecord[size];
        }


    };

    /**
     * Column order is the contract for a(Cursor): index 0 is _id and indexes 1 to 35 line up with
     * the setters called there, e.g. index 18 is rating, read with getDouble. Adding, removing or
     * reordering a name shifts every later index, so a(Cursor), the Parcel code, the flag array
     * size and g() must all change with it.
     */
    public static String[] columnNames = new String[] {
        "_id",
        "jeid",
        "name",
        "address",
        "city",
        "postcode",
        "search_query",
        "cuisines",
        "deals",
        "default_display_rank",
        "is_halal",
        "is_new",
        "is_open_now_for_delivery",
        "is_open_now_for_collection",
        "is_open_now",
        "is_sponsored",
        "is_temporarily_offline",
        "logo_standard_res_url",
        "rating",
        "reason_why_temporarily_offline",
        "num_ratings",
        "description",
        "latitude",
        "longitude",
        "opening_time",
        "unique_name",
        "drive_distance",
        "show_smiley",
        "smiley_date",
        "smiley_result",
        "smiley_elite",
        "smiley_url",
        "deal_display_rank",
        "has_deals",
        "max_discount_percent",
        "delivery_zipcode"
    };

    /**
     * Returns the shared array itself, the same instance the factory's a() returns, so callers see
     * the order a(Cursor) relies on.
     */
    @Override
    protected String[] b() {
        return columnNames;
    }

    /**
     * Read from cursor column 1; its flag sits at index 0 of the parcel flag array, one below its
     * cursor index, because _id is carried separately and has no flag.
     */
    private long jeid;
    public long getJeid() {
        return this.jeid;
    }

    /**
     * Every setter in this class follows the same rule: it stores the value and raises the
     * matching flag even if the value is unchanged, so g() will include it. Direct field writes in
     * the Parcel constructor skip this and take their flags from the parcel instead.
     */
    public void setJeid(final long value) {
        this.jeid = value;
        this.jeidSet = true;
    }

    /** stores whether this field has been set or not */
    private boolean jeidSet;
    private String name;
    public String getName() {
        return this.name;
    }

    public void setName(final String value) {
        this.name = value;
        this.nameSet = true;
    }

    /** stores whether this field has been set or not */
    private boolean nameSet;
    private String address;
    public String getAddress() {
        return this.address;
    }

    public void setAddress(final String value) {
        this.address = value;
        this.addressSet = true;
    }

    /** stores whether this field has been set or not */
    private boolean addressSet;
    private String city;
    public String getCity() {
        return this.city;
    }

    public void setCity(final String value) {
        this.city = value;
        this.citySet = true;
    }

    /** stores whether this field has been set or not */
    private boolean citySet;
    private String postcode;
    public String getPostcode() {
        return this.postcode;
    }

    public void setPostcode(final String value) {
        this.postcode = value;
        this.postcodeSet = true;
    }

    /** stores whether this field has been set or not */
    private boolean postcodeSet;
    private String searchQuery;
    public String getSearchQuery() {
        return this.searchQuery;
    }

    public void setSearchQuery(final String value) {
        this.searchQuery = value;
        this.searchQuerySet = true;
    }

    /** stores whether this field has been set or not */
    private boolean searchQuerySet;
    /**
     * Kept as one String per row, exactly as the cursor supplies it; nothing in this class splits
     * it.
     */
    private String cuisines;
    public String getCuisines() {
        return this.cuisines;
    }

    public void setCuisines(final String value) {
        this.cuisines = value;
        this.cuisinesSet = true;
    }

    /** stores whether this field has been set or not */
    private boolean cuisinesSet;
    private String deals;
    public String getDeals() {
        return this.deals;
    }

    public void setDeals(final String value) {
        this.deals = value;
        this.dealsSet = true;
    }

    /** stores whether this field has been set or not */
    private boolean dealsSet;
    private long defaultDisplayRank;
    public void setDefaultDisplayRank(final long value) {
        this.defaultDisplayRank = value;
        this.defaultDisplayRankSet = true;
    }

    /** stores whether this field has been set or not */
    private boolean defaultDisplayRankSet;
    /**
     * Boolean fields like this one are read from integer cursor columns and become true only when
     * the stored int is above zero, so 1 gives true while 0 or -1 gives false. The parcel carries
     * them as 1 or 0.
     */
    private boolean halal;
    public void setHalal(final boolean value) {
        this.halal = value;
        this.halalSet = true;
    }

    /** stores whether this field has been set or not */
    private boolean halalSet;
    /**
     * Backs the is_new column; g() passes it to setIsNew, so the builder setter name follows the
     * column, not this field.
     */
    private boolean newRestaurant;
    public void setNewRestaurant(final boolean value) {
        this.newRestaurant = value;
        this.newRestaurantSet = true;
    }

    public boolean isNewRestaurant() {
        return this.newRestaurant;
    }

    /** stores whether this field has been set or not */
    private boolean newRestaurantSet;
    private boolean openNowForDelivery;
    public void setOpenNowForDelivery(final boolean value) {
        this.openNowForDelivery = value;
        this.openNowForDeliverySet = true;
    }

    public boolean isOpenNowForDelivery() {
        return this.openNowForDelivery;
    }

    /** stores whether this field has been set or not */
    private boolean openNowForDeliverySet;
    private boolean openNowForCollection;
    public void setOpenNowForCollection(final boolean value) {
        this.openNowForCollection = value;
        this.openNowForCollectionSet = true;
    }

    public boolean isOpenNowForCollection() {
        return this.openNowForCollection;
    }

    /** stores whether this field has been set or not */
    private boolean openNowForCollectionSet;
    private boolean openNow;
    public void setOpenNow(final boolean value) {
        this.openNow = value;
        this.openNowSet = true;
    }

    public boolean isOpenNow() {
        return this.openNow;
    }

    /** stores whether this field has been set or not */
    private boolean openNowSet;
    private boolean sponsored;
    public void setSponsored(final boolean value) {
        this.sponsored = value;
        this.sponsoredSet = true;
    }

    /** stores whether this field has been set or not */
    private boolean sponsoredSet;
    private boolean temporarilyOffline;
    public void setTemporarilyOffline(final boolean value) {
        this.temporarilyOffline = value;
        this.temporarilyOfflineSet = true;
    }

    public boolean isTemporarilyOffline() {
        return this.temporarilyOffline;
    }

    /** stores whether this field has been set or not */
    private boolean temporarilyOfflineSet;
    /**
     * String fields such as this one pass through the parcel with writeString and readString,
     * which carry a null value back as null.
     */
    private String logoStandardResUrl;
    public String getLogoStandardResUrl() {
        return this.logoStandardResUrl;
    }

    public void setLogoStandardResUrl(final String value) {
        this.logoStandardResUrl = value;
        this.logoStandardResUrlSet = true;
    }

    /** stores whether this field has been set or not */
    private boolean logoStandardResUrlSet;
    /**
     * Read with getDouble and written with writeDouble, so a fractional rating such as 4.5
     * survives both the cursor and the parcel path.
     */
    private double rating;
    public double getRating() {
        return this.rating;
    }

    public void setRating(final double value) {
        this.rating = value;
        this.ratingSet = true;
    }

    /** stores whether this field has been set or not */
    private boolean ratingSet;
    private String reasonWhyTemporarilyOffline;
    public void setReasonWhyTemporarilyOffline(final String value) {
        this.reasonWhyTemporarilyOffline = value;
        this.reasonWhyTemporarilyOfflineSet = true;
    }

    /** stores whether this field has been set or not */
    private boolean reasonWhyTemporarilyOfflineSet;
    private long numRatings;
    public long getNumRatings() {
        return this.numRatings;
    }

    public void setNumRatings(final long value) {
        this.numRatings = value;
        this.numRatingsSet = true;
    }

    /** stores whether this field has been set or not */
    private boolean numRatingsSet;
    private String description;
    public String getDescription() {
        return this.description;
    }

    public void setDescription(final String value) {
        this.description = value;
        this.descriptionSet = true;
    }

    /** stores whether this field has been set or not */
    private boolean descriptionSet;
    /**
     * Latitude and longitude are separate doubles at cursor columns 22 and 23 and flag indexes 21
     * and 22; each has its own flag, so g() can copy one without the other.
     */
    private double latitude;
    public double getLatitude() {
        return this.latitude;
    }

    public void setLatitude(final double value) {
        this.latitude = value;
        this.latitudeSet = true;
    }

    /** stores whether this field has been set or not */
    private boolean latitudeSet;
    private double longitude;
    public double getLongitude() {
        return this.longitude;
    }

    public void setLongitude(final double value) {
        this.longitude = value;
        this.longitudeSet = true;
    }

    /** stores whether this field has been set or not */
    private boolean longitudeSet;
    private long openingTime;
    public long getOpeningTime() {
        return this.openingTime;
    }

    public void setOpeningTime(final long value) {
        this.openingTime = value;
        this.openingTimeSet = true;
    }

    /** stores whether this field has been set or not */
    private boolean openingTimeSet;
    private String uniqueName;
    public void setUniqueName(final String value) {
        this.uniqueName = value;
        this.uniqueNameSet = true;
    }

    /** stores whether this field has been set or not */
    private boolean uniqueNameSet;
    private double driveDistance;
    public double getDriveDistance() {
        return this.driveDistance;
    }

    public void setDriveDistance(final double value) {
        this.driveDistance = value;
        this.driveDistanceSet = true;
    }

    /** stores whether this field has been set or not */
    private boolean driveDistanceSet;
    private boolean showSmiley;
    public void setShowSmiley(final boolean value) {
        this.showSmiley = value;
        this.showSmileySet = true;
    }

    /** stores whether this field has been set or not */
    private boolean showSmileySet;
    private long smileyDate;
    public void setSmileyDate(final long value) {
        this.smileyDate = value;
        this.smileyDateSet = true;
    }

    /** stores whether this field has been set or not */
    private boolean smileyDateSet;
    private long smileyResult;
    public void setSmileyResult(final long value) {
        this.smileyResult = value;
        this.smileyResultSet = true;
    }

    /** stores whether this field has been set or not */
    private boolean smileyResultSet;
    private boolean smileyElite;
    public void setSmileyElite(final boolean value) {
        this.smileyElite = value;
        this.smileyEliteSet = true;
    }

    /** stores whether this field has been set or not */
    private boolean smileyEliteSet;
    private String smileyUrl;
    public void setSmileyUrl(final String value) {
        this.smileyUrl = value;
        this.smileyUrlSet = true;
    }

    /** stores whether this field has been set or not */
    private boolean smileyUrlSet;
    private long dealDisplayRank;
    public void setDealDisplayRank(final long value) {
        this.dealDisplayRank = value;
        this.dealDisplayRankSet = true;
    }

    /** stores whether this field has been set or not */
    private boolean dealDisplayRankSet;
    private boolean hasDeals;
    public void setHasDeals(final boolean value) {
        this.hasDeals = value;
        this.hasDealsSet = true;
    }

    /** stores whether this field has been set or not */
    private boolean hasDealsSet;
    /**
     * Held as a long, so a percentage such as 25 is stored as a whole number and fractions cannot
     * be kept.
     */
    private long maxDiscountPercent;
    public void setMaxDiscountPercent(final long value) {
        this.maxDiscountPercent = value;
        this.maxDiscountPercentSet = true;
    }

    public long getMaxDiscountPercent() {
        return this.maxDiscountPercent;
    }

    /** stores whether this field has been set or not */
    private boolean maxDiscountPercentSet;
    /**
     * Last column (index 35) and last flag (index 34); a column added after it would take cursor
     * index 36 and flag index 35, and the flag array would grow to 36.
     */
    private String deliveryZipcode;
    public void setDeliveryZipcode(final String value) {
        this.deliveryZipcode = value;
        this.deliveryZipcodeSet = true;
    }

    /** stores whether this field has been set or not */
    private boolean deliveryZipcodeSet;

    /**
     * Creates an empty record bound to the restaurants content URI; fields hold Java defaults (0,
     * false, null) and every flag is false, so g() on a fresh record returns a builder with
     * nothing set.
     */
    public RestaurantsRecord() {
        super(RenvaLioContract.Restaurants.CONTENT_URI);
    }

    /**
     * Rebuilds a record from a parcel written by writeToParcel; a Parcel has no field names, so
     * reads must follow the writes one for one, and a single misplaced read shifts every later
     * value.
     */
    RestaurantsRecord(final Parcel in) {
        super(RenvaLioContract.Restaurants.CONTENT_URI);

        // The first long in the parcel is the one writeToParcel took from C(); it is passed to k
        // before any field so later reads stay aligned.
        k(in.readLong());

        this.jeid = in.readLong();
        this.name = in.readString();
        this.address = in.readString();
        this.city = in.readString();
        this.postcode = in.readString();
        this.searchQuery = in.readString();
        this.cuisines = in.readString();
        this.deals = in.readString();
        this.defaultDisplayRank = in.readLong();
        // Booleans travel as ints: writeToParcel writes 1 or 0, and any value above zero reads
        // back as true.
        this.halal = in.readInt() > 0;
        this.newRestaurant = in.readInt() > 0;
        this.openNowForDelivery = in.readInt() > 0;
        this.openNowForCollection = in.readInt() > 0;
        this.openNow = in.readInt() > 0;
        this.sponsored = in.readInt() > 0;
        this.temporarilyOffline = in.readInt() > 0;
        this.logoStandardResUrl = in.readString();
        this.rating = in.readDouble();
        this.reasonWhyTemporarilyOffline = in.readString();
        this.numRatings = in.readLong();
        this.description = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.openingTime = in.readLong();
        this.uniqueName = in.readString();
        this.driveDistance = in.readDouble();
        this.showSmiley = in.readInt() > 0;
        this.smileyDate = in.readLong();
        this.smileyResult = in.readLong();
        this.smileyElite = in.readInt() > 0;
        this.smileyUrl = in.readString();
        this.dealDisplayRank = in.readLong();
        this.hasDeals = in.readInt() > 0;
        this.maxDiscountPercent = in.readLong();
        this.deliveryZipcode = in.readString();

        // Sized to the 35 flags writeToParcel writes; readBooleanArray throws if the stored length
        // differs, so this number must change whenever a field is added or removed.
        final boolean[] sets = new boolean[35];

        in.readBooleanArray(sets);

        // Flags are restored as stored rather than raised by setters, so a record that was loaded
        // and then edited keeps only its edited fields marked after crossing the parcel.
        this.jeidSet = sets[0];
        this.nameSet = sets[1];
        this.addressSet = sets[2];
        this.citySet = sets[3];
        this.postcodeSet = sets[4];
        this.searchQuerySet = sets[5];
        this.cuisinesSet = sets[6];
        this.dealsSet = sets[7];
        this.defaultDisplayRankSet = sets[8];
        this.halalSet = sets[9];
        this.newRestaurantSet = sets[10];
        this.openNowForDeliverySet = sets[11];
        this.openNowForCollectionSet = sets[12];
        this.openNowSet = sets[13];
        this.sponsoredSet = sets[14];
        this.temporarilyOfflineSet = sets[15];
        this.logoStandardResUrlSet = sets[16];
        this.ratingSet = sets[17];
        this.reasonWhyTemporarilyOfflineSet = sets[18];
        this.numRatingsSet = sets[19];
        this.descriptionSet = sets[20];
        this.latitudeSet = sets[21];
        this.longitudeSet = sets[22];
        this.openingTimeSet = sets[23];
        this.uniqueNameSet = sets[24];
        this.driveDistanceSet = sets[25];
        this.showSmileySet = sets[26];
        this.smileyDateSet = sets[27];
        this.smileyResultSet = sets[28];
        this.smileyEliteSet = sets[29];
        this.smileyUrlSet = sets[30];
        this.dealDisplayRankSet = sets[31];
        this.hasDealsSet = sets[32];
        this.maxDiscountPercentSet = sets[33];
        this.deliveryZipcodeSet = sets[34];


    }

    /**
     * Zero means the parcel contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the leading long from C(), then every field in declaration order, then the flag
     * array; the Parcel constructor reads them back in exactly this order.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeLong(C());

        dest.writeLong(this.jeid);
        dest.writeString(this.name);
        dest.writeString(this.address);
        dest.writeString(this.city);
        dest.writeString(this.postcode);
        dest.writeString(this.searchQuery);
        dest.writeString(this.cuisines);
        dest.writeString(this.deals);
        dest.writeLong(this.defaultDisplayRank);
        // Each boolean goes out as 1 or 0, matching readInt() > 0 on the reading side.
        dest.writeInt(halal ? 1 : 0);
        dest.writeInt(newRestaurant ? 1 : 0);
        dest.writeInt(openNowForDelivery ? 1 : 0);
        dest.writeInt(openNowForCollection ? 1 : 0);
        dest.writeInt(openNow ? 1 : 0);
        dest.writeInt(sponsored ? 1 : 0);
        dest.writeInt(temporarilyOffline ? 1 : 0);
        dest.writeString(this.logoStandardResUrl);
        dest.writeDouble(this.rating);
        dest.writeString(this.reasonWhyTemporarilyOffline);
        dest.writeLong(this.numRatings);
        dest.writeString(this.description);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeLong(this.openingTime);
        dest.writeString(this.uniqueName);
        dest.writeDouble(this.driveDistance);
        dest.writeInt(showSmiley ? 1 : 0);
        dest.writeLong(this.smileyDate);
        dest.writeLong(this.smileyResult);
        dest.writeInt(smileyElite ? 1 : 0);
        dest.writeString(this.smileyUrl);
        dest.writeLong(this.dealDisplayRank);
        dest.writeInt(hasDeals ? 1 : 0);
        dest.writeLong(this.maxDiscountPercent);
        dest.writeString(this.deliveryZipcode);

        // Index order here is the one the Parcel constructor unpacks, from jeidSet at 0 to
        // deliveryZipcodeSet at 34.
        final boolean[] sets = new boolean[] {
            this.jeidSet,
            this.nameSet,
            this.addressSet,
            this.citySet,
            this.postcodeSet,
            this.searchQuerySet,
            this.cuisinesSet,
            this.dealsSet,
            this.defaultDisplayRankSet,
            this.halalSet,
            this.newRestaurantSet,
            this.openNowForDeliverySet,
            this.openNowForCollectionSet,
            this.openNowSet,
            this.sponsoredSet,
            this.temporarilyOfflineSet,
            this.logoStandardResUrlSet,
            this.ratingSet,
            this.reasonWhyTemporarilyOfflineSet,
            this.numRatingsSet,
            this.descriptionSet,
            this.latitudeSet,
            this.longitudeSet,
            this.openingTimeSet,
            this.uniqueNameSet,
            this.driveDistanceSet,
            this.showSmileySet,
            this.smileyDateSet,
            this.smileyResultSet,
            this.smileyEliteSet,
            this.smileyUrlSet,
            this.dealDisplayRankSet,
            this.hasDealsSet,
            this.maxDiscountPercentSet,
            this.deliveryZipcodeSet
        };

        dest.writeBooleanArray(sets);

    }

    /**
     * Builds the values for a write by copying only fields whose flag is raised. Example: after
     * fromCursor and one call to setRating(4.5), only ratingSet is true, so the returned builder
     * carries rating alone and every other column is left out.
     */
    @Override
    protected AbstractValuesBuilder g() {
        // A new builder on each call, so values from earlier calls to g() never carry over.
        com.renvalio.app.data.RenvaLioContract.Restaurants.Builder builder = RenvaLioContract.Restaurants.newBuilder();

        // A flagged field is passed on whatever its value, so a flagged null String still reaches
        // the builder while an unflagged one does not.
        if(this.jeidSet) {
            builder.setJeid(this.jeid);
        }
        if(this.nameSet) {
            builder.setName(this.name);
        }
        if(this.addressSet) {
            builder.setAddress(this.address);
        }
        if(this.citySet) {
            builder.setCity(this.city);
        }
        if(this.postcodeSet) {
            builder.setPostcode(this.postcode);
        }
        if(this.searchQuerySet) {
            builder.setSearchQuery(this.searchQuery);
        }
        if(this.cuisinesSet) {
            builder.setCuisines(this.cuisines);
        }
        if(this.dealsSet) {
            builder.setDeals(this.deals);
        }
        if(this.defaultDisplayRankSet) {
            builder.setDefaultDisplayRank(this.defaultDisplayRank);
        }
        // Builder setters follow the column names, so the halal flag feeds setIsHalal for
        // is_halal.
        if(this.halalSet) {
            builder.setIsHalal(this.halal);
        }
        if(this.newRestaurantSet) {
            builder.setIsNew(this.newRestaurant);
        }
        if(this.openNowForDeliverySet) {
            builder.setIsOpenNowForDelivery(this.openNowForDelivery);
        }
        if(this.openNowForCollectionSet) {
            builder.setIsOpenNowForCollection(this.openNowForCollection);
        }
        if(this.openNowSet) {
            builder.setIsOpenNow(this.openNow);
        }
        if(this.sponsoredSet) {
            builder.setIsSponsored(this.sponsored);
        }
        if(this.temporarilyOfflineSet) {
            builder.setIsTemporarilyOffline(this.temporarilyOffline);
        }
        if(this.logoStandardResUrlSet) {
            builder.setLogoStandardResUrl(this.logoStandardResUrl);
        }
        if(this.ratingSet) {
            builder.setRating(this.rating);
        }
        if(this.reasonWhyTemporarilyOfflineSet) {
            builder.setReasonWhyTemporarilyOffline(this.reasonWhyTemporarilyOffline);
        }
        if(this.numRatingsSet) {
            builder.setNumRatings(this.numRatings);
        }
        if(this.descriptionSet) {
            builder.setDescription(this.description);
        }
        if(this.latitudeSet) {
            builder.setLatitude(this.latitude);
        }
        if(this.longitudeSet) {
            builder.setLongitude(this.longitude);
        }
        if(this.openingTimeSet) {
            builder.setOpeningTime(this.openingTime);
        }
        if(this.uniqueNameSet) {
            builder.setUniqueName(this.uniqueName);
        }
        if(this.driveDistanceSet) {
            builder.setDriveDistance(this.driveDistance);
        }
        if(this.showSmileySet) {
            builder.setShowSmiley(this.showSmiley);
        }
        if(this.smileyDateSet) {
            builder.setSmileyDate(this.smileyDate);
        }
        if(this.smileyResultSet) {
            builder.setSmileyResult(this.smileyResult);
        }
        if(this.smileyEliteSet) {
            builder.setSmileyElite(this.smileyElite);
        }
        if(this.smileyUrlSet) {
            builder.setSmileyUrl(this.smileyUrl);
        }
        if(this.dealDisplayRankSet) {
            builder.setDealDisplayRank(this.dealDisplayRank);
        }
        if(this.hasDealsSet) {
            builder.setHasDeals(this.hasDeals);
        }
        if(this.maxDiscountPercentSet) {
            builder.setMaxDiscountPercent(this.maxDiscountPercent);
        }
        if(this.deliveryZipcodeSet) {
            builder.setDeliveryZipcode(this.deliveryZipcode);
        }


        // Returned as AbstractValuesBuilder, so callers see the Restaurants builder only through
        // that type.
        return builder;
    }

    /**
     * Sets all 35 flags to the given value at once: false makes g() return an empty builder until
     * a setter runs again, and true makes g() copy every field, including ones never assigned,
     * which then carry Java defaults.
     */
    @Override
    public void a(final boolean touch) {
        this.jeidSet = touch;
        this.nameSet = touch;
        this.addressSet = touch;
        this.citySet = touch;
        this.postcodeSet = touch;
        this.searchQuerySet = touch;
        this.cuisinesSet = touch;
        this.dealsSet = touch;
        this.defaultDisplayRankSet = touch;
        this.halalSet = touch;
        this.newRestaurantSet = touch;
        this.openNowForDeliverySet = touch;
        this.openNowForCollectionSet = touch;
        this.openNowSet = touch;
        this.sponsoredSet = touch;
        this.temporarilyOfflineSet = touch;
        this.logoStandardResUrlSet = touch;
        this.ratingSet = touch;
        this.reasonWhyTemporarilyOfflineSet = touch;
        this.numRatingsSet = touch;
        this.descriptionSet = touch;
        this.latitudeSet = touch;
        this.longitudeSet = touch;
        this.openingTimeSet = touch;
        this.uniqueNameSet = touch;
        this.driveDistanceSet = touch;
        this.showSmileySet = touch;
        this.smileyDateSet = touch;
        this.smileyResultSet = touch;
        this.smileyEliteSet = touch;
        this.smileyUrlSet = touch;
        this.dealDisplayRankSet = touch;
        this.hasDealsSet = touch;
        this.maxDiscountPercentSet = touch;
        this.deliveryZipcodeSet = touch;
    }

    /**
     * Loads one cursor row by column position, not by name, so the cursor's columns must follow
     * columnNames. Every value goes through its setter, which leaves all 35 flags raised until
     * fromCursor clears them.
     */
    @Override
    protected void a(final Cursor c) {

        // Column 0 is _id; it is handed to k rather than stored in a field of this class.
        k(c.getLong(0));

        // The order of these calls does not matter, but the index passed to each getter must match
        // columnNames.
        setJeid(c.getLong(1));
        setName(c.getString(2));
        setAddress(c.getString(3));
        setCity(c.getString(4));
        setPostcode(c.getString(5));
        setSearchQuery(c.getString(6));
        setCuisines(c.getString(7));
        setDeals(c.getString(8));
        setDefaultDisplayRank(c.getLong(9));
        // Integer columns 10 to 16, 27, 30 and 33 become booleans here, and only values above zero
        // count as true.
        setHalal(c.getInt(10) > 0);
        setNewRestaurant(c.getInt(11) > 0);
        setOpenNowForDelivery(c.getInt(12) > 0);
        setOpenNowForCollection(c.getInt(13) > 0);
        setOpenNow(c.getInt(14) > 0);
        setSponsored(c.getInt(15) > 0);
        setTemporarilyOffline(c.getInt(16) > 0);
        setLogoStandardResUrl(c.getString(17));
        // Columns 18, 22, 23 and 26 are read with getDouble; the other non-boolean numeric columns
        // use getLong.
        setRating(c.getDouble(18));
        setReasonWhyTemporarilyOffline(c.getString(19));
        setNumRatings(c.getLong(20));
        setDescription(c.getString(21));
        setLatitude(c.getDouble(22));
        setLongitude(c.getDouble(23));
        setOpeningTime(c.getLong(24));
        setUniqueName(c.getString(25));
        setDriveDistance(c.getDouble(26));
        setShowSmiley(c.getInt(27) > 0);
        setSmileyDate(c.getLong(28));
        setSmileyResult(c.getLong(29));
        setSmileyElite(c.getInt(30) > 0);
        setSmileyUrl(c.getString(31));
        setDealDisplayRank(c.getLong(32));
        setHasDeals(c.getInt(33) > 0);
        setMaxDiscountPercent(c.getLong(34));
        setDeliveryZipcode(c.getString(35));


    }

    /**
     * Builds a record from the cursor's current row; the cursor must already be positioned on a
     * row, since a(Cursor) reads it without moving it.
     */
    public static RestaurantsRecord fromCursor(final Cursor c) {
        RestaurantsRecord record = new RestaurantsRecord();

        record.a(c);
        // Clearing flags after loading makes the loaded state the baseline; without this, g()
        // would copy all 35 loaded values back even when none was changed.
        record.a(false);

        return record;
    }
}
