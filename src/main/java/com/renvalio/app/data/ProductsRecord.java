/*
 * Moves one products row between three forms: a database Cursor, an Android Parcel, and a values
 * builder used to write the row back. The read path is fromCursor, which calls a(Cursor) to fill
 * every field through its setter and then a(false) to clear all the flags again. The write path is
 * the public setters, which raise flags, followed by g(), which turns only the flagged fields into
 * a builder. writeToParcel and the Parcel constructor, reached through CREATOR, must keep one
 * shared value order. The flags are the state that every path touches, so the order of these calls
 * decides what g() will write.
 */
package com.renvalio.app.data;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.robotoworks.mechanoid.db.AbstractValuesBuilder;
import com.robotoworks.mechanoid.db.ActiveRecord;
import com.robotoworks.mechanoid.db.ActiveRecordFactory;

/**
 * Row of the products table, tied to RenvaLioContract.Products. Each of the 23 data fields has a
 * matching "Set" flag, and g() writes only the flagged fields, so a record built by hand carries
 * just the columns it was given. The "_id" value is not a plain field: it is passed to k when read
 * and taken from C when parcelled.
 */
public class ProductsRecord extends ActiveRecord implements Parcelable {

    /**
     * One factory instance is shared by all callers. It builds records with fromCursor, so each
     * record it returns starts with no field flagged.
     */
    private static ActiveRecordFactory<ProductsRecord> factory = new ActiveRecordFactory<ProductsRecord>() {

        public ProductsRecord create(android.database.Cursor cursor) {
            return ProductsRecord.fromCursor(cursor);
        }

        // Returns the same record that create builds, typed as the base class.
        @Override
        public ActiveRecord b(Cursor cursor) {
            return create(cursor);
        }

        // Returns columnNames, the array whose order matches the positions that a(Cursor) reads.
        @Override
        public String[] a() {
            return ProductsRecord.columnNames;
        }
    };

    /**
     * Returns the same static instance on every call.
     */
    public static ActiveRecordFactory<ProductsRecord> getFactory() {
        return factory;
    };

    /**
     * Returns the very array that the factory's a() returns, so both views of the columns stay
     * identical.
     */
    @Override
    protected String[] b() {
    	return columnNames;
    }

    /**
     * Position i here is cursor index i in a(Cursor): 0 is _id, 8 is price and 23 is is_tips.
     * There are 24 names, one more than the 23 flagged fields, because _id sits at index 0 with no
     * flag of its own. Reordering or inserting a name without changing a(Cursor) would make it
     * read the wrong column.
     */
    static public String[] columnNames = new String[]{"_id","jeid","restaurant_jeid","menu_jeid","category_jeid","name","synonym","description","price","quantity_in_basket","has_accessories","has_combo_options","has_required_accessories","contains_nuts","is_spicy","is_vegetarian","is_complex","is_synonym","menu_number","menu_number_code","group_key","menu_sort_key","created","is_tips"};

    /**
     * Until a setter, a(Cursor) or the Parcel constructor fills them, numbers hold 0, booleans
     * hold false and strings hold null.
     */
    private long jeid;
    private long restaurantJeid;
    private long menuJeid;
    private long categoryJeid;
    private java.lang.String name;
    private java.lang.String synonym;
    private java.lang.String description;
    private double price;
    private long quantityInBasket;
    private boolean hasAccessories;
    private boolean hasComboOptions;
    private boolean hasRequiredAccessories;
    private boolean containsNuts;
    private boolean isSpicy;
    private boolean isVegetarian;
    private boolean isComplex;
    private boolean isSynonym;
    private java.lang.String menuNumber;
    private java.lang.String menuNumberCode;
    private java.lang.String groupKey;
    private java.lang.String menuSortKey;
    private long created;
    private boolean isTips;
    /**
     * A flag changes only in its field's setter or in a(boolean). A record made with the
     * no-argument constructor starts with all 23 flags false.
     */
    private boolean jeidSet;
    private boolean restaurantJeidSet;
    private boolean menuJeidSet;
    private boolean categoryJeidSet;
    private boolean nameSet;
    private boolean synonymSet;
    private boolean descriptionSet;
    private boolean priceSet;
    private boolean quantityInBasketSet;
    private boolean hasAccessoriesSet;
    private boolean hasComboOptionsSet;
    private boolean hasRequiredAccessoriesSet;
    private boolean containsNutsSet;
    private boolean isSpicySet;
    private boolean isVegetarianSet;
    private boolean isComplexSet;
    private boolean isSynonymSet;
    private boolean menuNumberSet;
    private boolean menuNumberCodeSet;
    private boolean groupKeySet;
    private boolean menuSortKeySet;
    private boolean createdSet;
    private boolean isTipsSet;

    /**
     * Every setter raises its flag even when the value is unchanged, so calling setJeid(5) on a
     * record that already holds 5 still puts jeid into the next g().
     */
    public void setJeid(long value) {
        jeid = value;
        jeidSet = true;
    }

    public long getJeid() {
        return jeid;
    }

    public void setRestaurantJeid(long value) {
        restaurantJeid = value;
        restaurantJeidSet = true;
    }

    public long getRestaurantJeid() {
        return restaurantJeid;
    }

    public void setMenuJeid(long value) {
        menuJeid = value;
        menuJeidSet = true;
    }

    public long getMenuJeid() {
        return menuJeid;
    }

    public void setCategoryJeid(long value) {
        categoryJeid = value;
        categoryJeidSet = true;
    }

    public long getCategoryJeid() {
        return categoryJeid;
    }

    /**
     * A null name is stored and still flagged, so g() passes null to the builder.
     */
    public void setName(java.lang.String value) {
        name = value;
        nameSet = true;
    }

    public java.lang.String getName() {
        return name;
    }

    public void setSynonym(java.lang.String value) {
        synonym = value;
        synonymSet = true;
    }

    public java.lang.String getSynonym() {
        return synonym;
    }

    public void setDescription(java.lang.String value) {
        description = value;
        descriptionSet = true;
    }

    public java.lang.String getDescription() {
        return description;
    }

    public void setPrice(double value) {
        price = value;
        priceSet = true;
    }

    public double getPrice() {
        return price;
    }

    public void setQuantityInBasket(long value) {
        quantityInBasket = value;
        quantityInBasketSet = true;
    }

    public void setHasAccessories(boolean value) {
        hasAccessories = value;
        hasAccessoriesSet = true;
    }

    public boolean getHasAccessories() {
        return hasAccessories;
    }

    public void setHasComboOptions(boolean value) {
        hasComboOptions = value;
        hasComboOptionsSet = true;
    }

    public boolean getHasComboOptions() {
        return hasComboOptions;
    }

    public void setHasRequiredAccessories(boolean value) {
        hasRequiredAccessories = value;
        hasRequiredAccessoriesSet = true;
    }

    public boolean getHasRequiredAccessories() {
        return hasRequiredAccessories;
    }

    public void setContainsNuts(boolean value) {
        containsNuts = value;
        containsNutsSet = true;
    }

    public void setIsSpicy(boolean value) {
        isSpicy = value;
        isSpicySet = true;
    }

    public void setIsVegetarian(boolean value) {
        isVegetarian = value;
        isVegetarianSet = true;
    }

    public void setIsComplex(boolean value) {
        isComplex = value;
        isComplexSet = true;
    }

    public boolean getIsComplex() {
        return isComplex;
    }

    public void setIsSynonym(boolean value) {
        isSynonym = value;
        isSynonymSet = true;
    }

    public boolean getIsSynonym() {
        return isSynonym;
    }

    public void setMenuNumber(java.lang.String value) {
        menuNumber = value;
        menuNumberSet = true;
    }

    public void setMenuNumberCode(java.lang.String value) {
        menuNumberCode = value;
        menuNumberCodeSet = true;
    }

    public void setGroupKey(java.lang.String value) {
        groupKey = value;
        groupKeySet = true;
    }

    public java.lang.String getGroupKey() {
        return groupKey;
    }

    public void setMenuSortKey(java.lang.String value) {
        menuSortKey = value;
        menuSortKeySet = true;
    }

    public void setCreated(long value) {
        created = value;
        createdSet = true;
    }

    public void setIsTips(boolean value) {
        isTips = value;
        isTipsSet = true;
    }

    public boolean getIsTips() {
        return isTips;
    }

    /**
     * Binds the record to the products content URI. Nothing is flagged yet, so g() returns an
     * empty builder until a setter runs.
     */
    public ProductsRecord() {
    	super(RenvaLioContract.Products.contentUri);
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. One field out of place shifts
     * every later read, for example reading a string where a long was written.
     */
    ProductsRecord(Parcel in) {
    	super(RenvaLioContract.Products.contentUri);
    	k(in.readLong());
        jeid = in.readLong();
        restaurantJeid = in.readLong();
        menuJeid = in.readLong();
        categoryJeid = in.readLong();
        name = in.readString();
        synonym = in.readString();
        description = in.readString();
        price = in.readDouble();
        quantityInBasket = in.readLong();
        // writeToParcel stores each boolean as 1 or 0, and > 0 turns it back into a boolean.
        hasAccessories = in.readInt() > 0;
        hasComboOptions = in.readInt() > 0;
        hasRequiredAccessories = in.readInt() > 0;
        containsNuts = in.readInt() > 0;
        isSpicy = in.readInt() > 0;
        isVegetarian = in.readInt() > 0;
        isComplex = in.readInt() > 0;
        isSynonym = in.readInt() > 0;
        menuNumber = in.readString();
        menuNumberCode = in.readString();
        groupKey = in.readString();
        menuSortKey = in.readString();
        created = in.readLong();
        isTips = in.readInt() > 0;
        // The flags come last and must be read with the same length, 23, and the same order as the
        // array writeToParcel builds. This restores the flags exactly as they were, unlike
        // fromCursor, which clears them.
        boolean[] boolVals = new boolean[23];
        in.readBooleanArray(boolVals);
        int boolIdx = 0;
        jeidSet = boolVals[boolIdx++];
        restaurantJeidSet = boolVals[boolIdx++];
        menuJeidSet = boolVals[boolIdx++];
        categoryJeidSet = boolVals[boolIdx++];
        nameSet = boolVals[boolIdx++];
        synonymSet = boolVals[boolIdx++];
        descriptionSet = boolVals[boolIdx++];
        priceSet = boolVals[boolIdx++];
        quantityInBasketSet = boolVals[boolIdx++];
        hasAccessoriesSet = boolVals[boolIdx++];
        hasComboOptionsSet = boolVals[boolIdx++];
        hasRequiredAccessoriesSet = boolVals[boolIdx++];
        containsNutsSet = boolVals[boolIdx++];
        isSpicySet = boolVals[boolIdx++];
        isVegetarianSet = boolVals[boolIdx++];
        isComplexSet = boolVals[boolIdx++];
        isSynonymSet = boolVals[boolIdx++];
        menuNumberSet = boolVals[boolIdx++];
        menuNumberCodeSet = boolVals[boolIdx++];
        groupKeySet = boolVals[boolIdx++];
        menuSortKeySet = boolVals[boolIdx++];
        createdSet = boolVals[boolIdx++];
        isTipsSet = boolVals[boolIdx++];
    }

    /**
     * No file descriptors are written into the parcel, so the contents mask is 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    	// This order is the parcel format: the id, then the 23 values, then the flag array. A new
    	// field must go at the same position here and in the Parcel constructor.
    	out.writeLong(C());
        out.writeLong(jeid);
        out.writeLong(restaurantJeid);
        out.writeLong(menuJeid);
        out.writeLong(categoryJeid);
        out.writeString(name);
        out.writeString(synonym);
        out.writeString(description);
        out.writeDouble(price);
        out.writeLong(quantityInBasket);
        // Booleans go out as ints 1 or 0 and come back through > 0.
        out.writeInt((hasAccessories)? 1 : 0);
        out.writeInt((hasComboOptions)? 1 : 0);
        out.writeInt((hasRequiredAccessories)? 1 : 0);
        out.writeInt((containsNuts)? 1 : 0);
        out.writeInt((isSpicy)? 1 : 0);
        out.writeInt((isVegetarian)? 1 : 0);
        out.writeInt((isComplex)? 1 : 0);
        out.writeInt((isSynonym)? 1 : 0);
        out.writeString(menuNumber);
        out.writeString(menuNumberCode);
        out.writeString(groupKey);
        out.writeString(menuSortKey);
        out.writeLong(created);
        out.writeInt((isTips)? 1 : 0);
        // Flags are written after all the values, so a copy made through CREATOR keeps exactly
        // which fields g() would write.
        boolean[] boolVals = new boolean[]{jeidSet, restaurantJeidSet, menuJeidSet, categoryJeidSet, nameSet, synonymSet, descriptionSet, priceSet, quantityInBasketSet, hasAccessoriesSet, hasComboOptionsSet, hasRequiredAccessoriesSet, containsNutsSet, isSpicySet, isVegetarianSet, isComplexSet, isSynonymSet, menuNumberSet, menuNumberCodeSet, groupKeySet, menuSortKeySet, createdSet, isTipsSet};
        out.writeBooleanArray(boolVals);
    }

    /**
     * Starts a new builder on each call and copies in only the flagged fields. Example: after
     * fromCursor, then setPrice(4.5) and setName(null), the builder gets price 4.5 and a null name
     * and nothing else.
     */
    @Override
    protected AbstractValuesBuilder g() {
    	RenvaLioContract.Products.Builder values = RenvaLioContract.Products.newBuilder();
    	if(jeidSet) {
    		values.setJeid(jeid);
    	}
    	if(restaurantJeidSet) {
    		values.setRestaurantJeid(restaurantJeid);
    	}
    	if(menuJeidSet) {
    		values.setMenuJeid(menuJeid);
    	}
    	if(categoryJeidSet) {
    		values.setCategoryJeid(categoryJeid);
    	}
    	if(nameSet) {
    		values.setName(name);
    	}
    	if(synonymSet) {
    		values.setSynonym(synonym);
    	}
    	if(descriptionSet) {
    		values.setDescription(description);
    	}
    	if(priceSet) {
    		values.setPrice(price);
    	}
    	if(quantityInBasketSet) {
    		values.setQuantityInBasket(quantityInBasket);
    	}
    	if(hasAccessoriesSet) {
    		values.setHasAccessories(hasAccessories);
    	}
    	if(hasComboOptionsSet) {
    		values.setHasComboOptions(hasComboOptions);
    	}
    	if(hasRequiredAccessoriesSet) {
    		values.setHasRequiredAccessories(hasRequiredAccessories);
    	}
    	if(containsNutsSet) {
    		values.setContainsNuts(containsNuts);
    	}
    	if(isSpicySet) {
    		values.setIsSpicy(isSpicy);
    	}
    	if(isVegetarianSet) {
    		values.setIsVegetarian(isVegetarian);
    	}
    	if(isComplexSet) {
    		values.setIsComplex(isComplex);
    	}
    	if(isSynonymSet) {
    		values.setIsSynonym(isSynonym);
    	}
    	if(menuNumberSet) {
    		values.setMenuNumber(menuNumber);
    	}
    	if(menuNumberCodeSet) {
    		values.setMenuNumberCode(menuNumberCode);
    	}
    	if(groupKeySet) {
    		values.setGroupKey(groupKey);
    	}
    	if(menuSortKeySet) {
    		values.setMenuSortKey(menuSortKey);
    	}
    	if(createdSet) {
    		values.setCreated(created);
    	}
    	if(isTipsSet) {
    		values.setIsTips(isTips);
    	}
        // With no flag set, as straight after fromCursor, the returned builder is empty.
        return values;
    }

    /**
     * Sets all 23 flags to one value: true makes g() copy every field, and false makes it copy
     * none. The stored values themselves are left unchanged.
     */
    @Override
    public void a(boolean dirty) {
        this.jeidSet = dirty;
        this.restaurantJeidSet = dirty;
        this.menuJeidSet = dirty;
        this.categoryJeidSet = dirty;
        this.nameSet = dirty;
        this.synonymSet = dirty;
        this.descriptionSet = dirty;
        this.priceSet = dirty;
        this.quantityInBasketSet = dirty;
        this.hasAccessoriesSet = dirty;
        this.hasComboOptionsSet = dirty;
        this.hasRequiredAccessoriesSet = dirty;
        this.containsNutsSet = dirty;
        this.isSpicySet = dirty;
        this.isVegetarianSet = dirty;
        this.isComplexSet = dirty;
        this.isSynonymSet = dirty;
        this.menuNumberSet = dirty;
        this.menuNumberCodeSet = dirty;
        this.groupKeySet = dirty;
        this.menuSortKeySet = dirty;
        this.createdSet = dirty;
        this.isTipsSet = dirty;
    }

    /**
     * Reads columns by position, not by name, so the cursor's columns must come in columnNames
     * order. Each value goes through its setter, so every flag is true when this method returns.
     */
    @Override
    protected void a(Cursor source) {
        k(source.getLong(0));
        setJeid(source.getLong(1));
        setRestaurantJeid(source.getLong(2));
        setMenuJeid(source.getLong(3));
        setCategoryJeid(source.getLong(4));
        // Cursor.getString gives null for a NULL column, and the setter stores and flags that null
        // like any other value.
        setName(source.getString(5));
        setSynonym(source.getString(6));
        setDescription(source.getString(7));
        setPrice(source.getDouble(8));
        setQuantityInBasket(source.getLong(9));
        // Any stored integer above 0 reads as true: 1 or 2 give true, while 0 or -1 give false.
        setHasAccessories(source.getInt(10) > 0);
        setHasComboOptions(source.getInt(11) > 0);
        setHasRequiredAccessories(source.getInt(12) > 0);
        setContainsNuts(source.getInt(13) > 0);
        setIsSpicy(source.getInt(14) > 0);
        setIsVegetarian(source.getInt(15) > 0);
        setIsComplex(source.getInt(16) > 0);
        setIsSynonym(source.getInt(17) > 0);
        setMenuNumber(source.getString(18));
        setMenuNumberCode(source.getString(19));
        setGroupKey(source.getString(20));
        setMenuSortKey(source.getString(21));
        setCreated(source.getLong(22));
        setIsTips(source.getInt(23) > 0);
    }

    /**
     * The two steps must run in this order. a(source) flags every field, then a(false) clears the
     * flags, so the record comes back holding the row's values with nothing flagged. If the steps
     * were swapped, all 23 flags would stay true and the next g() would write every column back.
     */
    public static ProductsRecord fromCursor(Cursor source) {
        ProductsRecord insRec = new ProductsRecord();
        insRec.a(source);
        insRec.a(false);
        return insRec;
    }

    /**
     * Android looks up this static CREATOR field to rebuild records from a Parcel. It hands the
     * parcel to the package-private constructor.
     */
    public static final Parcelable.Creator<ProductsRecord> CREATOR = new Parcelable.Creator<ProductsRecord>() {

								@Override
								public ProductsRecord createFromParcel(Parcel in) {
									return new ProductsRecord(in);
								}

								@Override
								public ProductsRecord[] newArray(
										int size) {
									// Returns an array of the given size with every slot null.
									return new ProductsRecord[size];
								}
    };

}
