/*
 * Maps one row of the restaurant opening times table to a mutable record that can be loaded from a
 * cursor, passed through a Parcel and turned back into a values builder. Each setter stores its
 * value and raises a matching set flag. g() copies only flagged fields into the contract builder,
 * so unchanged columns stay out of the values. fromCursor fills all six fields through the setters
 * and then clears every flag. The parcel constructor and writeToParcel carry the values and then
 * the flags in one fixed order.
 */
package com.renvalio.app.data;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.robotoworks.mechanoid.db.AbstractValuesBuilder;
import com.robotoworks.mechanoid.db.ActiveRecord;
import com.robotoworks.mechanoid.db.ActiveRecordFactory;

public class RestaurantOpeningTimesRecord extends ActiveRecord implements Parcelable {

    /**
     * Shared factory: b(Cursor) delegates through create to fromCursor, and a() returns
     * columnNames, the same array the record's b() returns.
     */
    private static ActiveRecordFactory<RestaurantOpeningTimesRecord> factory = new ActiveRecordFactory() {

        @Override
        public ActiveRecord b(Cursor source) {
            return create(source);
        }

        public RestaurantOpeningTimesRecord create(Cursor source) {
            return fromCursor(source);
        }

        @Override
        public String[] a() {
            return RestaurantOpeningTimesRecord.columnNames;
        }
    };
    
    public static ActiveRecordFactory<RestaurantOpeningTimesRecord> getFactory() {
        return factory;
    }

    @Override
    protected String[] b() { return columnNames; }
    /**
     * Entry order is what a(Cursor) relies on: index 0 is _id, 1 restaurant_jeid, up to 6 rank.
     * Reordering entries without changing the indices there would read the wrong columns.
     */
    public static String [] columnNames = new String [] {
        "_id",
        "restaurant_jeid",
        "day",
        "day_text",
        "open",
        "closed",
        "rank",
    };
    private long restaurantJeid;
    private long day;
    private String dayText;
    private String open;
    private String closed;
    private long rank;

    /**
     * One flag per data column; g() includes a field only while its flag is true.
     */
    private boolean restaurantJeidSet;
    private boolean daySet;
    private boolean dayTextSet;
    private boolean openSet;
    private boolean closedSet;
    private boolean rankSet;

    public void setRestaurantJeid(long value) {
        this.restaurantJeid = value;
        restaurantJeidSet = true;
    }

    public void setDay(long value) {
        this.day = value;
        daySet = true;
    }

    /**
     * Getters return the stored field regardless of its flag, so values loaded by fromCursor stay
     * readable after the flags are cleared.
     */
    public long getDay() {
        return day;
    }

    public void setDayText(String value) {
        this.dayText = value;
        dayTextSet = true;
    }

    public String getDayText() {
        return dayText;
    }

    public void setOpen(String value) {
        this.open = value;
        openSet = true;
    }

    public String getOpen() {
        return open;
    }

    public void setClosed(String value) {
        this.closed = value;
        closedSet = true;
    }

    public String getClosed() {
        return closed;
    }

    public void setRank(long value) {
        this.rank = value;
        rankSet = true;
    }

    public static final Parcelable.Creator<RestaurantOpeningTimesRecord> CREATOR
    = new Parcelable.Creator<RestaurantOpeningTimesRecord>() {

        public RestaurantOpeningTimesRecord[] newArray(int size) {
            return new RestaurantOpeningTimesRecord[size];
        }

        public RestaurantOpeningTimesRecord createFromParcel(Parcel in) {
            return new RestaurantOpeningTimesRecord(in);
        }
    };
    
    public RestaurantOpeningTimesRecord(){
        super(RenvaLioContract.RestaurantOpeningTimes.CONTENT_URI);
    }
    
        /**
         * Reads in exactly the order writeToParcel writes: the first long goes to k, then the six
         * values, then a six-element flag array. Changing either side without the other shifts
         * every later field.
         */
        RestaurantOpeningTimesRecord(Parcel in) {
            super(RenvaLioContract.RestaurantOpeningTimes.CONTENT_URI);
            k(in.readLong());
            
            this.restaurantJeid = in.readLong();
            this.day = in.readLong();
            this.dayText = in.readString();
            this.open = in.readString();
            this.closed = in.readString();
            this.rank = in.readLong();

            // Length must match the six-element array writeToParcel writes, indexed in column
            // order.
            boolean [] setFlags = new boolean[6];
            in.readBooleanArray(setFlags);
            this.restaurantJeidSet = setFlags[0];
            this.daySet = setFlags[1];
            this.dayTextSet = setFlags[2];
            this.openSet = setFlags[3];
            this.closedSet = setFlags[4];
            this.rankSet = setFlags[5];
            
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel (Parcel out, int flags) {
            out.writeLong(C());
            
            out.writeLong(this.restaurantJeid);
            out.writeLong(this.day);
            out.writeString(this.dayText);
            out.writeString(this.open);
            out.writeString(this.closed);
            out.writeLong(this.rank);

            boolean [] setFlags = new boolean[6];
            setFlags[0] = this.restaurantJeidSet;
            setFlags[1] = this.daySet;
            setFlags[2] = this.dayTextSet;
            setFlags[3] = this.openSet;
            setFlags[4] = this.closedSet;
            setFlags[5] = this.rankSet;
            out.writeBooleanArray(setFlags);
            
        }


    /**
     * Emits only flagged fields; for example, fromCursor followed by setOpen("12:00") yields a
     * builder holding just open.
     */
    @Override
    protected AbstractValuesBuilder g() {
        RenvaLioContract.RestaurantOpeningTimes.Builder b = RenvaLioContract.RestaurantOpeningTimes.newBuilder();
        if (restaurantJeidSet) {
             b.setRestaurantJeid(this.restaurantJeid);
        }
        
        if (daySet) {
             b.setDay(this.day);
        }
        
        if (dayTextSet) {
             b.setDayText(this.dayText);
        }
        
        if (openSet) {
             b.setOpen(this.open);
        }
        
        if (closedSet) {
             b.setClosed(this.closed);
        }
        
        if (rankSet) {
             b.setRank(this.rank);
        }
        
        return b;
    }

    /**
     * Sets or clears all six flags together; fromCursor passes false right after loading.
     */
    @Override
    public void a(boolean setDefined){
        this.restaurantJeidSet = setDefined;
        this.daySet = setDefined;
        this.dayTextSet = setDefined;
        this.openSet = setDefined;
        this.closedSet = setDefined;
        this.rankSet = setDefined;
        
    }

    /**
     * Reads columns by position, so the cursor must be projected in columnNames order; the setters
     * raise every flag, which fromCursor then clears.
     */
    @Override
    protected void a(Cursor source) {
        k(source.getLong(0));
        setRestaurantJeid(source.getLong(1));
        setDay(source.getLong(2));
        setDayText(source.getString(3));
        setOpen(source.getString(4));
        setClosed(source.getString(5));
        setRank(source.getLong(6));
        
    }

    /**
     * After loading, the values remain readable through the getters, but g() emits none of them
     * until a setter is called again.
     */
    public static RestaurantOpeningTimesRecord fromCursor(Cursor source) {
        RestaurantOpeningTimesRecord r = new RestaurantOpeningTimesRecord();
        r.a(source);
        r.a(false);
        return r;
    }
    

}
