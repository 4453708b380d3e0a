/*
 * Record for one basket tax row: it holds the four data columns plus the row id, can be loaded
 * from a cursor, passed through a Parcel and turned into a values builder. Each setter marks its
 * field as set, and g() copies only marked fields into the builder. A write therefore carries only
 * the columns set since the flags were last cleared. fromCursor clears the flags after loading, so
 * a freshly read record has no pending columns.
 */
package com.renvalio.app.data;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.robotoworks.mechanoid.db.AbstractValuesBuilder;
import com.robotoworks.mechanoid.db.ActiveRecord;
import com.robotoworks.mechanoid.db.ActiveRecordFactory;

public class BasketTaxesRecord extends ActiveRecord implements Parcelable {

	/**
	 * Hands out COLUMNS and builds records through fromCursor, so records made by the factory also
	 * start with all flags cleared.
	 */
	private static ActiveRecordFactory<BasketTaxesRecord> FACTORY = new ActiveRecordFactory<BasketTaxesRecord>() {
		@Override
		public String[] a() {
		    return COLUMNS;
		}

		@Override
		public BasketTaxesRecord b(Cursor cursor) {
			return BasketTaxesRecord.fromCursor(cursor);
		}
	};

	public static ActiveRecordFactory<BasketTaxesRecord> getFactory() {
        return FACTORY;
    }
    
	/**
	 * Order matters because a(Cursor) reads by position: _id is index 0, basket_jeid 1, tax_name
	 * 2, tax_rate 3 and tax_rate_amount 4.
	 */
	public static String[] COLUMNS = {
     "_id"
     ,"basket_jeid"
     ,"tax_name"
     ,"tax_rate"
     ,"tax_rate_amount"
    };

    @Override
    protected String[] b() {
        return COLUMNS;
    }

    
    private String basketJeid;
    public void setBasketJeid(String basketJeid) {
    	this.basketJeid = basketJeid;
    	this.basketJeidSet = true;
    }
    private String taxName;
    public void setTaxName(String taxName) {
    	this.taxName = taxName;
    	this.taxNameSet = true;
    }
    private double taxRate;
    public void setTaxRate(double taxRate) {
    	this.taxRate = taxRate;
    	this.taxRateSet = true;
    }
    private double taxRateAmount;
    public void setTaxRateAmount(double taxRateAmount) {
    	this.taxRateAmount = taxRateAmount;
    	this.taxRateAmountSet = true;
    }


    /**
     * One flag per data column; together they decide which columns g() passes to the builder.
     */
    private boolean basketJeidSet;
    private boolean taxNameSet;
    private boolean taxRateSet;
    private boolean taxRateAmountSet;



    public BasketTaxesRecord() {
        super(RenvaLioContract.BasketTaxes.contentUri);
    }

    /**
     * Reads in exactly the order writeToParcel writes: the row id, the four fields, then a flag
     * array of length 4 in field order.
     */
    BasketTaxesRecord(Parcel parcel) {
        super(RenvaLioContract.BasketTaxes.contentUri);
        this.k(parcel.readLong());

        this.basketJeid = parcel.readString();
        this.taxName = parcel.readString();
        this.taxRate = parcel.readDouble();
        this.taxRateAmount = parcel.readDouble();

        boolean[] isset = new boolean[4];
        parcel.readBooleanArray(isset);
        
        this.basketJeidSet = isset[0];
        this.taxNameSet = isset[1];
        this.taxRateSet = isset[2];
        this.taxRateAmountSet = isset[3];
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.C());
        dest.writeString(basketJeid);
        dest.writeString(taxName);
        dest.writeDouble(taxRate);
        dest.writeDouble(taxRateAmount);
        dest.writeBooleanArray(new boolean[] {
           basketJeidSet, taxNameSet, taxRateSet, taxRateAmountSet
        });
    }

    @Override
    protected AbstractValuesBuilder g() {
        RenvaLioContract.BasketTaxes.Builder builder = RenvaLioContract.BasketTaxes.newBuilder();

        if(basketJeidSet)
        	builder.setBasketJeid(basketJeid);
        if(taxNameSet)
        	builder.setTaxName(taxName);
        if(taxRateSet)
        	builder.setTaxRate(taxRate);
        if(taxRateAmountSet)
        	builder.setTaxRateAmount(taxRateAmount);

        return builder;
    }
    
    /**
     * a(false) clears every flag and a(true) marks every field for writing, no matter which
     * setters ran.
     */
    @Override
    public void a(boolean isDirty) {
    	basketJeidSet = isDirty;
    	taxNameSet = isDirty;
    	taxRateSet = isDirty;
    	taxRateAmountSet = isDirty;
    }

    /**
     * Goes through the setters, so every flag ends up true; fromCursor resets them right after.
     */
    @Override
    protected void a(Cursor cursor) {
        k(cursor.getLong(0));
        this.setBasketJeid(cursor.getString(1));
        this.setTaxName(cursor.getString(2));
        this.setTaxRate(cursor.getDouble(3));
        this.setTaxRateAmount(cursor.getDouble(4));
    }

    public static BasketTaxesRecord fromCursor(Cursor cursor) {
        BasketTaxesRecord instance = new BasketTaxesRecord();
        instance.a(cursor);
        instance.a(false);
        return instance;
    }


    public static final Parcelable.Creator<BasketTaxesRecord> CREATOR = new Parcelable.Creator<BasketTaxesRecord>() {
        @Override
        public BasketTaxesRecord createFromParcel(Parcel in) {
            return new BasketTaxesRecord(in);
        }

        @Override
        public BasketTaxesRecord[] newArray(int size) {
            return new BasketTaxesRecord[size];
        }
    };
}
