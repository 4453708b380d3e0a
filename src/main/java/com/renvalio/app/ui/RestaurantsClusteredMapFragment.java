/*
 * A map fragment that injects itself from the application's object graph in onCreate and starts
 * with an empty item list. clearClusters acts on clusterkraf only when it is non-null.
 */
package com.renvalio.app.ui;

import android.os.Bundle;

import com.renvalio.app.JEApplication;
import com.renvalio.app.ui.base.AbstractRestaurantsMapFragment;
import com.twotoasters.clusterkraf.Clusterkraf;

import java.util.ArrayList;

public class RestaurantsClusteredMapFragment extends AbstractRestaurantsMapFragment {

    private Clusterkraf clusterkraf;
    private ArrayList<Object> items;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JEApplication.getInstance(getActivity()).getObjectGraph().inject(this);
        items = new ArrayList<Object>();
    }

    @Override
    public void clearClusters() {
        // With a null clusterkraf, clearing does nothing.
        if (clusterkraf != null) {
            clusterkraf.a();
        }
    }
}
