/*
 * Record for a basket row with fifteen data columns besides _id, covering restaurant and menu
 * keys, charges and totals, orderability, prompts, status, result and tips. Each setter flags its
 * field, and g() puts only flagged fields into the Baskets builder. A record made with new and
 * given a few setters therefore yields just those columns, which is how createBasket in
 * BasketRepository sets only three. Rows read through fromCursor, the factory or findById start
 * with all flags cleared. The Parcel code copies values and flags together, so a record keeps its
 * pending columns across the trip.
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

public class BasketsRecord extends ActiveRecord implements Parcelable {

	/**
	 * Hands out COLUMNS and builds records through fromCursor, so factory-made records also start
	 * with no flagged columns.
	 */
	private static ActiveRecordFactory<BasketsRecord> FACTORY = new ActiveRecordFactory<BasketsRecord>() {
		@Override
		public String[] a() {
		    return COLUMNS;
		}

		@Override
		public BasketsRecord b(Cursor cursor) {
			return BasketsRecord.fromCursor(cursor);
		}
	};

	public static ActiveRecordFactory<BasketsRecord> getFactory() {
        return FACTORY;
    }
    
	/**
	 * Positions here must match a(Cursor), from _id at 0 to total_tips_amount at 15. Adding a
	 * column means changing COLUMNS, a(Cursor), both parcel methods and the flag array size
	 * together.
	 */
	public static String[] COLUMNS = {
     "_id"
     ,"restaurant_jeid"
     ,"menu_jeid"
     ,"basket_jeid"
     ,"delivery_charge"
     ,"sub_total"
     ,"to_spend"
     ,"discount"
     ,"multibuy_discount"
     ,"total"
     ,"orderable"
     ,"user_prompt"
     ,"status"
     ,"result"
     ,"user_prompt_status"
     ,"total_tips_amount"
    };

    @Override
    protected String[] b() {
        return COLUMNS;
    }

    
    private long restaurantJeid;
    public void setRestaurantJeid(long restaurantJeid) {
    	this.restaurantJeid = restaurantJeid;
    	this.restaurantJeidSet = true;
    }
    public long getRestaurantJeid(){return restaurantJeid;}
    private long menuJeid;
    public void setMenuJeid(long menuJeid) {
    	this.menuJeid = menuJeid;
    	this.menuJeidSet = true;
    }
    public long getMenuJeid(){return menuJeid;}
    private String basketJeid;
    public void setBasketJeid(String basketJeid) {
    	this.basketJeid = basketJeid;
    	this.basketJeidSet = true;
    }
    public String getBasketJeid(){return basketJeid;}
    private double deliveryCharge;
    public void setDeliveryCharge(double deliveryCharge) {
    	this.deliveryCharge = deliveryCharge;
    	this.deliveryChargeSet = true;
    }
    public double getDeliveryCharge(){return deliveryCharge;}
    private double subTotal;
    public void setSubTotal(double subTotal) {
    	this.subTotal = subTotal;
    	this.subTotalSet = true;
    }
    public double getSubTotal(){return subTotal;}
    private double toSpend;
    public void setToSpend(double toSpend) {
    	this.toSpend = toSpend;
    	this.toSpendSet = true;
    }
    private double discount;
    public void setDiscount(double discount) {
    	this.discount = discount;
    	this.discountSet = true;
    }
    public double getDiscount(){return discount;}
    private double multibuyDiscount;
    public void setMultibuyDiscount(double multibuyDiscount) {
    	this.multibuyDiscount = multibuyDiscount;
    	this.multibuyDiscountSet = true;
    }
    public double getMultibuyDiscount(){return multibuyDiscount;}
    private double total;
    public void setTotal(double total) {
    	this.total = total;
    	this.totalSet = true;
    }
    public double getTotal(){return total;}
    /**
     * Stored as an int column: the cursor value is read as > 0, and the parcel carries it as 1 or
     * 0.
     */
    private boolean orderable;
    public void setOrderable(boolean orderable) {
    	this.orderable = orderable;
    	this.orderableSet = true;
    }
    public boolean isOrderable(){return orderable;}
    private String userPrompt;
    public void setUserPrompt(String userPrompt) {
    	this.userPrompt = userPrompt;
    	this.userPromptSet = true;
    }
    public String getUserPrompt(){return userPrompt;}
    private long status;
    public void setStatus(long status) {
    	this.status = status;
    	this.statusSet = true;
    }
    private long result;
    public void setResult(long result) {
    	this.result = result;
    	this.resultSet = true;
    }
    private String userPromptStatus;
    public void setUserPromptStatus(String userPromptStatus) {
    	this.userPromptStatus = userPromptStatus;
    	this.userPromptStatusSet = true;
    }
    public String getUserPromptStatus(){return userPromptStatus;}
    private double totalTipsAmount;
    public void setTotalTipsAmount(double totalTipsAmount) {
    	this.totalTipsAmount = totalTipsAmount;
    	this.totalTipsAmountSet = true;
    }


    /**
     * One flag per data column, in the same order as the parcel's flag array and the checks in
     * g().
     */
    private boolean restaurantJeidSet;
    private boolean menuJeidSet;
    private boolean basketJeidSet;
    private boolean deliveryChargeSet;
    private boolean subTotalSet;
    private boolean toSpendSet;
    private boolean discountSet;
    private boolean multibuyDiscountSet;
    private boolean totalSet;
    private boolean orderableSet;
    private boolean userPromptSet;
    private boolean statusSet;
    private boolean resultSet;
    private boolean userPromptStatusSet;
    private boolean totalTipsAmountSet;



    public BasketsRecord() {
        super(RenvaLioContract.Baskets.contentUri);
    }

    /**
     * Mirrors writeToParcel field by field. orderable comes back as int > 0, so any positive value
     * reads as true. The flag array has length 15, one entry per data column in write order.
     */
    BasketsRecord(Parcel parcel) {
        super(RenvaLioContract.Baskets.contentUri);
        this.k(parcel.readLong());

        this.restaurantJeid = parcel.readLong();
        this.menuJeid = parcel.readLong();
        this.basketJeid = parcel.readString();
        this.deliveryCharge = parcel.readDouble();
        this.subTotal = parcel.readDouble();
        this.toSpend = parcel.readDouble();
        this.discount = parcel.readDouble();
        this.multibuyDiscount = parcel.readDouble();
        this.total = parcel.readDouble();
        this.orderable = parcel.readInt() > 0;
        this.userPrompt = parcel.readString();
        this.status = parcel.readLong();
        this.result = parcel.readLong();
        this.userPromptStatus = parcel.readString();
        this.totalTipsAmount = parcel.readDouble();

        boolean[] isset = new boolean[15];
        parcel.readBooleanArray(isset);
        
        this.restaurantJeidSet = isset[0];
        this.menuJeidSet = isset[1];
        this.basketJeidSet = isset[2];
        this.deliveryChargeSet = isset[3];
        this.subTotalSet = isset[4];
        this.toSpendSet = isset[5];
        this.discountSet = isset[6];
        this.multibuyDiscountSet = isset[7];
        this.totalSet = isset[8];
        this.orderableSet = isset[9];
        this.userPromptSet = isset[10];
        this.statusSet = isset[11];
        this.resultSet = isset[12];
        this.userPromptStatusSet = isset[13];
        this.totalTipsAmountSet = isset[14];
    }
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The first long is the C() value that the parcel constructor passes to k(). Reordering any
     * write here needs the same change in the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.C());
        dest.writeLong(restaurantJeid);
        dest.writeLong(menuJeid);
        dest.writeString(basketJeid);
        dest.writeDouble(deliveryCharge);
        dest.writeDouble(subTotal);
        dest.writeDouble(toSpend);
        dest.writeDouble(discount);
        dest.writeDouble(multibuyDiscount);
        dest.writeDouble(total);
        dest.writeInt(orderable ? 1 : 0);
        dest.writeString(userPrompt);
        dest.writeLong(status);
        dest.writeLong(result);
        dest.writeString(userPromptStatus);
        dest.writeDouble(totalTipsAmount);
        dest.writeBooleanArray(new boolean[] {
           restaurantJeidSet, menuJeidSet, basketJeidSet, deliveryChargeSet, subTotalSet, toSpendSet, discountSet, multibuyDiscountSet, totalSet, orderableSet, userPromptSet, statusSet, resultSet, userPromptStatusSet, totalTipsAmountSet
        });
    }

    /**
     * Example: after new BasketsRecord() followed by setRestaurantJeid, setMenuJeid and setStatus,
     * only those three builder setters run. All other columns are left out of the builder instead
     * of being written as 0 or null.
     */
    @Override
    protected AbstractValuesBuilder g() {
        RenvaLioContract.Baskets.Builder builder = RenvaLioContract.Baskets.newBuilder();

        if(restaurantJeidSet)
        	builder.setRestaurantJeid(restaurantJeid);
        if(menuJeidSet)
        	builder.setMenuJeid(menuJeid);
        if(basketJeidSet)
        	builder.setBasketJeid(basketJeid);
        if(deliveryChargeSet)
        	builder.setDeliveryCharge(deliveryCharge);
        if(subTotalSet)
        	builder.setSubTotal(subTotal);
        if(toSpendSet)
        	builder.setToSpend(toSpend);
        if(discountSet)
        	builder.setDiscount(discount);
        if(multibuyDiscountSet)
        	builder.setMultibuyDiscount(multibuyDiscount);
        if(totalSet)
        	builder.setTotal(total);
        if(orderableSet)
        	builder.setOrderable(orderable);
        if(userPromptSet)
        	builder.setUserPrompt(userPrompt);
        if(statusSet)
        	builder.setStatus(status);
        if(resultSet)
        	builder.setResult(result);
        if(userPromptStatusSet)
        	builder.setUserPromptStatus(userPromptStatus);
        if(totalTipsAmountSet)
        	builder.setTotalTipsAmount(totalTipsAmount);

        return builder;
    }
    
    /**
     * a(false) clears all fifteen flags and a(true) marks every field for writing, regardless of
     * which setters were called.
     */
    @Override
    public void a(boolean isDirty) {
    	restaurantJeidSet = isDirty;
    	menuJeidSet = isDirty;
    	basketJeidSet = isDirty;
    	deliveryChargeSet = isDirty;
    	subTotalSet = isDirty;
    	toSpendSet = isDirty;
    	discountSet = isDirty;
    	multibuyDiscountSet = isDirty;
    	totalSet = isDirty;
    	orderableSet = isDirty;
    	userPromptSet = isDirty;
    	statusSet = isDirty;
    	resultSet = isDirty;
    	userPromptStatusSet = isDirty;
    	totalTipsAmountSet = isDirty;
    }

    /**
     * Each setter call sets its flag, so right after this all fifteen flags are true; fromCursor
     * clears them.
     */
    @Override
    protected void a(Cursor cursor) {
        k(cursor.getLong(0));
        this.setRestaurantJeid(cursor.getLong(1));
        this.setMenuJeid(cursor.getLong(2));
        this.setBasketJeid(cursor.getString(3));
        this.setDeliveryCharge(cursor.getDouble(4));
        this.setSubTotal(cursor.getDouble(5));
        this.setToSpend(cursor.getDouble(6));
        this.setDiscount(cursor.getDouble(7));
        this.setMultibuyDiscount(cursor.getDouble(8));
        this.setTotal(cursor.getDouble(9));
        this.setOrderable(cursor.getInt(10) > 0);
        this.setUserPrompt(cursor.getString(11));
        this.setStatus(cursor.getLong(12));
        this.setResult(cursor.getLong(13));
        this.setUserPromptStatus(cursor.getString(14));
        this.setTotalTipsAmount(cursor.getDouble(15));
    }

    /**
     * Clearing the flags after loading means g() yields no columns until a setter is called again.
     */
    public static BasketsRecord fromCursor(Cursor cursor) {
        BasketsRecord instance = new BasketsRecord();
        instance.a(cursor);
        instance.a(false);
        return instance;
    }


    public static final Parcelable.Creator<BasketsRecord> CREATOR = new Parcelable.Creator<BasketsRecord>() {
        @Override
        public BasketsRecord createFromParcel(Parcel in) {
            return new BasketsRecord(in);
        }

        @Override
        public BasketsRecord[] newArray(int size) {
            return new BasketsRecord[size];
        }
    };

    /**
     * Queries the single-row URI made by appending the id to the Baskets content URI, with no
     * selection, and returns null when the cursor has no first row.
     */
    public static BasketsRecord findById(long id){
        Cursor cursor = null;

        ContentResolver resolver = Mechanoid.b();

        try {
            cursor = resolver.query(RenvaLioContract.Baskets.contentUri.buildUpon().appendPath(String.valueOf(id)).build(),
                    COLUMNS,
                    null,
                    null,
                    null);

            if (!cursor.moveToFirst()) {
                return null;
            }

            return BasketsRecord.fromCursor(cursor);
        } finally {
            // In finally, so the cursor reaches Closeables.a on both return paths and also when
            // the query or the read throws.
            Closeables.a(cursor);
        }
    }
}
