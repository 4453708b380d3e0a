/*
 * Shows one restaurant's summary, loaded by id. On click, it either opens that restaurant or shows
 * a toast explaining why it cannot. setRestaurantId loads a RestaurantsAndBasketRecord and binds
 * it to the info view. The click path hands an event to bus.b, then checks offline and open state
 * before storing the id in preferences and starting the restaurant activity. Toasts are kept one
 * per type and cancelled in onPause.
 */
package com.renvalio.app.ui;

import android.view.View;
import android.widget.Toast;

import com.renvalio.app.IntentCreator;
import com.renvalio.app.JEMetadata;
import com.renvalio.app.R;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.data.RestaurantsAndBasketRecord;
import com.renvalio.app.events.MapRestaurantResultItemClickedEvent;
import com.renvalio.app.ui.base.JEFragment;
import com.renvalio.app.util.Views;
import com.renvalio.app.widget.RestaurantInfoView;
import com.robotoworks.mechanoid.db.SQuery;
import com.squareup.otto.Bus;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

public class RestaurantInfoViewFragment extends JEFragment {

	@Inject IntentCreator intentCreator;
	@Inject Bus bus;
	@Inject RenvaLioPreferences preferences;
	@Inject JEMetadata metadata;
	
	private RestaurantInfoView infoView;
	
	private Toast offlineToast;
	private Toast closedToast;
	
	RestaurantsAndBasketRecord restaurant;
	
	private final View.OnClickListener clickListener = new RestaurantInfoViewFragment$1(this);
	
	private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.UK);
	
	private long restaurantId = 0;
	
		
	public RestaurantInfoViewFragment() {
		super();
		timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_restaurant_info_view;
	}

	@Override
	protected void bindViews(View contentView) {
		infoView = (RestaurantInfoView) contentView
				.findViewById(R.id.restaurant_info_view);
		
		infoView.setOnClickListener(clickListener);
	}


	@Override
	public void onPause() {
		super.onPause();
		dismissToasts();
	}

	public void onRestaurantClicked(RestaurantsAndBasketRecord r, MapRestaurantResultItemClickedEvent ev) {
		
		long restautantId = r.getJeid();
		String restaurantName = r.getName();
		// The event is filled in and handed to bus.b before the checks, so it goes out even for an
		// offline or closed restaurant.
		ev.setRestaurantId(restautantId);
		ev.setRestaurantName(restaurantName);

		bus.b(ev);
		
		// Offline is checked first; closed restaurants are let through when metadata allows access
		// to them.
		if (r.isTemporarilyOffline()) {

			showOfflineToast();

		} else if (!metadata.isAccessClosedRestaurants() && !r.isOpenNow()) {

			showClosedToast();

		} else {

			preferences.edit().putRestaurantId(restautantId).commit();

			startActivity(intentCreator.createRestaurantIntent(
					getActivity(),
					restautantId));
		}
	}
	
	public void setRestaurantId(long id) {
		this.restaurantId = id;
		// bindViews must have run first, since infoView is bound right after the record is looked
		// up by jeid.
		restaurant = loadRestaurant(restaurantId);
		Views.bindRestaurant(this.infoView, this.restaurant);
	}
	
	private RestaurantsAndBasketRecord loadRestaurant(long id) {
		return (RestaurantsAndBasketRecord) SQuery.b()
				.a("jeid", " = ", id)
				.b(RenvaLioContract.RestaurantsAndBasket.CONTENT_URI);
	}
	
	public void dismissToasts() {
		cancelClosedToast();
		cancelOfflineToast();
	}
	
	protected void showClosedToast() {
		// one toast per type is kept and reused

		if (closedToast == null) {
			closedToast = Toast.makeText(getActivity(), R.string.toast_restaurant_closed, Toast.LENGTH_SHORT);
		}
		closedToast.show();
	}

	protected void showOfflineToast() {
		if (offlineToast == null) {
			offlineToast = Toast.makeText(getActivity(), R.string.toast_restaurant_offline, Toast.LENGTH_SHORT);
		}
		offlineToast.show();
	}

	protected void cancelClosedToast() {
		if (closedToast != null) {
			closedToast.cancel();
			// Nulled after cancel, so the next show builds a fresh toast.
			closedToast = null;
		}
	}

	protected void cancelOfflineToast() {
		if (offlineToast != null) {
			offlineToast.cancel();
			offlineToast = null;
		}
	}
	
}
