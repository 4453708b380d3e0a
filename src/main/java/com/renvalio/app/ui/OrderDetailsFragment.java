/*
 * Shows one stored order in a LastOrderPanelView. The order number is read from the hosting
 * activity's intent, the matching order row is fetched, and the panel is bound with the money and
 * date formatters. After that, the panel's listener reacts to user actions: the two call actions
 * hand event objects to bus.b, and view-menu opens the restaurant's order screen for this order's
 * number and restaurant. A screen-view event is also handed to the bus each time the fragment
 * starts.
 */
package com.renvalio.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.renvalio.app.IntentCreator;
import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.R;
import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.data.OrdersRecord;
import com.renvalio.app.events.GTMScreenViewEvent;
import com.renvalio.app.events.OrderDetailsCallRenvaLioEvent;
import com.renvalio.app.events.OrderDetailsCallTakeawayEvent;
import com.renvalio.app.ui.base.JEFragment;
import com.renvalio.app.util.PrettyDateFormatter;
import com.renvalio.app.widget.LastOrderPanelView;
import com.renvalio.app.widget.LastOrderPanelView.LastOrderPanelListener;
import com.robotoworks.mechanoid.db.SQuery;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class OrderDetailsFragment extends JEFragment {

	@Inject
	MoneyFormatter moneyFormatter;

	@Inject
	PrettyDateFormatter dateFormatter;
    
	@Inject
	Bus bus;

	@Inject
	IntentCreator intentCreator;

	OrdersRecord order;

	private LastOrderPanelView lastOrderPanel;

	private String orderNumber;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Must run before the query, which matches on orderNumber; a missing extra leaves it null.
		readOrderNumber();

		order = SQuery.b()
				.a("order_number", " = ", orderNumber)
				.b(RenvaLioContract.Orders.CONTENT_URI);

		// Binding assumes the query found a row for this order number.
		lastOrderPanel.bindOrder(moneyFormatter, dateFormatter, order);
		lastOrderPanel.setLastOrderPanelListener(panelListener);
		
		//for older orders we don't want to show call buttons       
		final long DAY_MILLIS = 1000 * 60 * 60 * 12;
        // The contact rows are hidden by comparing the order's creation time against the current
        // clock.
        if(order.getCreated() < System.currentTimeMillis() - DAY_MILLIS) {
        	lastOrderPanel.setContactInfoVisible(false);
        }
        
	}

	@Override 
	public void onStart() {
		super.onStart();
		// Runs on every start, so coming back to this screen sends the screen view again.
		bus.b(new GTMScreenViewEvent("/orders/order"+orderNumber));
	}
	
	protected void readOrderNumber() {
		orderNumber = getActivity().getIntent().getStringExtra("com.renvalio.app.extras.ORDER_NUMBER");		
	}

	private LastOrderPanelListener panelListener = new LastOrderPanelListener() {
		public void onCallTakeaway() {
			bus.b(new OrderDetailsCallTakeawayEvent());
		}

		public void onCallRenvaLio() {
			bus.b(new OrderDetailsCallRenvaLioEvent());
		}

		public void onViewMenu() {
			// Uses the order's own number and restaurant id rather than the intent extra.
			Intent t = intentCreator.createRestaurantOrderIntent(getActivity(), order.getOrderNumber(), order.getRestaurantJeid(), true);
			startActivity(t);
		}
	};

	@Override
	protected int getLayoutId() {
		return R.layout.widget_last_order_panel;
	}

	@Override
	protected void bindViews(View view) {
		// The layout's root is the panel itself, so the whole view is cast instead of searched.
		lastOrderPanel = (LastOrderPanelView)view;
	}
}
