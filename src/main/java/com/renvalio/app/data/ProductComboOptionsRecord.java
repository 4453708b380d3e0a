/*
 * Holds one row of the product combo options table and moves it between a Cursor, a Parcel and a
 * values builder. Each of the five value fields has a Set flag that its setter raises. g copies
 * only flagged fields into the builder, and fromCursor clears all flags after loading. Parcel
 * writing and reading share one fixed field order.
 */
package com.renvalio.app.data;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.robotoworks.mechanoid.db.AbstractValuesBuilder;
import com.robotoworks.mechanoid.db.ActiveRecord;
import com.robotoworks.mechanoid.db.ActiveRecordFactory;

@SuppressWarnings("all")
public class ProductComboOptionsRecord extends ActiveRecord implements Parcelable {

	/**
	 * Positions 1 to 5 line up with the field order below, and a(Cursor) depends on that; for
	 * example, display_rank is index 4.
	 */
	static public String[] columns = {
		"_id",
		"restaurant_jeid",
		"product_jeid",
		"has_accessory",
		"display_rank",
		"created"
	};
	
	static private ActiveRecordFactory<ProductComboOptionsRecord> factory = new ProductComboOptionsRecord$1();
	
	static public ActiveRecordFactory<ProductComboOptionsRecord> getFactory() {
		return factory;
	}

	@Override
	protected String[] b() {
		return columns;
	}
	
	private long restaurantJeid;
	private long productJeid;
	private boolean hasAccessory;
	private long displayRank;
	private long created;

	private boolean restaurantJeidSet;
	private boolean productJeidSet;
	private boolean hasAccessorySet;
	private boolean displayRankSet;
	private boolean createdSet;

	public void setRestaurantJeid(long value){
		restaurantJeid = value;
		restaurantJeidSet = true;
	}
	
	public void setProductJeid(long value){
		productJeid = value;
		productJeidSet = true;
	}
	
	public void setHasAccessory(boolean value){
		hasAccessory = value;
		hasAccessorySet = true;
	}
	
	/**
	 * Returns the stored rank whether or not displayRankSet is true, so an unset rank reads as 0.
	 */
	public long getDisplayRank(){
		return displayRank;
	}
	public void setDisplayRank(long value){
		displayRank = value;
		displayRankSet = true;
	}
	
	public void setCreated(long value){
		created = value;
		createdSet = true;
	}
	
	public ProductComboOptionsRecord() {
		super(RenvaLioContract.ProductComboOptions.CONTENT_URI);
		
	}

	/**
	 * Reads in writeToParcel's order; a field added or moved on only one side shifts every later
	 * read.
	 */
	ProductComboOptionsRecord(Parcel parcel) {
		super(RenvaLioContract.ProductComboOptions.CONTENT_URI);
		// record id
		k(parcel.readLong());
		restaurantJeid = parcel.readLong();
		productJeid = parcel.readLong();
		hasAccessory = parcel.readInt() > 0;
		displayRank = parcel.readLong();
		created = parcel.readLong();
		// which fields were set
		boolean[] nulls = new boolean[5];
		parcel.readBooleanArray(nulls);
		restaurantJeidSet = nulls[0];
		productJeidSet = nulls[1];
		hasAccessorySet = nulls[2];
		displayRankSet = nulls[3];
		createdSet = nulls[4];
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
	    // record id
	    parcel.writeLong(C());
		parcel.writeLong(restaurantJeid);
		parcel.writeLong(productJeid);
		parcel.writeInt(hasAccessory ? 1 : 0);
		parcel.writeLong(displayRank);
		parcel.writeLong(created);
		parcel.writeBooleanArray(new boolean[] {
			restaurantJeidSet,
			productJeidSet,
			hasAccessorySet,
			displayRankSet,
			createdSet
		});
	}

	/**
	 * Only flagged fields reach the builder. For example, after fromCursor and setDisplayRank(3),
	 * g calls only builder.setDisplayRank(3).
	 */
	@Override
	protected AbstractValuesBuilder g() {
		RenvaLioContract.ProductComboOptions.Builder builder = RenvaLioContract.ProductComboOptions.newBuilder();
		if (restaurantJeidSet)
			builder.setRestaurantJeid(restaurantJeid);
		if (productJeidSet)
			builder.setProductJeid(productJeid);
		if (hasAccessorySet)
			builder.setHasAccessory(hasAccessory);
		if (displayRankSet)
			builder.setDisplayRank(displayRank);
		if (createdSet)
			builder.setCreated(created);
		return builder;
	}

	@Override
	public void a(boolean dirty) {
		restaurantJeidSet = dirty;
		productJeidSet = dirty;
		hasAccessorySet = dirty;
		displayRankSet = dirty;
		createdSet = dirty;
	}

	/**
	 * The setters here raise all five flags, and fromCursor then clears them. has_accessory
	 * becomes true only for an int above 0.
	 */
	@Override
	protected void a(Cursor c) {
		 k(c.getLong(0));
		setRestaurantJeid(c.getLong(1));
		setProductJeid(c.getLong(2));
		setHasAccessory(c.getInt(3) > 0);
		setDisplayRank(c.getLong(4));
		setCreated(c.getLong(5));
		
	}
	
	/**
	 * a(c) must run before a(false) so that loading does not leave any field flagged.
	 */
	static public ProductComboOptionsRecord fromCursor(Cursor c) {
		ProductComboOptionsRecord record = new ProductComboOptionsRecord();
		record.a(c);
		record.a(false);
		return record;
	}
	public static final Parcelable.Creator<ProductComboOptionsRecord> CREATOR = new ProductComboOptionsRecord$2();
}
