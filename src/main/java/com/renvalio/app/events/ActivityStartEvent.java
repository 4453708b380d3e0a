/*
 * Event carrying the Activity passed to its constructor, read back through getActivity; no setter
 * exists, so it stays as constructed.
 */
package com.renvalio.app.events;

import android.app.Activity;

public class ActivityStartEvent {
    
    private Activity activity;
    
    public Activity getActivity() {
        return activity;
    }
    
    public ActivityStartEvent(Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public String toString() {
        return "ActivityStartEvent [mActivity=" + activity
                + "]";
    }
    

}
