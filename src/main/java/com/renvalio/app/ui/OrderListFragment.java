/*
 * Fragment listing the user's past orders. onActivityCreated titles the action bar, creates the
 * order adapter and hands loader id 0 with the OrderListFragment$2 callbacks to the loader
 * manager. Those callbacks fill the adapter and flip the MultiView between its empty and content
 * states. initViews takes the root as that MultiView and wires the no-orders button; each start
 * and each order tap passes a GTM event to bus.b.
 */
package com.renvalio.app.ui;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import com.renvalio.app.IntentCreator;
import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.R;
import com.renvalio.app.events.GTMScreenViewEvent;
import com.renvalio.app.events.GTMSimpleEvent;
import com.renvalio.app.net.ImageViewLoader;
import com.renvalio.app.ui.base.JEListFragment;
import com.renvalio.app.util.PrettyDateFormatter;
import com.renvalio.app.widget.MultiView;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * A simple fragment to show my orders.
 * <p/>
 * <p>This loads the user's orders from a database cursor and displays them in a list
 * view.</p>
 */
public class OrderListFragment extends JEListFragment {

    /**
     * These fields are read in onActivityCreated, onStart and the click handlers, so they must be
     * set before those run.
     */
    @Inject
    ImageViewLoader imageLoader;
    @Inject
    MoneyFormatter moneyFormatter;
    @Inject
    PrettyDateFormatter dateFormatter;
    @Inject
    IntentCreator intentCreator;
    @Inject
    Bus bus;

    /**
     * Package-private so OrderListFragment$1 and $2 can reach the view and the adapter.
     */
    MultiView multiView;
    OrderListFragment$OrderListAdapter adapter;
    private Button noOrdersButton;

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Set page title
        getSherlockActivity().getSupportActionBar().setTitle(R.string.title_orders);

        // initialize the adapter...
        adapter = new OrderListFragment$OrderListAdapter(this, imageLoader, moneyFormatter, dateFormatter);
        // The adapter is attached before the loader starts, so the first finished load has an
        // adapter to swap into.
        setListAdapter(adapter);

        // Uses the LoaderManager to insert items as they are loaded
        getLoaderManager().a(0, null, loaderCallbacks);
    }

    @Override
    public void onStart() {
        super.onStart();
        bus.b(new GTMScreenViewEvent("/orders"));
    }

    @Override
    protected void initViews(final View root) {
        super.initViews(root);

        // The layout's root view must be a MultiView, or this cast throws ClassCastException.
        multiView = (MultiView) root;

        noOrdersButton = (Button) multiView.findViewById(R.id.button_no_orders);
        noOrdersButton.setOnClickListener(new OrderListFragment$1(this));
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_list_orders;
    }

    // Opens the details of the tapped order.
    @Override
    protected void onItemClick(final AdapterView<?> l, final View v, final int position, final long id) {
        // getItemAtPosition returns the adapter's cursor positioned on the tapped row; index 3 is
        // order_number in OrdersQuery.PROJECTION.
        final Cursor cursor = (Cursor) getListView().getItemAtPosition(position);
        final String orderNumber = cursor.getString(3);
        bus.b(new GTMSimpleEvent("/orders", "tap", "order"));
        startActivity(intentCreator.createOrderDetailsIntent(getActivity(), orderNumber));
    }

    private LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks = new OrderListFragment$2(this);
}
