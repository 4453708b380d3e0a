/*
 * Maps one recent location search row, holding postcode, city, street, building and a click count,
 * between a Cursor, a Parcel and a values builder. fromCursor fills the fields through the setters
 * and then clears every flag. Setters called later flag the fields they change, and g() copies
 * only the flagged fields into the builder. writeToParcel and the Parcel constructor share one
 * value order, followed by a five-entry flag array.
 */
package com.renvalio.app.data;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.robotoworks.mechanoid.db.AbstractValuesBuilder;
import com.robotoworks.mechanoid.db.ActiveRecord;
import com.robotoworks.mechanoid.db.ActiveRecordFactory;

/**
 * Each of the five data fields is paired with a Set flag that decides whether g() writes it. _id
 * has no flag.
 */
public class RecentLocationSearchesRecord extends ActiveRecord implements Parcelable {

    /**
     * Shared factory. The records it returns come from fromCursor, so each starts with no flag
     * set.
     */
    private static ActiveRecordFactory<RecentLocationSearchesRecord> factory = new ActiveRecordFactory<RecentLocationSearchesRecord>() {

        public RecentLocationSearchesRecord create(android.database.Cursor cursor) {
            return RecentLocationSearchesRecord.fromCursor(cursor);
        }

        @Override
        public ActiveRecord b(Cursor cursor) {
            return create(cursor);
        }

        @Override
        public String[] a() {
            return RecentLocationSearchesRecord.columnNames;
        }
    };

    public static ActiveRecordFactory<RecentLocationSearchesRecord> getFactory() {
        return factory;
    };

    @Override
    protected String[] b() {
    	return columnNames;
    }

    /**
     * Name i here is cursor index i in a(Cursor): 0 is _id and 5 is click_number.
     */
    static public String[] columnNames = new String[]{"_id","postcode","city","street","building","click_number"};

    private java.lang.String postcode;
    private java.lang.String city;
    private java.lang.String street;
    private java.lang.String building;
    private long clickNumber;
    private boolean postcodeSet;
    private boolean citySet;
    private boolean streetSet;
    private boolean buildingSet;
    private boolean clickNumberSet;

    /**
     * Flags postcode even when the value is null or unchanged.
     */
    public void setPostcode(java.lang.String value) {
        postcode = value;
        postcodeSet = true;
    }

    public void setCity(java.lang.String value) {
        city = value;
        citySet = true;
    }

    public void setStreet(java.lang.String value) {
        street = value;
        streetSet = true;
    }

    public void setBuilding(java.lang.String value) {
        building = value;
        buildingSet = true;
    }

    public void setClickNumber(long value) {
        clickNumber = value;
        clickNumberSet = true;
    }

    /**
     * Binds the record to the recent location searches content URI, with every flag false.
     */
    public RecentLocationSearchesRecord() {
    	super(RenvaLioContract.RecentLocationSearches.CONTENT_URI);
    }

    /**
     * Reads in the same order writeToParcel writes: the id, four strings, the click count, then
     * the flags.
     */
    RecentLocationSearchesRecord(Parcel in) {
    	super(RenvaLioContract.RecentLocationSearches.CONTENT_URI);
    	k(in.readLong());
        postcode = in.readString();
        city = in.readString();
        street = in.readString();
        building = in.readString();
        clickNumber = in.readLong();
        // The length, 5, and the order must match the array writeToParcel builds.
        boolean[] boolVals = new boolean[5];
        in.readBooleanArray(boolVals);
        int boolIdx = 0;
        postcodeSet = boolVals[boolIdx++];
        citySet = boolVals[boolIdx++];
        streetSet = boolVals[boolIdx++];
        buildingSet = boolVals[boolIdx++];
        clickNumberSet = boolVals[boolIdx++];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    	out.writeLong(C());
        out.writeString(postcode);
        out.writeString(city);
        out.writeString(street);
        out.writeString(building);
        out.writeLong(clickNumber);
        boolean[] boolVals = new boolean[]{postcodeSet, citySet, streetSet, buildingSet, clickNumberSet};
        out.writeBooleanArray(boolVals);
    }

    /**
     * Example: after fromCursor, then setClickNumber(3), the builder holds only the click count 3.
     */
    @Override
    protected AbstractValuesBuilder g() {
    	RenvaLioContract.RecentLocationSearches.Builder values = RenvaLioContract.RecentLocationSearches.newBuilder();
    	if(postcodeSet) {
    		values.setPostcode(postcode);
    	}
    	if(citySet) {
    		values.setCity(city);
    	}
    	if(streetSet) {
    		values.setStreet(street);
    	}
    	if(buildingSet) {
    		values.setBuilding(building);
    	}
    	if(clickNumberSet) {
    		values.setClickNumber(clickNumber);
    	}
        return values;
    }

    /**
     * Sets all five flags at once. false empties the next g(), and true makes it copy every field.
     */
    @Override
    public void a(boolean dirty) {
        this.postcodeSet = dirty;
        this.citySet = dirty;
        this.streetSet = dirty;
        this.buildingSet = dirty;
        this.clickNumberSet = dirty;
    }

    /**
     * Reads columns by position. Each setter leaves its flag true until fromCursor calls a(false).
     */
    @Override
    protected void a(Cursor source) {
        k(source.getLong(0));
        setPostcode(source.getString(1));
        setCity(source.getString(2));
        setStreet(source.getString(3));
        setBuilding(source.getString(4));
        setClickNumber(source.getLong(5));
    }

    /**
     * a(false) must come after a(source). In the other order, all five flags would stay true.
     */
    public static RecentLocationSearchesRecord fromCursor(Cursor source) {
        RecentLocationSearchesRecord insRec = new RecentLocationSearchesRecord();
        insRec.a(source);
        insRec.a(false);
        return insRec;
    }

    /**
     * Android uses this CREATOR to rebuild a record through the Parcel constructor.
     */
    public static final Parcelable.Creator<RecentLocationSearchesRecord> CREATOR = new Parcelable.Creator<RecentLocationSearchesRecord>() {

								@Override
								public RecentLocationSearchesRecord createFromParcel(Parcel in) {
									return new RecentLocationSearchesRecord(in);
								}

								@Override
								public RecentLocationSearchesRecord[] newArray(
										int size) {
									return new RecentLocationSearchesRecord[size];
								}
    };

}
