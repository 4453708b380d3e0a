/*
 * Maps one row of the basket item accessories table to an object that can be loaded from a cursor,
 * edited through setters, written back through a values builder, and passed between components as
 * a Parcelable. Each column except _id has a value field paired with a flag. Setters raise the
 * flag, and g() copies only flagged fields into the contract builder, so a write carries only the
 * columns that were set. fromCursor fills the fields by column position and then clears every
 * flag, so a freshly loaded record starts with nothing pending. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order.
 */
package com.renvalio.app.data;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.robotoworks.mechanoid.db.AbstractValuesBuilder;
import com.robotoworks.mechanoid.db.ActiveRecord;
import com.robotoworks.mechanoid.db.ActiveRecordFactory;

public class BasketItemAccessoriesRecord extends ActiveRecord implements Parcelable {
	/**
	 * Shared factory returned by getFactory. Its b(Cursor) delegates to fromCursor, so records
	 * built through it also start with all flags cleared. Its a() returns the same columnNames
	 * array that a(Cursor) relies on for positions.
	 */
	private static ActiveRecordFactory<BasketItemAccessoriesRecord> factory = 
 		new ActiveRecordFactory<BasketItemAccessoriesRecord>() {
			@Override
    		public BasketItemAccessoriesRecord b(Cursor c) {
				return BasketItemAccessoriesRecord.fromCursor(c);
    		}
    		
    		@Override
    		public String[] a() {
    			return columnNames;
    		}
		};
		
	public static ActiveRecordFactory<BasketItemAccessoriesRecord> getFactory() {
		return factory;
	}

	/**
	 * Rebuilds records through the package-private Parcel constructor. newArray only allocates an
	 * array of the requested size with every slot null.
	 */
	public static final Parcelable.Creator<BasketItemAccessoriesRecord> CREATOR = new Parcelable.Creator<BasketItemAccessoriesRecord>() {
	        @Override
	        public BasketItemAccessoriesRecord createFromParcel(Parcel in) {
	            return new BasketItemAccessoriesRecord(in);
	        }
	
	        @Override
	        public BasketItemAccessoriesRecord[] newArray(int size) {
	            return new BasketItemAccessoriesRecord[size];
	        }
	    };

	
  	/**
  	 * Order matters: a(Cursor) reads by index in exactly this sequence, so _id is 0, unit_price is
  	 * 9 and read as a double, and quantity is 10. Inserting or reordering an entry here means
  	 * renumbering every getter call there.
  	 */
  	public static String[] columnNames = new String[]{
		"_id",
		"basket_item_id",
		"product_jeid",
		"accessory_jeid",
		"accessory_group_jeid",
		"accessory_name",
		"accessory_required",
		"mealpart_jeid",
		"mealpart_group_jeid",
		"unit_price",
		"quantity"};
		
	@Override 
	protected String[] b()
	{
		return columnNames;
	}
	
	/**
	 * Each value field has a matching Set flag, and the flag, not the value, decides whether g()
	 * sends the column. A field left at its default 0 or null is skipped unless its setter ran.
	 */
	private long basketItemId;
	private boolean basketItemIdSet;
	private long productJeid;
	private boolean productJeidSet;
	private long accessoryJeid;
	private boolean accessoryJeidSet;
	private long accessoryGroupJeid;
	private boolean accessoryGroupJeidSet;
	private String accessoryName;
	private boolean accessoryNameSet;
	private long accessoryRequired;
	private boolean accessoryRequiredSet;
	private long mealpartJeid;
	private boolean mealpartJeidSet;
	private long mealpartGroupJeid;
	private boolean mealpartGroupJeidSet;
	private double unitPrice;
	private boolean unitPriceSet;
	private long quantity;
	private boolean quantitySet;
	
	/**
	 * Every setter stores the value and raises its flag even when the value is unchanged. Calling
	 * setQuantity(2) on a record already holding 2 still marks quantity for the next write.
	 */
	public void setBasketItemId(long value) {
		this.basketItemId = value;
		this.basketItemIdSet = true;
	}
	
	public void setProductJeid(long value) {
		this.productJeid = value;
		this.productJeidSet = true;
	}
	
	public void setAccessoryJeid(long value) {
		this.accessoryJeid = value;
		this.accessoryJeidSet = true;
	}
	
	public long getAccessoryJeid() {
		return this.accessoryJeid;
	}
	
	public void setAccessoryGroupJeid(long value) {
		this.accessoryGroupJeid = value;
		this.accessoryGroupJeidSet = true;
	}
	
	public long getAccessoryGroupJeid() {
		return this.accessoryGroupJeid;
	}
	
	public void setAccessoryName(String value) {
		this.accessoryName = value;
		this.accessoryNameSet = true;
	}
	
	public String getAccessoryName() {
		return this.accessoryName;
	}
	
	public void setAccessoryRequired(long value) {
		this.accessoryRequired = value;
		this.accessoryRequiredSet = true;
	}
	
	public long getAccessoryRequired() {
		return this.accessoryRequired;
	}
	
	public void setMealpartJeid(long value) {
		this.mealpartJeid = value;
		this.mealpartJeidSet = true;
	}
	
	public void setMealpartGroupJeid(long value) {
		this.mealpartGroupJeid = value;
		this.mealpartGroupJeidSet = true;
	}
	
	public void setUnitPrice(double value) {
		this.unitPrice = value;
		this.unitPriceSet = true;
	}
	
	public double getUnitPrice() {
		return this.unitPrice;
	}
	
	public void setQuantity(long value) {
		this.quantity = value;
		this.quantitySet = true;
	}
	
	public long getQuantity() {
		return this.quantity;
	}
	
	public BasketItemAccessoriesRecord() {
		super(RenvaLioContract.BasketItemAccessories.CONTENT_URI);
	}
	
	/**
	 * Reads the exact sequence writeToParcel writes: first the long from C(), passed to k, then
	 * ten column values, then the flags. Any mismatch in order or type shifts every later read.
	 */
	BasketItemAccessoriesRecord(android.os.Parcel in) {
		super(RenvaLioContract.BasketItemAccessories.CONTENT_URI);
		
		k(in.readLong());
		
		this.basketItemId = in.readLong();
		this.productJeid = in.readLong();
		this.accessoryJeid = in.readLong();
		this.accessoryGroupJeid = in.readLong();
		this.accessoryName = in.readString();
		this.accessoryRequired = in.readLong();
		this.mealpartJeid = in.readLong();
		this.mealpartGroupJeid = in.readLong();
		this.unitPrice = in.readDouble();
		this.quantity = in.readLong();
		
        // The length must equal the ten written. Flags are restored rather than recomputed, so a
        // record parceled with pending changes arrives with the same pending changes.
        boolean[] isSetArray = new boolean[10];
        in.readBooleanArray(isSetArray);
        this.basketItemIdSet = isSetArray[0];
		this.productJeidSet = isSetArray[1];
		this.accessoryJeidSet = isSetArray[2];
		this.accessoryGroupJeidSet = isSetArray[3];
		this.accessoryNameSet = isSetArray[4];
		this.accessoryRequiredSet = isSetArray[5];
		this.mealpartJeidSet = isSetArray[6];
		this.mealpartGroupJeidSet = isSetArray[7];
		this.unitPriceSet = isSetArray[8];
		this.quantitySet = isSetArray[9];
	}
	
	@Override 
	public int describeContents() { 
		// Zero declares that no special objects such as file descriptors are in the parcel.
		return 0; 
	}
	
	@Override 
	public void writeToParcel(Parcel out, int flags) { 
		// The long from C() goes first because the constructor reads it first and hands it to k
		// before any column value.
		out.writeLong(C());
		out.writeLong(basketItemId);
		out.writeLong(productJeid);
		out.writeLong(accessoryJeid);
		out.writeLong(accessoryGroupJeid);
		out.writeString(accessoryName);
		out.writeLong(accessoryRequired);
		out.writeLong(mealpartJeid);
		out.writeLong(mealpartGroupJeid);
		out.writeDouble(unitPrice);
		out.writeLong(quantity);
			
        // These indices must match the constructor's, from 0 for basketItemId through 9 for
        // quantity.
        boolean [] isSetArray = new boolean[10];
		
		isSetArray[0] = this.basketItemIdSet;
		isSetArray[1] = this.productJeidSet;
		isSetArray[2] = this.accessoryJeidSet;
		isSetArray[3] = this.accessoryGroupJeidSet;
		isSetArray[4] = this.accessoryNameSet;
		isSetArray[5] = this.accessoryRequiredSet;
		isSetArray[6] = this.mealpartJeidSet;
		isSetArray[7] = this.mealpartGroupJeidSet;
		isSetArray[8] = this.unitPriceSet;
		isSetArray[9] = this.quantitySet;
		
        out.writeBooleanArray(isSetArray); 
	} 		
		
	@Override
	protected AbstractValuesBuilder g() {
		// Only flagged columns reach the builder, and _id is never added here. For example, a
		// record loaded by fromCursor and then given setQuantity(3) yields a builder holding
		// quantity alone.
		RenvaLioContract.BasketItemAccessories.Builder b =  RenvaLioContract.BasketItemAccessories.newBuilder();
		
		if(this.basketItemIdSet) {
			b.setBasketItemId(this.basketItemId);
		}
		if(this.productJeidSet) {
			b.setProductJeid(this.productJeid);
		}
		if(this.accessoryJeidSet) {
			b.setAccessoryJeid(this.accessoryJeid);
		}
		if(this.accessoryGroupJeidSet) {
			b.setAccessoryGroupJeid(this.accessoryGroupJeid);
		}
		if(this.accessoryNameSet) {
			b.setAccessoryName(this.accessoryName);
		}
		if(this.accessoryRequiredSet) {
			b.setAccessoryRequired(this.accessoryRequired);
		}
		if(this.mealpartJeidSet) {
			b.setMealpartJeid(this.mealpartJeid);
		}
		if(this.mealpartGroupJeidSet) {
			b.setMealpartGroupJeid(this.mealpartGroupJeid);
		}
		if(this.unitPriceSet) {
			b.setUnitPrice(this.unitPrice);
		}
		if(this.quantitySet) {
			b.setQuantity(this.quantity);
		}
				
		return b;
	}
	
	@Override
	public void a(boolean changed) {
		this.basketItemIdSet = changed;
		this.productJeidSet = changed;
		this.accessoryJeidSet = changed;
		this.accessoryGroupJeidSet = changed;
		this.accessoryNameSet = changed;
		this.accessoryRequiredSet = changed;
		this.mealpartJeidSet = changed;
		this.mealpartGroupJeidSet = changed;
		this.unitPriceSet = changed;
		this.quantitySet = changed;
	}
	
	@Override
	protected void a(Cursor c) {
		k(c.getLong(0));
		this.setBasketItemId(c.getLong(1));
		this.setProductJeid(c.getLong(2));
		this.setAccessoryJeid(c.getLong(3));
		this.setAccessoryGroupJeid(c.getLong(4));
		this.setAccessoryName(c.getString(5));
		this.setAccessoryRequired(c.getLong(6));
		this.setMealpartJeid(c.getLong(7));
		this.setMealpartGroupJeid(c.getLong(8));
		this.setUnitPrice(c.getDouble(9));
		this.setQuantity(c.getLong(10));
	}
	
	public static BasketItemAccessoriesRecord fromCursor(Cursor c) {
		// Order matters: a(c) raises every flag through the setters, and a(false) then clears
		// them. Swapping the two calls would leave every column marked as changed.
		BasketItemAccessoriesRecord record = new BasketItemAccessoriesRecord();
		record.a(c);
		record.a(false);
		
		return record;
	}
}
