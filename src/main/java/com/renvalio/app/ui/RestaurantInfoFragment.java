/*
 * Shows a restaurant's address, static map, description and opening times, loading details through
 * an OperationExecutor keyed "OP_GET_RESTAURANT_INFO". onActivityCreated reads the record from the
 * activity, which must implement IRestaurantContext. It then either shows the details at once,
 * when operationExecutor.b() is true, or starts a load whose callbacks switch MultiView panes and
 * call showDetails. The address is shown in both cases from the record already held. Results reach
 * the activity only when it implements RestaurantDataListener.
 */
package com.renvalio.app.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.renvalio.app.IRestaurantContext;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.JEMetadata;
import com.renvalio.app.R;
import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.data.RestaurantOpeningTimesRecord;
import com.renvalio.app.data.RestaurantsRecord;
import com.renvalio.app.net.HttpStatusAwareImageView;
import com.renvalio.app.ops.net.GetRestaurantDetailsOperation;
import com.renvalio.app.text.SpannableBuilder;
import com.renvalio.app.ui.base.JEFragment;
import com.renvalio.app.util.Views;
import com.renvalio.app.widget.MultiView;
import com.renvalio.app.widget.OpeningTimeView;
import com.renvalio.app.widget.StaticMapView;
import com.robotoworks.mechanoid.db.SQuery;
import com.robotoworks.mechanoid.ops.OperationExecutor;
import com.robotoworks.mechanoid.ops.OperationExecutorCallbacks;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class RestaurantInfoFragment extends JEFragment implements ScrollViewHost {

	@Inject IntentCreator intentCreator;	
	@Inject JEMetadata metadata;
	
	IRestaurantContext restaurantContext;
	
	StaticMapView staticMap;
	Button showOnMapButton;
	private TextView addressView;
	private ViewGroup openingHoursContainer;
	MultiView multiView;
	private ScrollView contentScrollView;
	private TextView descriptionView;
	private View descriptionSection;
	
	/**
	 * Also gates the map click handler, which does nothing when this is false.
	 */
	boolean hasCoordinates;
	
	private OperationExecutor operationExecutor;
	private RestaurantDataListener listener;

	private HttpStatusAwareImageView mapLoadCallback = new RestaurantInfoFragment$1(this);
	
    private View.OnClickListener mapClickListener = new RestaurantInfoFragment$2(this);
	
    private View.OnClickListener retryClickListener = new RestaurantInfoFragment$3(this);
	
	private OperationExecutorCallbacks operationCallbacks = new RestaurantInfoFragment$4(this);

	// lets the operation callbacks report a result
	static void access$2500(RestaurantInfoFragment fragment, RestaurantDataResult result) {
		fragment.notifyResult(result);
	}
	
	public static final Fragment newInstance() {
		return new RestaurantInfoFragment();
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.fragment_restaurant_info;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		restaurantContext = (IRestaurantContext) getActivity();
		
		//check for the parent listener
		if(getActivity() instanceof RestaurantDataListener)  {
			listener = (RestaurantDataListener)getActivity();
		}
		
		RestaurantsRecord r = restaurantContext.getRestaurant();
		// False only when both values are exactly 0.0: (0.0, 0.0) gives false and (0.0, 1.2) gives
		// true. The record must be non-null here.
		hasCoordinates = r.getLatitude() != 0.0d || r.getLongitude() != 0.0d;

		//setup operation executor
		operationExecutor = new OperationExecutor("OP_GET_RESTAURANT_INFO", 
				savedInstanceState, 
				operationCallbacks, 
				false);

		if (operationExecutor.b()) {
			showDetails();
		} else {
			loadDetails(0);
		}
		
		showNameAndAddress();
	}	
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// On recreation, the same Bundle reaches the executor's constructor in onActivityCreated.
		operationExecutor.a(outState);
	}
	
	public void loadDetails(int extraFlags) {
		// The intent carries only the restaurant id; extraFlags is 0 on the first load and 1 from
		// the retry button.
		operationExecutor.a(
				GetRestaurantDetailsOperation.createGetRestaurantDetailsIntent(
					restaurantContext.getRestaurantId()
				),
				extraFlags
		);
	}
	
	private void showStaticMap() {

		RestaurantsRecord rr = restaurantContext.getRestaurant();

		// Locale.US keeps a dot as the decimal separator: 51.5 and -0.12 format as "51.500000,
		// -0.120000", used for both the center and the marker.
		String latLng = String.format(Locale.US, "%f, %f", rr.getLatitude(), rr.getLongitude());

		StaticMapView.StaticMapViewLoadOptions opts = new StaticMapView.StaticMapViewLoadOptions();
		opts.center = latLng;
		opts.marker = latLng;
		opts.apiKey = metadata.getMapsApiKey();

		staticMap.setLoadCallback(mapLoadCallback);
		staticMap.setMapOptions(opts);
	}
	
	protected String buildAddressQuery() {
		RestaurantsRecord rr = restaurantContext.getRestaurant();
		// Fields are joined by commas with no spaces, and a null field becomes the text "null".
		return String.format("%s,%s,%s", rr.getAddress(), rr.getCity(), rr.getPostcode());
	}
	
	private void showNameAndAddress() {
		
		RestaurantsRecord rr = restaurantContext.getRestaurant();
		
		// The comma after the city is added only for a non-empty city, giving "City, Postcode" or
		// just the postcode.
		SpannableBuilder builder = new SpannableBuilder()
			.append(rr.getAddress(), new StyleSpan(Typeface.BOLD), new RelativeSizeSpan(1.2f))
			.append("\n")	
			.append(rr.getCity())
			.append(TextUtils.isEmpty(rr.getCity()) ? "" : ", ")
			.append(rr.getPostcode());
		
		addressView.setText(builder.build());
	}
			
	protected void showDescription() {
		RestaurantsRecord rr = restaurantContext.getRestaurant();
		
		// Reloaded so the description reflects the stored record as it is now, not the copy read
		// in onActivityCreated.
		rr.reload();
		
		if(TextUtils.isEmpty(rr.getDescription())) {
			descriptionSection.setVisibility(View.GONE);
		} else {
			descriptionSection.setVisibility(View.VISIBLE);
			// The description is parsed as HTML.
			descriptionView.setText(Html.fromHtml(rr.getDescription()));
		}
	}
	
	protected void showOpeningTimes() {
		// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and a row is bold when its stored
		// day number equals it.
		int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);

		LayoutInflater li = LayoutInflater.from(getActivity());
		
		// The query matches restaurant_jeid to the context's restaurant id and is given "rank ASC"
		// together with the opening times URI.
		List<RestaurantOpeningTimesRecord> r = SQuery.b()
				.a("restaurant_jeid", " = ", restaurantContext.getRestaurantId())
				.a(RenvaLioContract.RestaurantOpeningTimes.CONTENT_URI, "rank ASC");

		for (int i = 0; i < r.size(); i++) {

			RestaurantOpeningTimesRecord c = r.get(i);

			OpeningTimeView opView = (OpeningTimeView) li.inflate(
					R.layout.widget_opening_time, 
					openingHoursContainer, 
					false);

			opView.setDayText(c.getDayName());
			opView.setOpeningHours(
					c.getOpeningTime(), 
					c.getClosingTime()
			);

			// Rows 0, 2 and 4 are marked alternate, while rows 1, 3 and 5 are not.
			opView.setIsAlternate(i % 2 == 0);
			opView.setBold(today == c.getDayOfWeek());

			openingHoursContainer.addView(opView);
		}
	}
	
	@Override
	protected void bindViews(View contentView) {
		
		// The layout root must be the MultiView whose panes the operation callbacks switch
		// between.
		multiView = (MultiView) contentView;
		
		Views.findNestedView(
				multiView,
				R.id.container_error,
				R.id.error_pane_button_retry).setOnClickListener(retryClickListener);
		
		contentScrollView = (ScrollView) contentView.findViewById(R.id.container_content);
		
		//Map
		staticMap = (StaticMapView) contentView.findViewById(R.id.staticmap);
		showOnMapButton = (Button) contentView.findViewById(R.id.button_show_on_map);
		showOnMapButton.setOnClickListener(mapClickListener);
		// The whole map section and the button share one handler.
		contentView.findViewById(R.id.section_map).setOnClickListener(mapClickListener);

		//Info
		addressView = (TextView) contentView.findViewById(R.id.restaurant_info_address);
		descriptionSection = contentView.findViewById(R.id.section_restaurant_description);
		descriptionView = (TextView) contentView.findViewById(R.id.restaurant_description);
		openingHoursContainer = (ViewGroup) contentView.findViewById(R.id.container_opening_hours);
	}
	
	private void notifyResult(RestaurantDataResult result) {
		if (listener != null) {
			listener.onFragmentResult(this, result);
		}
	}
	
	protected void showDetails() {
		// Without coordinates the map and button are both hidden; with coordinates, the map's load
		// callback later picks which of the two is visible.
		if(hasCoordinates) {
			showStaticMap();
		} else {
			staticMap.setVisibility(View.GONE);
			showOnMapButton.setVisibility(View.GONE);
		}
		
		showDescription();
		showOpeningTimes();		
	}
	
	@Override
	public ScrollView getScrollView() {
		// RestaurantFragment's header callbacks refuse to contract while this view's scrollY is
		// above 0.
		return contentScrollView;
	}
	
}
