/*
 * Holds one row of the product combo option choices table and moves it between a Cursor, a Parcel
 * and a values builder. Each column has a value field and a matching Set flag: setters raise the
 * flag, a(boolean) sets or clears every flag at once, and g copies only flagged fields into the
 * builder. fromCursor fills every field through the setters and then clears every flag.
 * writeToParcel and the Parcel constructor must keep one shared order for values and flags.
 */
package com.renvalio.app.data;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.robotoworks.mechanoid.db.AbstractValuesBuilder;
import com.robotoworks.mechanoid.db.ActiveRecord;
import com.robotoworks.mechanoid.db.ActiveRecordFactory;

@SuppressWarnings("all")
public class ProductComboOptionChoicesRecord extends ActiveRecord implements Parcelable {

	/**
	 * a(Cursor) reads these by position, so index 0 is _id, 5 is name and 12 is created;
	 * reordering or inserting a name here without changing a(Cursor) shifts every field read after
	 * it.
	 */
	static public String[] columns = {
		"_id",
		"display_rank",
		"restaurant_jeid",
		"product_jeid",
		"option_jeid",
		"name",
		"description",
		"has_accessories",
		"has_required_accessories",
		"contains_nuts",
		"is_spicy",
		"is_vegetarian",
		"created"
	};
	
	static private ActiveRecordFactory<ProductComboOptionChoicesRecord> factory = new ProductComboOptionChoicesRecord$1();
	
	static public ActiveRecordFactory<ProductComboOptionChoicesRecord> getFactory() {
		return factory;
	}

	@Override
	protected String[] b() {
		return columns;
	}
	
	private long displayRank;
	private long restaurantJeid;
	private long productJeid;
	private long optionJeid;
	private String name;
	private String description;
	private boolean hasAccessories;
	private boolean hasRequiredAccessories;
	private boolean containsNuts;
	private boolean isSpicy;
	private boolean isVegetarian;
	private long created;

	/**
	 * A flag is true when its field should go into g's builder; an unflagged field is left out
	 * rather than written as 0 or false.
	 */
	private boolean displayRankSet;
	private boolean restaurantJeidSet;
	private boolean productJeidSet;
	private boolean optionJeidSet;
	private boolean nameSet;
	private boolean descriptionSet;
	private boolean hasAccessoriesSet;
	private boolean hasRequiredAccessoriesSet;
	private boolean containsNutsSet;
	private boolean isSpicySet;
	private boolean isVegetarianSet;
	private boolean createdSet;

	/**
	 * Every setter stores the value without checks and raises its flag, so even a null name or
	 * description is flagged and passed to the builder.
	 */
	public void setDisplayRank(long value){
		displayRank = value;
		displayRankSet = true;
	}
	
	public void setRestaurantJeid(long value){
		restaurantJeid = value;
		restaurantJeidSet = true;
	}
	
	public void setProductJeid(long value){
		productJeid = value;
		productJeidSet = true;
	}
	
	public void setOptionJeid(long value){
		optionJeid = value;
		optionJeidSet = true;
	}
	
	public void setName(String value){
		name = value;
		nameSet = true;
	}
	
	public void setDescription(String value){
		description = value;
		descriptionSet = true;
	}
	
	public void setHasAccessories(boolean value){
		hasAccessories = value;
		hasAccessoriesSet = true;
	}
	
	/**
	 * Plain read of the field that ignores hasAccessoriesSet, so it returns false both for an
	 * explicit false and for a value never set.
	 */
	public boolean getHasAccessories(){
		return hasAccessories;
	}
	
	public void setHasRequiredAccessories(boolean value){
		hasRequiredAccessories = value;
		hasRequiredAccessoriesSet = true;
	}
	
	public boolean getHasRequiredAccessories(){
		return hasRequiredAccessories;
	}
	
	public void setContainsNuts(boolean value){
		containsNuts = value;
		containsNutsSet = true;
	}
	
	public void setIsSpicy(boolean value){
		isSpicy = value;
		isSpicySet = true;
	}
	
	public void setIsVegetarian(boolean value){
		isVegetarian = value;
		isVegetarianSet = true;
	}
	
	public void setCreated(long value){
		created = value;
		createdSet = true;
	}
	
	public ProductComboOptionChoicesRecord() {
		super(RenvaLioContract.ProductComboOptionChoices.CONTENT_URI);
		
	}

	/**
	 * Reads in exactly the order writeToParcel writes; the first long is the one writeToParcel
	 * took from C, and it is passed to k.
	 */
	ProductComboOptionChoicesRecord(Parcel parcel) {
		super(RenvaLioContract.ProductComboOptionChoices.CONTENT_URI);
		// record id
		k(parcel.readLong());
		displayRank = parcel.readLong();
		restaurantJeid = parcel.readLong();
		productJeid = parcel.readLong();
		optionJeid = parcel.readLong();
		name = parcel.readString();
		description = parcel.readString();
		hasAccessories = parcel.readInt() > 0;
		hasRequiredAccessories = parcel.readInt() > 0;
		containsNuts = parcel.readInt() > 0;
		isSpicy = parcel.readInt() > 0;
		isVegetarian = parcel.readInt() > 0;
		created = parcel.readLong();
		// which fields were set
		boolean[] nulls = new boolean[12];
		parcel.readBooleanArray(nulls);
		displayRankSet = nulls[0];
		restaurantJeidSet = nulls[1];
		productJeidSet = nulls[2];
		optionJeidSet = nulls[3];
		nameSet = nulls[4];
		descriptionSet = nulls[5];
		hasAccessoriesSet = nulls[6];
		hasRequiredAccessoriesSet = nulls[7];
		containsNutsSet = nulls[8];
		isSpicySet = nulls[9];
		isVegetarianSet = nulls[10];
		createdSet = nulls[11];
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
	    // record id
	    parcel.writeLong(C());
		parcel.writeLong(displayRank);
		parcel.writeLong(restaurantJeid);
		parcel.writeLong(productJeid);
		parcel.writeLong(optionJeid);
		parcel.writeString(name);
		parcel.writeString(description);
		parcel.writeInt(hasAccessories ? 1 : 0);
		parcel.writeInt(hasRequiredAccessories ? 1 : 0);
		parcel.writeInt(containsNuts ? 1 : 0);
		parcel.writeInt(isSpicy ? 1 : 0);
		parcel.writeInt(isVegetarian ? 1 : 0);
		parcel.writeLong(created);
		// This flag order must match the nulls indexes in the Parcel constructor, so a new column
		// means changing both lists and the size 12.
		parcel.writeBooleanArray(new boolean[] {
			displayRankSet,
			restaurantJeidSet,
			productJeidSet,
			optionJeidSet,
			nameSet,
			descriptionSet,
			hasAccessoriesSet,
			hasRequiredAccessoriesSet,
			containsNutsSet,
			isSpicySet,
			isVegetarianSet,
			createdSet
		});
	}

	/**
	 * Starts from an empty builder and adds each field only when its flag is true. Example: after
	 * fromCursor and then setName("x"), g calls only builder.setName("x").
	 */
	@Override
	protected AbstractValuesBuilder g() {
		RenvaLioContract.ProductComboOptionChoices.Builder builder = RenvaLioContract.ProductComboOptionChoices.newBuilder();
		if (displayRankSet)
			builder.setDisplayRank(displayRank);
		if (restaurantJeidSet)
			builder.setRestaurantJeid(restaurantJeid);
		if (productJeidSet)
			builder.setProductJeid(productJeid);
		if (optionJeidSet)
			builder.setOptionJeid(optionJeid);
		if (nameSet)
			builder.setName(name);
		if (descriptionSet)
			builder.setDescription(description);
		if (hasAccessoriesSet)
			builder.setHasAccessories(hasAccessories);
		if (hasRequiredAccessoriesSet)
			builder.setHasRequiredAccessories(hasRequiredAccessories);
		if (containsNutsSet)
			builder.setContainsNuts(containsNuts);
		if (isSpicySet)
			builder.setIsSpicy(isSpicy);
		if (isVegetarianSet)
			builder.setIsVegetarian(isVegetarian);
		if (createdSet)
			builder.setCreated(created);
		return builder;
	}

	/**
	 * a(true) makes g pass all twelve fields to the builder; a(false) makes it pass none. Stored
	 * values are not touched.
	 */
	@Override
	public void a(boolean dirty) {
		displayRankSet = dirty;
		restaurantJeidSet = dirty;
		productJeidSet = dirty;
		optionJeidSet = dirty;
		nameSet = dirty;
		descriptionSet = dirty;
		hasAccessoriesSet = dirty;
		hasRequiredAccessoriesSet = dirty;
		containsNutsSet = dirty;
		isSpicySet = dirty;
		isVegetarianSet = dirty;
		createdSet = dirty;
	}

	/**
	 * Going through the setters leaves every flag true, which is why fromCursor calls a(false)
	 * afterwards. Ints above 0 become true, so 0 and negative values read as false.
	 */
	@Override
	protected void a(Cursor c) {
		 k(c.getLong(0));
		setDisplayRank(c.getLong(1));
		setRestaurantJeid(c.getLong(2));
		setProductJeid(c.getLong(3));
		setOptionJeid(c.getLong(4));
		setName(c.getString(5));
		setDescription(c.getString(6));
		setHasAccessories(c.getInt(7) > 0);
		setHasRequiredAccessories(c.getInt(8) > 0);
		setContainsNuts(c.getInt(9) > 0);
		setIsSpicy(c.getInt(10) > 0);
		setIsVegetarian(c.getInt(11) > 0);
		setCreated(c.getLong(12));
		
	}
	
	/**
	 * a(c) must run before a(false), since the setters inside a(c) raise the flags that a(false)
	 * then clears. The cursor must already sit on a row projected with columns.
	 */
	static public ProductComboOptionChoicesRecord fromCursor(Cursor c) {
		ProductComboOptionChoicesRecord record = new ProductComboOptionChoicesRecord();
		record.a(c);
		record.a(false);
		return record;
	}
	public static final Parcelable.Creator<ProductComboOptionChoicesRecord> CREATOR = new ProductComboOptionChoicesRecord$2();
}
