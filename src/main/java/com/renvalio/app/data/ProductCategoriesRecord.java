/*
 * Holds one product category row as a mutable record that is filled from a cursor, sent through a
 * Parcel and converted back to a values builder, with getters for name, notes and the offer flag.
 * Setters pair each value with a flag, and g() passes on only the flagged fields. fromCursor loads
 * all seven fields and then clears the flags with a(false). The Parcel layout writes a leading
 * long, the seven fields and a seven-entry flag array, and the Parcel constructor reads them back
 * in that same order.
 */
package com.renvalio.app.data;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.robotoworks.mechanoid.db.AbstractValuesBuilder;
import com.robotoworks.mechanoid.db.ActiveRecord;
import com.robotoworks.mechanoid.db.ActiveRecordFactory;

public class ProductCategoriesRecord extends ActiveRecord implements Parcelable {
    /**
     * b(Cursor) builds records through fromCursor, and a() exposes the columns array whose order
     * fromCursor relies on.
     */
    private static ActiveRecordFactory<ProductCategoriesRecord> factory = new ActiveRecordFactory<ProductCategoriesRecord>() {
        @Override
        public ProductCategoriesRecord b(Cursor cursor) {
            return ProductCategoriesRecord.fromCursor(cursor);
        }

        @Override
        public String[] a() {
            return columns;
        }
    };

    public static ActiveRecordFactory<ProductCategoriesRecord> getFactory() {
        return factory;
    }

    /**
     * Rebuilds a record through the Parcel constructor; its reads must stay in step with
     * writeToParcel.
     */
    public static final Parcelable.Creator<ProductCategoriesRecord> CREATOR
            = new Parcelable.Creator<ProductCategoriesRecord>() {
        public ProductCategoriesRecord createFromParcel(Parcel in) {
            return new ProductCategoriesRecord(in);
        }

        public ProductCategoriesRecord[] newArray(int size) {
            return new ProductCategoriesRecord[size];
        }
    };

    /**
     * Returns the shared columns array, the same one the factory returns.
     */
    @Override
    protected String[] b() {
        return columns;
    }

    private long jeid;

    /**
     * Each setter stores the value and marks the field so g() includes it.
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

    public String getName() {
        return name;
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

    /**
     * Reads the stored value only; it does not report whether the field was set.
     */
    public boolean hasBogofOffer() {
        return hasBogofOffer;
    }

    private String notes;

    public void setNotes(String value) {
        notes = value;
        notesSet = true;
    }

    public String getNotes() {
        return notes;
    }

    // Flags marking which fields were assigned and are passed on to the values builder
    private boolean jeidSet;
    private boolean restaurantJeidSet;
    private boolean menuJeidSet;
    private boolean nameSet;
    private boolean sortOrderSet;
    private boolean hasBogofOfferSet;
    private boolean notesSet;

    public ProductCategoriesRecord() {
        super(RenvaLioContract.ProductCategories.CONTENT_URI);
    }

    /**
     * Reads the leading long for k, then seven values and seven flags in the order writeToParcel
     * emits them.
     */
    ProductCategoriesRecord(Parcel in) {
        super(RenvaLioContract.ProductCategories.CONTENT_URI);
        k(in.readLong());

        jeid = in.readLong();
        restaurantJeid = in.readLong();
        menuJeid = in.readLong();
        name = in.readString();
        sortOrder = in.readLong();
        // Stored as 1 or 0 on write; any positive int reads as true.
        hasBogofOffer = in.readInt() > 0;
        notes = in.readString();

        // Length seven must match the flag array written, or the Parcel read fails.
        boolean[] setFlags = new boolean[7];
        in.readBooleanArray(setFlags);
        jeidSet = setFlags[0];
        restaurantJeidSet = setFlags[1];
        menuJeidSet = setFlags[2];
        nameSet = setFlags[3];
        sortOrderSet = setFlags[4];
        hasBogofOfferSet = setFlags[5];
        notesSet = setFlags[6];

    }

    public int describeContents() {
        return 0;
    }

    /**
     * C() goes first, then the fields, then the flags; the Parcel constructor assumes exactly this
     * sequence.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(C());

        out.writeLong(jeid);
        out.writeLong(restaurantJeid);
        out.writeLong(menuJeid);
        out.writeString(name);
        out.writeLong(sortOrder);
        // A boolean is written as an int, 1 for true and 0 for false.
        out.writeInt(hasBogofOffer ? 1 : 0);
        out.writeString(notes);

        out.writeBooleanArray(new boolean[]{
                jeidSet
                , restaurantJeidSet
                , menuJeidSet
                , nameSet
                , sortOrderSet
                , hasBogofOfferSet
                , notesSet
        });
    }

    /**
     * Only flagged fields reach the builder. After fromCursor and setNotes("x"), the builder holds
     * notes and nothing else.
     */
    @Override
    protected AbstractValuesBuilder g() {
        RenvaLioContract.ProductCategories.Builder builder = RenvaLioContract.ProductCategories.newBuilder();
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
        return builder;
    }

    /**
     * Writes one value into all seven flags; fromCursor uses false to clear the marks the setters
     * just raised.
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
    }

    /**
     * Indexes in a(Cursor) follow this order, from 0 "_id" to 7 "notes"; both must change
     * together.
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
    };

    /**
     * Reads by position with the setters, so each loaded field is flagged until the caller clears
     * the flags.
     */
    @Override
    protected void a(Cursor cursor) {
        k(cursor.getLong(0));
        setJeid(cursor.getLong(1));
        setRestaurantJeid(cursor.getLong(2));
        setMenuJeid(cursor.getLong(3));
        setName(cursor.getString(4));
        setSortOrder(cursor.getLong(5));
        // An integer column where any positive value means true.
        setHasBogofOffer(cursor.getInt(6) > 0);
        setNotes(cursor.getString(7));
    }

    /**
     * Builds a record from the cursor's current row and clears all flags, so a freshly read record
     * contributes nothing to g() until a setter is called.
     */
    public static ProductCategoriesRecord fromCursor(Cursor cursor) {
        ProductCategoriesRecord instance = new ProductCategoriesRecord();
        instance.a(cursor);
        instance.a(false);
        return instance;
    }

}
