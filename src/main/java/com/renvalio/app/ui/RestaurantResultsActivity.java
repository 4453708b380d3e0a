/*
 * Shows restaurant search results for a post code, in a results list that can be switched to a map
 * and an info panel, or shown beside them on wide screens. onCreate takes the post code from the
 * launching intent or from an NFC tag payload, then picks the layout and adds the results
 * fragment. onPostCreate builds an OperationExecutor whose callbacks feed handleOperationResult,
 * which stores the count and short text, shows the progress, empty or error views and enables or
 * disables menu group 0. Sort and cuisine choices from the options menu store their state, post
 * bus events and clear fragment data. The getters expose that state through SearchStateProvider.
 */
package com.renvalio.app.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.text.TextUtils;
import android.view.View;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.JEMetadata;
import com.renvalio.app.R;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.events.FilterRestaurantsByCuisineEvent;
import com.renvalio.app.events.FragmentViewEvent;
import com.renvalio.app.events.GTMScreenViewEvent;
import com.renvalio.app.events.GTMSimpleEvent;
import com.renvalio.app.events.SmartPosterTappedEvent;
import com.renvalio.app.events.SortRestaurantsEvent;
import com.renvalio.app.nfc.NfcUtils;
import com.renvalio.app.ops.net.GetRestaurantsOperation;
import com.renvalio.app.ui.base.AbstractRestaurantsMapFragment;
import com.renvalio.app.ui.base.AbstractRestaurantsMapFragment.RestaurantResultsMapListener;
import com.renvalio.app.ui.base.JEActivity;
import com.renvalio.app.util.Logger;
import com.renvalio.app.view.FilterActionProvider;
import com.renvalio.app.view.SortActionProvider;
import com.robotoworks.mechanoid.ops.OperationExecutor;
import com.robotoworks.mechanoid.ops.OperationExecutorCallbacks;
import com.robotoworks.mechanoid.ops.OperationResult;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import uk.co.senab.actionbarpulltorefresh.extras.actionbarsherlock.PullToRefreshAttacher;

@SuppressWarnings("deprecation")
public class RestaurantResultsActivity extends JEActivity implements SearchStateProvider, RestaurantResultsMapListener {
	private static final String TAG = RestaurantResultsActivity.class.getSimpleName();

	/**
	 * Search location. It comes from the POSTCODE extra or the NFC payload, and it is also the
	 * fallback for shortResultText.
	 */
	String postCode;

	/**
	 * Set by the sort menu items: 0 best match, 1 rating, 2 a-z, 3 distance, 4 offer.
	 */
	int sortOrder;

	/**
	 * Null means all cuisines, as set by the all-cuisines filter item.
	 */
	String cuisine;

	String shortResultText;

	/**
	 * Controls whether menu group 0 is enabled, which needs a count above 0; it keeps its previous
	 * value when a result carries no bundle.
	 */
	int numRestaurants;

	/**
	 * Only used outside widescreen, where the map replaces the list instead of sitting beside it.
	 */
	boolean showingMap;
	
	boolean playServicesAvailable;
	
	/**
	 * Set only from an NFC payload. A non-zero id opens that restaurant after the next search that
	 * finds restaurants, and is then reset to 0.
	 */
	private long restaurantId;
	private PullToRefreshAttacher pullToRefreshAttacher;
	private AbstractRestaurantsMapFragment mapFragment;
	private RestaurantResultsFragment resultsFragment;
	private RestaurantInfoViewFragment infoFragment;
	private Menu menu;

	@Inject
	IntentCreator intentCreator;

	@Inject
	JEMetadata metadata;
	
	@Inject
	BasketManager basketManager;

	private SortActionProvider sortActionProvider;
	private FilterActionProvider filterActionProvider;
	private boolean mapsEnabled;
	private OperationExecutor operationExecutor;
	
	private NfcUtils nfcUtils;
	private boolean nfcIntent = false;
	/**
	 * Always false; it is passed to the OperationExecutor constructor.
	 */
	private final boolean legacyFlag = false;

	/**
	 * True only when the isWideScreen resource is set and Play Services checked as SUCCESS, so a
	 * wide device without Play Services uses the narrow toggling behaviour.
	 */
	private boolean widescreen = false;

	@Inject
	Bus bus;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setRefreshEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        
		readIntentExtras();

		// Maps depend on the location-related metadata; without it Play Services counts as
		// unavailable, which also forces the no-maps layout below.
		if (metadata.isLocationRelatedStuff()) {
			mapsEnabled = true;
			playServicesAvailable = GooglePlayServicesUtil.a(this) == ConnectionResult.SUCCESS;
			widescreen =  getResources().getBoolean(R.bool.isWideScreen) && playServicesAvailable;	
		} else {
			mapsEnabled = false;	
			playServicesAvailable = false;
			widescreen = false;
		}
		
		// The no-maps layout may lack map_container, which is why setMapVisible and the
		// info-container helpers null-check the views they look up.
		if (playServicesAvailable) {
			setContentView(R.layout.activity_restaurant_results);
		}
		else {
			setContentView(R.layout.activity_restaurant_results_no_maps);
		}
		pullToRefreshAttacher = PullToRefreshAttacher.a(this);
		
		// Only the results fragment is added here; the map and info fragments are added later,
		// from onResume in widescreen or when the map is first shown.
		ensureResultsFragment();
	}

	@Override
	protected void onStart() {
		super.onStart();
		bus.b(new GTMScreenViewEvent("/serp"));
	}


	@Override
	protected void onRefreshRequested() {

		super.onRefreshRequested();

		if(mapFragment != null) {
			mapFragment.stopAnimation();
		}

		// Request code 1 marks a user refresh, while the first load in onPostCreate uses 0.
		requestRestaurants(1);

	}

	@Override
	protected void onResume() {
		super.onResume();

		Logger.logWarningTagged(TAG, "inOnResume - mShowingMap: " + showingMap);
		Logger.logWarningTagged(TAG, "inOnResume - mIsWidescreenview: " + widescreen);
		
		// Widescreen keeps the info and map fragments in place; otherwise the saved map/list
		// toggle is reapplied.
		if (widescreen) {
			ensureInfoFragment();
			ensureMapFragment();
		} else {
			setMapVisible(showingMap);
		}
	}

	private void ensureInfoFragment() {
		// Looking the fragment up by tag first reuses one the system restored, so a recreate does
		// not add a second copy. A new fragment gets the intent extras as its arguments.
		infoFragment = (RestaurantInfoViewFragment) getSupportFragmentManager().a("INFO_FRAGMENT");
		if (infoFragment == null) {
			infoFragment = createInfoFragment();
			infoFragment.setArguments(getIntent().getExtras());
			getSupportFragmentManager().a()
					.a(R.id.restaurant_info_container, infoFragment, "INFO_FRAGMENT")
					.b();
		}
	}
	
	/**
	 * Overridable factory; ensureInfoFragment calls it only when no fragment with the tag exists.
	 */
	protected RestaurantInfoViewFragment createInfoFragment() {
		return new RestaurantInfoViewFragment();
	}

	private void ensureResultsFragment() {
		resultsFragment = (RestaurantResultsFragment) getSupportFragmentManager().a("RESULTS_FRAGMENT");
		if (resultsFragment == null) {
			resultsFragment = createResultsFragment();
			resultsFragment.setArguments(getIntent().getExtras());
			getSupportFragmentManager().a()
					.a(R.id.results_list_container, resultsFragment, "RESULTS_FRAGMENT")
					.b();
		}
	}

	protected RestaurantResultsFragment createResultsFragment() {
		return new RestaurantResultsFragment();
	}

	private void ensureMapFragment() {
		
		Logger.logWarningTagged(TAG, "in createMapFragment");
		
		mapFragment = (AbstractRestaurantsMapFragment) getSupportFragmentManager().a("MAP_FRAGMENT");
		if(mapFragment == null) {
			mapFragment = createMapFragment();
			mapFragment.setArguments(getIntent().getExtras());
			getSupportFragmentManager().a()
					.a(R.id.map_container, mapFragment, "MAP_FRAGMENT")
					.b();
		}
	}
	
	protected AbstractRestaurantsMapFragment createMapFragment() {
		return new RestaurantsMapFragment();
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

		// Built here, after onCreate, from the saved bundle and operationCallbacks.
		// requestRestaurants and onSaveInstanceState depend on it already existing.
		operationExecutor = new OperationExecutor("OP_GET_RESTAURANTS", savedInstanceState, operationCallbacks, legacyFlag);

		// When b() is false a fresh search starts with request code 0; otherwise the fragments are
		// only told to reload their data.
		if (!operationExecutor.b()) {
			requestRestaurants(0);
		} else {
			notifyFragmentsDataChanged();
		}
	}

	protected void requestRestaurants(int requestCode) {
		operationExecutor.a(getRestaurantsIntent(), requestCode);
	}

	protected Intent getRestaurantsIntent() {
		// Only the post code goes into the request; sort order and cuisine are applied through bus
		// events and fragment resets instead.
		return GetRestaurantsOperation.createIntent(getSearchLocation());
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		operationExecutor.a(outState);
	}

	@Override
	public void navigateUp() {

		// On a narrow screen with the map showing, Up first returns to the list and leaves the
		// activity in place.
		if(showingMap && !widescreen) {
			setMapVisible(false);
		}
		else {

			// Reads the intent extra, not the postCode field, which for an NFC launch is filled
			// from the tag payload instead.
			String postCode = getIntent().getStringExtra("com.renvalio.app.extras.POSTCODE");

			Intent upIntent = intentCreator.createHomeIntentForPostcode(this, postCode);

			// One branch goes through TaskStackBuilder and finishes this activity; the other adds
			// FLAG_ACTIVITY_CLEAR_TOP, which removes activities above an existing instance of the
			// target.
			if (NavUtils.a(this, upIntent)) {
				TaskStackBuilder.a(this)
						.a(upIntent)
						.a();
				finish();
			} else {
				upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				NavUtils.b(this, upIntent);
			}

		}

	}

	public PullToRefreshAttacher getPullToRefreshAttacher() {
		return pullToRefreshAttacher;
	}

	/**
	 * Showing the map needs map_container; it ensures both side fragments, then hides the list.
	 * Hiding the map also hides the info panel. Either way showingMap is recorded and the menu is
	 * rebuilt so its toggles match.
	 */
	protected void setMapVisible(boolean show) {

		Logger.logWarningTagged(TAG, "in setMapVisible: " + show);
		
		View mContainer = findViewById(R.id.map_container);

		View iContainer = findViewById(R.id.restaurant_info_container);

		if (show && mContainer != null) {
			
			ensureInfoFragment();
			ensureMapFragment();
			
			mContainer.setVisibility(View.VISIBLE);
			findViewById(R.id.results_list_container).setVisibility(View.GONE);
		} else {

			if(mContainer != null) {
				mContainer.setVisibility(View.GONE);
			}
			
			if(iContainer != null) {
				iContainer.setVisibility(View.GONE);
			}
			
			findViewById(R.id.results_list_container).setVisibility(View.VISIBLE);
		}

		showingMap = show;
		supportInvalidateOptionsMenu();

	}

	protected void showProgress(String operationName) {
		if("OP_GET_RESTAURANTS".equals(operationName)) {
			resultsFragment.showView(R.id.container_progress);
		}
	}

	/**
	 * Returns false for any other operation name, so other operations are left to other handling.
	 * For this search, the branch where result.c() holds reads the count (default 0) and short
	 * text from the result bundle. An empty short text falls back to postCode: a bundle with count
	 * 12 and no text gives numRestaurants 12 and shortResultText equal to postCode.
	 */
	protected boolean handleOperationResult(String operationName, OperationResult result) {

		boolean handled = true;

		if("OP_GET_RESTAURANTS".equals(operationName)) {

			if(result.c()) {

				if(result.b() != null) {

					Bundle results = result.b();
					numRestaurants = results.getInt("com.renvalio.app.ops.net.GetRestaurantsOperation.RESTAURANT_COUNT", 0);
					shortResultText = results.getString("com.renvalio.app.ops.net.GetRestaurantsOperation.SHORT_RESULT_TEXT");

					if(TextUtils.isEmpty(shortResultText)) {
						shortResultText = postCode;
					}
				}

				if(numRestaurants > 0) {
					
					// Deferred NFC deep link: the restaurant opens only once results exist, and
					// the reset stops it reopening on a refresh.
					if(this.restaurantId != 0) {
						this.startActivity(intentCreator.createRestaurantIntent(this, restaurantId));
						this.restaurantId = 0;
					}

					notifyFragmentsDataChanged();

					if(menu != null) {
						menu.setGroupEnabled(0, true);
					}

				} else {
					resultsFragment.showView(R.id.container_empty);
					// With no restaurants for this post code, the basket's delivery address is
					// cleared.
					basketManager.setDeliveryAddress(null);

					if (menu != null) {
						menu.setGroupEnabled(0, false);
					}
					
				}

			} else {
				resultsFragment.showView(R.id.container_error);
				if (menu != null) {
					menu.setGroupEnabled(0, false);
				}
			}

			// Reached after success, empty and error results alike.
			pullToRefreshAttacher.a(false);

		} else {
			handled = false;
		}

		return handled;

	}

	/**
	 * Created as a field initializer, so it exists before onPostCreate passes it to the executor.
	 * The one-argument callback shows progress; the two-argument one returns
	 * handleOperationResult's handled flag.
	 */
	private final OperationExecutorCallbacks operationCallbacks = new OperationExecutorCallbacks() {

		@Override
		public void a(String operationName) {
			showProgress(operationName);
		}

		@Override
		public boolean a(String operationName, OperationResult result) {
			return handleOperationResult(operationName, result);
		}

	};

	/**
	 * Only fragments implementing OnDataChangedListener are told; others in the manager are
	 * skipped.
	 */
	protected void notifyFragmentsInvalidated() {
		for(Fragment f : getSupportFragmentManager().c()) {
			if(f instanceof OnDataChangedListener) {
				((OnDataChangedListener)f).onDataCleared();
			}
		}
	}

	protected void notifyFragmentsDataChanged() {
		for(Fragment f : getSupportFragmentManager().c()) {
			if(f instanceof OnDataChangedListener) {
				((OnDataChangedListener)f).onDataChanged();
			}
		}
	}

	@SuppressLint("InlinedApi") 
	protected void readIntentExtras() {

		Intent intent = getIntent();

		// NFC is only checked on SDK 10 and above and only for NDEF_DISCOVERED. The
		// SmartPosterTappedEvent is posted after parsing, so it carries the parsed post code and
		// id.
		nfcIntent = Build.VERSION.SDK_INT >= 10 && 
				NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction());

		if(nfcIntent) {
			handleNfcIntent(intent);
			bus.b(new SmartPosterTappedEvent(postCode, restaurantId));

		} else {
			postCode = intent.getStringExtra("com.renvalio.app.extras.POSTCODE");
		}

	}

	@TargetApi(9) 
	protected void handleNfcIntent(Intent intent) {

		Logger.logWarningTagged(TAG, "NfcIntent found");
		
		nfcUtils = new NfcUtils();

		Parcelable[] messages = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);

		Logger.logWarningTagged(TAG, "Nfc messages found: " + messages.length);
		
		// Every message is parsed in turn, so a later matching message overwrites the post code
		// from an earlier one.
		for(Parcelable p : messages) {
			handleNdefMessage((NdefMessage)p);
		}
		
	}

	@TargetApi(9) 
	protected void handleNdefMessage(NdefMessage ndefMessage) {

		for(NdefRecord r : ndefMessage.getRecords()) {

			// Only the first record of type "renvalio.com:rr" in a message is used. Its payload is
			// split on "/": "E1/42" gives postCode "E1" and restaurantId 42. "E1/x" logs the bad
			// id and leaves restaurantId unchanged, and "E1" alone sets only the post code.
			if(nfcUtils.parseRecordType(r).equals("renvalio.com:rr")) {
				
				String[] parts = nfcUtils.parseRecordPayload(r).split("/");
				postCode = parts[0];
				
				if (parts.length > 1) {
					try {
						restaurantId = Long.parseLong(parts[1]);
					} catch (NumberFormatException e) {
						Logger.logWarningTagged(TAG, "Invalid restaurant id in NFC payload: " + parts[1]);
					}
				}
								
				Logger.logWarningTagged(TAG, "Found restaurant id from NFC Intent: " + restaurantId);
				break;
			}
		}
	}

	/**
	 * Null selects all cuisines. The list cursor is dropped and every listener fragment is told
	 * its data was cleared, unlike sortBy, which clears only the results fragment.
	 */
	protected void filterByCuisine(String cuisine) {
		this.cuisine = cuisine;
		bus.b(new FilterRestaurantsByCuisineEvent(this.cuisine));
		resultsFragment.getCursorAdapter().swapCursor(null);
		resultsFragment.getCursorAdapter().notifyDataSetInvalidated();
		notifyFragmentsInvalidated();
	}

	protected void sortBy(int sortOrder) {
		this.sortOrder = sortOrder;
		bus.b(new SortRestaurantsEvent(this.sortOrder));
		resultsFragment.getCursorAdapter().swapCursor(null);
		resultsFragment.getCursorAdapter().notifyDataSetInvalidated();
		resultsFragment.onDataCleared();
	}

	/**
	 * Rebuilt after each setMapVisible call. Widescreen hides both toggles; otherwise sort shows
	 * only in list mode. Group 0 is enabled only when numRestaurants > 0.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.menu_restaurant_results, menu);
		this.menu = menu;
		sortActionProvider=(SortActionProvider)this.menu.findItem(R.id.menu_sort).getActionProvider();
		filterActionProvider=(FilterActionProvider)this.menu.findItem(R.id.menu_filter).getActionProvider();

		if (widescreen) {
			this.menu.findItem(R.id.show_map).setVisible(false);
			this.menu.findItem(R.id.show_list).setVisible(false);
			this.menu.findItem(R.id.menu_sort).setVisible(true);
		}
		else {
			this.menu.findItem(R.id.show_map).setVisible(!showingMap && playServicesAvailable);
			this.menu.findItem(R.id.show_list).setVisible(showingMap);
			this.menu.findItem(R.id.menu_sort).setVisible(!showingMap);		
		}

		this.menu.setGroupEnabled(0, numRestaurants > 0);

		updateSortActionProvider();

		// The map toggle is always hidden, whatever was set above
		this.menu.findItem(R.id.show_map).setVisible(false);
		
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Distance sorting is offered only when maps are enabled.
	 */
	protected void updateSortActionProvider() {
		if (sortActionProvider != null) {
			sortActionProvider.setDistanceEnabled(mapsEnabled);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		int itemId = item.getItemId();

		if(itemId == android.R.id.home) {
			navigateUp();
			return true;
		}
		else if(itemId == R.id.menu_sort) {
			
			bus.b(new GTMSimpleEvent("/serp", "refine", ""));
			// getSearchPage returns sortOrder, so the provider opens on the current sort.
			sortActionProvider.setSortOrder(getSearchPage());
			updateSortActionProvider();

		} else if(itemId == R.id.menu_filter) {
			
			bus.b(new GTMSimpleEvent("/serp","filter","cuisine"));
			filterActionProvider.setSearchQuery(getSearchQuery());

		} else if(itemId == R.id.menu_sort_best_match) {
			
			bus.b(new GTMSimpleEvent("/refine", "sort", "best match"));
			sortBy(0);
			return true;

		} else if(itemId == R.id.menu_sort_rating) {
			
			bus.b(new GTMSimpleEvent("/refine", "sort", "user rating"));
			sortBy(1);
			return true;

		} else if(itemId == R.id.menu_sort_az) {
			
			bus.b(new GTMSimpleEvent("/refine", "sort", "a-z"));
			sortBy(2);
			return true;

		} else if(itemId == R.id.menu_sort_distance) {
			// Distance and offer sorts post no analytics event, unlike the other three.
			sortBy(3);
			return true;
		}
		else if(itemId == R.id.menu_sort_offer) {
			sortBy(4);
			return true;
		}
		else if(itemId == R.id.menu_filter_by_name) {
			
			bus.b(new GTMSimpleEvent("/serp", "search", "search"));
			
			Intent intent = intentCreator.createRestaurantResultsFilterIntent(this, this.getSearchLocation(), this.getSearchQuery(), this.getSearchPage());
			startActivity(intent);

			return true;
		}
		else if(itemId == R.id.show_map) {
			setMapVisible(true);
			// Posted after setMapVisible, which is where mapFragment gets assigned if it was still
			// null.
			bus.b(new FragmentViewEvent(mapFragment));
			return true;
		}
		else if(itemId == R.id.show_list) {			
			bus.b(new FragmentViewEvent(resultsFragment));
			setMapVisible(false);
			return true;
		}
		
		// Filter by cuisine
		if(item.getGroupId() == R.id.menu_group_filter_cuisines) {

			// Cuisine items fall through the chain above; the all-cuisines item passes null so the
			// filter is removed.
			filterByCuisine(itemId == R.id.menu_filter_all_cuisines ? null : filterActionProvider.getCuisineName(itemId));
			
			if(itemId == R.id.menu_filter_all_cuisines)
				bus.b(new GTMSimpleEvent("/cuisine", "filter", "all cuisines"));
			else
				bus.b(new GTMSimpleEvent("/cuisine", "filter", filterActionProvider.getCuisineName(itemId).toLowerCase()));
			
			hideInfoContainer();
		}
			// Sort, filter, cuisine items and any unmatched ids all reach the superclass here.
			return super.onOptionsItemSelected(item);
	}

	private void hideInfoContainer() {
		View iContainer = findViewById(R.id.restaurant_info_container);
		if(iContainer != null) {
			iContainer.setVisibility(View.GONE);
		}
	}

	private void showInfoContainer() {
		View iContainer = findViewById(R.id.restaurant_info_container);
		if(iContainer != null) {
			iContainer.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	public void showRestaurantInfo(long restaurantId) {

		// infoFragment is only assigned by ensureInfoFragment, so this needs onResume in
		// widescreen or the map to have been shown first.
		getSupportFragmentManager().a().c(infoFragment).b();

		infoFragment.setRestaurantId(restaurantId);

		showInfoContainer();

	}

	@Override
	public void hideRestaurantInfo() {
		getSupportFragmentManager().a().b(infoFragment).b();
	}

	/**
	 * Query maps to cuisine, page to sortOrder, location to postCode and cuisine to
	 * shortResultText.
	 */
	@Override
	public String getSearchQuery() {
		return this.cuisine;
	}

	@Override
	public int getSearchPage() {
		return this.sortOrder;
	}

	@Override
	public String getSearchLocation() {
		return this.postCode;
	}

	@Override
	public String getSearchCuisine() {
		return shortResultText;
	}

	@Override
	public boolean isFilterActive() {
		// The null check covers calls made before onPostCreate has built the executor.
		return operationExecutor != null && operationExecutor.b();
	}

	@Override
	public void onBackPressed() {
		// Mirrors navigateUp: on a narrow screen Back leaves map mode before leaving the activity.
		if(showingMap && !widescreen) {
			setMapVisible(false);
		} 
		else {
			super.onBackPressed();
		}
	}	
}
