/*
 * Holds one orders row in memory, each of its fifteen data fields paired with a dirty flag that
 * its setter raises. Records come from a cursor through fromCursor or from a Parcel through
 * CREATOR, and g copies only the dirty fields into a RenvaLioContract$Orders builder. Parceling
 * carries the dirty flags with the values, so a record passed between components keeps the same
 * pending fields. COLUMNS order, the fixed cursor indexes in a(Cursor), and the parcel write and
 * read sequences must stay aligned.
 */
package com.renvalio.app.data;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.robotoworks.mechanoid.db.AbstractValuesBuilder;
import com.robotoworks.mechanoid.db.ActiveRecord;
import com.robotoworks.mechanoid.db.ActiveRecordFactory;

/**
 * Row of the orders table. Its COLUMNS list is also what RenvaLioOpenHelper$1 queries to copy rows
 * through the version 17 migration.
 */
public class OrdersRecord extends ActiveRecord implements Parcelable {
	/**
	 * One shared factory instance for the class, handed out by getFactory.
	 */
	private static ActiveRecordFactory<OrdersRecord> FACTORY = new OrdersRecord$1();

	public static final Creator<OrdersRecord> CREATOR = new OrdersRecord$2();

	public static ActiveRecordFactory<OrdersRecord> getFactory() {
		return FACTORY;
	}

	/**
	 * Sixteen names: index 0 is _id for k, indexes 1 to 15 are read by position in a(Cursor);
	 * every name must also exist in the orders table whenever the migration projects this list, or
	 * its query fails.
	 */
	public static String[] COLUMNS = new String[] { "_id", "restaurant_jeid",
			"restaurant_name", "restaurant_address", "restaurant_city",
			"restaurant_postcode", "restaurant_logo_standard_res_url",
			"menu_jeid", "is_delivery", "basket_jeid", "order_number",
			"estimated_delivery_time", "total", "created", "quantity",
			"restaurant_phone" };

	@Override
	protected String[] b() {
		return COLUMNS;
	}

	/**
	 * Each setter below stores its value and always raises the paired dirty flag; only a(boolean)
	 * and the parcel constructor lower flags.
	 */
	private long restaurantJeid;
	private boolean restaurantJeidDirty;

	public void setRestaurantJeid(long value) {
		restaurantJeid = value;
		restaurantJeidDirty = true;
	}

	public long getRestaurantJeid() {
		return restaurantJeid;
	}

	private String restaurantName;
	private boolean restaurantNameDirty;

	public void setRestaurantName(String value) {
		restaurantName = value;
		restaurantNameDirty = true;
	}

	public String getRestaurantName() {
		return restaurantName;
	}

	private String restaurantAddress;
	private boolean restaurantAddressDirty;

	public void setRestaurantAddress(String value) {
		restaurantAddress = value;
		restaurantAddressDirty = true;
	}

	private String restaurantCity;
	private boolean restaurantCityDirty;

	public void setRestaurantCity(String value) {
		restaurantCity = value;
		restaurantCityDirty = true;
	}

	private String restaurantPostcode;
	private boolean restaurantPostcodeDirty;

	public void setRestaurantPostcode(String value) {
		restaurantPostcode = value;
		restaurantPostcodeDirty = true;
	}

	public String getRestaurantPostcode() {
		return restaurantPostcode;
	}

	/**
	 * Backs the restaurant_logo_standard_res_url column, index 6; g writes it through
	 * setRestaurantLogoStandardResUrl.
	 */
	private String restaurantLogoUrl;
	private boolean restaurantLogoUrlDirty;

	public void setRestaurantLogoUrl(String value) {
		restaurantLogoUrl = value;
		restaurantLogoUrlDirty = true;
	}

	public String getRestaurantLogoUrl() {
		return restaurantLogoUrl;
	}

	private long menuJeid;
	private boolean menuJeidDirty;

	public void setMenuJeid(long value) {
		menuJeid = value;
		menuJeidDirty = true;
	}

	public long getMenuJeid() {
		return menuJeid;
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

	private String basketJeid;
	private boolean basketJeidDirty;

	public void setBasketJeid(String value) {
		basketJeid = value;
		basketJeidDirty = true;
	}

	private String orderNumber;
	private boolean orderNumberDirty;

	public void setOrderNumber(String value) {
		orderNumber = value;
		orderNumberDirty = true;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

	private String estimatedDeliveryTime;
	private boolean estimatedDeliveryTimeDirty;

	public void setEstimatedDeliveryTime(String value) {
		estimatedDeliveryTime = value;
		estimatedDeliveryTimeDirty = true;
	}

	public String getEstimatedDeliveryTime() {
		return estimatedDeliveryTime;
	}

	private double total;
	private boolean totalDirty;

	public void setTotal(double value) {
		total = value;
		totalDirty = true;
	}

	public double getTotal() {
		return total;
	}

	private long created;
	private boolean createdDirty;

	public void setCreated(long value) {
		created = value;
		createdDirty = true;
	}

	public long getCreated() {
		return created;
	}

	private long quantity;
	private boolean quantityDirty;

	public void setQuantity(long value) {
		quantity = value;
		quantityDirty = true;
	}

	public long getQuantity() {
		return quantity;
	}

	private String restaurantPhone;
	private boolean restaurantPhoneDirty;

	public void setRestaurantPhone(String value) {
		restaurantPhone = value;
		restaurantPhoneDirty = true;
	}

	public String getRestaurantPhone() {
		return restaurantPhone;
	}

	/**
	 * Fields start at Java defaults with every dirty flag false, so g on an untouched record sets
	 * nothing.
	 */
	public OrdersRecord() {
		super(RenvaLioContract$Orders.contentUri);
	}

	/**
	 * Reads in the exact order writeToParcel writes: C() value, fifteen fields, then the flag
	 * array; moving one read shifts every following field.
	 */
	OrdersRecord(Parcel p) {
		super(RenvaLioContract$Orders.contentUri);

		k(p.readLong());

		restaurantJeid = p.readLong();
		restaurantName = p.readString();
		restaurantAddress = p.readString();
		restaurantCity = p.readString();
		restaurantPostcode = p.readString();
		restaurantLogoUrl = p.readString();
		menuJeid = p.readLong();
		// Stored as 1 or 0 by writeToParcel, so 1 > 0 restores true.
		isDelivery = p.readInt() > 0;
		basketJeid = p.readString();
		orderNumber = p.readString();
		estimatedDeliveryTime = p.readString();
		total = p.readDouble();
		created = p.readLong();
		quantity = p.readLong();
		restaurantPhone = p.readString();

		// Length must equal the fifteen flags writeToParcel packs, index for index, e.g. index 11
		// is totalDirty on both sides.
		boolean[] dirtyVals = new boolean[15];
		p.readBooleanArray(dirtyVals);
		restaurantJeidDirty = dirtyVals[0];
		restaurantNameDirty = dirtyVals[1];
		restaurantAddressDirty = dirtyVals[2];
		restaurantCityDirty = dirtyVals[3];
		restaurantPostcodeDirty = dirtyVals[4];
		restaurantLogoUrlDirty = dirtyVals[5];
		menuJeidDirty = dirtyVals[6];
		isDeliveryDirty = dirtyVals[7];
		basketJeidDirty = dirtyVals[8];
		orderNumberDirty = dirtyVals[9];
		estimatedDeliveryTimeDirty = dirtyVals[10];
		totalDirty = dirtyVals[11];
		createdDirty = dirtyVals[12];
		quantityDirty = dirtyVals[13];
		restaurantPhoneDirty = dirtyVals[14];

	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The leading long is the first value the constructor reads back and hands to k.
		dest.writeLong(C());
		dest.writeLong(restaurantJeid);
		dest.writeString(restaurantName);
		dest.writeString(restaurantAddress);
		dest.writeString(restaurantCity);
		dest.writeString(restaurantPostcode);
		dest.writeString(restaurantLogoUrl);
		dest.writeLong(menuJeid);
		dest.writeInt(isDelivery ? 1 : 0);
		dest.writeString(basketJeid);
		dest.writeString(orderNumber);
		dest.writeString(estimatedDeliveryTime);
		dest.writeDouble(total);
		dest.writeLong(created);
		dest.writeLong(quantity);
		dest.writeString(restaurantPhone);

		// Packed in the constructor's unpacking order; a loaded record with only setTotal called
		// arrives with just index 11 true.
		boolean dirtyVals[] = new boolean[15];
		dirtyVals[0] = restaurantJeidDirty;
		dirtyVals[1] = restaurantNameDirty;
		dirtyVals[2] = restaurantAddressDirty;
		dirtyVals[3] = restaurantCityDirty;
		dirtyVals[4] = restaurantPostcodeDirty;
		dirtyVals[5] = restaurantLogoUrlDirty;
		dirtyVals[6] = menuJeidDirty;
		dirtyVals[7] = isDeliveryDirty;
		dirtyVals[8] = basketJeidDirty;
		dirtyVals[9] = orderNumberDirty;
		dirtyVals[10] = estimatedDeliveryTimeDirty;
		dirtyVals[11] = totalDirty;
		dirtyVals[12] = createdDirty;
		dirtyVals[13] = quantityDirty;
		dirtyVals[14] = restaurantPhoneDirty;

		dest.writeBooleanArray(dirtyVals);
	}

	/**
	 * Copies only dirty fields: a record from fromCursor with setOrderNumber and setTotal called
	 * yields a builder holding just order_number and total, leaving the other thirteen columns
	 * out.
	 */
	@Override
	protected AbstractValuesBuilder g() {
		RenvaLioContract$Orders$Builder b = RenvaLioContract$Orders.newBuilder();

		if (restaurantJeidDirty) {
			b.setRestaurantJeid(restaurantJeid);
		}

		if (restaurantNameDirty) {
			b.setRestaurantName(restaurantName);
		}

		if (restaurantAddressDirty) {
			b.setRestaurantAddress(restaurantAddress);
		}

		if (restaurantCityDirty) {
			b.setRestaurantCity(restaurantCity);
		}

		if (restaurantPostcodeDirty) {
			b.setRestaurantPostcode(restaurantPostcode);
		}

		if (restaurantLogoUrlDirty) {
			b.setRestaurantLogoStandardResUrl(restaurantLogoUrl);
		}

		if (menuJeidDirty) {
			b.setMenuJeid(menuJeid);
		}

		// The builder's setter for is_delivery is named setDelivery.
		if (isDeliveryDirty) {
			b.setDelivery(isDelivery);
		}

		if (basketJeidDirty) {
			b.setBasketJeid(basketJeid);
		}

		if (orderNumberDirty) {
			b.setOrderNumber(orderNumber);
		}

		if (estimatedDeliveryTimeDirty) {
			b.setEstimatedDeliveryTime(estimatedDeliveryTime);
		}

		if (totalDirty) {
			b.setTotal(total);
		}

		if (createdDirty) {
			b.setCreated(created);
		}

		if (quantityDirty) {
			b.setQuantity(quantity);
		}

		if (restaurantPhoneDirty) {
			b.setRestaurantPhone(restaurantPhone);
		}

		return b;
	}

	/**
	 * Sets all fifteen flags to one value; false empties what g copies, true makes it carry every
	 * field.
	 */
	@Override
	public void a(boolean isDirty) {
		restaurantJeidDirty = isDirty;
		restaurantNameDirty = isDirty;
		restaurantAddressDirty = isDirty;
		restaurantCityDirty = isDirty;
		restaurantPostcodeDirty = isDirty;
		restaurantLogoUrlDirty = isDirty;
		menuJeidDirty = isDirty;
		isDeliveryDirty = isDirty;
		basketJeidDirty = isDirty;
		orderNumberDirty = isDirty;
		estimatedDeliveryTimeDirty = isDirty;
		totalDirty = isDirty;
		createdDirty = isDirty;
		quantityDirty = isDirty;
		restaurantPhoneDirty = isDirty;
	}

	/**
	 * Positions follow COLUMNS, so the cursor must list columns in that order; the setters leave
	 * every flag raised until fromCursor clears them.
	 */
	@Override
	protected void a(Cursor c) {
		k(c.getLong(0));

		setRestaurantJeid(c.getLong(1));
		setRestaurantName(c.getString(2));
		setRestaurantAddress(c.getString(3));
		setRestaurantCity(c.getString(4));
		setRestaurantPostcode(c.getString(5));
		setRestaurantLogoUrl(c.getString(6));
		setMenuJeid(c.getLong(7));
		// Any positive stored integer reads as true; 0 reads as false.
		setIsDelivery(c.getInt(8) > 0);
		setBasketJeid(c.getString(9));
		setOrderNumber(c.getString(10));
		setEstimatedDeliveryTime(c.getString(11));
		setTotal(c.getDouble(12));
		setCreated(c.getLong(13));
		setQuantity(c.getLong(14));
		setRestaurantPhone(c.getString(15));
	}

	/**
	 * a(c) marks every field dirty through the setters and a(false) clears them, so a freshly
	 * loaded record gives an empty builder from g rather than rewriting all fifteen columns.
	 */
	public static OrdersRecord fromCursor(Cursor c) {
		OrdersRecord r = new OrdersRecord();
		r.a(c);
		r.a(false);
		return r;
	}
}
