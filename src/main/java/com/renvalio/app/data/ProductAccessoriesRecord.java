/*
 * Maps a row of the product accessories columns onto a mutable record that can be filled from a
 * cursor, carried through a Parcel, and turned back into a values builder. Each setter stores its
 * value and raises a matching flag. g() copies only the flagged fields into the builder, so fields
 * never assigned are left out of it. fromCursor fills every field through the setters and then
 * clears all eight flags with a(false), so a record fresh from a query starts with nothing marked.
 * The Parcel write and the Parcel constructor keep one field order, followed by an eight-entry
 * flag array, so a parcelled record keeps both its values and its marks.
 */
package com.renvalio.app.data;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.robotoworks.mechanoid.db.AbstractValuesBuilder;
import com.robotoworks.mechanoid.db.ActiveRecord;
import com.robotoworks.mechanoid.db.ActiveRecordFactory;

public class ProductAccessoriesRecord extends ActiveRecord implements Parcelable {
    /**
     * Shared factory: b(Cursor) delegates to fromCursor, and a() returns the same columns array
     * that fromCursor's positional reads depend on.
     */
    private static ActiveRecordFactory<ProductAccessoriesRecord> factory = new ActiveRecordFactory<ProductAccessoriesRecord>() {
        @Override
        public ProductAccessoriesRecord b(Cursor cursor) {
            return ProductAccessoriesRecord.fromCursor(cursor);
        }

        @Override
        public String[] a() {
            return columns;
        }
    };

    public static ActiveRecordFactory<ProductAccessoriesRecord> getFactory() {
        return factory;
    }

    /**
     * createFromParcel hands the parcel to the package-private constructor, which must read values
     * in exactly the order writeToParcel wrote them.
     */
    public static final Parcelable.Creator<ProductAccessoriesRecord> CREATOR
            = new Parcelable.Creator<ProductAccessoriesRecord>() {
        public ProductAccessoriesRecord createFromParcel(Parcel in) {
            return new ProductAccessoriesRecord(in);
        }

        public ProductAccessoriesRecord[] newArray(int size) {
            return new ProductAccessoriesRecord[size];
        }
    };

    /**
     * Returns the same static columns array the factory exposes, so both views of the record agree
     * on column order.
     */
    @Override
    protected String[] b() {
        return columns;
    }

    private long jeid;

    /**
     * Every setter follows this pattern: store the value, then raise its flag so g() will include
     * the field.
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

    private long productJeid;

    public void setProductJeid(long value) {
        productJeid = value;
        productJeidSet = true;
    }

    private String name;

    public void setName(String value) {
        name = value;
        nameSet = true;
    }

    private boolean required;

    public void setRequired(boolean value) {
        required = value;
        requiredSet = true;
    }

    private double price;

    public void setPrice(double value) {
        price = value;
        priceSet = true;
    }

    private long selectionId;

    public void setSelectionId(long value) {
        selectionId = value;
        selectionIdSet = true;
    }

    private long created;

    public void setCreated(long value) {
        created = value;
        createdSet = true;
    }

    // Flags marking which fields were assigned and are passed on to the values builder
    private boolean jeidSet;
    private boolean restaurantJeidSet;
    private boolean productJeidSet;
    private boolean nameSet;
    private boolean requiredSet;
    private boolean priceSet;
    private boolean selectionIdSet;
    private boolean createdSet;

    public ProductAccessoriesRecord() {
        super(RenvaLioContract.ProductAccessories.CONTENT_URI);
    }

    /**
     * Reads a leading long for k, then the eight fields, then the flags, mirroring writeToParcel;
     * a mismatch in order or type would shift every later value.
     */
    ProductAccessoriesRecord(Parcel in) {
        super(RenvaLioContract.ProductAccessories.CONTENT_URI);
        k(in.readLong());

        jeid = in.readLong();
        restaurantJeid = in.readLong();
        productJeid = in.readLong();
        name = in.readString();
        // writeToParcel stores the boolean as 1 or 0, so any positive int reads back as true.
        required = in.readInt() > 0;
        price = in.readDouble();
        selectionId = in.readLong();
        created = in.readLong();

        // The array length must match the eight entries writeToParcel writes, since Android's
        // Parcel rejects a length mismatch.
        boolean[] setFlags = new boolean[8];
        in.readBooleanArray(setFlags);
        jeidSet = setFlags[0];
        restaurantJeidSet = setFlags[1];
        productJeidSet = setFlags[2];
        nameSet = setFlags[3];
        requiredSet = setFlags[4];
        priceSet = setFlags[5];
        selectionIdSet = setFlags[6];
        createdSet = setFlags[7];

    }

    /**
     * Returns 0 because the parcel carries only primitives, strings and a boolean array.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes C() first, then the fields, then the flags in the order the constructor reads them
     * back; change both together.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(C());

        out.writeLong(jeid);
        out.writeLong(restaurantJeid);
        out.writeLong(productJeid);
        out.writeString(name);
        out.writeInt(required ? 1 : 0);
        out.writeDouble(price);
        out.writeLong(selectionId);
        out.writeLong(created);

        out.writeBooleanArray(new boolean[]{
                jeidSet
                , restaurantJeidSet
                , productJeidSet
                , nameSet
                , requiredSet
                , priceSet
                , selectionIdSet
                , createdSet
        });
    }

    /**
     * Builds a fresh builder and copies in only the fields whose flags are raised. For example,
     * after fromCursor and then setPrice(4.5), only priceSet is true, so the builder carries price
     * alone.
     */
    @Override
    protected AbstractValuesBuilder g() {
        RenvaLioContract.ProductAccessories.Builder builder = RenvaLioContract.ProductAccessories.newBuilder();
        if (jeidSet)
            builder.setJeid(jeid);
        if (restaurantJeidSet)
            builder.setRestaurantJeid(restaurantJeid);
        if (productJeidSet)
            builder.setProductJeid(productJeid);
        if (nameSet)
            builder.setName(name);
        if (requiredSet)
            builder.setRequired(required);
        if (priceSet)
            builder.setPrice(price);
        if (selectionIdSet)
            builder.setSelectionId(selectionId);
        if (createdSet)
            builder.setCreated(created);
        return builder;
    }

    /**
     * Sets all eight flags to one value; fromCursor passes false so values loaded from a query are
     * not marked, while true would mark every field.
     */
    @Override
    public void a(boolean value) {
        jeidSet = value;
        restaurantJeidSet = value;
        productJeidSet = value;
        nameSet = value;
        requiredSet = value;
        priceSet = value;
        selectionIdSet = value;
        createdSet = value;
    }

    /**
     * The position of each name is the cursor index read in a(Cursor): 0 "_id" goes to k, 1 "jeid"
     * and so on up to 8 "created". Reordering here without changing those indexes would load the
     * wrong columns.
     */
    public static String[] columns = new String[] {
            "_id"
            , "jeid"
            , "restaurant_jeid"
            , "product_jeid"
            , "name"
            , "required"
            , "price"
            , "selection_id"
            , "created"
    };

    /**
     * Reads columns by fixed position, not by name, so the cursor must be projected with columns
     * in this order. Going through the setters raises every flag, which the caller clears
     * afterwards.
     */
    @Override
    protected void a(Cursor cursor) {
        k(cursor.getLong(0));
        setJeid(cursor.getLong(1));
        setRestaurantJeid(cursor.getLong(2));
        setProductJeid(cursor.getLong(3));
        setName(cursor.getString(4));
        // The required column is read as an integer where any positive value means true.
        setRequired(cursor.getInt(5) > 0);
        setPrice(cursor.getDouble(6));
        setSelectionId(cursor.getLong(7));
        setCreated(cursor.getLong(8));
    }

    /**
     * Creates a record, fills it from the cursor's current row, then clears the flags that the
     * setters raised, so only later setter calls reach g().
     */
    public static ProductAccessoriesRecord fromCursor(Cursor cursor) {
        ProductAccessoriesRecord instance = new ProductAccessoriesRecord();
        instance.a(cursor);
        instance.a(false);
        return instance;
    }

}
