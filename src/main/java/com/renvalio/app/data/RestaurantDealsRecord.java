/*
 * Maps one row of the restaurant deals table to a mutable record that can be loaded from a cursor,
 * passed through a Parcel and turned back into a values builder. Each setter stores a value and
 * raises its own set flag, and g() copies only flagged fields into the contract builder, so
 * untouched columns are left out of the values. fromCursor fills every field through those setters
 * and then clears all flags. As a result, a freshly loaded record contributes nothing until a
 * setter is called again. The parcel constructor and writeToParcel carry values and flags in one
 * fixed order.
 */
package com.renvalio.app.data;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.robotoworks.mechanoid.db.AbstractValuesBuilder;
import com.robotoworks.mechanoid.db.ActiveRecord;
import com.robotoworks.mechanoid.db.ActiveRecordFactory;

public class RestaurantDealsRecord extends ActiveRecord implements Parcelable {

    /**
     * Shared factory: b(Cursor) goes through create to fromCursor, and a() returns columnNames,
     * the same array the record's b() returns.
     */
    private static ActiveRecordFactory<RestaurantDealsRecord> factory = new ActiveRecordFactory() {

        @Override
        public ActiveRecord b(Cursor source) {
            return create(source);
        }

        public RestaurantDealsRecord create(Cursor source) {
            return fromCursor(source);
        }

        @Override
        public String[] a() {
            return RestaurantDealsRecord.columnNames;
        }
    };
    
    public static ActiveRecordFactory<RestaurantDealsRecord> getFactory() {
        return factory;
    }

    @Override
    protected String[] b() { return columnNames; }
    /**
     * Entry order is the positional contract for a(Cursor): index 0 is _id, 1 restaurant_jeid, up
     * to 5 qualifying_price. Reordering entries without changing the indices used there would read
     * the wrong columns.
     */
    public static String [] columnNames = new String [] {
        "_id",
        "restaurant_jeid",
        "display_text",
        "deal_type",
        "discount_percent",
        "qualifying_price",
    };
    private long restaurantJeid;
    private String displayText;
    private String dealType;
    private double discountPercent;
    private double qualifyingPrice;

    /**
     * One flag per data column; only fields whose flag is true are copied into the builder by g().
     */
    private boolean restaurantJeidSet;
    private boolean displayTextSet;
    private boolean dealTypeSet;
    private boolean discountPercentSet;
    private boolean qualifyingPriceSet;

    public void setRestaurantJeid(long value) {
        this.restaurantJeid = value;
        restaurantJeidSet = true;
    }

    public void setDisplayText(String value) {
        this.displayText = value;
        displayTextSet = true;
    }

    public void setDealType(String value) {
        this.dealType = value;
        dealTypeSet = true;
    }

    public void setDiscountPercent(double value) {
        this.discountPercent = value;
        discountPercentSet = true;
    }

    public void setQualifyingPrice(double value) {
        this.qualifyingPrice = value;
        qualifyingPriceSet = true;
    }

    public static final Parcelable.Creator<RestaurantDealsRecord> CREATOR
    = new Parcelable.Creator<RestaurantDealsRecord>() {

        public RestaurantDealsRecord[] newArray(int size) {
            return new RestaurantDealsRecord[size];
        }

        public RestaurantDealsRecord createFromParcel(Parcel in) {
            return new RestaurantDealsRecord(in);
        }
    };
    
    public RestaurantDealsRecord(){
        super(RenvaLioContract.RestaurantDeals.CONTENT_URI);
    }
    
        /**
         * Reads in exactly the order writeToParcel writes: the first long goes to k, then the five
         * values, then a five-element flag array. A change on either side must be mirrored on the
         * other or every later field shifts.
         */
        RestaurantDealsRecord(Parcel in) {
            super(RenvaLioContract.RestaurantDeals.CONTENT_URI);
            k(in.readLong());
            
            this.restaurantJeid = in.readLong();
            this.displayText = in.readString();
            this.dealType = in.readString();
            this.discountPercent = in.readDouble();
            this.qualifyingPrice = in.readDouble();

            // Length must match the array writeToParcel writes, five here, indexed in column
            // order.
            boolean [] setFlags = new boolean[5];
            in.readBooleanArray(setFlags);
            this.restaurantJeidSet = setFlags[0];
            this.displayTextSet = setFlags[1];
            this.dealTypeSet = setFlags[2];
            this.discountPercentSet = setFlags[3];
            this.qualifyingPriceSet = setFlags[4];
            
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel (Parcel out, int flags) {
            out.writeLong(C());
            
            out.writeLong(this.restaurantJeid);
            out.writeString(this.displayText);
            out.writeString(this.dealType);
            out.writeDouble(this.discountPercent);
            out.writeDouble(this.qualifyingPrice);

            boolean [] setFlags = new boolean[5];
            setFlags[0] = this.restaurantJeidSet;
            setFlags[1] = this.displayTextSet;
            setFlags[2] = this.dealTypeSet;
            setFlags[3] = this.discountPercentSet;
            setFlags[4] = this.qualifyingPriceSet;
            out.writeBooleanArray(setFlags);
            
        }


    /**
     * Builds values from flagged fields only; for example, fromCursor followed by
     * setDiscountPercent(15) yields a builder holding just discount_percent.
     */
    @Override
    protected AbstractValuesBuilder g() {
        RenvaLioContract.RestaurantDeals.Builder b = RenvaLioContract.RestaurantDeals.newBuilder();
        if (restaurantJeidSet) {
             b.setRestaurantJeid(this.restaurantJeid);
        }
        
        if (displayTextSet) {
             b.setDisplayText(this.displayText);
        }
        
        if (dealTypeSet) {
             b.setDealType(this.dealType);
        }
        
        if (discountPercentSet) {
             b.setDiscountPercent(this.discountPercent);
        }
        
        if (qualifyingPriceSet) {
             b.setQualifyingPrice(this.qualifyingPrice);
        }
        
        return b;
    }

    /**
     * Sets or clears all five flags together; fromCursor passes false right after loading.
     */
    @Override
    public void a(boolean setDefined){
        this.restaurantJeidSet = setDefined;
        this.displayTextSet = setDefined;
        this.dealTypeSet = setDefined;
        this.discountPercentSet = setDefined;
        this.qualifyingPriceSet = setDefined;
        
    }

    /**
     * Reads columns by position, so the cursor must be projected in columnNames order; each setter
     * raises its flag, which fromCursor then clears.
     */
    @Override
    protected void a(Cursor source) {
        k(source.getLong(0));
        setRestaurantJeid(source.getLong(1));
        setDisplayText(source.getString(2));
        setDealType(source.getString(3));
        setDiscountPercent(source.getDouble(4));
        setQualifyingPrice(source.getDouble(5));
        
    }

    /**
     * After this, the loaded values stay on the object but g() emits none of them until they are
     * set again.
     */
    public static RestaurantDealsRecord fromCursor(Cursor source) {
        RestaurantDealsRecord r = new RestaurantDealsRecord();
        r.a(source);
        r.a(false);
        return r;
    }
    

}
