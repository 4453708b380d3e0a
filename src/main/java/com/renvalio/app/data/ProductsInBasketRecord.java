/*
 * Holds one row of the products-in-basket table and moves it between a Cursor, a Parcel and a
 * values builder. Each of the eighteen value fields has a Set flag: setters raise it, a(boolean)
 * sets or clears all flags together, and g copies only flagged fields into the builder. fromCursor
 * loads a row through the setters and then clears every flag, so only later setter calls reach g.
 * The Parcel constructor and writeToParcel must agree on one field order and on a flag array of
 * length 18.
 */
package com.renvalio.app.data;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.robotoworks.mechanoid.db.AbstractValuesBuilder;
import com.robotoworks.mechanoid.db.ActiveRecord;
import com.robotoworks.mechanoid.db.ActiveRecordFactory;

@SuppressWarnings("all")
public class ProductsInBasketRecord extends ActiveRecord implements Parcelable {

	/**
	 * There are nineteen names here, and a(Cursor) reads them by position. _id must stay at 0,
	 * price at 8 and descriptor at 18, and any reorder must be mirrored there.
	 */
	static public String[] columns = {
		"_id",
		"restaurant_jeid",
		"menu_jeid",
		"category_jeid",
		"product_jeid",
		"group_key",
		"name",
		"description",
		"price",
		"is_complex",
		"has_synonyms",
		"contains_nuts",
		"is_spicy",
		"is_vegetarian",
		"quantity",
		"result",
		"status",
		"menu_sort_key",
		"descriptor"
	};
	
	static private ActiveRecordFactory<ProductsInBasketRecord> factory = new ProductsInBasketRecord$1();
	
	static public ActiveRecordFactory<ProductsInBasketRecord> getFactory() {
		return factory;
	}

	@Override
	protected String[] b() {
		return columns;
	}
	
	private long restaurantJeid;
	private long menuJeid;
	private long categoryJeid;
	private long productJeid;
	private String groupKey;
	private String name;
	private String description;
	private double price;
	private boolean isComplex;
	/**
	 * hasSynonyms, containsNuts, isSpicy and isVegetarian are strings, read with getString and
	 * parceled with writeString. isComplex is the only boolean and is carried as an int.
	 */
	private String hasSynonyms;
	private String containsNuts;
	private String isSpicy;
	private String isVegetarian;
	private long quantity;
	private long result;
	private long status;
	private String menuSortKey;
	private String descriptor;

	/**
	 * A flag is true when its field should go into g's builder; after fromCursor, all of them are
	 * false.
	 */
	private boolean restaurantJeidSet;
	private boolean menuJeidSet;
	private boolean categoryJeidSet;
	private boolean productJeidSet;
	private boolean groupKeySet;
	private boolean nameSet;
	private boolean descriptionSet;
	private boolean priceSet;
	private boolean isComplexSet;
	private boolean hasSynonymsSet;
	private boolean containsNutsSet;
	private boolean isSpicySet;
	private boolean isVegetarianSet;
	private boolean quantitySet;
	private boolean resultSet;
	private boolean statusSet;
	private boolean menuSortKeySet;
	private boolean descriptorSet;

	/**
	 * Every setter stores its value without checks and raises the matching flag, so even a null
	 * string is flagged and passed to the builder.
	 */
	public void setRestaurantJeid(long value){
		restaurantJeid = value;
		restaurantJeidSet = true;
	}
	
	public void setMenuJeid(long value){
		menuJeid = value;
		menuJeidSet = true;
	}
	
	public void setCategoryJeid(long value){
		categoryJeid = value;
		categoryJeidSet = true;
	}
	
	public void setProductJeid(long value){
		productJeid = value;
		productJeidSet = true;
	}
	
	public void setGroupKey(String value){
		groupKey = value;
		groupKeySet = true;
	}
	
	public void setName(String value){
		name = value;
		nameSet = true;
	}
	
	public void setDescription(String value){
		description = value;
		descriptionSet = true;
	}
	
	public void setPrice(double value){
		price = value;
		priceSet = true;
	}
	
	public void setIsComplex(boolean value){
		isComplex = value;
		isComplexSet = true;
	}
	
	public void setHasSynonyms(String value){
		hasSynonyms = value;
		hasSynonymsSet = true;
	}
	
	public void setContainsNuts(String value){
		containsNuts = value;
		containsNutsSet = true;
	}
	
	public void setIsSpicy(String value){
		isSpicy = value;
		isSpicySet = true;
	}
	
	public void setIsVegetarian(String value){
		isVegetarian = value;
		isVegetarianSet = true;
	}
	
	public void setQuantity(long value){
		quantity = value;
		quantitySet = true;
	}
	
	public void setResult(long value){
		result = value;
		resultSet = true;
	}
	
	public void setStatus(long value){
		status = value;
		statusSet = true;
	}
	
	public void setMenuSortKey(String value){
		menuSortKey = value;
		menuSortKeySet = true;
	}
	
	public void setDescriptor(String value){
		descriptor = value;
		descriptorSet = true;
	}
	
	/**
	 * A new record starts with every flag false, so g returns an empty builder until a setter
	 * runs.
	 */
	public ProductsInBasketRecord() {
		super(RenvaLioContract.ProductsInBasket.CONTENT_URI);
		
	}

	/**
	 * Reads in writeToParcel's exact order: the long handed to k, then four longs, three strings,
	 * a double, an int for isComplex, four strings, three longs and two strings.
	 */
	ProductsInBasketRecord(Parcel parcel) {
		super(RenvaLioContract.ProductsInBasket.CONTENT_URI);
		// record id
		k(parcel.readLong());
		restaurantJeid = parcel.readLong();
		menuJeid = parcel.readLong();
		categoryJeid = parcel.readLong();
		productJeid = parcel.readLong();
		groupKey = parcel.readString();
		name = parcel.readString();
		description = parcel.readString();
		price = parcel.readDouble();
		// Only an int above 0 reads back as true; writeToParcel writes 1 or 0.
		isComplex = parcel.readInt() > 0;
		hasSynonyms = parcel.readString();
		containsNuts = parcel.readString();
		isSpicy = parcel.readString();
		isVegetarian = parcel.readString();
		quantity = parcel.readLong();
		result = parcel.readLong();
		status = parcel.readLong();
		menuSortKey = parcel.readString();
		descriptor = parcel.readString();
		// which fields were set
		boolean[] nulls = new boolean[18];
		parcel.readBooleanArray(nulls);
		restaurantJeidSet = nulls[0];
		menuJeidSet = nulls[1];
		categoryJeidSet = nulls[2];
		productJeidSet = nulls[3];
		groupKeySet = nulls[4];
		nameSet = nulls[5];
		descriptionSet = nulls[6];
		priceSet = nulls[7];
		isComplexSet = nulls[8];
		hasSynonymsSet = nulls[9];
		containsNutsSet = nulls[10];
		isSpicySet = nulls[11];
		isVegetarianSet = nulls[12];
		quantitySet = nulls[13];
		resultSet = nulls[14];
		statusSet = nulls[15];
		menuSortKeySet = nulls[16];
		descriptorSet = nulls[17];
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
		parcel.writeLong(menuJeid);
		parcel.writeLong(categoryJeid);
		parcel.writeLong(productJeid);
		parcel.writeString(groupKey);
		parcel.writeString(name);
		parcel.writeString(description);
		parcel.writeDouble(price);
		parcel.writeInt(isComplex ? 1 : 0);
		parcel.writeString(hasSynonyms);
		parcel.writeString(containsNuts);
		parcel.writeString(isSpicy);
		parcel.writeString(isVegetarian);
		parcel.writeLong(quantity);
		parcel.writeLong(result);
		parcel.writeLong(status);
		parcel.writeString(menuSortKey);
		parcel.writeString(descriptor);
		// This flag order must match nulls[0] to nulls[17] in the Parcel constructor.
		parcel.writeBooleanArray(new boolean[] {
			restaurantJeidSet,
			menuJeidSet,
			categoryJeidSet,
			productJeidSet,
			groupKeySet,
			nameSet,
			descriptionSet,
			priceSet,
			isComplexSet,
			hasSynonymsSet,
			containsNutsSet,
			isSpicySet,
			isVegetarianSet,
			quantitySet,
			resultSet,
			statusSet,
			menuSortKeySet,
			descriptorSet
		});
	}

	/**
	 * Starts from an empty builder and adds each field only when its flag is true. For example,
	 * fromCursor followed by setQuantity(2) and setStatus(1) makes g call only
	 * builder.setQuantity(2) and builder.setStatus(1).
	 */
	@Override
	protected AbstractValuesBuilder g() {
		RenvaLioContract.ProductsInBasket.Builder builder = RenvaLioContract.ProductsInBasket.newBuilder();
		if (restaurantJeidSet)
			builder.setRestaurantJeid(restaurantJeid);
		if (menuJeidSet)
			builder.setMenuJeid(menuJeid);
		if (categoryJeidSet)
			builder.setCategoryJeid(categoryJeid);
		if (productJeidSet)
			builder.setProductJeid(productJeid);
		if (groupKeySet)
			builder.setGroupKey(groupKey);
		if (nameSet)
			builder.setName(name);
		if (descriptionSet)
			builder.setDescription(description);
		if (priceSet)
			builder.setPrice(price);
		if (isComplexSet)
			builder.setIsComplex(isComplex);
		if (hasSynonymsSet)
			builder.setHasSynonyms(hasSynonyms);
		if (containsNutsSet)
			builder.setContainsNuts(containsNuts);
		if (isSpicySet)
			builder.setIsSpicy(isSpicy);
		if (isVegetarianSet)
			builder.setIsVegetarian(isVegetarian);
		if (quantitySet)
			builder.setQuantity(quantity);
		if (resultSet)
			builder.setResult(result);
		if (statusSet)
			builder.setStatus(status);
		if (menuSortKeySet)
			builder.setMenuSortKey(menuSortKey);
		if (descriptorSet)
			builder.setDescriptor(descriptor);
		return builder;
	}

	/**
	 * a(true) makes g pass all eighteen fields to the builder, and a(false) passes none. Stored
	 * values are left unchanged.
	 */
	@Override
	public void a(boolean dirty) {
		restaurantJeidSet = dirty;
		menuJeidSet = dirty;
		categoryJeidSet = dirty;
		productJeidSet = dirty;
		groupKeySet = dirty;
		nameSet = dirty;
		descriptionSet = dirty;
		priceSet = dirty;
		isComplexSet = dirty;
		hasSynonymsSet = dirty;
		containsNutsSet = dirty;
		isSpicySet = dirty;
		isVegetarianSet = dirty;
		quantitySet = dirty;
		resultSet = dirty;
		statusSet = dirty;
		menuSortKeySet = dirty;
		descriptorSet = dirty;
	}

	/**
	 * Index n here must equal the position of the matching name in columns; for example,
	 * getDouble(8) is price. The setters leave every flag true until fromCursor calls a(false).
	 */
	@Override
	protected void a(Cursor c) {
		 k(c.getLong(0));
		setRestaurantJeid(c.getLong(1));
		setMenuJeid(c.getLong(2));
		setCategoryJeid(c.getLong(3));
		setProductJeid(c.getLong(4));
		setGroupKey(c.getString(5));
		setName(c.getString(6));
		setDescription(c.getString(7));
		setPrice(c.getDouble(8));
		// Ints above 0 become true, so 0 and negative values read as false.
		setIsComplex(c.getInt(9) > 0);
		setHasSynonyms(c.getString(10));
		setContainsNuts(c.getString(11));
		setIsSpicy(c.getString(12));
		setIsVegetarian(c.getString(13));
		setQuantity(c.getLong(14));
		setResult(c.getLong(15));
		setStatus(c.getLong(16));
		setMenuSortKey(c.getString(17));
		setDescriptor(c.getString(18));
		
	}
	
	/**
	 * a(c) must come before a(false); reversing them would leave every field flagged after
	 * loading.
	 */
	static public ProductsInBasketRecord fromCursor(Cursor c) {
		ProductsInBasketRecord record = new ProductsInBasketRecord();
		record.a(c);
		record.a(false);
		return record;
	}
	/**
	 * Parcelable creator used when unparceling; it delegates to the Parcel constructor.
	 */
	public static final Parcelable.Creator<ProductsInBasketRecord> CREATOR = new ProductsInBasketRecord$2();
}
