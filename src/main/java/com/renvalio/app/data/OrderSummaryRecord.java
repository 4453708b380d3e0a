/*
 * Holds one order-summary row in memory, each of its seven data fields paired with a dirty flag
 * raised by its setter. Records are loaded from a cursor through fromCursor or rebuilt from a
 * Parcel through CREATOR, and g copies only the dirty fields into a RenvaLioContract$OrderSummary
 * builder. The parcel carries values and flags together, and COLUMNS order, the cursor indexes in
 * a(Cursor) and the parcel read and write sequences must match.
 */
package com.renvalio.app.data;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.robotoworks.mechanoid.db.AbstractValuesBuilder;
import com.robotoworks.mechanoid.db.ActiveRecord;
import com.robotoworks.mechanoid.db.ActiveRecordFactory;

public class OrderSummaryRecord extends ActiveRecord implements Parcelable {
	private static ActiveRecordFactory<OrderSummaryRecord> FACTORY = new OrderSummaryRecord$1();

	public static final Creator<OrderSummaryRecord> CREATOR = new OrderSummaryRecord$2();

	public static ActiveRecordFactory<OrderSummaryRecord> getFactory() {
		return FACTORY;
	}

	/**
	 * a(Cursor) reads these by position: 0 is _id for k, 1 to 7 are the fields in this order.
	 */
	public static String[] COLUMNS = new String[] { "_id", "product_jeid",
			"item_name", "unit_price", "quantity", "sort_key", "descriptor",
			"is_tips" };

	@Override
	protected String[] b() {
		return COLUMNS;
	}

	/**
	 * Each setter stores its value and always raises the paired dirty flag; only a(boolean) and
	 * the parcel constructor lower flags.
	 */
	private String productJeid;
	private boolean productJeidDirty;

	public void setProductJeid(String value) {
		productJeid = value;
		productJeidDirty = true;
	}

	private String itemName;
	private boolean itemNameDirty;

	public void setItemName(String value) {
		itemName = value;
		itemNameDirty = true;
	}

	private double unitPrice;
	private boolean unitPriceDirty;

	public void setUnitPrice(double value) {
		unitPrice = value;
		unitPriceDirty = true;
	}

	private long quantity;
	private boolean quantityDirty;

	public void setQuantity(long value) {
		quantity = value;
		quantityDirty = true;
	}

	private String sortKey;
	private boolean sortKeyDirty;

	public void setSortKey(String value) {
		sortKey = value;
		sortKeyDirty = true;
	}

	private String descriptor;
	private boolean descriptorDirty;

	public void setDescriptor(String value) {
		descriptor = value;
		descriptorDirty = true;
	}

	private boolean isTips;
	private boolean isTipsDirty;

	public void setIsTips(boolean value) {
		isTips = value;
		isTipsDirty = true;
	}

	public OrderSummaryRecord() {
		super(RenvaLioContract$OrderSummary.contentUri);
	}

	/**
	 * Mirrors writeToParcel step for step: C() value, seven fields, then the seven-flag array; any
	 * mismatch in order or count shifts later reads.
	 */
	OrderSummaryRecord(Parcel p) {
		super(RenvaLioContract$OrderSummary.contentUri);

		k(p.readLong());

		productJeid = p.readString();
		itemName = p.readString();
		unitPrice = p.readDouble();
		quantity = p.readLong();
		sortKey = p.readString();
		descriptor = p.readString();
		// Stored as 1 or 0, so 1 > 0 restores true.
		isTips = p.readInt() > 0;

		// Length must stay equal to the seven flags writeToParcel packs, with the same index per
		// field.
		boolean[] dirtyVals = new boolean[7];
		p.readBooleanArray(dirtyVals);
		productJeidDirty = dirtyVals[0];
		itemNameDirty = dirtyVals[1];
		unitPriceDirty = dirtyVals[2];
		quantityDirty = dirtyVals[3];
		sortKeyDirty = dirtyVals[4];
		descriptorDirty = dirtyVals[5];
		isTipsDirty = dirtyVals[6];

	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(C());
		dest.writeString(productJeid);
		dest.writeString(itemName);
		dest.writeDouble(unitPrice);
		dest.writeLong(quantity);
		dest.writeString(sortKey);
		dest.writeString(descriptor);
		dest.writeInt(isTips ? 1 : 0);

		// Same index order as the constructor unpacks; a loaded record with only setQuantity
		// called arrives with just index 3 true.
		boolean dirtyVals[] = new boolean[7];
		dirtyVals[0] = productJeidDirty;
		dirtyVals[1] = itemNameDirty;
		dirtyVals[2] = unitPriceDirty;
		dirtyVals[3] = quantityDirty;
		dirtyVals[4] = sortKeyDirty;
		dirtyVals[5] = descriptorDirty;
		dirtyVals[6] = isTipsDirty;

		dest.writeBooleanArray(dirtyVals);
	}

	/**
	 * Copies only dirty fields, so a record from fromCursor with setUnitPrice alone called yields
	 * a builder holding just unit_price; is_tips goes through the builder's setTips.
	 */
	@Override
	protected AbstractValuesBuilder g() {
		RenvaLioContract$OrderSummary$Builder b = RenvaLioContract$OrderSummary.newBuilder();

		if (productJeidDirty) {
			b.setProductJeid(productJeid);
		}

		if (itemNameDirty) {
			b.setItemName(itemName);
		}

		if (unitPriceDirty) {
			b.setUnitPrice(unitPrice);
		}

		if (quantityDirty) {
			b.setQuantity(quantity);
		}

		if (sortKeyDirty) {
			b.setSortKey(sortKey);
		}

		if (descriptorDirty) {
			b.setDescriptor(descriptor);
		}

		if (isTipsDirty) {
			b.setTips(isTips);
		}

		return b;
	}

	/**
	 * Sets all seven flags at once; false leaves g with nothing to copy until a setter runs.
	 */
	@Override
	public void a(boolean isDirty) {
		productJeidDirty = isDirty;
		itemNameDirty = isDirty;
		unitPriceDirty = isDirty;
		quantityDirty = isDirty;
		sortKeyDirty = isDirty;
		descriptorDirty = isDirty;
		isTipsDirty = isDirty;
	}

	/**
	 * Fixed positions assume COLUMNS order, and the setters leave every flag raised until
	 * fromCursor clears them.
	 */
	@Override
	protected void a(Cursor c) {
		k(c.getLong(0));

		setProductJeid(c.getString(1));
		setItemName(c.getString(2));
		setUnitPrice(c.getDouble(3));
		setQuantity(c.getLong(4));
		setSortKey(c.getString(5));
		setDescriptor(c.getString(6));
		// Any positive stored integer reads as true.
		setIsTips(c.getInt(7) > 0);
	}

	/**
	 * a(c) dirties every field via the setters and a(false) clears them, so a freshly loaded
	 * record has no pending fields.
	 */
	public static OrderSummaryRecord fromCursor(Cursor c) {
		OrderSummaryRecord r = new OrderSummaryRecord();
		r.a(c);
		r.a(false);
		return r;
	}
}
