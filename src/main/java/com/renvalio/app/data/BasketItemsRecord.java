/*
 * Represents one basket item row. It can be loaded from a cursor, track which of its fifteen
 * columns were set, build a partial values set for writes, pass through a Parcel, and be fetched
 * by id. Setters store a value and raise a matching flag, g() forwards only flagged columns to the
 * contract builder, and fromCursor clears the flags after filling every field. fetchById queries
 * the row's URI with columnNames as the projection and converts the first row through fromCursor.
 * isComplex and isTips travel as integers in both cursor and parcel, and read as true when above
 * zero.
 */
package com.renvalio.app.data;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.robotoworks.mechanoid.Mechanoid;
import com.robotoworks.mechanoid.db.AbstractValuesBuilder;
import com.robotoworks.mechanoid.db.ActiveRecord;
import com.robotoworks.mechanoid.db.ActiveRecordFactory;
import com.robotoworks.mechanoid.util.Closeables;

public class BasketItemsRecord extends ActiveRecord implements Parcelable {
	/**
	 * Shared factory from getFactory. Its b(Cursor) goes through fromCursor, so produced records
	 * start with no flags raised. Its a() returns the same columnNames used for positions.
	 */
	private static ActiveRecordFactory<BasketItemsRecord> factory = 
 		new ActiveRecordFactory<BasketItemsRecord>() {
			@Override
    		public BasketItemsRecord b(Cursor c) {
				return BasketItemsRecord.fromCursor(c);
    		}
    		
    		@Override
    		public String[] a() {
    			return columnNames;
    		}
		};
		
	public static ActiveRecordFactory<BasketItemsRecord> getFactory() {
		return factory;
	}

	/**
	 * Recreates records through the package-private Parcel constructor. newArray only sizes an
	 * array whose slots are null.
	 */
	public static final Parcelable.Creator<BasketItemsRecord> CREATOR = new Parcelable.Creator<BasketItemsRecord>() {
	        @Override
	        public BasketItemsRecord createFromParcel(Parcel in) {
	            return new BasketItemsRecord(in);
	        }
	
	        @Override
	        public BasketItemsRecord[] newArray(int size) {
	            return new BasketItemsRecord[size];
	        }
	    };

	
  	/**
  	 * Positions must match a(Cursor): basket_id is 1, is_complex at 7 is read as an int,
  	 * product_price at 10 and total_price at 11 are doubles, and is_tips at 15 is an int.
  	 * fetchById passes this array as its projection, which keeps those positions aligned.
  	 */
  	public static String[] columnNames = new String[]{
		"_id",
		"basket_id",
		"basket_item_jeid",
		"restaurant_jeid",
		"menu_jeid",
		"category_jeid",
		"product_jeid",
		"is_complex",
		"product_name",
		"description",
		"product_price",
		"total_price",
		"menu_sort_key",
		"status",
		"result",
		"is_tips"};
		
	@Override 
	protected String[] b()
	{
		return columnNames;
	}
	
	/**
	 * Each value is paired with a flag that only its setter, a(boolean) or the Parcel constructor
	 * change. g() looks at the flag, not the value, so defaults are never written by themselves.
	 */
	private long basketId;
	private boolean basketIdSet;
	/**
	 * Unlike the other Jeid fields this one is a String, so the cursor read uses getString and the
	 * parcel uses writeString and readString.
	 */
	private String basketItemJeid;
	private boolean basketItemJeidSet;
	private long restaurantJeid;
	private boolean restaurantJeidSet;
	private long menuJeid;
	private boolean menuJeidSet;
	private long categoryJeid;
	private boolean categoryJeidSet;
	private long productJeid;
	private boolean productJeidSet;
	private boolean isComplex;
	private boolean isComplexSet;
	private String productName;
	private boolean productNameSet;
	private String description;
	private boolean descriptionSet;
	private double productPrice;
	private boolean productPriceSet;
	private double totalPrice;
	private boolean totalPriceSet;
	private String menuSortKey;
	private boolean menuSortKeySet;
	private long status;
	private boolean statusSet;
	private long result;
	private boolean resultSet;
	private boolean isTips;
	private boolean isTipsSet;
	
	/**
	 * Setters raise the flag even when the value is unchanged. Calling setStatus with the current
	 * status still queues status for writing.
	 */
	public void setBasketId(long value) {
		this.basketId = value;
		this.basketIdSet = true;
	}
	
	public void setBasketItemJeid(String value) {
		this.basketItemJeid = value;
		this.basketItemJeidSet = true;
	}
	
	public String getBasketItemJeid() {
		return this.basketItemJeid;
	}
	
	public void setRestaurantJeid(long value) {
		this.restaurantJeid = value;
		this.restaurantJeidSet = true;
	}
	
	public long getRestaurantJeid() {
		return this.restaurantJeid;
	}
	
	public void setMenuJeid(long value) {
		this.menuJeid = value;
		this.menuJeidSet = true;
	}
	
	public long getMenuJeid() {
		return this.menuJeid;
	}
	
	public void setCategoryJeid(long value) {
		this.categoryJeid = value;
		this.categoryJeidSet = true;
	}
	
	public void setProductJeid(long value) {
		this.productJeid = value;
		this.productJeidSet = true;
	}
	
	public long getProductJeid() {
		return this.productJeid;
	}
	
	public void setIsComplex(boolean value) {
		this.isComplex = value;
		this.isComplexSet = true;
	}
	
	public boolean getIsComplex() {
		return this.isComplex;
	}
	
	public void setProductName(String value) {
		this.productName = value;
		this.productNameSet = true;
	}
	
	public String getProductName() {
		return this.productName;
	}
	
	public void setDescription(String value) {
		this.description = value;
		this.descriptionSet = true;
	}
	
	public void setProductPrice(double value) {
		this.productPrice = value;
		this.productPriceSet = true;
	}
	
	public double getProductPrice() {
		return this.productPrice;
	}
	
	public void setTotalPrice(double value) {
		this.totalPrice = value;
		this.totalPriceSet = true;
	}
	
	public double getTotalPrice() {
		return this.totalPrice;
	}
	
	public void setMenuSortKey(String value) {
		this.menuSortKey = value;
		this.menuSortKeySet = true;
	}
	
	public void setStatus(long value) {
		this.status = value;
		this.statusSet = true;
	}
	
	public long getStatus() {
		return this.status;
	}
	
	public void setResult(long value) {
		this.result = value;
		this.resultSet = true;
	}
	
	public void setIsTips(boolean value) {
		this.isTips = value;
		this.isTipsSet = true;
	}
	
	public BasketItemsRecord() {
		super(RenvaLioContract.BasketItems.CONTENT_URI);
	}
	
	/**
	 * Reads the sequence writeToParcel writes: the long from C() handed to k, fifteen column
	 * values with isComplex and isTips decoded from readInt, then the flag array. Changing one
	 * side without the other shifts every later value.
	 */
	BasketItemsRecord(android.os.Parcel in) {
		super(RenvaLioContract.BasketItems.CONTENT_URI);
		
		k(in.readLong());
		
		this.basketId = in.readLong();
		this.basketItemJeid = in.readString();
		this.restaurantJeid = in.readLong();
		this.menuJeid = in.readLong();
		this.categoryJeid = in.readLong();
		this.productJeid = in.readLong();
		this.isComplex = in.readInt() > 0;
		this.productName = in.readString();
		this.description = in.readString();
		this.productPrice = in.readDouble();
		this.totalPrice = in.readDouble();
		this.menuSortKey = in.readString();
		this.status = in.readLong();
		this.result = in.readLong();
		this.isTips = in.readInt() > 0;
		
        // The length must equal the fifteen flags written, and each index must name the same field
        // as in writeToParcel.
        boolean[] isSetArray = new boolean[15];
        in.readBooleanArray(isSetArray);
        this.basketIdSet = isSetArray[0];
		this.basketItemJeidSet = isSetArray[1];
		this.restaurantJeidSet = isSetArray[2];
		this.menuJeidSet = isSetArray[3];
		this.categoryJeidSet = isSetArray[4];
		this.productJeidSet = isSetArray[5];
		this.isComplexSet = isSetArray[6];
		this.productNameSet = isSetArray[7];
		this.descriptionSet = isSetArray[8];
		this.productPriceSet = isSetArray[9];
		this.totalPriceSet = isSetArray[10];
		this.menuSortKeySet = isSetArray[11];
		this.statusSet = isSetArray[12];
		this.resultSet = isSetArray[13];
		this.isTipsSet = isSetArray[14];
	}
	
	@Override 
	public int describeContents() { 
		return 0; 
	}
	
	@Override 
	public void writeToParcel(Parcel out, int flags) { 
		// Goes first because the constructor reads this long first and passes it to k.
		out.writeLong(C());
		out.writeLong(basketId);
		out.writeString(basketItemJeid);
		out.writeLong(restaurantJeid);
		out.writeLong(menuJeid);
		out.writeLong(categoryJeid);
		out.writeLong(productJeid);
		// Booleans are written as 1 or 0, matching the readInt() > 0 decoding in the constructor.
		out.writeInt(isComplex ? 1 : 0);
		out.writeString(productName);
		out.writeString(description);
		out.writeDouble(productPrice);
		out.writeDouble(totalPrice);
		out.writeString(menuSortKey);
		out.writeLong(status);
		out.writeLong(result);
		out.writeInt(isTips ? 1 : 0);
			
        // Index order runs from basketIdSet at 0 to isTipsSet at 14, the same as in the
        // constructor.
        boolean [] isSetArray = new boolean[15];
		
		isSetArray[0] = this.basketIdSet;
		isSetArray[1] = this.basketItemJeidSet;
		isSetArray[2] = this.restaurantJeidSet;
		isSetArray[3] = this.menuJeidSet;
		isSetArray[4] = this.categoryJeidSet;
		isSetArray[5] = this.productJeidSet;
		isSetArray[6] = this.isComplexSet;
		isSetArray[7] = this.productNameSet;
		isSetArray[8] = this.descriptionSet;
		isSetArray[9] = this.productPriceSet;
		isSetArray[10] = this.totalPriceSet;
		isSetArray[11] = this.menuSortKeySet;
		isSetArray[12] = this.statusSet;
		isSetArray[13] = this.resultSet;
		isSetArray[14] = this.isTipsSet;
		
        out.writeBooleanArray(isSetArray); 
	} 		
		
	@Override
	protected AbstractValuesBuilder g() {
		// Forwards only flagged fields, and never _id. A record loaded by fromCursor and then
		// given setTotalPrice(12.5) and setStatus(2) produces a builder with exactly those two
		// columns.
		RenvaLioContract.BasketItems.Builder b =  RenvaLioContract.BasketItems.newBuilder();
		
		if(this.basketIdSet) {
			b.setBasketId(this.basketId);
		}
		if(this.basketItemJeidSet) {
			b.setBasketItemJeid(this.basketItemJeid);
		}
		if(this.restaurantJeidSet) {
			b.setRestaurantJeid(this.restaurantJeid);
		}
		if(this.menuJeidSet) {
			b.setMenuJeid(this.menuJeid);
		}
		if(this.categoryJeidSet) {
			b.setCategoryJeid(this.categoryJeid);
		}
		if(this.productJeidSet) {
			b.setProductJeid(this.productJeid);
		}
		if(this.isComplexSet) {
			b.setIsComplex(this.isComplex);
		}
		if(this.productNameSet) {
			b.setProductName(this.productName);
		}
		if(this.descriptionSet) {
			b.setDescription(this.description);
		}
		if(this.productPriceSet) {
			b.setProductPrice(this.productPrice);
		}
		if(this.totalPriceSet) {
			b.setTotalPrice(this.totalPrice);
		}
		if(this.menuSortKeySet) {
			b.setMenuSortKey(this.menuSortKey);
		}
		if(this.statusSet) {
			b.setStatus(this.status);
		}
		if(this.resultSet) {
			b.setResult(this.result);
		}
		if(this.isTipsSet) {
			b.setIsTips(this.isTips);
		}
				
		return b;
	}
	
	@Override
	public void a(boolean changed) {
		this.basketIdSet = changed;
		this.basketItemJeidSet = changed;
		this.restaurantJeidSet = changed;
		this.menuJeidSet = changed;
		this.categoryJeidSet = changed;
		this.productJeidSet = changed;
		this.isComplexSet = changed;
		this.productNameSet = changed;
		this.descriptionSet = changed;
		this.productPriceSet = changed;
		this.totalPriceSet = changed;
		this.menuSortKeySet = changed;
		this.statusSet = changed;
		this.resultSet = changed;
		this.isTipsSet = changed;
	}
	
	@Override
	protected void a(Cursor c) {
		k(c.getLong(0));
		this.setBasketId(c.getLong(1));
		this.setBasketItemJeid(c.getString(2));
		this.setRestaurantJeid(c.getLong(3));
		this.setMenuJeid(c.getLong(4));
		this.setCategoryJeid(c.getLong(5));
		this.setProductJeid(c.getLong(6));
		this.setIsComplex(c.getInt(7) > 0);
		this.setProductName(c.getString(8));
		this.setDescription(c.getString(9));
		this.setProductPrice(c.getDouble(10));
		this.setTotalPrice(c.getDouble(11));
		this.setMenuSortKey(c.getString(12));
		this.setStatus(c.getLong(13));
		this.setResult(c.getLong(14));
		this.setIsTips(c.getInt(15) > 0);
	}
	
	public static BasketItemsRecord fromCursor(Cursor c) {
		// a(false) must follow a(c), because the setters inside a(c) raise every flag.
		BasketItemsRecord record = new BasketItemsRecord();
		record.a(c);
		record.a(false);
		
		return record;
	}
	
	/**
	 * Appends id as a path segment to the table URI, so id 42 gives CONTENT_URI/42. It queries
	 * with columnNames so a(Cursor) finds each column at its expected index. It returns the first
	 * row as a record with no pending flags, or null when moveToFirst finds no row.
	 */
	public static BasketItemsRecord fetchById(long id){
		Cursor cursor = null;
		ContentResolver resolver = Mechanoid.b();
	
		try {
			cursor = resolver.query(RenvaLioContract.BasketItems.CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build(), BasketItemsRecord.columnNames, null, null, null);
			if(cursor.moveToFirst()){
				return fromCursor(cursor);
			}
			
			return null;
		} finally {
			Closeables.a(cursor);
		}
	}
}
