package com.renvalio.app.ui;

import android.widget.ScrollView;

/**
 * Gives access to a hosted {@link ScrollView}.
 */
public interface ScrollViewHost {

    /**
     * @return the hosted {@link ScrollView}.
     */
    ScrollView getScrollView(); 

}
