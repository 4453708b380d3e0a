/*
 * Maps one row of the basket item mealparts table to an object that loads from a cursor, tracks
 * which columns were set, builds a partial values set for writing, and travels as a Parcelable.
 * Six column fields each pair with a flag that their setter raises. g() forwards only flagged
 * columns, and fromCursor clears all flags after filling the fields. The two boolean columns are
 * carried as integers in both the cursor and the parcel, and any value above zero reads as true.
 */
package com.renvalio.app.data;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.robotoworks.mechanoid.db.AbstractValuesBuilder;
import com.robotoworks.mechanoid.db.ActiveRecord;
import com.robotoworks.mechanoid.db.ActiveRecordFactory;

public class BasketItemMealpartsRecord extends ActiveRecord implements Parcelable {
	/**
	 * Shared factory from getFactory. Its b(Cursor) goes through fromCursor, so produced records
	 * have no pending changes. Its a() returns columnNames.
	 */
	private static ActiveRecordFactory<BasketItemMealpartsRecord> factory = 
 		new ActiveRecordFactory<BasketItemMealpartsRecord>() {
			@Override
    		public BasketItemMealpartsRecord b(Cursor c) {
				return BasketItemMealpartsRecord.fromCursor(c);
    		}
    		
    		@Override
    		public String[] a() {
    			return columnNames;
    		}
		};
		
	public static ActiveRecordFactory<BasketItemMealpartsRecord> getFactory() {
		return factory;
	}

	public static final Parcelable.Creator<BasketItemMealpartsRecord> CREATOR = new Parcelable.Creator<BasketItemMealpartsRecord>() {
	        @Override
	        public BasketItemMealpartsRecord createFromParcel(Parcel in) {
	            return new BasketItemMealpartsRecord(in);
	        }
	
	        @Override
	        public BasketItemMealpartsRecord[] newArray(int size) {
	            return new BasketItemMealpartsRecord[size];
	        }
	    };

	
  	/**
  	 * Positions here are the indexes a(Cursor) reads: mealpart_name is 3 and read as a string,
  	 * while has_accessories at 5 and has_required_accessories at 6 are read as integers.
  	 */
  	public static String[] columnNames = new String[]{
		"_id",
		"basket_item_id",
		"mealpart_jeid",
		"mealpart_name",
		"mealpart_group_jeid",
		"has_accessories",
		"has_required_accessories"};
		
	@Override 
	protected String[] b()
	{
		return columnNames;
	}
	
	/**
	 * The flag next to each value decides whether g() includes the column. A default false or 0
	 * value is not written unless its setter was called.
	 */
	private long basketItemId;
	private boolean basketItemIdSet;
	private long mealpartJeid;
	private boolean mealpartJeidSet;
	private String mealpartName;
	private boolean mealpartNameSet;
	private long mealpartGroupJeid;
	private boolean mealpartGroupJeidSet;
	private boolean hasAccessories;
	private boolean hasAccessoriesSet;
	private boolean hasRequiredAccessories;
	private boolean hasRequiredAccessoriesSet;
	
	public void setBasketItemId(long value) {
		this.basketItemId = value;
		this.basketItemIdSet = true;
	}
	
	public void setMealpartJeid(long value) {
		this.mealpartJeid = value;
		this.mealpartJeidSet = true;
	}
	
	public long getMealpartJeid() {
		return this.mealpartJeid;
	}
	
	public void setMealpartName(String value) {
		this.mealpartName = value;
		this.mealpartNameSet = true;
	}
	
	public String getMealpartName() {
		return this.mealpartName;
	}
	
	public void setMealpartGroupJeid(long value) {
		this.mealpartGroupJeid = value;
		this.mealpartGroupJeidSet = true;
	}
	
	public long getMealpartGroupJeid() {
		return this.mealpartGroupJeid;
	}
	
	public void setHasAccessories(boolean value) {
		this.hasAccessories = value;
		this.hasAccessoriesSet = true;
	}
	
	public boolean getHasAccessories() {
		return this.hasAccessories;
	}
	
	public void setHasRequiredAccessories(boolean value) {
		this.hasRequiredAccessories = value;
		this.hasRequiredAccessoriesSet = true;
	}
	
	public boolean getHasRequiredAccessories() {
		return this.hasRequiredAccessories;
	}
	
	public BasketItemMealpartsRecord() {
		super(RenvaLioContract.BasketItemMealparts.CONTENT_URI);
	}
	
	/**
	 * Reads in the order writeToParcel writes: the long from C() for k, four column values, two
	 * booleans decoded from readInt, then the flags. A written 1 comes back true and 0 false.
	 */
	BasketItemMealpartsRecord(android.os.Parcel in) {
		super(RenvaLioContract.BasketItemMealparts.CONTENT_URI);
		
		k(in.readLong());
		
		this.basketItemId = in.readLong();
		this.mealpartJeid = in.readLong();
		this.mealpartName = in.readString();
		this.mealpartGroupJeid = in.readLong();
		this.hasAccessories = in.readInt() > 0;
		this.hasRequiredAccessories = in.readInt() > 0;
		
        // The length must match the six flags written, with the same index for each field on both
        // sides.
        boolean[] isSetArray = new boolean[6];
        in.readBooleanArray(isSetArray);
        this.basketItemIdSet = isSetArray[0];
		this.mealpartJeidSet = isSetArray[1];
		this.mealpartNameSet = isSetArray[2];
		this.mealpartGroupJeidSet = isSetArray[3];
		this.hasAccessoriesSet = isSetArray[4];
		this.hasRequiredAccessoriesSet = isSetArray[5];
	}
	
	@Override 
	public int describeContents() { 
		return 0; 
	}
	
	@Override 
	public void writeToParcel(Parcel out, int flags) { 
		out.writeLong(C());
		out.writeLong(basketItemId);
		out.writeLong(mealpartJeid);
		out.writeString(mealpartName);
		out.writeLong(mealpartGroupJeid);
		// Written as 1 or 0 because the constructor decodes with readInt() > 0.
		out.writeInt(hasAccessories ? 1 : 0);
		out.writeInt(hasRequiredAccessories ? 1 : 0);
			
        boolean [] isSetArray = new boolean[6];
		
		isSetArray[0] = this.basketItemIdSet;
		isSetArray[1] = this.mealpartJeidSet;
		isSetArray[2] = this.mealpartNameSet;
		isSetArray[3] = this.mealpartGroupJeidSet;
		isSetArray[4] = this.hasAccessoriesSet;
		isSetArray[5] = this.hasRequiredAccessoriesSet;
		
        out.writeBooleanArray(isSetArray); 
	} 		
		
	@Override
	protected AbstractValuesBuilder g() {
		// Copies only flagged fields. A loaded record that then gets setHasAccessories(true)
		// produces a builder containing has_accessories only.
		RenvaLioContract.BasketItemMealparts.Builder b =  RenvaLioContract.BasketItemMealparts.newBuilder();
		
		if(this.basketItemIdSet) {
			b.setBasketItemId(this.basketItemId);
		}
		if(this.mealpartJeidSet) {
			b.setMealpartJeid(this.mealpartJeid);
		}
		if(this.mealpartNameSet) {
			b.setMealpartName(this.mealpartName);
		}
		if(this.mealpartGroupJeidSet) {
			b.setMealpartGroupJeid(this.mealpartGroupJeid);
		}
		if(this.hasAccessoriesSet) {
			b.setHasAccessories(this.hasAccessories);
		}
		if(this.hasRequiredAccessoriesSet) {
			b.setHasRequiredAccessories(this.hasRequiredAccessories);
		}
				
		return b;
	}
	
	@Override
	public void a(boolean changed) {
		this.basketItemIdSet = changed;
		this.mealpartJeidSet = changed;
		this.mealpartNameSet = changed;
		this.mealpartGroupJeidSet = changed;
		this.hasAccessoriesSet = changed;
		this.hasRequiredAccessoriesSet = changed;
	}
	
	@Override
	protected void a(Cursor c) {
		k(c.getLong(0));
		this.setBasketItemId(c.getLong(1));
		this.setMealpartJeid(c.getLong(2));
		this.setMealpartName(c.getString(3));
		this.setMealpartGroupJeid(c.getLong(4));
		this.setHasAccessories(c.getInt(5) > 0);
		this.setHasRequiredAccessories(c.getInt(6) > 0);
	}
	
	public static BasketItemMealpartsRecord fromCursor(Cursor c) {
		// a(c) raises every flag through the setters, so a(false) must come after it to leave the
		// record with nothing pending.
		BasketItemMealpartsRecord record = new BasketItemMealpartsRecord();
		record.a(c);
		record.a(false);
		
		return record;
	}
}
