/*
 * Holds one row of the cuisine types table (_id, jeid, name, count), which can be loaded from a
 * cursor, sent through a Parcel, and turned into a values builder. Each setter also marks its
 * field as set, and g() copies only the marked fields, so the flags decide which columns are
 * written. fromCursor loads every column and then clears all flags.
 */
package com.renvalio.app.data;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.robotoworks.mechanoid.db.AbstractValuesBuilder;
import com.robotoworks.mechanoid.db.ActiveRecord;
import com.robotoworks.mechanoid.db.ActiveRecordFactory;

/**
 * An active object which represents a single row of the cuisine types table.
 */
public class CuisineTypesRecord extends ActiveRecord implements Parcelable {
	private static ActiveRecordFactory<CuisineTypesRecord> factory = new CuisineTypesRecordFactory();
	
	public static ActiveRecordFactory<CuisineTypesRecord> getFactory () {
		return factory;
	}
	
	public static final Parcelable.Creator<CuisineTypesRecord> CREATOR = new CuisineTypesRecordParcelCreator();
	
	/**
	 * a(Cursor) reads by position 0 to 3, so a cursor must hold these columns in exactly this
	 * order.
	 */
	public static String[] columns = new String[] { 
		"_id", 
		"jeid", 
		"name", 
		"count"
	};
	
	@Override
	protected String[] b() {
		return columns;
	}
	
	private long jeid;
	private String name;
	private long count;
	private boolean jeidSet;
	private boolean nameSet;
	private boolean countSet;	
	
	public void setJeid(long jeid) {
		this.jeid = jeid;
		this.jeidSet = true;
	} 
	public void setName(String name) {
		this.name = name;
		this.nameSet = true;
	} 
	public void setCount(long count) {
		this.count = count;
		this.countSet = true;
	}
	
	public CuisineTypesRecord() {
		super(RenvaLioContract.CuisineTypes.CONTENT_URI);
	}
	
	/**
	 * Reads in the same order writeToParcel writes: id, jeid, name, count, then the three-flag
	 * array. Changing one side without the other misreads every later value.
	 */
	CuisineTypesRecord(Parcel in) {
		super(RenvaLioContract.CuisineTypes.CONTENT_URI);
		long id = in.readLong();
		k(id);
		this.jeid = in.readLong();
		this.name = in.readString();
		this.count = in.readLong();
		
		boolean[] aSet = new boolean[3];
		
		in.readBooleanArray(aSet);
		
		this.jeidSet = aSet[0];
		this.nameSet = aSet[1];
		this.countSet = aSet[2];
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeLong(C());
		out.writeLong(this.jeid);
		out.writeString(this.name);
		out.writeLong(this.count);
		out.writeBooleanArray(new boolean[] {this.jeidSet, this.nameSet, this.countSet});
	} 
	
	@Override
	protected AbstractValuesBuilder g() {
		RenvaLioContract.CuisineTypes.Builder values = RenvaLioContract.CuisineTypes.newBuilder();
		// A field whose flag is false is left out of the builder entirely, not written as zero or
		// null.
		if(this.jeidSet) {
			values.setJeid(this.jeid);
		}
		if(this.nameSet) {
			values.setName(this.name);
		}
		if(this.countSet) {
			values.setCount(this.count);
		}
		return values;
	}
	
	@Override
	public void a(boolean changed) {
		this.jeidSet = changed;
		this.nameSet = changed;
		this.countSet = changed;
	}
	@Override
	protected void a(Cursor cursor) {
		
		k(cursor.getLong(0));
		
		// Going through the setters turns every flag on, which is why fromCursor must call
		// a(false) afterwards.
		this.setJeid(cursor.getLong(1));
		this.setName(cursor.getString(2));
		this.setCount(cursor.getLong(3));
	}
	
	public static CuisineTypesRecord fromCursor(Cursor cursor) {
		CuisineTypesRecord record = new CuisineTypesRecord();
		record.a(cursor);
		record.a(false);
		
		return record;
	}
}
