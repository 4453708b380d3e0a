/*
 * Event carrying the Activity passed to its constructor, read back through getActivity; no setter
 * exists, so it stays as constructed.
 */
package com.renvalio.app.events;

import android.app.Activity;

public class ActivityStopEvent {
    
    private Activity activity;
    
    public Activity getActivity() {
        return activity;
    }
    
    public ActivityStopEvent(Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public String toString() {
        return "ActivityStopEvent [mActivity=" + activity
                + "]";
    }
    

}
