/*
 * Shows one restaurant's menu as a list of product categories, under a header that holds an offer
 * banner, the menu heading, a delivery-fee subheading, a description and a delivery/collection
 * switch button, with an optional restaurant-details header above it. onActivityCreated takes the
 * restaurant from the hosting activity, sets the starting mode, builds the list and creates an
 * operation executor named OP_GET_MENU; it then either binds the stored menu at once or requests
 * it. When the operation reports back, the result extras are checked and refreshMenu binds the
 * stored menu record and starts a loader whose category cursor feeds MenuAdapter. The forDelivery
 * field is shared by all these steps and is rewritten at several points, last by bindMenuRecord
 * from the menu that was actually stored. Switching mode while this restaurant's basket is in the
 * other mode goes through a confirmation dialog, and confirming clears the basket.
 */
package com.renvalio.app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.widget.SimpleCursorAdapter;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.renvalio.app.Dialogs;
import com.renvalio.app.IRestaurantContext;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.R;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.data.JEProviderUtils;
import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.data.MenusRecord;
import com.renvalio.app.data.RestaurantsRecord;
import com.renvalio.app.events.DeliveryCollectionEvent;
import com.renvalio.app.events.GTMScreenViewEvent;
import com.renvalio.app.events.GTMSimpleEvent;
import com.renvalio.app.events.MenuUnavailableErrorEvent;
import com.renvalio.app.events.OnMenuCategoryItemClickedEvent;
import com.renvalio.app.ops.net.GetMenuOperation;
import com.renvalio.app.ui.base.JEListFragment;
import com.renvalio.app.util.Strings;
import com.renvalio.app.util.Views;
import com.renvalio.app.widget.BasketCountView;
import com.renvalio.app.widget.CollapsibleTextViewForMenu;
import com.renvalio.app.widget.MultiView;
import com.renvalio.app.widget.OfferBannerView;
import com.renvalio.app.widget.RestaurantInfoView;
import com.robotoworks.mechanoid.db.SQuery;
import com.robotoworks.mechanoid.ops.OperationExecutor;
import com.robotoworks.mechanoid.ops.OperationExecutorCallbacks;
import com.robotoworks.mechanoid.ops.OperationResult;
import com.squareup.otto.Bus;

import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;

public class MenuFragment extends JEListFragment implements JEDialogFragment.ConfirmDialogListener {

    /**
     * The flag is stored in the arguments rather than a field so onAttach can read it back; it
     * decides whether the restaurant-details header is added and whether the closed-restaurant
     * info banner can appear.
     */
    public static final Fragment newInstance(boolean hasDetailsView) {
        Fragment f = new MenuFragment();

        Bundle args = new Bundle();
        args.putBoolean(HAS_RESTAURANT_DETAILS_VIEW, hasDetailsView);
        f.setArguments(args);

        return f;
    }

    private static final String HAS_RESTAURANT_DETAILS_VIEW = "HAS_RESTAURANT_DETAILS_VIEW";

    @Inject
    Bus bus;

    @Inject
    IntentCreator intentCreator;

    @Inject
    MoneyFormatter moneyFormatter;

    @Inject
    BasketManager basketManager;

    /**
     * Set in isMenuStateValid from the operation's result extras, where 0 counts as no menu;
     * bindMenuRecord, the category loader and the category click intent all use it.
     */
    long menuId;

    /**
     * Only the starting value: refreshDeliveryCollectionState, bindMenuRecord and onConfirm each
     * overwrite it.
     */
    boolean forDelivery = true;

    /**
     * Assigned by a plain cast of the hosting activity in onActivityCreated, so every host must
     * implement IRestaurantContext.
     */
    IRestaurantContext restaurantContext;

    /**
     * Stays null when the host does not implement RestaurantDataListener, and
     * notifyRestaurantDataResult then reports nothing.
     */
    private RestaurantDataListener restaurantDataListener;

    //Views and Adapter
    MenuAdapter adapter;

    private ViewGroup headerView;
    private OfferBannerView offerBanner;
    private TextView headingView;
    private TextView subheadingView;
    private View descriptionContainer;
    private CollapsibleTextViewForMenu descriptionView;

    /**
     * If there is a banner to put above the whole list instead
     */
    private TextView infoBanner;

    private boolean hasRestaurantDetailsView;
    private RestaurantInfoView restaurantInfoView;

    /**
     * Button to switch between deliver and collect
     */
    private Button deliveryCollectionButton;

    /**
     * The layout root, switched between the progress, error and content containers as the menu
     * request and the category load move along.
     */
    MultiView multiView;

    private OperationExecutor operationExecutor;

    /**
     * Formats opening times as 24-hour hour:minute (for example 17:30) for the info banner.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.CANADA);
    
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // With no arguments, for example when the fragment is built without newInstance, the flag
        // keeps its default of false.
        if (getArguments() != null) {
            hasRestaurantDetailsView = getArguments().getBoolean(HAS_RESTAURANT_DETAILS_VIEW);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list_menu;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        
        // Throws ClassCastException if the activity does not implement IRestaurantContext.
        restaurantContext = (IRestaurantContext) getActivity();
        if (getActivity() instanceof RestaurantDataListener) {
            restaurantDataListener = (RestaurantDataListener)getActivity();
        }

        // Sets the button label, so it relies on bindViews having already assigned
        // deliveryCollectionButton.
        refreshDeliveryCollectionState();

        // Passes the context's restaurant record; the restaurant-info view is only filled in when
        // the details header is enabled.
        bindRestaurantInfo(restaurantContext.getRestaurant(), restaurantInfoView);

        // While the restaurant is closed the switch button is hidden, so the mode cannot be
        // changed from this screen.
        if(!JEProviderUtils.isOpenNow(getActivity(), restaurantContext.getRestaurantId())) {
            deliveryCollectionButton.setVisibility(View.GONE);   
        }
        
        // The header views are added before the adapter is set, because ListView requires that
        // order on older platform versions.
        setupListView();
        adapter = new MenuAdapter(getActivity());
        this.setListAdapter(adapter);

        // The executor is named OP_GET_MENU, which both callbacks check for, and it receives
        // savedInstanceState; onSaveInstanceState gives it the outgoing bundle.
        this.operationExecutor = new OperationExecutor(
                "OP_GET_MENU",
                savedInstanceState,
                operationCallbacks,
                false);
        
        // In one branch the menu already in local storage is bound straight away; in the other a
        // fresh request is made with flags 2 for the current mode.
        if(operationExecutor.b()) {
            refreshMenu();
        }else{
            loadMenu(2, forDelivery);
        }        
    }

	/**
	 * Starts from whether the restaurant is open for delivery, then forces collection if a basket
	 * exists for this restaurant without a delivery option. For example, if the restaurant is open
	 * for delivery and basket 5 belongs to it with no delivery option, forDelivery ends up false
	 * and the button reads as the delivery label.
	 */
	private void refreshDeliveryCollectionState() {
		long restaurantId = restaurantContext.getRestaurantId();
		
        boolean hasDeliveryOption = basketManager.hasDeliveryOption();
        forDelivery = JEProviderUtils.isOpenForDelivery(getActivity(), restaurantId);
        
        //if there is a basket and its from this restaurant and the basket is not delivery then forcibly use collection
        if(basketManager.getBasketId() > 0) {
        	
        	if(basketManager.isBasketForRestaurant(restaurantId)) {
        		if(!hasDeliveryOption) {
        			forDelivery = false;	
        		}
        	}        	
        }
        
        // The button always names the mode the user would switch to, not the current one.
        deliveryCollectionButton.setText(
                forDelivery ? R.string.button_collection : R.string.button_delivery);
	}	
    
    /**
     * The restaurant-info header, when enabled, is added first, so it sits above the menu header.
     */
    private void setupListView() {
        getListView().setSelector(R.drawable.list_selector_no_effect);
        getListView().setDividerHeight(0);

        if (hasRestaurantDetailsView) {
            getListView().addHeaderView(restaurantInfoView, null, false);
        }
        getListView().addHeaderView(headerView, null, false);
    }

    /**
     * Requests the menu for an explicit mode without touching forDelivery; the field only changes
     * once bindMenuRecord reads the stored menu. loadMenuForCurrentMode below does the same with
     * the field's present value.
     */
    public void loadMenu(int flags, boolean delivery) {
        Intent op = GetMenuOperation.createGetMenuIntent(
                restaurantContext.getRestaurantId(),
                delivery);

        this.operationExecutor.a(op, flags);
    }

    public void loadMenuForCurrentMode(int flags) {
        Intent op = GetMenuOperation.createGetMenuIntent(
                restaurantContext.getRestaurantId(),
                forDelivery);
        this.operationExecutor.a(op, flags);
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);

        // The cast requires the fragment layout's root to be a MultiView.
        this.multiView = (MultiView) view;
        // The retry button lives inside the error container, so it can only be reached while the
        // error pane is showing.
        Views.findNestedView(this.multiView, R.id.container_error, R.id.error_pane_button_retry).setOnClickListener(retryClickListener);

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        infoBanner = (TextView)view.findViewById(R.id.info_banner);

        // Inflated against the list so it gets the list's layout params, but not attached;
        // setupListView attaches it as a non-selectable header.
        headerView = (ViewGroup)inflater.inflate(R.layout.header_menu, getListView(), false);
        offerBanner = (OfferBannerView)headerView.findViewById(R.id.menu_offer_banner);
        headingView = (TextView)headerView.findViewById(R.id.heading_menu);
        subheadingView = (TextView)headerView.findViewById(R.id.subheading_menu);
        descriptionContainer = headerView.findViewById(R.id.container_menu_description);
        descriptionView = (CollapsibleTextViewForMenu)headerView.findViewById(R.id.menu_description);

        // Always inflated, but only added to the list when hasRestaurantDetailsView is set.
        restaurantInfoView = (RestaurantInfoView) inflater.inflate(R.layout.item_restaurant, getListView(), false);

        deliveryCollectionButton = (Button) headerView.findViewById(R.id.button_delivery_collection);
        deliveryCollectionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleDeliveryCollectionSwitch();
            }
        });
    }

    /**
     * If this restaurant's basket would be left behind by the switch, a dialog is shown and the
     * reload waits for onConfirm. Otherwise the opposite mode is requested at once. For example,
     * with forDelivery true and a basket that has a delivery option, the dialog appears; with a
     * basket that has no delivery option, collection is loaded directly. Every path returns true.
     */
    protected boolean handleDeliveryCollectionSwitch() {

        if(basketManager.isBasketForRestaurant(restaurantContext.getRestaurantId())) {

            if(shouldConfirmSwitch(forDelivery)) {
                //switch with warning if the new mode differs from the current basket

                Bundle bundle = new Bundle();
                // The dialog carries the mode held before the switch; onConfirm loads its
                // negation.
                bundle.putBoolean("delivery", forDelivery);

                if(forDelivery) {
                    bus.b(new DeliveryCollectionEvent("delivery_requested"));
                    bus.b(new GTMSimpleEvent("/menu","filter","collection"));
                }else{
                    bus.b(new DeliveryCollectionEvent("collection_requested"));
                    bus.b(new GTMSimpleEvent("/menu","filter","delivery"));
                }

                // Returns without loading anything; the reload only happens if the user confirms.
                Dialogs.showSwitchMenuDialog(getActivity(), getFragmentManager(), bundle);
                return true;
            }
        }

        if(forDelivery) {
            bus.b(new DeliveryCollectionEvent("collection_selected"));
            bus.b(new GTMSimpleEvent("/menu","filter","collection"));
        }else{
            bus.b(new DeliveryCollectionEvent("delivery_selected"));
            bus.b(new GTMSimpleEvent("/menu","filter","delivery"));
        }

        //otherwise reload menu for the new forDelivery value
        loadMenu(1, !forDelivery);
        return true;
    }

    //confirm only when switching away from the basket's delivery mode
    private boolean shouldConfirmSwitch(boolean forDelivery) {
    	// True exactly when the basket's delivery option matches the current mode, meaning the
    	// switch would leave the basket's mode. The parameter hides the field of the same name.
    	return (basketManager.hasDeliveryOption() && forDelivery) ||
        	   (!basketManager.hasDeliveryOption() && !forDelivery);    	    
    }
    
    private void notifyRestaurantDataResult(RestaurantDataResult result) {
        if (restaurantDataListener != null) {
            restaurantDataListener.onFragmentResult(this, result);
        }
    }

    /**
     * menuId is written before the checks, so it changes even when validation fails. The check
     * fails for null extras, for menu id 0, or when the result's restaurant id differs from the
     * context's. For example, extras with menu 42 and restaurant 7 pass while the context
     * restaurant is 7.
     */
    private boolean isMenuStateValid(Bundle extras) {

        if (extras == null) {
            showMenuUnavailable();
            return false;
        }

        this.menuId = GetMenuOperation.getMenuJeid(extras);

        final long restaurantJeId = GetMenuOperation.getRestaurantJeid(extras);

        if (this.menuId == 0 || restaurantJeId != restaurantContext.getRestaurantId()) {
            showMenuUnavailable();
            return false;
        }

        return true;
    }

    /**
     * Finishing the hosting activity also removes this fragment, so callers must return right
     * after this.
     */
    private void showMenuUnavailable() {
        bus.b(new MenuUnavailableErrorEvent(restaurantContext.getRestaurantId()));
        Toast.makeText(getActivity(), R.string.toast_menu_unavailable, Toast.LENGTH_LONG).show();
        getActivity().finish();
    }

    /**
     * Both bindMenuRecord and the loader filter by menuId, so this must only run once menuId holds
     * a stored menu's id. loaderCallbacks is handed to the loader manager last, after the header
     * is bound.
     */
    final void refreshMenu() {
        bindMenuRecord();
        updateInfoBanner();
        getLoaderManager().b(0, null, loaderCallbacks);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after super so the executor's entries go into the same outgoing bundle.
        this.operationExecutor.a(outState);
    }

    /**
     * The offer banner always reads deals from the context's restaurant rather than from info, and
     * it is hidden when deals are null or empty.
     */
    private void bindRestaurantInfo(RestaurantsRecord info, RestaurantInfoView view) {
        String deals = restaurantContext.getRestaurant().getDeals();
        if(Strings.isNullOrEmpty(deals)) {
            offerBanner.setVisibility(View.GONE);
        }else{
            offerBanner.setText(deals);
            offerBanner.setVisibility(View.VISIBLE);
        }

        if (hasRestaurantDetailsView) {
            Views.bindRestaurantRecord(info, view);
        }
    }

    /**
     * The banner is visible only when the details view is enabled and the restaurant is closed. An
     * opening time above 0 is formatted as a millisecond timestamp into the message (for example
     * 17:30); 0 or less selects the message that has no time.
     */
    protected void updateInfoBanner() {
        if (hasRestaurantDetailsView == false) {
            infoBanner.setVisibility(View.GONE);
        } else {
            final RestaurantsRecord info = restaurantContext.getRestaurant();
            if (info.isOpenNow()) {
                infoBanner.setVisibility(View.GONE);
            } else {
                infoBanner.setVisibility(View.VISIBLE);
                if (info.getOpeningTime() > 0) {
                    infoBanner.setText(
                            getString(R.string.label_sorry_closed_info_banner,
                                    timeFormat.format(info.getOpeningTime())));
                } else {
                    infoBanner.setText(R.string.label_sorry_closed_info_banner_no_opening_time);
                }
            }
        }
    }

    /**
     * Looks up the stored menu whose jeid equals menuId and fills the header from it. It then sets
     * forDelivery to that menu's own mode, so the screen follows whichever menu was actually
     * stored.
     */
    private void bindMenuRecord() {

        MenusRecord menuRecord = SQuery.b()
                .a("jeid", " = ", menuId)
                .b(RenvaLioContract.Menus.CONTENT_URI);

        headingView.setText(getString(R.string.title_menu, menuRecord.getMenutypeDescription()));
        forDelivery = menuRecord.isDelivery();

        if (forDelivery) {
            CharSequence feeDescription = moneyFormatter.formatMenuFeeDescription(
                    menuRecord.getDeliveryThresholdOrderAmount(),
                    menuRecord.getDeliveryCostAboveThreshold(),
                    menuRecord.getDeliveryCostBelowThreshold());
            // The formatter may return null, and then the fee subheading is hidden.
            if (feeDescription == null) {
                subheadingView.setVisibility(View.GONE);
            } else {
                subheadingView.setVisibility(View.VISIBLE);
                subheadingView.setText(feeDescription);
            }
            // Same labelling rule as refreshDeliveryCollectionState: the button names the other
            // mode.
            deliveryCollectionButton.setText(R.string.button_collection);
        } else {
            subheadingView.setVisibility(View.GONE);
            deliveryCollectionButton.setText(R.string.button_delivery);
        }

        String menuDescription = menuRecord.getDescription();
        if (Strings.isNullOrEmpty(menuDescription)) {
            descriptionContainer.setVisibility(View.GONE);
        } else {
            descriptionContainer.setVisibility(View.VISIBLE);
            // The description is stored as HTML, so it is rendered through Html.fromHtml rather
            // than shown as raw text.
            descriptionView.setText(Html.fromHtml(menuDescription));
        }
    }

    @Override
    protected void onListItemClick(AdapterView<?> l, View v, int position, long id) {
        // getItemAtPosition takes the header views into account, and the cursor comes back moved
        // to the clicked category row; headers cannot be clicked because they were added as
        // non-selectable.
        final Cursor cursor = (Cursor) getListView().getItemAtPosition(position);
        // Column indexes come from CategoryQuery, so they must match its PROJECTION.
        final long categoryId = cursor.getLong(CategoryQuery.JEID);
        final String categoryName = cursor.getString(CategoryQuery.NAME);

        bus.b(new OnMenuCategoryItemClickedEvent(categoryId, categoryName));
        bus.b(new GTMScreenViewEvent("/menu/"+categoryId));
        
        Intent i = intentCreator.createMenuCategoryIntent(getActivity(),
                restaurantContext.getRestaurantId(),
                menuId,
                categoryId);

        startActivity(i);
    }

    /**
     * A result that arrives while the fragment is not added returns false and changes nothing. On
     * success the extras are validated before anything is bound, and SUCCESS is reported after
     * that check. On failure the error pane with its retry button is shown and FAIL is reported.
     */
    private OperationExecutorCallbacks operationCallbacks = new OperationExecutorCallbacks() {

        @Override
        public boolean a(String operationName,
                OperationResult result) {
            if (MenuFragment.this.isAdded() == false) {
                return false;
            }

            if ("OP_GET_MENU".equals(operationName)) {
                if (result.c()) {

                    if (isMenuStateValid(result.b())) {
                        refreshMenu();
                    }

                    notifyRestaurantDataResult(RestaurantDataResult.SUCCESS);
                } else {
                    multiView.setActiveView(R.id.container_error);
                    notifyRestaurantDataResult(RestaurantDataResult.FAIL);
                }
            }

            return true;
        }

        @Override
        public void a(String operationName) {
            if ("OP_GET_MENU".equals(operationName)) {
                // When called with OP_GET_MENU, the progress pane is shown.
                multiView.setActiveView(R.id.container_progress);
            }
        }
    };

    /**
     * The cursor holds the categories for both this restaurant and menuId, sorted by sort_order
     * ascending. It is shown by switching to the content pane. On reset the adapter is given null
     * so it drops the cursor the loader is about to close.
     */
    private LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks = new LoaderManager.LoaderCallbacks<Cursor>() {
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            Loader<Cursor> loader = SQuery.b()
                    .a("restaurant_jeid", " = ", restaurantContext.getRestaurantId())
                    .a("menu_jeid", " = ", menuId)
                    .b(
                            RenvaLioContract.ProductCategoriesWithCount.CONTENT_URI,
                            CategoryQuery.PROJECTION,
                            "sort_order asc");

            return loader;
        }

        public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
            onCursorLoaded(loader, data);
        }

        protected void onCursorLoaded(Loader<Cursor> loader, Cursor cursor) {
            multiView.setActiveView(R.id.container_content);
            adapter.swapCursor(cursor);
        }

        public void onLoaderReset(Loader<Cursor> loader) {
            adapter.swapCursor(null);
        }
    };

    private View.OnClickListener retryClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            // Retry keeps the current mode and uses flags 1, the same flags as a user-initiated
            // switch.
            loadMenu(1, forDelivery);
        }
    };

    /**
     * Fills item_menu rows from a cursor supplied later through swapCursor; flags 0 means the
     * adapter registers no content observer of its own, so updates arrive only through the loader.
     */
    static class MenuAdapter extends SimpleCursorAdapter {

        private static final String[] FROM_COLUMNS = new String[] {
            "name",
            "has_bogof_offer",
            "quantity_in_basket"
        };

        /**
         * Matched to FROM_COLUMNS by index: name goes to title, has_bogof_offer to offer and
         * quantity_in_basket to basket_count.
         */
        private static final int[] TO_VIEW_IDS = new int[] {
            R.id.title,
            R.id.offer,
            R.id.basket_count
        };

        public MenuAdapter(Context context) {
            super(context, R.layout.item_menu, null, FROM_COLUMNS, TO_VIEW_IDS, 0);
        }

        @Override
        public void setViewImage(ImageView v, String value) {
            // The offer image shows only for the string "1"; "0" or null hides it.
            if (v.getId() == R.id.offer) {
                boolean hasBogof = "1".equals(value);
                v.setVisibility(hasBogof ? View.VISIBLE : View.GONE);
            } else {
                super.setViewImage(v, value);
            }
        }

        @Override
        public void setViewText(TextView v, String value) {
            if (v.getId() == R.id.basket_count) {
                // Expects the column to hold an integer string, because Integer.valueOf throws
                // NumberFormatException for null or non-numeric text. A count of 3 shows the badge
                // with 3; 0 or less hides it.
                int quanity = Integer.valueOf(value);

                // The basket_count view must be a BasketCountView in item_menu for this cast to
                // work.
                BasketCountView innerView = (BasketCountView) v;

                if(quanity > 0) {
                    innerView.setNumberOfItems(Integer.valueOf(value));
                    innerView.setVisibility(View.VISIBLE);
                }else{
                    innerView.setVisibility(View.GONE);   
                }
            } else {
                super.setViewText(v, value);
            }
        }
    }

    static interface CategoryQuery {
        /**
         * CursorAdapter needs the _id column, and JEID and NAME below are positions in this array,
         * so reordering it means updating them too.
         */
        String[] PROJECTION = new String[] {
            "_id",
            "jeid",
            "name",
            "has_bogof_offer",
            "quantity_in_basket"
        };

        int JEID = 1;
        int NAME = 2;
    }

    /**
     * Clears the basket first, then loads the mode opposite to the one stored in the dialog
     * bundle. For example, a dialog opened while on delivery stores true, and collection is then
     * requested; bindMenuRecord sets the final value of forDelivery once the menu arrives.
     */
    @Override
    public void onConfirm(JEDialogFragment dialog, int dialogId, Bundle extras) {
        if (dialogId == R.id.dialog_switch_delivery_collection) {
            basketManager.clearBasket();
            forDelivery = extras.getBoolean("delivery");
            loadMenu(1, !forDelivery);

            if(forDelivery) {
                bus.b(new DeliveryCollectionEvent("delivery_confirmed"));
            }else{
                bus.b(new DeliveryCollectionEvent("collection_confirmed"));
            }
        }
    }

    @Override
    public void onCancel(JEDialogFragment dialog, int dialogId, Bundle extras) {
        if (dialogId == R.id.dialog_switch_delivery_collection) {

            if(extras.getBoolean("delivery")) {
                bus.b(new DeliveryCollectionEvent("delivery_confirmed"));
            }else{
                bus.b(new DeliveryCollectionEvent("collection_confirmed"));
            }

            // Cancelling only dismisses the dialog; no menu is requested, so the current mode
            // stays.
            dialog.dismiss();
        }
    }
}
