/*
 * Shows the products of one restaurant menu category as a list, with optional offer banners and a
 * category header above it, and lets the user add, edit and remove basket items from that list. On
 * creation the fragment reads three ids from the hosting activity's intent and reads the
 * restaurant and category rows for them. It then builds the list headers and adapter, and either
 * starts the cursor loader at once or runs OP_GET_PRODUCTS first, whose result callback starts the
 * loader or shows the error pane. Adding a product checks that the restaurant is open, then
 * whether the add would change the basket. If it would, a switch-basket dialog carries the product
 * id, and on confirm a new basket is created before the product is added.
 */
package com.renvalio.app.ui;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.Loader;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.renvalio.app.Dialogs;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.JEMetadata;
import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.R;
import com.renvalio.app.basket.BasketChangedException;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.basket.BasketTimedOutException;
import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.data.ProductCategoriesRecord;
import com.renvalio.app.data.ProductsRecord;
import com.renvalio.app.data.RestaurantsRecord;
import com.renvalio.app.events.AddProductEvent;
import com.renvalio.app.events.BasketChangedEvent;
import com.renvalio.app.events.DisplayBasketChangedDialogEvent;
import com.renvalio.app.events.GTMScreenViewEvent;
import com.renvalio.app.events.RemoveComplexProductEvent;
import com.renvalio.app.events.StartAddProductWizardEvent;
import com.renvalio.app.ops.net.GetProductsOperation;
import com.renvalio.app.ui.base.JEListFragment;
import com.renvalio.app.util.Logger;
import com.renvalio.app.util.Strings;
import com.renvalio.app.util.Views;
import com.renvalio.app.widget.CollapsibleTextView;
import com.renvalio.app.widget.MultiView;
import com.renvalio.app.widget.OfferBannerView;
import com.robotoworks.mechanoid.db.SQuery;
import com.robotoworks.mechanoid.ops.OperationExecutor;
import com.robotoworks.mechanoid.ops.OperationExecutorCallbacks;
import com.robotoworks.mechanoid.ops.OperationResult;
import com.squareup.otto.Bus;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Implements the confirm-dialog listener so the switch-basket dialog opened from onProductAdd
 * reports back through onConfirm and onCancel.
 */
public class MenuCategoryFragment extends JEListFragment implements JEDialogFragment.ConfirmDialogListener {

    @Inject
    Bus bus;

    @Inject
    IntentCreator intentCreator;

    @Inject
    BasketManager basketManager;

    @Inject
    MoneyFormatter moneyFormatter;

    @Inject
    JEMetadata metadata;

    /**
     * Root of the layout, cast in initViews; container_content, container_empty, container_error
     * and container_progress name the panes it switches between.
     */
    MultiView multiView;

    private ViewGroup headerView;
    private TextView headingView;
    private View descriptionContainer;
    private CollapsibleTextView descriptionView;
    /**
     * Created on the first refused add and reused afterwards, so repeated taps show one Toast
     * instance.
     */
    private Toast closedToast;

    /**
     * Set from the intent extras in readIntentExtras; a missing extra leaves the id at 0L. Every
     * query and the products operation use these three values, so they must be read first.
     */
    protected long restaurantJeid;
    protected long menuJeid;
    protected long categoryJeid;

    private OperationExecutor operationExecutor;

    /**
     * Read once in onActivityCreated; onProductAdd asks it for isOpenNow on every add, while the
     * adapter only gets the value at creation.
     */
    RestaurantsRecord restaurantRecord;
    private ProductCategoriesRecord categoryRecord;

    ProductListAdapter productAdapter;

    private LoaderCallbacks<Cursor> loaderCallbacks = new LoaderCallbacks<Cursor>() {

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
            showCursor(loader, data);
        }

        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {

            // Each of the three id columns is given with an equality test against the matching
            // field, and the query targets ProductsInBasket with the adapter's ALL_COLUMNS.
            return SQuery.b()
                    .a("restaurant_jeid", " = ", restaurantJeid)
                    .a("menu_jeid", " = ", menuJeid)
                    .a("category_jeid", " = ", categoryJeid)
                    .b(RenvaLioContract.ProductsInBasket.CONTENT_URI, ProductListAdapter.ALL_COLUMNS);
        }

        // An empty cursor selects the empty pane and any rows select the content pane; the cursor
        // reaches the adapter in both cases, so an empty result still replaces the old rows.
        public void showCursor(Loader<Cursor> loader, Cursor data) {
            multiView.setActiveView(data.getCount() > 0
                    ? R.id.container_content : R.id.container_empty);
            productAdapter.swapCursor(data);
        }

        // Leaves the adapter with no cursor when the loader resets.
        @Override
        public void onLoaderReset(Loader loader) {
            productAdapter.swapCursor(null);
        }
    };

    private OperationExecutorCallbacks operationCallbacks = new OperationExecutorCallbacks() {

        @Override
        public boolean a(String action, OperationResult result) {
            // Returns false before any view is touched when the fragment is not added; every other
            // path returns true, including actions other than OP_GET_PRODUCTS.
            if (!isAdded()) {
                return false;
            }
            if ("OP_GET_PRODUCTS".equals(action)) {
                // When c() is true the content pane is shown and the loaders start; otherwise the
                // error pane, with its retry button, is shown.
                if (result.c()) {
                    multiView.setActiveView(R.id.container_content);
                    initLoaders();
                } else {
                    multiView.setActiveView(R.id.container_error);
                }
            }
            return true;
        }

        @Override
        public void a(String action) {
            if ("OP_GET_PRODUCTS".equals(action)) {
                multiView.setActiveView(R.id.container_progress);
            }
        }
    };

    private ProductListAdapter.ProductListAdapterCallbacks adapterCallbacks = new ProductListAdapter.ProductListAdapterCallbacks() {

        // A complex product also gets a RemoveComplexProductEvent; both kinds are then removed
        // from the basket by their row id.
        @Override
        public void onProductRemove(long id, long productJeid, String productName, boolean isComplex) {
            if (isComplex) {
                bus.b(new RemoveComplexProductEvent(productJeid, productName));
            }
            basketManager.removeItem(id);
        }

        @Override
        public void onProductEdit(long id) {
            startActivity(intentCreator.createEditBasketItemIntent(getActivity(), id));
        }

        // Returns true only when the product reaches addProduct, complex products included. A
        // closed restaurant shows the toast and returns false. A basket change shows the
        // switch-basket dialog and returns false; the add then happens in onConfirm.
        @Override
        public boolean onProductAdd(long productJeid, String productName, double price, boolean isComplex) {
            if (!restaurantRecord.isOpenNow()) {
                showRestaurantClosedToast();
                return false;
            }

            if (basketManager.wouldChangeBasket(restaurantJeid, menuJeid)) {
                bus.b(new DisplayBasketChangedDialogEvent());
                // Only the product id travels in the dialog extras; addProductFromBundle reads
                // name, price and complexity back from the products table.
                Bundle extras = new Bundle();
                extras.putLong("productjeid", productJeid);
                Dialogs.showSwitchBasketDialog(getActivity(), getFragmentManager(), extras);
            } else {
                addProduct(productJeid, productName, price, isComplex);
                return true;
            }
            return false;
        }
    };

    private View.OnClickListener retryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Retry from the error pane passes mode 1, while the first load in onActivityCreated
            // passes 0.
            fetchProducts(1);
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Order matters: the ids come before both record loads, and both records come before
        // setupList, because addOfferBanners reads each of them. Header views are also added
        // before setAdapter, since older ListView versions reject headers once an adapter is set.
        readIntentExtras();

        categoryRecord = loadProductCategory();
        restaurantRecord = loadRestaurant();

        getSherlockActivity().getSupportActionBar().setTitle(restaurantRecord.getName());

        setupList();

        productAdapter = new ProductListAdapter(getListView(), metadata, moneyFormatter,
                restaurantRecord.isOpenNow(), adapterCallbacks);
        setAdapter(productAdapter);

        // Receives savedInstanceState here and outState in onSaveInstanceState, tying the
        // operation to the fragment's saved state.
        operationExecutor = new OperationExecutor(
                "OP_GET_PRODUCTS", savedInstanceState, operationCallbacks, false);

        // When a() is true the loader starts straight away; otherwise products are fetched with
        // mode 0 and the operation callback starts the loader on success.
        if (operationExecutor.a()) {
            initLoaders();
        } else {
            fetchProducts(0);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        operationExecutor.a(outState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list_menu;
    }

    @Override
    protected void initViews(View v) {
        super.initViews(v);
        // The inflated root must be a MultiView, or this cast fails.
        multiView = (MultiView) v;
        View errorView = Views
                .findNestedView(multiView, R.id.container_error, R.id.error_pane_button_retry);
        errorView.setOnClickListener(retryClickListener);

        // Inflated with the list as parent but not attached, so it gets list layout parameters;
        // setupList adds it as a header.
        headerView = (ViewGroup) LayoutInflater.from(getActivity())
                .inflate(R.layout.header_category, getListView(), false /* attachToRoot */);
        headingView = (TextView) headerView.findViewById(R.id.heading_menu);
        descriptionContainer = headerView.findViewById(R.id.container_menu_description);
        descriptionView = (CollapsibleTextView) headerView.findViewById(R.id.menu_description);
    }

    /**
     * Adds up to two banners: the restaurant's deals text first when it is not blank, then the
     * BOGOF title when the category has that offer.
     */
    private void addOfferBanners(ArrayList<OfferBannerView> offerBanners) {
        if (!Strings.isNullOrBlank(restaurantRecord.getDeals())) {
            OfferBannerView restaurantOfferView = new OfferBannerView(getActivity());
            restaurantOfferView.setText(restaurantRecord.getDeals());
            offerBanners.add(restaurantOfferView);
        }
        if (categoryRecord.hasBogofOffer()) {
            OfferBannerView offerView = new OfferBannerView(getActivity());
            offerView.setText(R.string.title_bogof);
            offerBanners.add(offerView);
        }
    }

    protected void fetchProducts(int mode) {
        operationExecutor.a(GetProductsOperation.createGetProductsIntent(
                restaurantJeid, menuJeid, categoryJeid), mode);
    }

    private void setupList() {
        ListView list = getListView();
        list.setSelector(R.drawable.list_selector_no_effect);
        list.setDividerHeight(0);

        ArrayList<OfferBannerView> offerBanners = new ArrayList<OfferBannerView>();
        addOfferBanners(offerBanners);
        // With both banners present the first one's divider is hidden; a lone banner keeps its
        // divider.
        if (offerBanners.size() > 1) {
            offerBanners.get(0).setDividerVisible(false);
        }
        for (OfferBannerView banner : offerBanners) {
            list.addHeaderView(banner, null /* data */, false /* isSelectable */);
        }

        // Added last, so the category header sits below all banners, since list headers appear in
        // the order they are added.
        list.addHeaderView(headerView, null /* data */, false /* isSelectable */);
    }

    /**
     * The caller uses the result at once for the title and the adapter, so a restaurant row must
     * exist for restaurantJeid.
     */
    protected RestaurantsRecord loadRestaurant() {
        RestaurantsRecord restaurantRecord = (RestaurantsRecord) SQuery.b()
                .a("jeid", " = ", restaurantJeid)
                .b(RenvaLioContract.Restaurants.CONTENT_URI);

        return restaurantRecord;
    }

    protected ProductCategoriesRecord loadProductCategory() {
        // Matched by restaurant, menu and the category's own id; updateHeader and addOfferBanners
        // read the result directly, so the row must exist.
        ProductCategoriesRecord categoryRecord = (ProductCategoriesRecord) SQuery.b()
                .a("restaurant_jeid", " = ", restaurantJeid)
                .a("menu_jeid", " = ", menuJeid)
                .a("jeid", " = ", categoryJeid)
                .b(RenvaLioContract.ProductCategories.CONTENT_URI);

        return categoryRecord;
    }

    private void readIntentExtras() {
        Intent intent = getActivity().getIntent();
        restaurantJeid = intent.getLongExtra("com.renvalio.app.extras.RESTAURANT_JEID", 0L);
        menuJeid = intent.getLongExtra("com.renvalio.app.extras.MENU_JEID", 0L);
        categoryJeid = intent.getLongExtra("com.renvalio.app.extras.CATEGORY_JEID", 0L);
    }

    /**
     * Refreshes the header before the loader manager call with id 0 and loaderCallbacks; reached
     * both directly from onActivityCreated and after a successful fetch.
     */
    protected void initLoaders() {
        updateHeader();
        getLoaderManager().a(0, null, loaderCallbacks);
    }

    protected void updateHeader() {
        headingView.setText(categoryRecord.getName());

        // Blank or null notes hide the whole description container, not just the text; other notes
        // are rendered as HTML.
        if (Strings.isNullOrBlank(categoryRecord.getNotes())) {
            descriptionContainer.setVisibility(View.GONE);
        } else {
            descriptionContainer.setVisibility(View.VISIBLE);
            descriptionView.setText(Html.fromHtml(categoryRecord.getNotes()));
        }
    }

    protected void showRestaurantClosedToast() {
        if (closedToast == null) {
            closedToast = Toast.makeText(getActivity(),
                    R.string.toast_restaurant_closed_adding_items, Toast.LENGTH_SHORT);
        }
        closedToast.show();
    }

    @Override
    public void onConfirm(JEDialogFragment dialog, int requestCode, Bundle extras) {
        // Only the switch-basket request code adds the product and dismisses; dialogs with other
        // request codes are left as they are.
        if (requestCode == R.id.dialog_switch_basket) {
            addProductFromBundle(extras);
            dialog.dismiss();
        }
    }

    @Override
    public void onCancel(JEDialogFragment dialog, int requestCode, Bundle extras) {
        // Cancelling dismisses the dialog and leaves the basket unchanged.
        dialog.dismiss();
    }

    protected void addProductFromBundle(Bundle extras) {
        // Reached once the user has confirmed switching to a new basket
        basketManager.createBasket(restaurantJeid, menuJeid);
        bus.b(new BasketChangedEvent());

        long productJeid = extras.getLong("productjeid");
        ProductsRecord product = (ProductsRecord) SQuery.b()
                .a("jeid", " = ", productJeid)
                .a("restaurant_jeid", " = ", restaurantJeid)
                .b(RenvaLioContract.Products.CONTENT_URI);

        addProduct(productJeid, product.getName(), product.getPrice(), product.getIsComplex());
    }

    protected void addProduct(long productJeid, String productName, double productPrice, boolean isComplex) {
        // Complex products open the add-complex-item wizard for this restaurant, menu and product
        // instead of adding to the basket here.
        if (isComplex) {
            bus.b(new StartAddProductWizardEvent(productJeid, productName));
            bus.b(new GTMScreenViewEvent("/menu/accessories"));
            Intent intent = intentCreator.createAddComplexItemWizardIntent(
                    getActivity(), restaurantJeid, menuJeid, productJeid);
            startActivity(intent);

        } else {
            try {
                // Simple products go into the basket at once with their price, followed by an
                // AddProductEvent.
                basketManager.addProductItem(restaurantJeid, menuJeid, productJeid, productPrice);
                bus.b(new AddProductEvent(productJeid, productName));
            } catch (BasketChangedException e) {
                // A BasketChangedException is logged and turned into an unchecked exception that
                // ends the add.
                Logger.logThrowable(e);
                throw new RuntimeException("This should never happen!");
            } catch (BasketTimedOutException e) {
                // The timed-out dialog is shown only when one with that id is not already visible,
                // so repeated adds show it once.
                if (!Dialogs.hasVisibleDialog(getActivity(), getFragmentManager(), new int[]{R.id.dialog_basket_timed_out})) {
                    Dialogs.showBasketTimedOutDialog(getActivity(), getFragmentManager());
                }
            }
        }
    }
}
