/*
 * Holds one row of the address search result table as an active record that can be filled from a
 * cursor, passed as a Parcel and turned into a values builder of changed columns. Each column has
 * a value field and a flag; setters raise the flag, g() copies only flagged fields into the
 * builder, and a(boolean) sets or clears all four flags at once. fromCursor loads a row through
 * the setters and then clears the flags, so a record just read starts with nothing marked.
 */
package com.renvalio.app.data;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.robotoworks.mechanoid.db.AbstractValuesBuilder;
import com.robotoworks.mechanoid.db.ActiveRecord;
import com.robotoworks.mechanoid.db.ActiveRecordFactory;

public class AddressSearchResultRecord extends ActiveRecord implements Parcelable{

    /**
     * One shared instance serves getFactory; it creates records through fromCursor and reports the
     * same column array the record uses.
     */
    private static ActiveRecordFactory<AddressSearchResultRecord> factory = new ActiveRecordFactory(){

		public AddressSearchResultRecord createRecord(Cursor cursor) {
			return AddressSearchResultRecord.fromCursor(cursor);
		}

		@Override
		public ActiveRecord b(Cursor cursor){
			return createRecord(cursor);
		}

		@Override
		public String[] a() {
			return AddressSearchResultRecord.columnNames;
		}
    };

    public static ActiveRecordFactory<AddressSearchResultRecord> getFactory(){
        return factory;
    }

    // Parcelable.Creator for parcelable protocol
    public static final Creator<AddressSearchResultRecord> CREATOR = new Creator<AddressSearchResultRecord>() {

		public AddressSearchResultRecord createRecordFromParcel(Parcel source) {
			return new AddressSearchResultRecord(source);
		}

		public AddressSearchResultRecord[] newRecordArray(int size) {
			return new AddressSearchResultRecord[size];
		}

		@Override
		public AddressSearchResultRecord createFromParcel(Parcel source) {
			return createRecordFromParcel(source);
		}

		@Override
		public AddressSearchResultRecord[] newArray(int size) {
			return newRecordArray(size);
		}
    };

    /**
     * a(Cursor) reads by position, so index 0 must stay _id and indexes 1 to 4 must keep this
     * order.
     */
    public static String[] columnNames = new String[] {
            "_id",
            "zipcode",
            "city",
            "access_count",
            "last_time_accessed"
    };

    @Override
    protected String[] b(){
        return columnNames;
    }

    private String zipcode;
    private boolean zipcodeSet;
    public void setZipcode(String value){
        zipcode = value;
        zipcodeSet = true;
    }

    public String getZipcode(){
        return zipcode;
    }

    private String city;
    private boolean citySet;
    public void setCity(String value){
        city = value;
        citySet = true;
    }

    public String getCity(){
        return city;
    }

    private long accessCount;
    private boolean accessCountSet;
    public void setAccessCount(long value){
        accessCount = value;
        accessCountSet = true;
    }

    public long getAccessCount(){
        return accessCount;
    }

    private long lastTimeAccessed;
    private boolean lastTimeAccessedSet;
    public void setLastTimeAccessed(long value){
        lastTimeAccessed = value;
        lastTimeAccessedSet = true;
    }

    public long getLastTimeAccessed(){
        return lastTimeAccessed;
    }

    public AddressSearchResultRecord(){
        super(RenvaLioContract.AddressSearchResult.contentUri);
    }

	/**
	 * Reads in the order writeToParcel writes: the leading long passed to k, zipcode, city, the
	 * two longs, then the flags; changing one side without the other shifts every later value.
	 */
	AddressSearchResultRecord(Parcel source){
        super(RenvaLioContract.AddressSearchResult.contentUri);

        k(source.readLong());
		zipcode = source.readString();
		city = source.readString();
		accessCount = source.readLong();
		lastTimeAccessed = source.readLong();

		// Size 4 matches the four-flag array written in writeToParcel.
		boolean[] boolArray = new boolean[4];
		source.readBooleanArray(boolArray);
		zipcodeSet = boolArray[0];
		citySet = boolArray[1];
		accessCountSet = boolArray[2];
		lastTimeAccessedSet = boolArray[3];
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeLong(C());
        dest.writeString(zipcode);
        dest.writeString(city);
        dest.writeLong(accessCount);
        dest.writeLong(lastTimeAccessed);

        dest.writeBooleanArray(new boolean []{
		        zipcodeSet,
            citySet,
            accessCountSet,
            lastTimeAccessedSet
        });
    }

    @Override
    protected AbstractValuesBuilder g() {

        RenvaLioContract.AddressSearchResult.Builder builder = RenvaLioContract.AddressSearchResult.newBuilder();

		// The flag, not the value, decides: a zipcode set to null through setZipcode is still
		// included, while one never set is left out.
		if(zipcodeSet){
			builder.setZipcode(zipcode);
		}

		if(citySet){
			builder.setCity(city);
		}

		if(accessCountSet){
			builder.setAccessCount(accessCount);
		}

		if(lastTimeAccessedSet){
			builder.setLastTimeAccessed(lastTimeAccessed);
		}

        return builder;
    }

    /**
     * true marks every column for g(), false marks none; a new record starts with all flags false.
     */
    @Override
    public void a(boolean dirty){
		zipcodeSet = dirty;
		citySet = dirty;
		accessCountSet = dirty;
		lastTimeAccessedSet = dirty;
    }

    @Override
    protected void a(Cursor cursor){
        // Each value goes through its setter, which raises its flag; fromCursor clears them
        // afterwards.
        k(cursor.getLong(0));
        setZipcode(cursor.getString(1));
        setCity(cursor.getString(2));
        setAccessCount(cursor.getLong(3));
        setLastTimeAccessed(cursor.getLong(4));

    }

    public static AddressSearchResultRecord fromCursor(Cursor cursor){
        AddressSearchResultRecord instance = new AddressSearchResultRecord();
        instance.a(cursor);
        // Without this clear, every column read from the cursor would be included by g().
        instance.a(false);
        return instance;
    }

}
