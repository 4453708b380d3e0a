/*
 * Lists restaurants for the search held by the parent activity, which must implement
 * SearchStateProvider; onAttach throws otherwise. Views are wired in onViewCreated and the adapter
 * is installed in onActivityCreated. Loading uses loader id 0 with the shared loaderCallbacks,
 * started from onCreate when a filter is active and from onDataChanged or onDataCleared. A
 * non-empty finished load shows the content panel, stores the search location as the basket
 * delivery address and sets an action bar title built from the row count. Retry and
 * pull-to-refresh both ask the activity for page 1.
 */
package com.renvalio.app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.Loader;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.renvalio.app.IntentCreator;
import com.renvalio.app.JEMetadata;
import com.renvalio.app.R;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.events.GTMSimpleEvent;
import com.renvalio.app.events.GetRestaurantsPullToRefreshEvent;
import com.renvalio.app.events.RestaurantResultItemClickedEvent;
import com.renvalio.app.text.SpannableBuilder;
import com.renvalio.app.text.style.CustomTypefaceSpan;
import com.renvalio.app.text.style.JETypeface;
import com.renvalio.app.ui.base.JEListFragment;
import com.renvalio.app.util.ScreenUtils;
import com.renvalio.app.util.Strings;
import com.renvalio.app.util.Views;
import com.renvalio.app.widget.MultiView;
import com.robotoworks.mechanoid.db.SQuery;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import uk.co.senab.actionbarpulltorefresh.extras.actionbarsherlock.PullToRefreshAttacher;
import uk.co.senab.actionbarpulltorefresh.library.PullToRefreshAttacher.OnRefreshListener;

public class RestaurantResultsFragment extends JEListFragment implements OnDataChangedListener, OnRefreshListener {
    @Inject Bus bus;
    @Inject IntentCreator intentCreator;
    @Inject RenvaLioPreferences preferences;
    @Inject JEMetadata metadata;
    @Inject BasketManager basketManager;

    private MultiView multiView;
    private ListAdapter listAdapter;
    private AbsListView listView;
    private PullToRefreshAttacher pullToRefreshAttacher;
    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreate, so onCreate can already
     * query it.
     */
    SearchStateProvider searchStateProvider;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list_restaurants;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // When a filter is already active, loading starts here without waiting for a data-change
        // callback.
        if (searchStateProvider.isFilterActive()) {
            onDataChanged();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must come after onViewCreated, because setListAdapter throws if listView has not been
        // assigned yet.
        setListAdapter(createAdapter());

        // Casts the activity to RestaurantResultsActivity, so this fragment works only under that
        // activity.
        pullToRefreshAttacher = ((RestaurantResultsActivity)getActivity()).getPullToRefreshAttacher();
        pullToRefreshAttacher.a(listView, this);
    }

    protected void setActionBarTitle(CharSequence title) {
        getSherlockActivity().getSupportActionBar().setTitle(title);
    }

    protected RestaurantsCursorAdapter createAdapter() {
        return new RestaurantsCursorAdapter(getActivity(), true);
    }

    @Override
    protected void onViewCreated(View view) {
        multiView = (MultiView)view;
        // Declared as AbsListView because the layout may supply either a GridView or a ListView;
        // setListAdapter handles both.
        listView = (AbsListView)view.findViewById(R.id.list);
        listView.setVerticalFadingEdgeEnabled(false);
        listView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onListItemClick(parent, view, position, id);
            }
        });

        // On wide screens the list is cast to GridView and takes its column count from resources,
        // so a wide-screen layout must use a GridView.
        if (ScreenUtils.isWideScreen(getActivity())) {
            ((GridView)listView).setNumColumns(getResources().getInteger(R.integer.serp_columns));
        }

        // The retry listener goes on the button nested inside the error container, while the
        // search-again button opens the home screen.
        View errorPane = Views.findNestedView(multiView, R.id.container_error, R.id.error_pane_button_retry);
        errorPane.setOnClickListener(retryListener);
        view.findViewById(R.id.button_search_again).setOnClickListener(searchAgainListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels both the closed and the offline toasts so that neither stays up after the screen
        // pauses.
        getCursorAdapter().resetToasts();
    }

    @Override
    protected void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
        Cursor c = (Cursor) listView.getItemAtPosition(position);
        getCursorAdapter().onItemClicked(c, new RestaurantResultItemClickedEvent());
    }

    @SuppressLint("DefaultLocale")
    protected CharSequence buildTitle(int count, String cuisine) {
        // A null or empty cuisine falls back to the all-cuisines string. For example, count 12 and
        // cuisine "Thai" give the search cuisine in the custom typeface, a space, "Thai", a space
        // and a bold "12".
        if (Strings.isNullOrEmpty(cuisine)) {
            cuisine = getString(R.string.title_all_cuisines);
        }
        String strCount = String.valueOf(count);
        CustomTypefaceSpan span = new CustomTypefaceSpan(getActivity(),
                JETypeface.getTypeface(getActivity().getAssets(), 1),
                R.style.ActionbarTitlePostcodeTextAppearance);
        SpannableBuilder builder = new SpannableBuilder();
        return builder.append(searchStateProvider.getSearchCuisine(), span)
                      .append(" ")
                      .append(cuisine)
                      .append(" ")
                      .append(strCount, new StyleSpan(Typeface.BOLD))
                      .build();
    }

    protected LoaderCallbacks<Cursor> loaderCallbacks = new LoaderCallbacks<Cursor>() {
        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            // Passes the search location, query and page as the postcode, cuisine and sort-order
            // arguments, with no free-text filter.
            return RestaurantsCursorAdapter.createCursorLoader(getActivity(),
                                                               metadata,
                                                               preferences,
                                                               searchStateProvider.getSearchLocation(),
                                                               searchStateProvider.getSearchQuery(),
                                                               searchStateProvider.getSearchPage(),
                                                               null);
        }
        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
            // Anything changes only when this condition holds and the cursor has rows. Otherwise
            // the previous panel, title and cursor stay as they were.
            if (SQuery.b().e(RenvaLioContract.Restaurants.CONTENT_URI)) {
                if (cursor.getCount() > 0) {
                    showView(R.id.container_content);
                    basketManager.setDeliveryAddress(searchStateProvider.getSearchLocation());
                    setActionBarTitle(buildTitle(cursor.getCount(), searchStateProvider.getSearchQuery()));
                    // changeCursor closes the cursor it held before, unlike swapCursor in
                    // onLoaderReset, which returns the old cursor.
                    getCursorAdapter().changeCursor(cursor);
                }
            }
        }
        @Override
        public void onLoaderReset(Loader<Cursor> loader) {
            // Detaches the cursor without closing it.
            getCursorAdapter().swapCursor(null);
        }
    };

    private final OnClickListener searchAgainListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(intentCreator.createHomeIntent(getActivity()));
        }
    };

    private final OnClickListener retryListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            ((RestaurantResultsActivity)getActivity()).requestRestaurants(1);
        }
    };

    @Override
    public void setListAdapter(ListAdapter adapter) {
        listAdapter = adapter;
        // Picks the matching setAdapter call for the actual view class. Any other AbsListView
        // subclass, or a null listView, raises IllegalStateException.
        if (listView instanceof GridView) {
            ((GridView)listView).setAdapter(listAdapter);
        }
        else if (listView instanceof ListView) {
            ((ListView)listView).setAdapter(listAdapter);
        }
        else {
            throw new IllegalStateException("SERP doesn't comprise GridView or ListView");
        }
    }

    /**
     * Casts the stored adapter, so any adapter set through setListAdapter must be a
     * RestaurantsCursorAdapter.
     */
    public RestaurantsCursorAdapter getCursorAdapter() {
        return (RestaurantsCursorAdapter)listAdapter;
    }

    public void showView(int id) {
        multiView.setActiveView(id);
    }

    @Override
    public void onRefreshStarted(View view) {
        ((RestaurantResultsActivity)getActivity()).requestRestaurants(1);
        // After requesting page 1, hands the bus both a pull-to-refresh event and a
        // GTMSimpleEvent.
        bus.b(new GetRestaurantsPullToRefreshEvent());
        bus.b(new GTMSimpleEvent("/serp",
                                 "tap",
                                 "refresh_results"));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if (!(activity instanceof SearchStateProvider)) {
            throw new IllegalStateException("Parent activity must implement " + SearchStateProvider.class.getCanonicalName());
        }

        searchStateProvider = (SearchStateProvider)activity;
    }

    @Override
    public void onDataChanged() {
        // Both data callbacks use loader id 0 with loaderCallbacks, the same pair that onCreate
        // reaches when a filter is active.
        getLoaderManager().a(0, null, loaderCallbacks);
    }

    @Override
    public void onDataCleared() {
        getLoaderManager().b(0, null, loaderCallbacks);
    }
}
