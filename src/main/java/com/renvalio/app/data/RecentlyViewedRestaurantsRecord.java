/*
 * Maps one recently viewed restaurant row, a restaurantJeid and a lastAccessed long, between a
 * Cursor, a Parcel and a values builder. fromCursor fills both fields through the setters and then
 * clears both flags. Setter calls made later flag a field, and g() writes only the flagged fields.
 * The parcel carries the id, both values, then a two-entry flag array, in a fixed order.
 */
package com.renvalio.app.data;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.robotoworks.mechanoid.db.AbstractValuesBuilder;
import com.robotoworks.mechanoid.db.ActiveRecord;
import com.robotoworks.mechanoid.db.ActiveRecordFactory;

public class RecentlyViewedRestaurantsRecord extends ActiveRecord implements Parcelable {

    /**
     * Shared factory. Each record it builds has both flags cleared.
     */
    private static ActiveRecordFactory<RecentlyViewedRestaurantsRecord> factory = new ActiveRecordFactory<RecentlyViewedRestaurantsRecord>() {

        public RecentlyViewedRestaurantsRecord create(android.database.Cursor cursor) {
            return RecentlyViewedRestaurantsRecord.fromCursor(cursor);
        }

        @Override
        public ActiveRecord b(Cursor cursor) {
            return create(cursor);
        }

        @Override
        public String[] a() {
            return RecentlyViewedRestaurantsRecord.columnNames;
        }
    };

    public static ActiveRecordFactory<RecentlyViewedRestaurantsRecord> getFactory() {
        return factory;
    };

    @Override
    protected String[] b() {
    	return columnNames;
    }

    /**
     * Index 0 is _id, 1 is restaurant_jeid and 2 is last_accessed; these are the positions
     * a(Cursor) reads.
     */
    static public String[] columnNames = new String[]{"_id","restaurant_jeid","last_accessed"};

    private long restaurantJeid;
    private long lastAccessed;
    private boolean restaurantJeidSet;
    private boolean lastAccessedSet;

    public void setRestaurantJeid(long value) {
        restaurantJeid = value;
        restaurantJeidSet = true;
    }

    /**
     * Flags lastAccessed even if the value is unchanged, so updating it alone makes g() carry only
     * that value.
     */
    public void setLastAccessed(long value) {
        lastAccessed = value;
        lastAccessedSet = true;
    }

    public RecentlyViewedRestaurantsRecord() {
    	super(RenvaLioContract.RecentlyViewedRestaurants.CONTENT_URI);
    }

    /**
     * Reads in the same order writeToParcel writes. The flag array must have length 2.
     */
    RecentlyViewedRestaurantsRecord(Parcel in) {
    	super(RenvaLioContract.RecentlyViewedRestaurants.CONTENT_URI);
    	k(in.readLong());
        restaurantJeid = in.readLong();
        lastAccessed = in.readLong();
        boolean[] boolVals = new boolean[2];
        in.readBooleanArray(boolVals);
        int boolIdx = 0;
        restaurantJeidSet = boolVals[boolIdx++];
        lastAccessedSet = boolVals[boolIdx++];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    	out.writeLong(C());
        out.writeLong(restaurantJeid);
        out.writeLong(lastAccessed);
        boolean[] boolVals = new boolean[]{restaurantJeidSet, lastAccessedSet};
        out.writeBooleanArray(boolVals);
    }

    /**
     * Example: fromCursor, then setLastAccessed(1000), gives a builder holding lastAccessed 1000
     * and no restaurantJeid.
     */
    @Override
    protected AbstractValuesBuilder g() {
    	RenvaLioContract.RecentlyViewedRestaurants.Builder values = RenvaLioContract.RecentlyViewedRestaurants.newBuilder();
    	if(restaurantJeidSet) {
    		values.setRestaurantJeid(restaurantJeid);
    	}
    	if(lastAccessedSet) {
    		values.setLastAccessed(lastAccessed);
    	}
        return values;
    }

    /**
     * true flags both fields and false flags neither. The stored values stay as they are.
     */
    @Override
    public void a(boolean dirty) {
        this.restaurantJeidSet = dirty;
        this.lastAccessedSet = dirty;
    }

    /**
     * Reads columns by position, in columnNames order.
     */
    @Override
    protected void a(Cursor source) {
        k(source.getLong(0));
        setRestaurantJeid(source.getLong(1));
        setLastAccessed(source.getLong(2));
    }

    /**
     * Order matters here: a(source) flags both fields, and a(false) then clears them.
     */
    public static RecentlyViewedRestaurantsRecord fromCursor(Cursor source) {
        RecentlyViewedRestaurantsRecord insRec = new RecentlyViewedRestaurantsRecord();
        insRec.a(source);
        insRec.a(false);
        return insRec;
    }

    /**
     * Android calls this CREATOR to rebuild records from a Parcel.
     */
    public static final Parcelable.Creator<RecentlyViewedRestaurantsRecord> CREATOR = new Parcelable.Creator<RecentlyViewedRestaurantsRecord>() {

								@Override
								public RecentlyViewedRestaurantsRecord createFromParcel(Parcel in) {
									return new RecentlyViewedRestaurantsRecord(in);
								}

								@Override
								public RecentlyViewedRestaurantsRecord[] newArray(
										int size) {
									return new RecentlyViewedRestaurantsRecord[size];
								}
    };

}
