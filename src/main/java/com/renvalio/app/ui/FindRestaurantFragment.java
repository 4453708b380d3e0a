/*
 * Drives the restaurant search screen, built around a postcode box. The search button, an IME
 * action or the Enter key leads to search(), which checks for text and a network before starting
 * the results activity from intentCreator. The location button starts a geolookup through
 * userPositionLocator, and locatorCallback turns the position into a LookupPostcodeOperation
 * intent for operationExecutor. operationCallbacks routes the "OP_GEOLOOKUP" result to
 * handleGeolookupResult, which writes the postcode into the box. geolookupState is the shared
 * state: setGeolookupState mirrors it on the progress bar and icon, and any edit of the box resets
 * it to 0. A sliding panel shows an order record queried again on each resume.
 */
package com.renvalio.app.ui;

import android.app.AlarmManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.renvalio.app.Dialogs;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.JEApplication;
import com.renvalio.app.JEMetadata;
import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.R;
import com.renvalio.app.UserPositionLocator;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.data.OrdersRecord;
import com.renvalio.app.events.GTMSimpleEvent;
import com.renvalio.app.events.GeolookupEvent;
import com.renvalio.app.events.LastOrderCallRenvaLioEvent;
import com.renvalio.app.events.LastOrderCallTakeawayEvent;
import com.renvalio.app.events.RestaurantSearchEvent;
import com.renvalio.app.events.ViewLastOrderEvent;
import com.renvalio.app.ops.net.LookupPostcodeOperation;
import com.renvalio.app.ui.base.JEFragment;
import com.renvalio.app.util.PrettyDateFormatter;
import com.renvalio.app.util.Strings;
import com.renvalio.app.widget.LastOrderPanelView;
import com.robotoworks.mechanoid.db.SQuery;
import com.robotoworks.mechanoid.ops.OperationExecutor;
import com.robotoworks.mechanoid.ops.OperationExecutorCallbacks;
import com.robotoworks.mechanoid.ops.OperationResult;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.squareup.otto.Bus;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FindRestaurantFragment extends JEFragment implements JEDialogFragment.ConfirmDialogListener {

    ImageView geolookupIcon;

    @Inject Bus eventBus;
    @Inject MoneyFormatter moneyFormatter;
    @Inject JEMetadata metadata;
    @Inject PrettyDateFormatter dateFormatter;
    @Inject IntentCreator intentCreator;
    @Inject Lazy<UserPositionLocator> userPositionLocator;
    @Inject RenvaLioPreferences preferences;

    private EditText postcodeInput;
    private ImageButton clearButton;
    private ViewGroup geolookupButton;
    private ProgressBar geolookupProgress;
    /**
     * Created in onActivityCreated, so resumeGeolookup and locatorCallback can use it only after
     * that has run.
     */
    OperationExecutor operationExecutor;
    // 0 = idle, 1 = lookup in progress, 2 = postcode found
    public int geolookupState = 0;
    private SlidingUpPanelLayout slidingPanel;
    private LastOrderPanelView lastOrderPanel;
    /**
     * Stays 0 until the first global layout stores the height difference it measured; see
     * rememberKeyboardHeight.
     */
    private int keyboardHeight;
    private ScrollView scrollLayoutView;
    private ViewTreeObserver.OnGlobalLayoutListener scrollLayoutListener;

    /**
     * IME action events can arrive with a null KeyEvent, so the action id is checked first. Any of
     * these actions, or a hardware Enter key press, starts the search and consumes the event; the
     * Enter key release is consumed without a second search.
     */
    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_DONE ||
                actionId == EditorInfo.IME_ACTION_GO ||
                actionId == EditorInfo.IME_ACTION_NEXT ||
                (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
            {
                // An IME action carries no KeyEvent and searches at once; a hardware Enter
                // searches on the key-down event only.
                if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                    search();
                }
                return true;
            }
            return false;
        }
    };

    private View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Only gaining focus builds the event; losing focus does nothing.
            if (hasFocus) {
                eventBus.b(new GTMSimpleEvent("/home", "search", "search box"));
            }
        }
    };

    private View.OnClickListener postcodeClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            eventBus.b(new GTMSimpleEvent("/home", "search", "search box"));
        }
    };

    private UserPositionLocator.LocatorCallback locatorCallback = new UserPositionLocator.LocatorCallback() {

        @Override
        public void onLocationResult(Location position) {
            // A null position ends the lookup: the state returns to idle and the unavailable toast
            // appears, with no postcode request.
            if (position == null) {
                eventBus.b(new GeolookupEvent("gps_failed", ""));
                setGeolookupState(0);
                showLocationUnavailable();
                return;
            }

            setGeolookupState(1);
            Intent intent = LookupPostcodeOperation.getLookupPostcodeIntent(
                    position.getLatitude(),
                    position.getLongitude());

            // The postcode lookup goes through operationExecutor, whose callbacks are matched by
            // the "OP_GEOLOOKUP" id given to its constructor.
            operationExecutor.a(intent, 1);
        }

    };

    private OperationExecutorCallbacks operationCallbacks = new OperationExecutorCallbacks() {

        @Override
        public void a(String instanceId) {
            if ("OP_GEOLOOKUP".equals(instanceId)) {
                setGeolookupState(1);
            }
        }

        @Override
        public boolean a(String instanceId, OperationResult result) {
            // Results with any other instance id are ignored but still answered with true.
            if ("OP_GEOLOOKUP".equals(instanceId)) {
                handleGeolookupResult(result);
        }

            return true;
        }
    };

    /**
     * The order matters here: operationExecutor must exist before resumeGeolookup, which may hand
     * it a new lookup. updateGeolookupVisibility and configureSlidingPanel use views bound in
     * initViews.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getSherlockActivity().getSupportActionBar().setTitle(null);

        setupScrollOnLayout();

        operationExecutor = new OperationExecutor(
                "OP_GEOLOOKUP",
                savedInstanceState,
                operationCallbacks, false);

        updateGeolookupVisibility();

        resumeGeolookup();

        // Prefilling happens only on first creation, so a re-created fragment doesn't replace the
        // box's text. Prefilling fires the text watcher, which leaves the state at 0.
        if (savedInstanceState == null) {
            prefillPostcode();
        }

        configureSlidingPanel();

        lastOrderPanel.setLastOrderPanelListener(lastOrderListener);
        slidingPanel.setPanelSlideListener(panelSlideListener);
    }

    private LastOrderPanelView.LastOrderPanelListener lastOrderListener = new LastOrderPanelView.LastOrderPanelListener() {

        @Override
        public void onViewMenu() {
        }

        @Override
        public void onCallTakeaway() {
            eventBus.b(new LastOrderCallTakeawayEvent());
        }

        @Override
        public void onCallRenvaLio() {
            eventBus.b(new LastOrderCallRenvaLioEvent());
        }
    };

    private SlidingUpPanelLayout.PanelSlideListener panelSlideListener = new SlidingUpPanelLayout.PanelSlideListener() {
        @Override
        public void a(View view, float slideOffset) {
            // Only an offset of exactly 0 builds the two events; any other offset is ignored.
            if (slideOffset == 0) {
                eventBus.b(new ViewLastOrderEvent());
                eventBus.b(new GTMSimpleEvent("/home", "tap", "order"));
            }
        }

        @Override
        public void a(View view) {

        }
        @Override
        public void b(View view) {

        }
    };

    /**
     * The order panel is requeried on every resume, so it picks up orders placed while the screen
     * was hidden.
     */
    @Override
    public void onResume(){
        super.onResume();

        loadLastOrder();
    }

    //region Layout
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_find_restaurant;
    }

    /**
     * Binds the views and their listeners; every view field used elsewhere in the class gets its
     * value here.
     */
    @Override
    protected void initViews(View root) {
        root.findViewById(R.id.button_search).setOnClickListener(searchClickListener);
        postcodeInput = (EditText) root.findViewById(R.id.input_postcode);
        setupPostcodeInput();
        postcodeInput.setOnFocusChangeListener(focusChangeListener);
        postcodeInput.setOnClickListener(postcodeClickListener);

        clearButton = (ImageButton) root.findViewById(R.id.icon_clear);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override  public void onClick(View view) {
                clearPostcode();
            }
        });

        geolookupButton = (ViewGroup) root.findViewById(R.id.button_geolookup);
        geolookupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startGeolookup();
            }
        });

        // Opens location settings without a lookup. Returns true, so the long press is marked
        // as consumed.
        geolookupButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Any exception from starting the settings screen is swallowed, and the long press
                // still counts as handled.
                try {
                    Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    getActivity().startActivity(intent);
                } catch (Exception ex) {
                    // Ignored
                }
                return true;
            }
        });

        geolookupProgress = (ProgressBar) root.findViewById(R.id.geolookup_progress);
        geolookupIcon = (ImageView) root.findViewById(R.id.icon_geolookup);

        slidingPanel = (SlidingUpPanelLayout) root.findViewById(R.id.last_order_info_layout);
        lastOrderPanel = (LastOrderPanelView) root.findViewById(R.id.last_order_info);

        // Sets the clear button's first visibility from the box's current text, which is empty
        // here unless the layout supplies some.
        updateClearButton();
    }

    private void setupPostcodeInput() {

        postcodeInput.setOnEditorActionListener(editorActionListener);

        postcodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearButton();
                // Every edit, typed or set from code, stops any running location request and
                // returns the state to idle. When handleGeolookupResult writes the postcode the
                // state is still 1, so no "lookup_user_edited" event is built. The state goes to 2
                // only after setText returns.
                cancelGeolookup();

                // The edit event is built only when the user changes a postcode that a lookup had
                // filled in, that is, while the state is still 2.
                if(geolookupState == 2)
                {
                    eventBus.b(new GeolookupEvent("lookup_user_edited", s.toString()));
                }

                setGeolookupState(0);
                geolookupIcon.setImageResource(R.drawable.icon_location_disabled);
            }
        });

        // setFilters replaces any filters set on the view before. With caps off and a limit of 0
        // the array is empty, so input is unfiltered. With a limit of 8, a ninth character is
        // dropped.
        List<InputFilter> filters = new ArrayList<InputFilter>();

        if (metadata.isCapsInput()) {
            filters.add(new InputFilter.AllCaps());
        }

        if (metadata.isNumericInput()) {
            // A numeric input type doesn't affect the filters built in this method.
            postcodeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        if (metadata.getPostcodeLimit() > 0) {
            filters.add(new InputFilter.LengthFilter(metadata.getPostcodeLimit()));
        }

        postcodeInput.setFilters(filters.toArray(new InputFilter[filters.size()]));
    }

    //endregion

    //region Geolookup Handling

    protected void updateGeolookupVisibility() {
        // The button shows only when metadata enables geolookup and the locator reports both
        // availability and a location provider.
        if (metadata.isSearchGeoLookup() &&
                userPositionLocator.get().isAvailable()&&
                userPositionLocator.get().hasLocationProvider()) {
            geolookupButton.setVisibility(View.VISIBLE);

        } else {
            geolookupButton.setVisibility(View.GONE);
            ((FrameLayout.LayoutParams) clearButton.getLayoutParams()).rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
            // With the button gone, the clear icon moves to 4dp from the edge and the text keeps
            // 50dp of right padding so it doesn't run under the icon. At a density of 2.0 that is
            // 8px and 100px.
            postcodeInput.setPadding(postcodeInput.getPaddingLeft(),
                    postcodeInput.getPaddingTop(),
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()),
                    postcodeInput.getPaddingBottom());
            }
        }

    /**
     * If location is disabled, the enable-location dialog is shown; confirming it leads to
     * onConfirm, which opens the location settings.
     */
    protected void startGeolookup() {
            if (!userPositionLocator.get().isLocationEnabled()) {
                eventBus.b(new GeolookupEvent("lookup_denied", ""));
                Dialogs.showEnableLocationDialog(getActivity(), getFragmentManager());
                return;
            }

        eventBus.b(new GeolookupEvent("lookup_started", ""));
            boolean useCached = userPositionLocator.get().requestPosition(locatorCallback);
            // The progress state is set only when requestPosition returns false. Otherwise this
            // method leaves the state alone, and locatorCallback sets it when a position arrives.
            if (!useCached) {
                setGeolookupState(1);
            }

            eventBus.b(new GTMSimpleEvent("/home", "search", "geo locate"));

        }

    /**
     * Values other than 0, 1 and 2 are stored without any change to the views.
     */
    final void setGeolookupState(int state) {
        geolookupState = state;

        if (geolookupState == 0) {
            geolookupProgress.setVisibility(View.GONE);
            geolookupIcon.setVisibility(View.VISIBLE);
            geolookupIcon.setImageResource(R.drawable.icon_location_disabled);

        } else if (geolookupState == 1) {
            geolookupProgress.setVisibility(View.VISIBLE);
            geolookupIcon.setVisibility(View.GONE);

        } else if (geolookupState == 2) {
            geolookupProgress.setVisibility(View.GONE);
            geolookupIcon.setVisibility(View.VISIBLE);
            geolookupIcon.setImageResource(R.drawable.icon_location_enabled);
        }
    }

    final void updateClearButton() {
        if (TextUtils.isEmpty(postcodeInput.getText().toString())) {
            clearButton.setVisibility(View.GONE);
        } else {
            clearButton.setVisibility(View.VISIBLE);
        }
    }
    //endregion

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Hands outState to the executor, paired with the savedInstanceState it received at
        // construction.
        operationExecutor.a(outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the locator callback and the layout listener so that neither can reach views
        // that no longer exist. Lazy.get creates the locator on its first call if no earlier call
        // did.
        userPositionLocator.get().removeCallback(locatorCallback);
        if (scrollLayoutView != null && scrollLayoutListener != null) {
            scrollLayoutView.getViewTreeObserver().removeGlobalOnLayoutListener(scrollLayoutListener);
        }
        scrollLayoutView = null;
        scrollLayoutListener = null;
    }

    protected void handleGeolookupResult(OperationResult result) {
        // A result is applied only while the state is 1. If the user edited the box meanwhile, the
        // watcher has set 0, so a late result can't overwrite what they typed.
        if (geolookupState == 1) { // If loading geolocation
            if (result.c()) { // Success:

                Bundle b = result.b();
                Address address = (Address) b.getParcelable("com.renvalio.app.ops.net.LookupPostcodeOperation.Address");
                if (address != null && !TextUtils.isEmpty(address.getPostalCode())) {
                    // This setText triggers the watcher, which resets the state to 0.
                    // setGeolookupState(2) must therefore come after it.
                    postcodeInput.setText(address.getPostalCode());
                    eventBus.b(new GeolookupEvent("lookup_success", address.getPostalCode()));
                    setGeolookupState(2);
                }else {
                    // We were unable to geocode here
                    eventBus.b(new GeolookupEvent("geocode_failed", ""));
                    setGeolookupState(0);
                    showLocationUnavailable();
                }
            } else {
                setGeolookupState(0);
                showLocationUnavailable();
            }
        }
    }

    /**
     * A restored instance gets only the field value, so the views are brought into line first.
     */
    private void resumeGeolookup() {
        setGeolookupState(geolookupState);

        if (geolookupState == 1) {
            UserPositionLocator locator = userPositionLocator.get();
            // A lookup interrupted by re-creation either keeps waiting for the locator, or repeats
            // the postcode request from the locator's last position. If there is no last position,
            // it falls back to idle.
            if (locator.isLocating()) {
                setGeolookupState(1);
            } else {
                Location lastPosition = locator.getLastPosition();
                if (lastPosition != null) {
                    Intent intent = LookupPostcodeOperation.getLookupPostcodeIntent(
                            lastPosition.getLatitude(),
                            lastPosition.getLongitude());
                    // This call passes 0 where locatorCallback passes 1.
                    operationExecutor.a(intent, 0);

                } else {
                    setGeolookupState(0);
                }
            }
        }
    }

    /**
     * The views come from the activity's hierarchy, so this has to run once the activity holds the
     * fragment's views, as it does in onActivityCreated.
     */
    private void setupScrollOnLayout() {
        final ScrollView scrollViewContent = (ScrollView) getActivity().findViewById(R.id.layout_content);
        final ViewGroup viewGroup = (ViewGroup) getActivity().findViewById(R.id.find_restaurant_form_container);

        scrollLayoutView = scrollViewContent;
        scrollLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // The listener fires on every layout until the view is destroyed, so it must not
                // act once the fragment has gone.
                if (isAdded() && !isDetached()) {
                    // heightDiff is the root view's height minus the scroll view's height. It
                    // grows when the soft keyboard shrinks the scroll view.
                    final int heightDiff = scrollViewContent.getRootView().getHeight() - scrollViewContent.getHeight();
                    // The first difference becomes the baseline and never triggers a scroll. For
                    // example, a baseline of 150 and a later difference of 900 scroll the form to
                    // its top. In landscape, every layout scrolls.
                    if (heightDiff > rememberKeyboardHeight(heightDiff) || isLandscape()) {
                        scrollViewContent.smoothScrollTo(0, viewGroup.getTop());
                    }
                }
            }
        };
        scrollViewContent.getViewTreeObserver().addOnGlobalLayoutListener(scrollLayoutListener);
    }

    /**
     * Stores the first heightDiff seen. If that difference is 0, the next call stores again,
     * because 0 also means unset.
     */
    protected int rememberKeyboardHeight(int heightDiff) {
        if(keyboardHeight == 0)
            keyboardHeight = heightDiff;
        return keyboardHeight;
    }

    final boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ;
    }

    protected void prefillPostcode() {
        // The postcode passed in the launching intent takes priority. The saved active postcode is
        // used only when the extra is null or empty.
        String extraPostcode = getActivity().getIntent().getStringExtra("com.renvalio.app.extras.POSTCODE");
        if (Strings.isNullOrEmpty(extraPostcode)) {
            extraPostcode = preferences.getActivePostcode();
        }
        if (!Strings.isNullOrEmpty(extraPostcode)) {
            postcodeInput.setText(extraPostcode);
            // Puts the cursor after the prefilled text. For "AB1", the selection is at 3.
            Selection.setSelection(postcodeInput.getText(), extraPostcode.length());
        }
    }

    /**
     * Only surrounding whitespace is trimmed. A box holding just spaces yields "" and gets the
     * enter-postcode toast.
     */
    protected String getPostcodeText() {
        return postcodeInput.getText().toString().trim();
    }

    private View.OnClickListener searchClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            search();
        }
    };

    final void search() {

        final String postcode = getPostcodeText();

        // Both events are built before any check, so an empty or offline search produces them too.
        eventBus.b(new RestaurantSearchEvent(postcode));
        eventBus.b(new GTMSimpleEvent("/home", "show_results", "all"));

        if (Strings.isNullOrEmpty(postcode)) {
            Toast.makeText(getActivity(), R.string.toast_enter_postcode, Toast.LENGTH_SHORT).show();
        } else {

            // With no network, the no-network dialog is shown; confirming it comes back through
            // onConfirm to search again.
            if (!JEApplication.isNetworkAvailable(getActivity())) {
                Dialogs.showNoNetworkDialog(getActivity(), getActivity().getSupportFragmentManager());

            } else {
                startActivity(intentCreator.createRestaurantResultsIntent(
                        getActivity(),
                        postcode));
            }
        }

        }

        final void clearPostcode() {
        // Clearing fires the text watcher too, which stops any lookup and returns the state to 0.
        postcodeInput.setText("");
        geolookupIcon.setImageResource(R.drawable.icon_location_disabled);
    }

    @Override
    public void onConfirm(JEDialogFragment dialog, int positionIndex, Bundle args) {
        // Confirming the no-network dialog runs search again, which shows the dialog again if
        // there is still no network.
        if (positionIndex == R.id.dialog_no_network) {
            search();
            dialog.dismiss();
        } else if (positionIndex == R.id.dialog_enable_location) {
            // The enable-location dialog is dismissed here only when opening the settings screen
            // throws.
            try {
                Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                getActivity().startActivity(intent);
            } catch (Exception ex) {

                dialog.dismiss();

            }
        }
    }

    /**
     * Cancelling dismisses only the no-network dialog; other dialogs are left as they are.
     */
    @Override
    public void onCancel(JEDialogFragment dialog, int positionIndex, Bundle args) {
        if (positionIndex == R.id.dialog_no_network) {
            dialog.dismiss();
        }
    }

    protected void showLocationUnavailable() {
        final FragmentActivity activity = getActivity();
        // getActivity returns null once the fragment is detached, and in that case the toast is
        // skipped.
        if (activity != null)
            Toast.makeText(activity, R.string.toast_location_unavailable, Toast.LENGTH_LONG).show();
    }

    protected void cancelGeolookup() {
        // The cancel event is built only when a request is actually running, but stopLocating is
        // called every time.
        if (userPositionLocator.get().isLocating()) {
            eventBus.b(new GeolookupEvent("lookup_cancelled", ""));
        }
        userPositionLocator.get().stopLocating();
    }

    private void configureSlidingPanel() {
        slidingPanel.setShadowDrawable(getResources().getDrawable(R.drawable.edge_fade));
        slidingPanel.setPanelHeight(getResources().getDimensionPixelSize(R.dimen.spacing_last_order_panel));
        // The drag view is looked up in the activity, so, like setupScrollOnLayout, this depends
        // on the fragment's views being attached.
        slidingPanel.setDragView(getActivity().findViewById(R.id.last_order_info_header));
    }

    protected void loadLastOrder() {
        // The arguments name the "created" column, a cutoff of the current time minus
        // AlarmManager.INTERVAL_HALF_DAY (twelve hours), and the ordering "created DESC". The
        // result is cast to OrdersRecord.
        final OrdersRecord order = (OrdersRecord) SQuery.b()
                .a("created", " > ", (System.currentTimeMillis() - AlarmManager.INTERVAL_HALF_DAY))
                .b(RenvaLioContract.Orders.contentUri, "created DESC");
        // The panel receives whatever the query returned, together with the formatters it needs
        // for money and dates.
        lastOrderPanel.bindOrder(moneyFormatter, dateFormatter, order);
    }
}
