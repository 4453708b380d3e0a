/*
 * Holds one opening period as Open and Closed strings plus a Day key. OpeningTimeReader fills it,
 * turning the Key string into a Day through Day.fromValue.
 */
package com.renvalio.app.net;

public class OpeningTime {
    
    private String open;
    
    public String getOpen() {
        return open;
    }
    
    public void setOpen(String open) {
        this.open = open;
    }
    
    private String closed;
    
    public String getClosed() {
        return closed;
    }
    
    public void setClosed(String closed) {
        this.closed = closed;
    }
    
    /**
     * key holds a Day rather than the raw string read from JSON, and it is null on a new
     * OpeningTime.
     */
    private Day key;
    
    public Day getKey() {
        return key;
    }
    
    public void setKey(Day key) {
        this.key = key;
    }
}
