/*
 * Holds one menu row in memory, pairing each of its eleven data fields with a dirty flag that the
 * field's setter raises. A record is filled from a cursor through fromCursor, or rebuilt from a
 * Parcel through CREATOR, and g copies only the dirty fields into a RenvaLioContract$Menus
 * builder. Parceling carries the dirty flags along with the values, so a record handed between
 * components keeps the same set of pending fields. The order of COLUMNS, the fixed cursor indexes
 * in a(Cursor), and the parcel write and read sequences all have to stay aligned.
 */
package com.renvalio.app.data;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.robotoworks.mechanoid.db.AbstractValuesBuilder;
import com.robotoworks.mechanoid.db.ActiveRecord;
import com.robotoworks.mechanoid.db.ActiveRecordFactory;

public class MenusRecord extends ActiveRecord implements Parcelable {
	/**
	 * One shared factory instance for the class, handed out by getFactory.
	 */
	private static ActiveRecordFactory<MenusRecord> FACTORY = new MenusRecord$1();

	public static final Creator<MenusRecord> CREATOR = new MenusRecord$2();

	public static ActiveRecordFactory<MenusRecord> getFactory() {
		return FACTORY;
	}

	/**
	 * Position matters: index 0 is _id, which a(Cursor) passes to k, and indexes 1 to 11 are read
	 * by fixed number in a(Cursor), so inserting or moving a name here needs the same change
	 * there.
	 */
	public static String[] COLUMNS = new String[] { "_id", "jeid",
			"restaurant_jeid", "title", "delivery_cost_above_threshold",
			"delivery_cost_below_threshold", "delivery_threshold_order_amount",
			"is_delivery", "description", "menutype_jeid", "menutype_name",
			"menutype_description" };

	@Override
	protected String[] b() {
		return COLUMNS;
	}

	/**
	 * Every field below follows one pattern: its setter stores the value and always raises the
	 * paired dirty flag, and only a(boolean) and the parcel constructor can lower it again.
	 */
	private long jeid;
	private boolean jeidDirty;

	public void setJeid(long value) {
		jeid = value;
		jeidDirty = true;
	}

	private long restaurantJeid;
	private boolean restaurantJeidDirty;

	public void setRestaurantJeid(long value) {
		restaurantJeid = value;
		restaurantJeidDirty = true;
	}

	private String title;
	private boolean titleDirty;

	public void setTitle(String value) {
		title = value;
		titleDirty = true;
	}

	private double deliveryCostAboveThreshold;
	private boolean costAboveThresholdDirty;

	public void setDeliveryCostAboveThreshold(double value) {
		deliveryCostAboveThreshold = value;
		costAboveThresholdDirty = true;
	}

	public double getDeliveryCostAboveThreshold() {
		return deliveryCostAboveThreshold;
	}

	private double deliveryCostBelowThreshold;
	private boolean costBelowThresholdDirty;

	public void setDeliveryCostBelowThreshold(double value) {
		deliveryCostBelowThreshold = value;
		costBelowThresholdDirty = true;
	}

	public double getDeliveryCostBelowThreshold() {
		return deliveryCostBelowThreshold;
	}

	private double deliveryThresholdOrderAmount;
	private boolean thresholdOrderAmountDirty;

	public void setDeliveryThresholdOrderAmount(double value) {
		deliveryThresholdOrderAmount = value;
		thresholdOrderAmountDirty = true;
	}

	public double getDeliveryThresholdOrderAmount() {
		return deliveryThresholdOrderAmount;
	}

	private boolean isDelivery;
	private boolean isDeliveryDirty;

	public void setIsDelivery(boolean value) {
		isDelivery = value;
		isDeliveryDirty = true;
	}

	public boolean isDelivery() {
		return isDelivery;
	}

	private String description;
	private boolean descriptionDirty;

	public void setDescription(String value) {
		description = value;
		descriptionDirty = true;
	}

	public String getDescription() {
		return description;
	}

	private long menutypeJeid;
	private boolean menutypeJeidDirty;

	public void setMenutypeJeid(long value) {
		menutypeJeid = value;
		menutypeJeidDirty = true;
	}

	private String menutypeName;
	private boolean menutypeNameDirty;

	public void setMenutypeName(String value) {
		menutypeName = value;
		menutypeNameDirty = true;
	}

	private String menutypeDescription;
	private boolean menutypeDescriptionDirty;

	public void setMenutypeDescription(String value) {
		menutypeDescription = value;
		menutypeDescriptionDirty = true;
	}

	public String getMenutypeDescription() {
		return menutypeDescription;
	}

	/**
	 * Fields start at Java defaults and every dirty flag is false, so g on an untouched record
	 * sets nothing on the builder.
	 */
	public MenusRecord() {
		super(RenvaLioContract$Menus.contentUri);
	}

	/**
	 * Reads in exactly the order writeToParcel writes: the C() value first, then the eleven
	 * fields, then the flag array; reordering either side shifts every later read onto the wrong
	 * field.
	 */
	MenusRecord(Parcel p) {
		super(RenvaLioContract$Menus.contentUri);

		k(p.readLong());

		jeid = p.readLong();
		restaurantJeid = p.readLong();
		title = p.readString();
		deliveryCostAboveThreshold = p.readDouble();
		deliveryCostBelowThreshold = p.readDouble();
		deliveryThresholdOrderAmount = p.readDouble();
		// Booleans travel as ints: true was written as 1, so 1 > 0 restores true, and 0 restores
		// false.
		isDelivery = p.readInt() > 0;
		description = p.readString();
		menutypeJeid = p.readLong();
		menutypeName = p.readString();
		menutypeDescription = p.readString();

		// The array length must equal the eleven flags writeToParcel packs, and index i means the
		// same field on both sides, e.g. index 6 is isDeliveryDirty in each.
		boolean[] dirtyVals = new boolean[11];
		p.readBooleanArray(dirtyVals);
		jeidDirty = dirtyVals[0];
		restaurantJeidDirty = dirtyVals[1];
		titleDirty = dirtyVals[2];
		costAboveThresholdDirty = dirtyVals[3];
		costBelowThresholdDirty = dirtyVals[4];
		thresholdOrderAmountDirty = dirtyVals[5];
		isDeliveryDirty = dirtyVals[6];
		descriptionDirty = dirtyVals[7];
		menutypeJeidDirty = dirtyVals[8];
		menutypeNameDirty = dirtyVals[9];
		menutypeDescriptionDirty = dirtyVals[10];

	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This leading long is the first value the parcel constructor reads back and passes to k.
		dest.writeLong(C());
		dest.writeLong(jeid);
		dest.writeLong(restaurantJeid);
		dest.writeString(title);
		dest.writeDouble(deliveryCostAboveThreshold);
		dest.writeDouble(deliveryCostBelowThreshold);
		dest.writeDouble(deliveryThresholdOrderAmount);
		// Written as 1 or 0 because the constructor reads it back with readInt.
		dest.writeInt(isDelivery ? 1 : 0);
		dest.writeString(description);
		dest.writeLong(menutypeJeid);
		dest.writeString(menutypeName);
		dest.writeString(menutypeDescription);

		// Packed in the index order the constructor unpacks; a record loaded by fromCursor and
		// then given only setTitle arrives with just index 2 true.
		boolean dirtyVals[] = new boolean[11];
		dirtyVals[0] = jeidDirty;
		dirtyVals[1] = restaurantJeidDirty;
		dirtyVals[2] = titleDirty;
		dirtyVals[3] = costAboveThresholdDirty;
		dirtyVals[4] = costBelowThresholdDirty;
		dirtyVals[5] = thresholdOrderAmountDirty;
		dirtyVals[6] = isDeliveryDirty;
		dirtyVals[7] = descriptionDirty;
		dirtyVals[8] = menutypeJeidDirty;
		dirtyVals[9] = menutypeNameDirty;
		dirtyVals[10] = menutypeDescriptionDirty;

		dest.writeBooleanArray(dirtyVals);
	}

	/**
	 * Copies only dirty fields: after fromCursor all flags are false, so calling setTitle alone
	 * yields a builder with just the title set and the other ten columns left out.
	 */
	@Override
	protected AbstractValuesBuilder g() {
		RenvaLioContract$Menus$Builder b = RenvaLioContract$Menus.newBuilder();

		if (jeidDirty) {
			b.setJeid(jeid);
		}

		if (restaurantJeidDirty) {
			b.setRestaurantJeid(restaurantJeid);
		}

		if (titleDirty) {
			b.setTitle(title);
		}

		if (costAboveThresholdDirty) {
			b.setDeliveryCostAboveThreshold(deliveryCostAboveThreshold);
		}

		if (costBelowThresholdDirty) {
			b.setDeliveryCostBelowThreshold(deliveryCostBelowThreshold);
		}

		if (thresholdOrderAmountDirty) {
			b.setDeliveryThresholdOrderAmount(deliveryThresholdOrderAmount);
		}

		// The builder's setter for is_delivery is named setDelivery, not setIsDelivery.
		if (isDeliveryDirty) {
			b.setDelivery(isDelivery);
		}

		if (descriptionDirty) {
			b.setDescription(description);
		}

		if (menutypeJeidDirty) {
			b.setMenutypeJeid(menutypeJeid);
		}

		if (menutypeNameDirty) {
			b.setMenutypeName(menutypeName);
		}

		if (menutypeDescriptionDirty) {
			b.setMenutypeDescription(menutypeDescription);
		}

		return b;
	}

	/**
	 * Sets all eleven flags to the same value: false makes g return an empty builder until a
	 * setter runs again, true makes it carry every field.
	 */
	@Override
	public void a(boolean isDirty) {
		jeidDirty = isDirty;
		restaurantJeidDirty = isDirty;
		titleDirty = isDirty;
		costAboveThresholdDirty = isDirty;
		costBelowThresholdDirty = isDirty;
		thresholdOrderAmountDirty = isDirty;
		isDeliveryDirty = isDirty;
		descriptionDirty = isDirty;
		menutypeJeidDirty = isDirty;
		menutypeNameDirty = isDirty;
		menutypeDescriptionDirty = isDirty;
	}

	/**
	 * Reads columns by fixed position, so the cursor must list them in COLUMNS order; going
	 * through the setters raises every dirty flag, which fromCursor then clears.
	 */
	@Override
	protected void a(Cursor c) {
		// Column 0 goes to k rather than to a field of this class.
		k(c.getLong(0));

		setJeid(c.getLong(1));
		setRestaurantJeid(c.getLong(2));
		setTitle(c.getString(3));
		setDeliveryCostAboveThreshold(c.getDouble(4));
		setDeliveryCostBelowThreshold(c.getDouble(5));
		setDeliveryThresholdOrderAmount(c.getDouble(6));
		// Any positive stored integer reads as true; 0 reads as false.
		setIsDelivery(c.getInt(7) > 0);
		setDescription(c.getString(8));
		setMenutypeJeid(c.getLong(9));
		setMenutypeName(c.getString(10));
		setMenutypeDescription(c.getString(11));
	}

	/**
	 * Order matters: a(c) marks all fields dirty through the setters and a(false) then clears
	 * them, so a freshly loaded record gives an empty builder from g; without the second call
	 * every column would be written back.
	 */
	public static MenusRecord fromCursor(Cursor c) {
		MenusRecord r = new MenusRecord();
		r.a(c);
		r.a(false);
		return r;
	}
}
