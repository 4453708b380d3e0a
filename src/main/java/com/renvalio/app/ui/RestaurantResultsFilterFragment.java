/*
 * Shows restaurants that match a postcode, cuisine and sort order read from the launching intent,
 * narrowed by free text typed into the query box. Typing goes through onQueryChanged to
 * applyFilter, which trims and stores the text, empties the adapter and calls the loader manager
 * with id 0. The shared loaderCallbacks then build a loader from the current postcode, cuisine,
 * sortOrder and searchText. They also switch the MultiView between the progress, content and empty
 * panels.
 */
package com.renvalio.app.ui;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.AdapterView;

import com.renvalio.app.JEMetadata;
import com.renvalio.app.R;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.events.FilterRestaurantsByNameEvent;
import com.renvalio.app.events.RestaurantResultItemClickedEvent;
import com.renvalio.app.widget.MultiView;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class RestaurantResultsFilterFragment extends AbsFilterableListFragment {

    @Inject Bus bus;
    @Inject JEMetadata metadata;
    @Inject RenvaLioPreferences preferences;

    String postcode;
    String cuisine;
    /**
     * Defaults to 0, which the adapter's sort clause maps to default display rank order.
     */
    int sortOrder = 0;
    String searchText;

    RestaurantsCursorAdapter adapter;
    MultiView multiView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_filter_restaurants_by_name;
    }

    @Override
    protected String getQuery() {
        return searchText;
    }

    @Override
    protected String getQueryHint() {
        return getString(R.string.hint_search);
    }

    @Override
    public void onQueryChanged(String newText) {
        applyFilter(newText, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        readIntentExtras();
        // onActivityCreated runs before onStart, so the fields and the adapter are set before
        // onStart starts loader 0.
        adapter = createAdapter();
        setListAdapter(adapter);
    }

    protected RestaurantsCursorAdapter createAdapter() {
        return new RestaurantsCursorAdapter(getActivity(), true);
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        multiView = (MultiView)view;
        setHasOptionsMenu(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides any closed-restaurant toast still showing when the fragment pauses.
        adapter.cancelClosedToast();
    }

    @Override
    public void onStart() {
        super.onStart();
        getLoaderManager().a(0, null, loaderCallbacks);
    }

    private void readIntentExtras() {
        postcode = getActivity().getIntent().getStringExtra("com.renvalio.app.extras.POSTCODE");
        cuisine = getActivity().getIntent().getStringExtra("com.renvalio.app.extras.FILTER_CUISINE");
        sortOrder = getActivity().getIntent().getIntExtra("com.renvalio.app.extras.SORT_ORDER", 0);

        // searchText is taken from the intent only while it is still null, so a value already held
        // is kept. postcode, cuisine and sortOrder are overwritten on every call.
        if (searchText == null) {
            searchText = getActivity().getIntent().getStringExtra("com.renvalio.app.extras.RESTAURANT_FILTER");
        }
    }

    @Override
    protected void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
        Cursor c = (Cursor)getListView().getItemAtPosition(position);
        adapter.onItemClicked(c, new RestaurantResultItemClickedEvent());
    }

    private void applyFilter(String str, boolean forSubmission) {
        // Before onActivityCreated the adapter is null, and the text change is dropped entirely,
        // including storing it.
        if (adapter != null) {
            searchText = str.trim();

            // Only a submission gives the bus a FilterRestaurantsByNameEvent with the trimmed
            // text; plain typing does not.
            if (forSubmission) {
                bus.b(new FilterRestaurantsByNameEvent(searchText));
            }

            // Clearing the cursor and invalidating first empties the list at once, rather than
            // leaving the old rows up while the new query loads.
            adapter.swapCursor(null);
            adapter.notifyDataSetInvalidated();
            getLoaderManager().b(0, null, loaderCallbacks);
        }
    }

    private final LoaderCallbacks<Cursor> loaderCallbacks = new LoaderCallbacks<Cursor>() {

        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            // Switches to the progress panel each time a loader is created for the current filter.
            multiView.setActiveView(R.id.container_progress);
            return RestaurantsCursorAdapter.createCursorLoader(getActivity(), metadata, preferences, postcode, cuisine, sortOrder, searchText);
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
            // A count of 0, for example text that matches no name or cuisine, shows the empty
            // panel. The cursor is handed to the adapter in both cases.
            if (cursor.getCount() > 0) {
                multiView.setActiveView(R.id.container_content);
            }
            else {
                multiView.setActiveView(R.id.container_empty);
            }

            adapter.swapCursor(cursor);
        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {
            adapter.swapCursor(null);
        }
    };
}
