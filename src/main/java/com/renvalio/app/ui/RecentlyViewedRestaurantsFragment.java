/*
 * Shows the user's recently viewed restaurants through a loader. Long-pressing a row or choosing
 * the edit menu item enters a multi-select action mode for deleting entries. The actionModeActive
 * flag is shared with the loader and action-mode callbacks: it is saved across recreation, and
 * after each cursor load it restarts selection mode.
 */
package com.renvalio.app.ui;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.actionbarsherlock.view.ActionMode;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.R;
import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.events.GTMScreenViewEvent;
import com.renvalio.app.events.RecentlyViewedRestaurantItemClickedEvent;
import com.renvalio.app.ui.base.JEListFragment;
import com.renvalio.app.widget.MultiView;
import com.robotoworks.mechanoid.db.SQuery;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class RecentlyViewedRestaurantsFragment extends JEListFragment {

    @Inject
    IntentCreator intentCreator;

    @Inject
    Bus bus;

    MultiView multiView;

	/**
	 * True while selection mode is on. onSaveInstanceState saves it so that, after recreation, the
	 * next cursor load restarts the mode.
	 */
	boolean actionModeActive;

    Menu menu;

    /**
     * Passed to the adapter with every item click. RecentlyViewedRestaurantsFragment$$Icicle saves
     * and restores it together with actionModeActive.
     */
    boolean restaurantsStillToRefresh = true;

    private Button noResultsButton;

    RestaurantsCursorAdapter adapter;
	
	ActionMode actionMode;

	/**
	 * Created with the fragment and handed to the loader manager in onActivityCreated.
	 */
	private LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks = new RecentlyViewedRestaurantsFragment$3(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Pruning runs only on a fresh creation. On recreation the saved selection flag is read
		// back instead, defaulting to false.
		if (savedInstanceState == null) {
			deleteOldEntries();
		} else {
			actionModeActive = savedInstanceState.getBoolean("actionModeActive", false);
		}
		setHasOptionsMenu(true);
		setListEnabled(true);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Keeps the progress container showing until the first load result picks empty or content.
        multiView.setActiveView(R.id.container_progress);

        return view;
	}
	
	@Override
	public void onStart() {
		super.onStart();
		
		bus.b(new GTMScreenViewEvent("/recently-viewed"));
	}

	/**
	 * Targets rows whose _id is not among the ten recently_viewed_id values with the latest access
	 * time. For example, with 12 entries the two oldest are matched.
	 */
	private void deleteOldEntries() {
		// we only keep the last 10
		SQuery.b()
				.a("_id", " not in ", new SQuery.Literal(
						"(select recently_viewed_id from restaurants_and_basket where recently_viewed_id not null order by recently_viewed_last_accessed desc limit 10)"))
				.c(RenvaLioContract.RecentlyViewedRestaurants.CONTENT_URI);
	}

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        getSherlockActivity().getSupportActionBar().setTitle(R.string.title_recently_viewed);

		adapter = new RestaurantsCursorAdapter(getActivity(), false);
		setListAdapter(adapter);

        // Loader id 0 with no arguments; onCreateLoader ignores both.
        getLoaderManager().a(0, null, loaderCallbacks);
    }

    @Override
	public void onPause() {
		super.onPause();

        adapter.resetToasts();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The key matches the one onCreate reads back.
		outState.putBoolean("actionModeActive", actionModeActive);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.menu_recently_viewed_restaurants, menu);
        // Kept so updateCursor can show or hide menu group 0 once the load result is known.
        this.menu = menu;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean success = true;
		int id = item.getItemId();
		if (id == R.id.menu_edit) {
			// The edit item enters the same selection mode as a long press.
			startActionMode2();
		} else {
			success = super.onOptionsItemSelected(item);
		}
		return success;
	}

	@Override
	protected int getLayoutResId() {
        return R.layout.fragment_list_recently_viewed_restaurants;
	}

	@Override
	protected void initViews(View parent) {
		super.initViews(parent);
        multiView = (MultiView) parent;
        noResultsButton = (Button) multiView.findViewById(R.id.button_no_recently_viewed_restaurants);
        // The button sits in the empty-state container and leads to the restaurant search.
        noResultsButton.setOnClickListener(new RecentlyViewedRestaurantsFragment$1(this));

        getListView().setOnItemLongClickListener(new RecentlyViewedRestaurantsFragment$2(this));
	}

	@Override
	protected void onListItemClick(AdapterView<?> parent, View v, int position, long id) {

		// rows only open the restaurant while not selecting for deletion
		if (getListView().getChoiceMode() != ListView.CHOICE_MODE_MULTIPLE) {
            Cursor cursor = (Cursor) getListView().getItemAtPosition(position);
            adapter.handleItemClick(cursor, new RecentlyViewedRestaurantItemClickedEvent(), restaurantsStillToRefresh);
		}

	}
	
	/**
	 * The null check stops a second mode from starting when a long press, the edit item and the
	 * restore after a reload overlap. Multiple choice mode also makes onListItemClick skip opening
	 * restaurants.
	 */
	protected void startActionMode2() {
		if (actionMode == null) {
			actionModeActive = true;
			adapter.setCheckboxVisible(true);
			getListView().setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
			actionMode = getSherlockActivity().startActionMode(actionModeCallback);
		}
	}
	
	/**
	 * One callback instance is reused for every action mode this fragment starts.
	 */
	private ActionMode.Callback actionModeCallback = new RecentlyViewedRestaurantsFragment$4(this);

}
