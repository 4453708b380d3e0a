/*
 * Lets the user pick an address by typing, choosing a suggestion or history entry, speaking, or
 * using the current location, then turns that choice into a complete SearchAddress and hands it to
 * the host activity. Suggestion clicks and search-key presses start place-details,
 * reverse-geocoding or forward-geocoding requests, and every result funnels into
 * findRestaurantsOrAskForMorePrecision. That method either opens a street-number dialog, whose
 * answer is forward geocoded and checked again, or saves the search and notifies the host. The
 * searchAddress field is the shared working address, and each non-null request* field marks a
 * request that is still pending; both are saved with instance state, and onStart reissues any
 * pending request. The host activity must implement ChooseAddressCallback and supply a
 * LocationComponent, because onAttach injects dependencies and attaches the callback before any
 * view exists.
 */
package com.renvalio.location.ui.autocomplete;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.network.Environment;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.dialogs.Dialogs;
import com.renvalio.dialogs.JEStyledDialogFragment;
import com.renvalio.dispatcher.AppSettingsDispatcher;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.location.ComponentOwner;
import com.renvalio.location.LocationServiceErrors;
import com.renvalio.location.NoPermission;
import com.renvalio.location.R;
import com.renvalio.location.api.ValidationExpressionProvider;
import com.renvalio.location.api.geo.repository.error.GeocodingError;
import com.renvalio.location.api.model.domain.ForwardGeocodingResult;
import com.renvalio.location.api.model.domain.GeocodedAddress;
import com.renvalio.location.api.model.domain.SearchAddress;
import com.renvalio.location.api.recentsearch.RecentSearchManager;
import com.renvalio.location.data.autocomplete.ChooseAddressAutocompleteAdapter;
import com.renvalio.location.data.autocomplete.Suggestion;
import com.renvalio.location.di.LocationComponent;
import com.renvalio.location.network.api.Geolocator;
import com.renvalio.location.network.api.GooglePlaces;
import com.renvalio.location.network.api.data.geolocator.GeolocatorResultParser;
import com.renvalio.location.ui.dialogs.StreetNumberDialogFragment;
import com.renvalio.location.ui.searchbox.LocationEventTracker;
import com.renvalio.location.util.SuggestionSourceChecker;
import com.renvalio.location.widget.MaterialAutoCompleteTextView;
import com.renvalio.location.widget.input.configuration.LocationInputConfiguration;
import com.renvalio.logging.CrashLogger;
import com.renvalio.logging.Logger;
import com.renvalio.utilities.ConnectivityChecker;
import com.renvalio.utilities.api.subscription.CompositeSubscription;
import com.renvalio.utilities.api.subscription.Subscription;
import com.renvalio.utilities.formatting.Strings;
import com.renvalio.utilities.ui.Keyboard;
import com.renvalio.utilities.viewmodel.ViewModelFactory;

import dagger.Lazy;

import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Acts as the listener for the suggestion adapter, the street-number dialog, the confirm dialogs
 * and the geocoding and place-details callbacks, so every asynchronous answer comes back to this
 * one instance.
 */
public class ChooseAddressFragment extends Fragment
    implements ChooseAddressAutocompleteAdapter.Callback, StreetNumberDialogFragment.Listener,
    JEStyledDialogFragment.ConfirmDialogListener, GeocodingCallback.Listener,
    GetPlaceDetailsCallback.Listener {

  private static final String logTag = ChooseAddressFragment.class.getSimpleName();
  /**
   * Keys for the saved-state bundle; each is written in onSaveInstanceState and read back in
   * restoreState under the same name.
   */
  private static final String ADDRESS = "address";
  private static final String RECENT_SUGGESTION_PLACE_ID = "recentSuggestionPlaceId";
  private static final String PLACE_ID = "requestPlaceId";
  private static final String LOCATION = "requestLocation";
  private static final String REQUEST_ADDRESS = "requestAddress";
  private static final String VISIBLE = "isVisible";
  private static final String LOCATION_SEARCH_IN_PROGRESS = "locationSearchInProgress";
  private static final String SCREEN_EVENT_STATE = "wasScreenEventLogged";

  /**
   * Extra key under which returnSuggestionToCaller puts the raw Suggestion when another activity
   * asked for a result.
   */
  public static final String RESULT_SUGGESTION = "com.renvalio.location.LOCATION_SUGGESTION_RESULT";

  @SuppressWarnings("WeakerAccess")
  SearchAddress searchAddress;
  /**
   * Host activity, set in attachCallback; most uses check for null first, because
   * setChooseAddressCallback can overwrite it.
   */
  private ChooseAddressCallback callback;
  @SuppressWarnings("WeakerAccess") @Inject GeolocatorResultParser mGeolocatorResultParser;
  @SuppressWarnings("WeakerAccess") @Inject AppSettingsDispatcher mAppSettingsDispatcher;
  @SuppressWarnings("WeakerAccess") @Inject Dispatcher.Serp mSerpDispatcher;
  @SuppressWarnings("WeakerAccess") @Inject CountryCode mCountryCode;
  @Inject CrashLogger crashLogger;
  @Inject Environment mEnvironment;
  /**
   * Lazy wrappers, so the network clients are created on the first get() call, not at injection
   * time.
   */
  @SuppressWarnings("WeakerAccess") @Inject Lazy<Geolocator> mGeolocator;
  @SuppressWarnings("WeakerAccess") @Inject Lazy<GooglePlaces> mGooglePlaces;
  @SuppressWarnings("WeakerAccess") @Inject ValidationExpressionProvider mValidationExpressionProvider;
  @Inject NetworkConfiguration mNetworkConfiguration;
  @SuppressWarnings("WeakerAccess") @Inject ConnectivityChecker mConnectivityChecker;
  /**
   * Collects every request subscription through addSubscription, so onDestroyView can end them all
   * at once.
   */
  @SuppressWarnings("WeakerAccess") @Inject CompositeSubscription mCompositeSubscription;
  @SuppressWarnings("WeakerAccess") @Inject LocationServiceErrors locationServiceErrors;
  @SuppressWarnings("WeakerAccess") @Inject RecentSearchManager mRecentSearchManager;
  @SuppressWarnings("WeakerAccess") @Inject Keyboard mKeyboard;
  @SuppressWarnings("WeakerAccess") @Inject EventLogger mEventLogger;
  @SuppressWarnings("WeakerAccess") @Inject LocationInputConfiguration mLocationInputConfiguration;
  @SuppressWarnings("WeakerAccess") @Inject LocationEventTracker mLocationEventTracker;
  @SuppressWarnings("WeakerAccess") @Inject SuggestionSourceChecker mSourceChecker;
  @SuppressWarnings("WeakerAccess") @Inject ChooseAddressAutocompleteAdapter mAdapter;
  @Inject ViewModelFactory viewModelFactory;

  /**
   * Set by the adapter through setRecentSuggestionPlaceId; handleImeAction falls back to it when
   * the typed text does not match searchAddress.
   */
  @SuppressWarnings("WeakerAccess") String recentSuggestionPlaceId;
  /**
   * Pending-request markers. Each request method sets its own, result and error callbacks clear
   * it, and a marker that is still set after state restore makes onStart send that request again.
   */
  String requestPlaceId;
  Location requestLocation;
  SearchAddress requestAddress;
  /**
   * Kept one by one, apart from the composite, so that onSaveInstanceState can unsubscribe exactly
   * the in-flight requests.
   */
  private Subscription placeDetailsSubscription;
  private Subscription reverseGeocodingSubscription;
  private Subscription forwardGeocodingSubscription;
  /**
   * Read from the XML attribute in onInflate, with a default of false; it decides whether
   * saveSearchAndFindRestaurants stores a recent search.
   */
  private boolean saveSearchResult;
  private String gaEventCategory;
  @Nullable private String snackbarOpeningMessage;
  private ChooseAddressViewModel viewModel;
  /**
   * Starts false, so the first location that arrives logs a single "Accepted" permission event; a
   * NoPermission error sets it back, so the next success logs again.
   */
  private boolean locationPermissionAccepted;
  /**
   * Set to true when the geolocation suggestion is tapped, and set back to false by either a
   * location result or a location error.
   */
  boolean locationSearchInProgress = false;
  /**
   * Guards logScreenEvent; because it is saved and restored, the screen event is logged once per
   * fragment even across restarts and recreation.
   */
  boolean wasScreenEventLogged = false;
  /**
   * Last visibility applied through setVisibility; onActivityCreated applies it again after
   * restore.
   */
  boolean isVisible = true;
  private MaterialAutoCompleteTextView searchBox;

  /**
   * In Ireland a postcode can stand in for a street number when
   * findRestaurantsOrAskForMorePrecision decides whether an address is precise enough.
   */
  private boolean isIreland() {
    return mCountryCode == CountryCode.IE;
  }

  /**
   * Contract the host activity must implement; attachCallback throws if it does not.
   */
  public interface ChooseAddressCallback {
    void showSearchHint(@NonNull String hint);

    void onShowProgressIndicator(boolean show);

    void onAddressChosen();

    void onAddressCancelled();
  }

  /**
   * Disables input, asks for the place by id and records the id, so that onStart can resend the
   * request if the fragment is recreated before onPlaceDetailsResult or onPlaceDetailsError clears
   * it.
   */
  private void requestPlaceDetails(@NonNull String placeId) {
    showProgress(true);
    addSubscription(placeDetailsSubscription = mGooglePlaces.get().getPlaceById(placeId, createPlaceDetailsCallback()));
    this.requestPlaceId = placeId;
  }

  /**
   * The returned callback delivers its outcome to onPlaceDetailsResult or onPlaceDetailsError on
   * this fragment.
   */
  @NotNull
  GetPlaceDetailsCallback createPlaceDetailsCallback() {
    return new GetPlaceDetailsCallback(this,
        mGeolocatorResultParser
    );
  }

  /**
   * Forward geocodes the current searchAddress within the configured country. requestAddress holds
   * the same object, so a restart geocodes it again along with any street number already added.
   */
  private void geocodeSearchAddress() {
    showProgress(true);
    addSubscription(
        forwardGeocodingSubscription = mGeolocator.get().getGeocodedAddressesFromSearchAddress(
            searchAddress,
            mCountryCode,
            new ForwardGeocodingCallback(this)
        )
    );
    requestAddress = searchAddress;
  }

  /**
   * Only the action id matters; the view and key event are ignored.
   */
  private boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
    return handleImeAction(actionId);
  }

  /**
   * Observer for the view model's dropdown signal; a false value leaves the dropdown as it is.
   */
  private void showDropdown(Boolean canShow) {
    if (canShow) {
      searchBox.showDropDown();
    }
  }

  /**
   * Copies only latitude and longitude into an Android Location tagged with the GPS provider, then
   * goes through the same path as a current-location pick.
   */
  private void handleUserLocation(com.renvalio.location.api.model.domain.Location location) {
    Location currentLocation = new Location(LocationManager.GPS_PROVIDER);
    currentLocation.setLatitude(location.getLatitude());
    currentLocation.setLongitude(location.getLongitude());
    useCurrentLocation(currentLocation);
  }

  /**
   * Clears the permission flag on NoPermission. The boolean from locationServiceErrors.handleError
   * goes to handleLocateMeError as its fromCache argument.
   */
  private void handleLocationError(Throwable throwable) {
    if (throwable instanceof NoPermission) {
      locationPermissionAccepted = false;
    }
    handleLocateMeError(locationServiceErrors.handleError(throwable, searchBox));
  }

  @SuppressWarnings("NullableProblems")
  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    viewModel.observeErrors(locationServiceErrors.observe(getViewLifecycleOwner(), requireActivity().getActivityResultRegistry()));
    viewModel.getShowLoading().observe(getViewLifecycleOwner(), this::showProgress);
    viewModel.getShowDropdown().observe(getViewLifecycleOwner(), this::showDropdown);
    viewModel.getUserLocation().observe(getViewLifecycleOwner(), this::handleUserLocation);
    viewModel.getLocationErrors().observe(getViewLifecycleOwner(), this::handleLocationError);
  }

  /**
   * Passed as the completion of saveMostRecentSearch, or called directly when nothing is saved.
   */
  private void notifyAddressChosen() {
    if (this.callback != null) {
      callback.onAddressChosen();
    }
  }

  /**
   * The order of checks matters. Being offline stops everything with a dialog; a caller waiting
   * for a result takes the raw suggestion; only then does the suggestion type pick a path. History
   * goes straight to saving, autocomplete needs place details, and geolocation asks the view
   * model, whose answer arrives through the getUserLocation observer.
   */
  private void onSuggestionClicked(AdapterView<?> parent,
      View view,
      final int position,
      long id) {

    if (!mConnectivityChecker.isConnectedToNetwork()) {
      Dialogs.showNoNetworkConnectionDialog(
          getContext(),
          getActivity().getSupportFragmentManager(),
          this
      );
      return;
    }

    Suggestion suggestion = mAdapter.getItem(position);

    if (returnSuggestionToCaller(suggestion)) {
      return;
    }

    switch (suggestion.getSuggestionType()) {
      case HISTORY:
        // History entries already hold a full address, so no network lookup happens before saving.
        searchAddress = suggestion.convertToSearchAddress();
        onAddressHistoryItemSelected(position);
        break;
      case AUTOCOMPLETE:
        requestPlaceDetails(suggestion.getPlaceId());
        break;
      case GEOLOCATION:
        viewModel.requestUserLocation();
        mLocationEventTracker.trackAutoCompleteLocateMeStart();
        locationSearchInProgress = true;
        break;
    }
  }

  /**
   * Logs a permission tracking event for location with the given response text.
   */
  private void logPermissionEvent(String result) {
    TrackingEvent trackingEvent = TrackingEvent.builder()
        .setType("Permission")
        .addData("permissionName", "Location")
        .addData("permissionResponse", result)
        .build();

    mEventLogger.logEvent(trackingEvent);
  }

  /**
   * Does nothing after the first call; the screen name comes from the ga_event_category layout
   * attribute.
   */
  private void logScreenEvent() {
    if (wasScreenEventLogged) {
      return;
    }

    wasScreenEventLogged = true;

    TrackingEvent trackingEvent = TrackingEvent.builder()
        .setType("Screen")
        .addData("screen", gaEventCategory)
        .build();

    mEventLogger.logEvent(trackingEvent);
  }

  protected void onAddressHistoryItemSelected(int position) {
    mLocationEventTracker.trackClickRecentAddress(position);

    saveSearchAndFindRestaurants();
  }

  /**
   * Sends coordinates as a "lat,lng" string, for example 53.34 and -6.26 become "53.34,-6.26", and
   * keeps the location so that onStart can retry it.
   */
  private void reverseGeocodeLocation(Location location) {
    showProgress(true);

    addSubscription(
        reverseGeocodingSubscription = mGeolocator.get().getGeocodedAddressesFromLatLng(
            location.getLatitude() + "," + location.getLongitude(),
            new ReverseGeocodingCallback(this)
        )
    );
    requestLocation = location;
  }

  /**
   * Hides progress first, so the search box is enabled again when the toast appears.
   */
  private void showNetworkError() {
    showProgress(false);
    Toast.makeText(getContext(), R.string.toast_network_error, Toast.LENGTH_LONG).show();
  }

  /**
   * Clears the pending id so onStart will not resend the request, then replaces the working
   * address with the resolved place.
   */
  @Override
  public void onPlaceDetailsResult(SearchAddress searchAddress) {

    requestPlaceId = null;

    showProgress(false);

    this.searchAddress = searchAddress;

    findRestaurantsOrAskForMorePrecision();
  }

  @Override
  public void onPlaceDetailsError() {

    requestPlaceId = null;

    showNetworkError();
  }

  /**
   * Changes the existing address, which already holds the dialog's street number, instead of
   * replacing it. Coordinates are always overwritten, and postcode, city and admin area only when
   * the result gives a non-empty value, so earlier values survive blanks. The precision check then
   * runs again.
   */
  @Override
  public void onForwardGeocodingResult(@NotNull ForwardGeocodingResult result) {
    requestAddress = null;

    mLocationEventTracker.trackValidSelected();

    showProgress(false);

    searchAddress.setLatitude(result.getLocation().getLatitude());
    searchAddress.setLongitude(result.getLocation().getLongitude());

    if (result.getGeocodedAddress() != null) {
      GeocodedAddress geocodedAddress = result.getGeocodedAddress();

      if (!Strings.isNullOrEmpty(geocodedAddress.getPostalCode())) {
        searchAddress.setPostcode(geocodedAddress.getPostalCode());
      }

      if (!Strings.isNullOrEmpty(geocodedAddress.getCity())) {
        searchAddress.setCity(geocodedAddress.getCity());
      }

      if (!Strings.isNullOrEmpty(geocodedAddress.getAdminArea())) {
        searchAddress.setAdminArea(geocodedAddress.getAdminArea());
      }
    }

    findRestaurantsOrAskForMorePrecision();
  }

  /**
   * Success of the reverse geocoding started from the current location; the geocoded address
   * becomes the working address.
   */
  @Override
  public void onGeocodingAddressResult(@NotNull SearchAddress searchAddress) {
    requestLocation = null;

    mLocationEventTracker.trackAutoCompleteLocateMeSuccess();

    showProgress(false);

    this.searchAddress = searchAddress;

    findRestaurantsOrAskForMorePrecision();
  }

  /**
   * Shared by forward and reverse geocoding, so it clears both pending markers.
   */
  @Override
  public void onGeocodingError(
      @NotNull GeocodingError error) {
    requestLocation = null;
    requestAddress = null;

    showNetworkError();
  }

  /**
   * Clears the in-progress flag, logs the permission grant once, then reverse geocodes the point.
   */
  private void useCurrentLocation(Location location) {
    locationSearchInProgress = false;

    if(!locationPermissionAccepted) {
      logPermissionEvent("Accepted");
      locationPermissionAccepted = true;
    }

    reverseGeocodeLocation(location);
  }

  /**
   * When fromCache is true, the error is only tracked; otherwise the dropdown reopens and a toast
   * reports that no current location is available.
   */
  private void handleLocateMeError(boolean fromCache) {
    locationSearchInProgress = false;

    mLocationEventTracker.trackAutoCompleteLocateMeError();

    if (!fromCache) {
      searchBox.showDropDown();
      Toast.makeText(getContext(), R.string.address_search_box_no_current_location, Toast.LENGTH_LONG)
          .show();
    }
  }

  /**
   * Handles only the search action and returns true only when the text passed validation and was
   * acted on. Text shorter than the completion threshold returns false with no message. Text that
   * matches the provider's expression gets a toast and false. Otherwise, the branches in order
   * are: no remembered place id and non-matching text give a toast; offline gives a dialog; text
   * matching searchAddress proceeds with it; anything else resolves recentSuggestionPlaceId.
   */
  private boolean handleImeAction(int actionId) {
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      if (Strings.isNullOrEmpty(searchBox.getText().toString())) {
        mLocationEventTracker.trackAutoCompleteEmptyAddress();
        return false;
      }

      if (searchBox.getText().length() >= searchBox.getCompletionThreshold()) {
        if (!searchBox.getText().toString().matches(
            getString(mValidationExpressionProvider.getValidationExpressionResourceId()))) {
          boolean validAddressText = isTextMatchingAddress();
          if (recentSuggestionPlaceId == null && !validAddressText) {
            Toast.makeText(getContext(), R.string.address_search_box_provide_specific_address, Toast.LENGTH_LONG)
                .show();
          } else if (!mConnectivityChecker.isConnectedToNetwork()) {
            Dialogs.showNoNetworkConnectionDialog(
                getContext(),
                getActivity().getSupportFragmentManager(),
                this
            );
          } else if (validAddressText) {
            findRestaurantsOrAskForMorePrecision();
          } else {
            requestPlaceDetails(recentSuggestionPlaceId);
          }
          return true;
        } else {
          Toast.makeText(getContext(), R.string.address_search_box_search_postcode, Toast.LENGTH_LONG)
              .show();
        }
      }
    }

    return false;
  }

  /**
   * An address is accepted when it has a street number or building, or, in Ireland, a postcode.
   * Otherwise, with both street and city known, the dialog asks for a number and the box shows
   * "street, city"; without them a toast asks for more detail. For example, an Irish address with
   * a postcode but no number is saved at once, while an Australian street and city with no number
   * opens the dialog.
   */
  protected void findRestaurantsOrAskForMorePrecision() {
    if (searchAddress.getStreetNumberOrBuilding() == null &&
        (!isIreland() || searchAddress.getPostcode() == null)) {

      if (searchAddress.getStreet() == null || searchAddress.getCity() == null) {
        mLocationEventTracker.trackAutocompletePredictionMissingComponents();
        Toast.makeText(getContext(), R.string.address_search_box_provide_more_details, Toast.LENGTH_LONG)
            .show();
      } else {
        mLocationEventTracker.trackAutoCompleteNeedsNumberOrBuilding();
        showStreetNumberDialog();
        setSearchText(
            String.format(getString(R.string.address_format_street_city), searchAddress.getStreet(), searchAddress.getCity())
        );
      }
    } else {
      mLocationEventTracker.trackValidAddressFromAutoComplete();
      saveSearchAndFindRestaurants();
    }
  }

  /**
   * Works only when the activity was started for a result by a caller whose short class name
   * contains "AddressActivity". It then finishes with RESULT_OK and the suggestion, skipping every
   * lookup.
   */
  private boolean returnSuggestionToCaller(Suggestion suggestion) {
    if (getActivity() == null || getActivity().getCallingActivity() == null || !getActivity()
        .getCallingActivity()
        .getShortClassName()
        .contains("AddressActivity")) {
      return false;
    }

    Intent intent = new Intent();
    intent.putExtra(RESULT_SUGGESTION, suggestion);

    getActivity().setResult(Activity.RESULT_OK, intent);
    getActivity().finish();

    return true;
  }

  /**
   * Disables and defocuses the search box while a request runs, so no new input starts a second
   * lookup; it needs searchBox, which exists only after onCreateView.
   */
  void showProgress(boolean show) {

    if (callback != null) {
      callback.onShowProgressIndicator(show);
    }

    searchBox.setEnabled(!show);
    searchBox.setFocusable(!show);
    searchBox.setFocusableInTouchMode(!show);
  }

  /**
   * Missing booleans fall back to false for the screen-event flag and true for visibility.
   */
  private void restoreState(Bundle savedInstanceState) {

    if (savedInstanceState == null) {
      return;
    }

    searchAddress = savedInstanceState.getParcelable(ADDRESS);
    recentSuggestionPlaceId = savedInstanceState.getString(RECENT_SUGGESTION_PLACE_ID);
    requestPlaceId = savedInstanceState.getString(PLACE_ID);
    requestLocation = savedInstanceState.getParcelable(LOCATION);
    requestAddress = savedInstanceState.getParcelable(REQUEST_ADDRESS);
    locationSearchInProgress = savedInstanceState.getBoolean(LOCATION_SEARCH_IN_PROGRESS);
    wasScreenEventLogged = savedInstanceState.getBoolean(SCREEN_EVENT_STATE, false);
    isVisible = savedInstanceState.getBoolean(VISIBLE, true);
  }

  /**
   * Called from onAttach after injection; a host without the interface fails fast with a
   * RuntimeException.
   */
  private void attachCallback() {
    if (!(getActivity() instanceof ChooseAddressCallback)) {
      throw new RuntimeException("Activity must implement ChooseAddressCallback");
    }

    this.callback = (ChooseAddressCallback) getActivity();
  }

  /**
   * Only five countries get a specific hint; any other country keeps the hint from the layout.
   */
  private void setHintForCountry() {
    switch (mCountryCode) {
      case AU:
        searchBox.setHint(getString(R.string.au_home_input_hint));
        break;

      case ES:
        searchBox.setHint(getString(R.string.es_home_input_hint));
        break;

      case IE:
        searchBox.setHint(getString(R.string.ie_home_input_hint));
        break;

      case IT:
        searchBox.setHint(getString(R.string.it_home_input_hint));
        break;

      case NZ:
        searchBox.setHint(getString(R.string.nz_home_input_hint));
        break;
      default:
        break;
    }
  }

  /**
   * Hides the keyboard before replacing the text.
   */
  private void setSearchText(String addressText) {
    mKeyboard.hideSoftKeyboard(searchBox);
    searchBox.setText(addressText, false);
  }

  /**
   * Wires the adapter, suggestion clicks, the back arrow, which logs a cancel event and tells the
   * host, and the microphone button.
   */
  private void setupSearchBox() {
    searchBox.setAdapter(mAdapter);

    searchBox.setOnItemClickListener(this::onSuggestionClicked);

    searchBox.setMaterialAutocompleteListener(new MaterialAutoCompleteTextView.MaterialAutocompleteListener() {
      @Override
      public void backArrowClicked() {
        mEventLogger.logEvent(TrackingEvent.builder()
          .setType("Simple")
          .addData("eventExtra", "cancel")
          .build());

        mKeyboard.hideSoftKeyboard(searchBox);

        if (callback != null) {
          callback.onAddressCancelled();
        }
      }

      @Override
      public void micClicked() {
        // Request code 1002 ties this launch to the check in onActivityResult; if no recognizer
        // can start, the exception is caught and a toast shown.
        Intent speechIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
          getResources().getConfiguration().locale.toString());

        try {
          startActivityForResult(speechIntent, 1002);
        } catch (Exception e) {
          Toast.makeText(getContext(), R.string.error_initializing_stt_engine, Toast.LENGTH_LONG).show();
        }
      }
    });
  }

  private void showStreetNumberDialog() {
    StreetNumberDialogFragment dialog = StreetNumberDialogFragment.newInstance();
    dialog.setListener(this);
    dialog.show(getChildFragmentManager(), StreetNumberDialogFragment.TAG);
  }

  /**
   * Only the no-network dialog acts here: it opens Wi-Fi settings, logs any failure to launch
   * them, and is then dismissed.
   */
  @Override
  public void onDialogPositiveButtonPressed(
      JEStyledDialogFragment fragment,
      int dialogId,
      Bundle args) {

    if (dialogId == R.id.dialog_no_network) {
      try {
        Intent networkSettingsIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        startActivity(networkSettingsIntent);
      } catch (Exception e) {
        crashLogger.logHandledException(e);
      }
      fragment.dismiss();
    }
  }

  @Override
  public void onDialogNegativeButtonPressed(
      JEStyledDialogFragment fragment,
      int dialogId,
      Bundle args) {

    fragment.dismiss();
  }

  /**
   * Stores the number the user entered, then forward geocodes, so the completed address gets fresh
   * coordinates before the precision check runs again.
   */
  @Override
  public void onStreetNumberDialogClose(String streetNumber) {
    searchAddress.setStreetNumberOrBuilding(streetNumber);
    geocodeSearchAddress();
  }

  /**
   * Skips the hint when the fragment is not attached; an id of zero or below sends an empty hint.
   */
  @Override
  public void onGooglePlacesHintEvent(int hintMessageId) {
    if (!isDetached()
      && isAdded()
      && null != getActivity()) {

      String hint =
        hintMessageId > 0 ? getString(hintMessageId) : "";

      callback.showSearchHint(hint);
    }
  }

  /**
   * searchBox is assigned here, and almost every later method depends on it.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = getActivity().getLayoutInflater()
        .inflate(R.layout.fragment_choose_address, container, false);
    searchBox = view.findViewById(R.id.auto_complete_search_box);

    searchBox.setOnEditorActionListener(this::handleEditorAction);

    return view;
  }

  /**
   * The search box is set up first, then the restored visibility and the country hint are applied.
   */
  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    setupSearchBox();
    setVisibility(isVisible);
    setHintForCountry();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    mKeyboard.hideSoftKeyboard(searchBox);
  }

  /**
   * Resends any request whose marker survived saved state; onSaveInstanceState unsubscribes those
   * requests, so this is how they resume. It then logs the screen event once.
   */
  @Override
  public void onStart() {
    super.onStart();

    if (requestPlaceId != null) {
      requestPlaceDetails(requestPlaceId);
    }

    if (requestLocation != null) {
      reverseGeocodeLocation(requestLocation);
    }

    if (requestAddress != null) {
      geocodeSearchAddress();
    }

    logScreenEvent();
  }

  /**
   * True only for an exact text match. With street "High St" and city "Cork", only "High St, Cork"
   * matches.
   */
  private boolean isTextMatchingAddress() {
    return searchAddress != null
        && searchAddress.getStreet() != null && searchAddress
        .getCity() != null && TextUtils.equals(
        searchBox.getText().toString(),
        String.format("%s, %s", searchAddress
            .getStreet(), searchAddress.getCity()
        )
    );
  }

  /**
   * Anchored to the search box; onResume calls it whenever the layout gave a non-empty message, so
   * it appears on every resume.
   */
  private void showOpeningSnackbar() {
    Snackbar.make(searchBox, snackbarOpeningMessage, Snackbar.LENGTH_LONG).show();
  }

  /**
   * Does nothing before the view exists and does not update isVisible then; onActivityCreated
   * applies the stored value later.
   */
  public void setVisibility(boolean visible) {
    View root = getView();

    if (root != null) {
      isVisible = visible;
      root.setVisibility(visible ? View.VISIBLE : View.GONE);

      if (visible) {
        searchBox.requestFocus();
      }
    }
  }

  /**
   * Every request goes through here, so the composite owns it for cleanup.
   */
  protected void addSubscription(Subscription subscription) {
    mCompositeSubscription.add(subscription);
  }

  /**
   * notifyAddressChosen is passed to saveMostRecentSearch. With saveSearchResult false, the caller
   * is notified directly. The stored unit number is cleared either way once online.
   */
  protected void saveSearchAndFindRestaurants() {
    // When offline, nothing is saved or cleared and the host is not notified, so the user can
    // retry.
    if (!mConnectivityChecker.isConnectedToNetwork()) {
      Dialogs.showNoNetworkConnectionDialog(
          getContext(),
          getActivity().getSupportFragmentManager(),
          this
      );
    } else {

      if (saveSearchResult) {
        mRecentSearchManager.saveMostRecentSearch(
            searchAddress.getStreet(),
            searchAddress.getStreetNumberOrBuilding(),
            searchAddress.getCity(),
            searchAddress.getPostcode(),
            searchAddress.getAdminArea(),
            searchAddress.getLatitude(),
            searchAddress.getLongitude(),
            this::notifyAddressChosen
        );
      } else {
        notifyAddressChosen();
      }

      // clear the stored unit number
      getContext().getSharedPreferences("RenvaLioPreferences", Context.MODE_PRIVATE)
          .edit()
          .putString("UNIT_NUMBER", null)
          .apply();
    }
  }

  /**
   * Pending requests are unsubscribed, but their request* markers are saved, so onStart can send
   * them again after recreation.
   */
  @Override
  public void onSaveInstanceState(Bundle outState) {

    if (placeDetailsSubscription != null) {
      placeDetailsSubscription.unsubscribe();
    }

    if (reverseGeocodingSubscription != null) {
      reverseGeocodingSubscription.unsubscribe();
    }

    if (forwardGeocodingSubscription != null) {
      forwardGeocodingSubscription.unsubscribe();
    }

    outState.putParcelable(ADDRESS, searchAddress);
    outState.putString(RECENT_SUGGESTION_PLACE_ID, recentSuggestionPlaceId);
    outState.putString(PLACE_ID, requestPlaceId);
    outState.putParcelable(LOCATION, requestLocation);
    outState.putParcelable(REQUEST_ADDRESS, requestAddress);

    outState.putBoolean(SCREEN_EVENT_STATE, wasScreenEventLogged);
    outState.putBoolean(VISIBLE, isVisible);
    outState.putBoolean(LOCATION_SEARCH_IN_PROGRESS, locationSearchInProgress);

    Logger.d(logTag, "[Save State] " + outState);

    super.onSaveInstanceState(outState);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only the speech request with RESULT_OK is handled; the first recognized phrase becomes the
    // search text.
    if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
      ArrayList<String> messages = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
      searchBox.setText(messages.get(0));
    }
  }

  /**
   * Injection must come first, because viewModelFactory is injected and the callback check relies
   * on the host activity. The host must implement ComponentOwner and return a LocationComponent.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    //noinspection ConstantConditions
    ((LocationComponent)((ComponentOwner) getActivity()).getComponent()).inject(this);

    viewModel = new ViewModelProvider(this, viewModelFactory).get(ChooseAddressViewModel.class);

    attachCallback();
  }

  /**
   * Runs only when the fragment is declared in a layout; a fragment created in code keeps
   * saveSearchResult false and a null category and message.
   */
  @Override
  public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
    super.onInflate(context, attrs, savedInstanceState);

    // Read default values
    TypedArray attributes =
        context.obtainStyledAttributes(attrs, R.styleable.ChooseAddressFragment);

    saveSearchResult =
        attributes.getBoolean(R.styleable.ChooseAddressFragment_save_search_result, false);
    gaEventCategory = attributes.getString(R.styleable.ChooseAddressFragment_ga_event_category);
    snackbarOpeningMessage = attributes.getString(R.styleable.ChooseAddressFragment_snackbar_opening_message);

    attributes.recycle();
  }

  /**
   * Restores fields before any view is built, so onActivityCreated and onStart see the saved
   * values.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null) {
      restoreState(savedInstanceState);

      Logger.d(logTag, "[Restore State] " + savedInstanceState);
    }
  }

  /**
   * The adapter calls this with the place id of a recent suggestion, which handleImeAction later
   * uses as its fallback.
   */
  @Override
  public void setRecentSuggestionPlaceId(String recentSuggestionPlaceId) {
    this.recentSuggestionPlaceId = recentSuggestionPlaceId;
  }

  /**
   * Picks the composite's cancelling method only when the activity is finishing, and plain
   * unsubscribe otherwise.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();

    if (getActivity().isFinishing()) {
      mCompositeSubscription.unsubscribeAndCancelOperations();
    } else {
      mCompositeSubscription.unsubscribe();
    }
  }

  /**
   * Overrides the callback set by attachCallback, from the host activity, for this instance.
   */
  @Deprecated
  public void setChooseAddressCallback(ChooseAddressCallback callback) {
    this.callback = callback;
  }

  public void showSearchHint(String hint) {
    callback.showSearchHint(hint);
  }

  /**
   * Shows the opening snackbar, then gives the listener back to a street-number dialog that the
   * child fragment manager kept, so its close reaches this instance.
   */
  @Override
  public void onResume() {
    super.onResume();

    if (!TextUtils.isEmpty(snackbarOpeningMessage)) {
      showOpeningSnackbar();
    }

    StreetNumberDialogFragment dialogFragment = (StreetNumberDialogFragment) getChildFragmentManager()
        .findFragmentByTag(StreetNumberDialogFragment.TAG);

    if (dialogFragment != null) {
      dialogFragment.setListener(this);
    }
  }
}
