/*
 * Represents a product category row with an extra quantity-in-basket value, as a mutable record
 * that loads from a cursor, passes through a Parcel and produces a values builder. Setters store a
 * value and raise a per-field flag, and g() forwards only flagged fields, so unassigned fields
 * stay out of the builder. fromCursor fills all eight fields and then lowers every flag with
 * a(false). writeToParcel and the Parcel constructor share one layout: a leading long, eight
 * fields, then an eight-entry flag array.
 */
package com.renvalio.app.data;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.robotoworks.mechanoid.db.AbstractValuesBuilder;
import com.robotoworks.mechanoid.db.ActiveRecord;
import com.robotoworks.mechanoid.db.ActiveRecordFactory;

public class ProductCategoriesWithCountRecord extends ActiveRecord implements Parcelable {
    /**
     * b(Cursor) returns fromCursor's result, and a() returns the columns array that defines the
     * cursor positions read there.
     */
    private static ActiveRecordFactory<ProductCategoriesWithCountRecord> factory = new ActiveRecordFactory<ProductCategoriesWithCountRecord>() {
        @Override
        public ProductCategoriesWithCountRecord b(Cursor cursor) {
            return ProductCategoriesWithCountRecord.fromCursor(cursor);
        }

        @Override
        public String[] a() {
            return columns;
        }
    };

    public static ActiveRecordFactory<ProductCategoriesWithCountRecord> getFactory() {
        return factory;
    }

    /**
     * Delegates to the Parcel constructor, which depends on writeToParcel's exact write order.
     */
    public static final Parcelable.Creator<ProductCategoriesWithCountRecord> CREATOR
            = new Parcelable.Creator<ProductCategoriesWithCountRecord>() {
        public ProductCategoriesWithCountRecord createFromParcel(Parcel in) {
            return new ProductCategoriesWithCountRecord(in);
        }

        public ProductCategoriesWithCountRecord[] newArray(int size) {
            return new ProductCategoriesWithCountRecord[size];
        }
    };

    /**
     * The same static columns array the factory returns.
     */
    @Override
    protected String[] b() {
        return columns;
    }

    private long jeid;

    /**
     * Storing a value also raises its flag; only flagged fields are copied by g().
     */
    public void setJeid(long value) {
        jeid = value;
        jeidSet = true;
    }

    private long restaurantJeid;

    public void setRestaurantJeid(long value) {
        restaurantJeid = value;
        restaurantJeidSet = true;
    }

    private long menuJeid;

    public void setMenuJeid(long value) {
        menuJeid = value;
        menuJeidSet = true;
    }

    private String name;

    public void setName(String value) {
        name = value;
        nameSet = true;
    }

    private long sortOrder;

    public void setSortOrder(long value) {
        sortOrder = value;
        sortOrderSet = true;
    }

    private boolean hasBogofOffer;

    public void setHasBogofOffer(boolean value) {
        hasBogofOffer = value;
        hasBogofOfferSet = true;
    }

    private String notes;

    public void setNotes(String value) {
        notes = value;
        notesSet = true;
    }

    /**
     * Held as a String, read and written as one with getString, readString and writeString, unlike
     * the numeric fields.
     */
    private String quantityInBasket;

    public void setQuantityInBasket(String value) {
        quantityInBasket = value;
        quantityInBasketSet = true;
    }

    // Flags marking which fields were assigned and are passed on to the values builder
    private boolean jeidSet;
    private boolean restaurantJeidSet;
    private boolean menuJeidSet;
    private boolean nameSet;
    private boolean sortOrderSet;
    private boolean hasBogofOfferSet;
    private boolean notesSet;
    private boolean quantityInBasketSet;

    public ProductCategoriesWithCountRecord() {
        super(RenvaLioContract.ProductCategoriesWithCount.CONTENT_URI);
    }

    /**
     * Mirrors writeToParcel: a long for k, the eight fields, then the flags; a change on one side
     * must be made on the other.
     */
    ProductCategoriesWithCountRecord(Parcel in) {
        super(RenvaLioContract.ProductCategoriesWithCount.CONTENT_URI);
        k(in.readLong());

        jeid = in.readLong();
        restaurantJeid = in.readLong();
        menuJeid = in.readLong();
        name = in.readString();
        sortOrder = in.readLong();
        hasBogofOffer = in.readInt() > 0;
        notes = in.readString();
        // quantityInBasket comes last among the values, right before the flag array, matching the
        // write side.
        quantityInBasket = in.readString();

        // The array length of eight must equal the flag count written, or the Parcel read fails.
        boolean[] setFlags = new boolean[8];
        in.readBooleanArray(setFlags);
        jeidSet = setFlags[0];
        restaurantJeidSet = setFlags[1];
        menuJeidSet = setFlags[2];
        nameSet = setFlags[3];
        sortOrderSet = setFlags[4];
        hasBogofOfferSet = setFlags[5];
        notesSet = setFlags[6];
        quantityInBasketSet = setFlags[7];

    }

    public int describeContents() {
        return 0;
    }

    /**
     * Layout is C(), the eight fields in declaration order, then the flags; the constructor reads
     * it back positionally.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(C());

        out.writeLong(jeid);
        out.writeLong(restaurantJeid);
        out.writeLong(menuJeid);
        out.writeString(name);
        out.writeLong(sortOrder);
        out.writeInt(hasBogofOffer ? 1 : 0);
        out.writeString(notes);
        // Written as a string, possibly null, just before the flags.
        out.writeString(quantityInBasket);

        out.writeBooleanArray(new boolean[]{
                jeidSet
                , restaurantJeidSet
                , menuJeidSet
                , nameSet
                , sortOrderSet
                , hasBogofOfferSet
                , notesSet
                , quantityInBasketSet
        });
    }

    /**
     * Copies only the fields with raised flags. After fromCursor and then
     * setQuantityInBasket("2"), the builder carries only quantity in basket.
     */
    @Override
    protected AbstractValuesBuilder g() {
        RenvaLioContract.ProductCategoriesWithCount.Builder builder = RenvaLioContract.ProductCategoriesWithCount.newBuilder();
        if (jeidSet)
            builder.setJeid(jeid);
        if (restaurantJeidSet)
            builder.setRestaurantJeid(restaurantJeid);
        if (menuJeidSet)
            builder.setMenuJeid(menuJeid);
        if (nameSet)
            builder.setName(name);
        if (sortOrderSet)
            builder.setSortOrder(sortOrder);
        if (hasBogofOfferSet)
            builder.setHasBogofOffer(hasBogofOffer);
        if (notesSet)
            builder.setNotes(notes);
        if (quantityInBasketSet)
            builder.setQuantityInBasket(quantityInBasket);
        return builder;
    }

    /**
     * Applies one value to all eight flags; fromCursor calls it with false after loading.
     */
    @Override
    public void a(boolean value) {
        jeidSet = value;
        restaurantJeidSet = value;
        menuJeidSet = value;
        nameSet = value;
        sortOrderSet = value;
        hasBogofOfferSet = value;
        notesSet = value;
        quantityInBasketSet = value;
    }

    /**
     * Positions here are the indexes read in a(Cursor): 0 "_id" through 8 "quantity_in_basket".
     * Adding or reordering a name means updating those reads and the Parcel layout too.
     */
    public static String[] columns = new String[] {
            "_id"
            , "jeid"
            , "restaurant_jeid"
            , "menu_jeid"
            , "name"
            , "sort_order"
            , "has_bogof_offer"
            , "notes"
            , "quantity_in_basket"
    };

    /**
     * Reads by fixed index through the setters, which flags every field until fromCursor clears
     * them.
     */
    @Override
    protected void a(Cursor cursor) {
        k(cursor.getLong(0));
        setJeid(cursor.getLong(1));
        setRestaurantJeid(cursor.getLong(2));
        setMenuJeid(cursor.getLong(3));
        setName(cursor.getString(4));
        setSortOrder(cursor.getLong(5));
        setHasBogofOffer(cursor.getInt(6) > 0);
        setNotes(cursor.getString(7));
        // Index 8 is read with getString, so the column value arrives as text.
        setQuantityInBasket(cursor.getString(8));
    }

    /**
     * Loads the cursor's current row into a new record and clears every flag, so a read-only
     * record adds nothing to g() until a setter is called.
     */
    public static ProductCategoriesWithCountRecord fromCursor(Cursor cursor) {
        ProductCategoriesWithCountRecord instance = new ProductCategoriesWithCountRecord();
        instance.a(cursor);
        instance.a(false);
        return instance;
    }

}
