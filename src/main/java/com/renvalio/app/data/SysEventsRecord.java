/*
 * Active record for one sys_events row: an id plus four data columns, each paired with a flag that
 * records whether it was set. Setters store a value and raise its flag, and g puts only flagged
 * columns into the content values builder. fromCursor fills every column through the setters and
 * then clears all flags with a(false), so a freshly loaded record starts with nothing marked.
 * writeToParcel and the Parcel constructor carry both the values and the flags, so a record sent
 * through a Parcel keeps which columns were set.
 */
package com.renvalio.app.data;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.robotoworks.mechanoid.db.AbstractValuesBuilder;
import com.robotoworks.mechanoid.db.ActiveRecord;
import com.robotoworks.mechanoid.db.ActiveRecordFactory;

public class SysEventsRecord extends ActiveRecord implements Parcelable{
    
    
    /**
     * One shared factory instance, handed out by getFactory, that builds records through
     * fromCursor.
     */
    private static ActiveRecordFactory<SysEventsRecord> factory = new SysEventsRecord$1();
    
    public static ActiveRecordFactory<SysEventsRecord> getFactory() {
        return factory;
    }
    
  public static final Parcelable.Creator<SysEventsRecord> CREATOR = new SysEventsRecord$2();
    
    
    /**
     * a(Cursor) reads columns by position, 0 through 4 in this order, so this array and those
     * indexes must change together.
     */
    public static String[] columns = new String[] {"_id","session_id","event_type","content","timestamp"};
    
    @Override
    protected String[] b() {
        return columns;
    }
    
        /**
         * Each data column has a value field and a Set flag; only the setter raises the flag, and
         * g reads the flag to decide whether the column goes into the builder.
         */
        private long sessionId;
    private boolean sessionIdSet;
    
    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
        this.sessionIdSet = true;
    }
    
    public long getSessionId() {
        return this.sessionId;
    }
        private long eventType;
    private boolean eventTypeSet;
    
    public void setEventType(long eventType) {
        this.eventType = eventType;
        this.eventTypeSet = true;
    }
    
    public long getEventType() {
        return this.eventType;
    }
        private String content;
    private boolean contentSet;
    
    public void setContent(String content) {
        this.content = content;
        this.contentSet = true;
    }
    
    public String getContent() {
        return this.content;
    }
        private long timestamp;
    private boolean timestampSet;
    
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        this.timestampSet = true;
    }
    
    public long getTimestamp() {
        return this.timestamp;
    }
        
    public SysEventsRecord() {
        super(RenvaLioContract.SysEvents.contentUri);
    }
    
    /**
     * Reads values in exactly the order writeToParcel writes them: the id long, the four values,
     * then the flag array; a change to one side must be mirrored on the other.
     */
    SysEventsRecord(Parcel in) {
        super(RenvaLioContract.SysEvents.contentUri);

        k(in.readLong());
            
        this.sessionId = in.readLong();
            
        this.eventType = in.readLong();
            
        this.content = in.readString();
            
        this.timestamp = in.readLong();
        
        // Length 4 must equal the length of the array writeToParcel wrote; readBooleanArray fills
        // an existing array and fails when the two lengths differ.
        boolean[] dirty = new boolean[4];
        in.readBooleanArray(dirty);
        
        this.sessionIdSet = dirty[0];
        this.eventTypeSet = dirty[1];
        this.contentSet = dirty[2];
        this.timestampSet = dirty[3];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The first long is the value C() returns; the Parcel constructor reads it back first and
        // passes it to k.
        out.writeLong(C());
        out.writeLong(sessionId);
        out.writeLong(eventType);
        out.writeString(content);
        out.writeLong(timestamp);
        out.writeBooleanArray(new boolean[] {sessionIdSet,eventTypeSet,contentSet,timestampSet});
    }
    
    /**
     * Adds a column only if its flag is set; for example, after setContent("x") alone the builder
     * holds just content, and a record from fromCursor with no later setter call yields an empty
     * builder.
     */
    @Override
    protected AbstractValuesBuilder g() {
        RenvaLioContract.SysEvents.Builder builder = RenvaLioContract.SysEvents.newBuilder();
            
            if(this.sessionIdSet) {
                builder.setSessionId(this.sessionId);
            }
            
            if(this.eventTypeSet) {
                builder.setEventType(this.eventType);
            }
            
            if(this.contentSet) {
                builder.setContent(this.content);
            }
            
            if(this.timestampSet) {
                builder.setTimestamp(this.timestamp);
            }
            
            return builder;
    }
    
    /**
     * Sets or clears all four flags together; fromCursor calls it with false right after loading.
     */
    @Override
    public void a(boolean dirty) {
    this.sessionIdSet = dirty;
        this.eventTypeSet = dirty;
        this.contentSet = dirty;
        this.timestampSet = dirty;
    }
    
    /**
     * Column 0 goes to k instead of a field; columns 1 to 4 go through the setters, so every flag
     * is true when this returns.
     */
    @Override
    protected void a(Cursor cursor) {
         k(cursor.getLong(0));
            
         this.setSessionId(cursor.getLong(1));
            
         this.setEventType(cursor.getLong(2));
            
         this.setContent(cursor.getString(3));
            
         this.setTimestamp(cursor.getLong(4));
        
    }
    
    public static SysEventsRecord fromCursor(Cursor cursor) {
        SysEventsRecord result = new SysEventsRecord();
            
        result.a(cursor);
        // Must follow a(cursor): the setters in a(cursor) raise every flag, and this call clears
        // them so the loaded record has no column marked as set.
        result.a(false);
        
        return result;
    }
}
