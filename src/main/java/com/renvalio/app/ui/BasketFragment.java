/*
 * Shows the basket as a list with a header and footer, switching between a read-only order summary
 * and an editable product list. On activity creation it takes the restaurant and basket from the
 * basket manager and picks one of three displays: empty basket, another restaurant's basket, or
 * the items. In the last case the header, the list loader and the footer are filled in. Between
 * onStart and onStop it listens to the basket manager; each sync-state change re-reads the basket
 * record, refreshes the header and, once idle with items, reloads the list. Adding or removing a
 * product marks the header and footer as syncing and asks the manager to sync, while header and
 * footer actions lead to the restaurant, checkout or up navigation.
 */
package com.renvalio.app.ui;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ListAdapter;

import com.renvalio.app.Dialogs;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.JEMetadata;
import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.R;
import com.renvalio.app.basket.BasketChangedException;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.basket.BasketManager.BasketListener;
import com.renvalio.app.basket.BasketManager.BasketSyncState;
import com.renvalio.app.basket.BasketTimedOutException;
import com.renvalio.app.data.BasketsRecord;
import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.data.RestaurantsRecord;
import com.renvalio.app.events.AddProductEvent;
import com.renvalio.app.events.GTMScreenViewEvent;
import com.renvalio.app.events.RemoveComplexProductEvent;
import com.renvalio.app.events.StartAddProductWizardEvent;
import com.renvalio.app.ui.ProductListAdapter.ProductListAdapterCallbacks;
import com.renvalio.app.ui.base.JEListFragment;
import com.renvalio.app.util.Logger;
import com.renvalio.app.util.Views;
import com.renvalio.app.widget.BasketFooterView;
import com.renvalio.app.widget.BasketHeaderView;
import com.renvalio.app.widget.BasketHeaderView.BasketHeaderViewListener;
import com.renvalio.app.widget.MultiView;
import com.robotoworks.mechanoid.db.SQuery;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class BasketFragment extends JEListFragment {

	@Inject IntentCreator intentCreator;
    @Inject Bus bus;
    @Inject JEMetadata metadata;
    @Inject MoneyFormatter moneyFormatter;
    @Inject BasketManager basketManager;
	
	
	/**
	 * Chooses which adapter and loader loadItems uses: true for the editable product list, false
	 * for the order summary. It is the field BasketFragment$$Icicle writes to and reads from a
	 * Bundle.
	 */
	boolean editMode = false;

    private MultiView multiView;
	BasketHeaderView headerView;
	private BasketFooterView footerView;		
	/**
	 * Both adapters are created once in setupList and kept, so loadItems only swaps which one the
	 * list shows.
	 */
	OrderSummaryListAdapter orderSummaryAdapter;
    ProductListAdapter productListAdapter;	
	
	private RestaurantsRecord restaurant; 
	/**
	 * Replaced with the manager's current record on every sync-state change, so it can differ from
	 * the record read in onActivityCreated.
	 */
	BasketsRecord basket;
    /**
     * Restaurant id from the launching intent, or 0 when the extra is absent; compared with the
     * basket's restaurant in onActivityCreated.
     */
    private long restaurantJeid;
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
				
		// Must run before the isBasketForRestaurant check below, which reads restaurantJeid.
		readRestaurantJeid();
		restaurant = basketManager.getRestaurant();
		basket = basketManager.getBasketRecord();
		
		// setupList creates the adapters that loadItems sets, so it has to come before the branch
		// below.
		setupList();
		multiView.setActiveView(R.id.container_content);
        // Items are shown only when restaurant and basket both exist and the manager counts at
        // least one item; any other case shows the empty basket.
        if(restaurant != null && basket != null && basketManager.getItemCount() > 0){
            // A basket belonging to a different restaurant than the intent's gets the other-basket
            // header, and no loader is started for it.
            if(!basketManager.isBasketForRestaurant(restaurantJeid)) {
                showOtherBasket();
            } else {
                refreshHeader();
                loadItems();
                updateFooter();
            }
        }else 
            showEmptyBasket();
	}

    private void updateFooter() {
        if(restaurant != null)
            footerView.setRestaurantInfo(
                restaurant.getName(),
                restaurant.getAddress(),
                restaurant.getCity(),
                restaurant.getPostcode());

        // Collect-at details are shown only when the manager reports no delivery option.
        footerView.setCollectAtVisible(!basketManager.hasDeliveryOption());
    }

    protected void setupList() {
		getListView().setSelector(R.drawable.list_selector_no_effect);
		getListView().setDividerHeight(0);
		// Header and footer are added before setListAdapter below, because older ListView versions
		// reject addHeaderView once an adapter is set. headerView and footerView come from
		// initViews and must already exist here.
		getListView().addHeaderView(headerView);
		getListView().addFooterView(footerView);
		
        orderSummaryAdapter = createOrderSummaryAdapter();
        productListAdapter = createProductAdapter();


		// The order summary is the default. loadItems may replace it and showEmptyBasket clears
		// it.
		setListAdapter(orderSummaryAdapter);
	}

    protected ProductListAdapter createProductAdapter() {
        // The open-now flag is read once, when the adapter is created; with no restaurant the
        // products are treated as closed.
        return new ProductListAdapter(getListView(), metadata, moneyFormatter, restaurant == null ? false : restaurant.isOpenNow(), productCallbacks);
    }

    protected OrderSummaryListAdapter createOrderSummaryAdapter() {
        return new OrderSummaryListAdapter(getActivity(), moneyFormatter);
    }
	
	/**
	 * Called from onCreateLoader for loader id 0; args is not used.
	 */
	protected CursorLoader createOrderSummaryLoader(Bundle args){
        return SQuery
            .b()
            .b(RenvaLioContract.OrderSummary.CONTENT_URI, OrderSummaryListAdapter.COLUMNS);
	}

    /**
     * Called from onCreateLoader for loader id 1; args is not used.
     */
    protected CursorLoader createProductsLoader(Bundle args){
        return SQuery
            .b()
            .a("quantity", " > ", 0)
            .b(
                RenvaLioContract.ProductsInBasket.CONTENT_URI, 
                ProductListAdapter.ALL_COLUMNS);
    }
	
	// loader 1 feeds the editable product list, loader 0 the order summary
	protected void loadItems() {
        // The adapter is switched before the loader starts, so the list already shows the adapter
        // that deliverCursor will fill for that loader id.
        if(editMode) {
            setListAdapter(this.productListAdapter);
            getLoaderManager().b(1, null, this.loaderCallbacks);
        } else {
            setListAdapter(this.orderSummaryAdapter);
            getLoaderManager().b(0, null, this.loaderCallbacks);
        }
	}
	
	/**
	 * Redraws header and footer mode from the manager's current item count and the basket record.
	 * It is called on first display and after every sync-state change.
	 */
	protected void refreshHeader() {

		int itemCount = basketManager.getItemCount();

		// A count that has dropped to zero, for example after the last item is removed and synced,
		// falls back to the empty display.
		if(itemCount <= 0) {
			showEmptyBasket();
		} else {	

			double price;
			
			// An orderable basket shows its total and the checkout mode. Otherwise the header
			// shows subtotal minus both discounts and the add-items mode. For example, a subtotal
			// of 12.50 with a multibuy discount of 1.00 and a discount of 0.50 shows 11.00.
			if(basket.isOrderable()) {
				price = basket.getTotal();
				showCheckoutMode();
			} else {
				showAddItemsMode();
				double discount = basket.getMultibuyDiscount() + basket.getDiscount();
				price = basket.getSubTotal() - discount;
			}
			headerView.updateBasketSummary(itemCount, moneyFormatter.formatAmount(price), basket.isOrderable());
			// Re-applied on every refresh so the edit button matches editMode after a sync redraws
			// the header.
			headerView.setEditButtonState(editMode);		
		
			updateOfferTear();
		}
	}
	
	private void showAddItemsMode() {
		footerView.showAddItemsMode();
		headerView.setModeAddItems();
		footerView.setVisibility(View.VISIBLE);
	}
	
	private void showCheckoutMode() {
		footerView.showCheckoutMode();
		headerView.setModeCheckout();
		footerView.setVisibility(View.VISIBLE);
	}


    /**
     * Passing null detaches the current adapter so no basket rows remain, and the footer is
     * hidden.
     */
    private void showEmptyBasket() {
		headerView.setModeEmpty(moneyFormatter.formatAmount(0.0d));
		footerView.setVisibility(View.GONE);
        setListAdapter((ListAdapter) null);
	}

    /**
     * Uses the restaurant from the basket manager for the name and shows a zero amount.
     */
    private void showOtherBasket() {
        headerView.setModeOtherBasket(
                restaurant.getName(),
                moneyFormatter.formatAmount(0.0d));
        footerView.setVisibility(View.GONE);
    }
	
	/**
	 * The tear label is passed only when the prompt status equals "Offer" exactly; any other
	 * status passes null with the prompt text.
	 */
	private void updateOfferTear() {
		if(basket != null){
			headerView.setInfoMessage(
					basket.getUserPrompt(),
					"Offer".equals(basket.getUserPromptStatus()) ? getString(R.string.label_yellow_tear) : null);			
		}
	}
	
	public void readRestaurantJeid(){
		restaurantJeid = 
				getActivity()
					.getIntent()
					.getLongExtra(
							"com.renvalio.app.extras.RESTAURANT_JEID", 
							0l);
	}
	
	/**
	 * Serves both the header and the footer; initViews registers this same object on each.
	 */
	private BasketHeaderViewListener headerListener = new BasketHeaderViewListener() {

		@Override
		public void onTakeMeBack() {

            // Uses the basket's restaurant from the manager rather than restaurantJeid from the
            // intent. finish() removes this screen once the restaurant screen starts.
            long restaurantJeid = basketManager.getRestaurantId();
			Intent intent = 
					intentCreator.createRestaurantIntentWithoutHistory(
							getActivity(), 
							restaurantJeid
					);
			getActivity().startActivity(intent);
			getActivity().finish();
		}
		
		@Override
		public void onEditBasket() {
			// Toggles the mode and reloads the list with the other adapter and loader; the header
			// button is updated to match.
			editMode = !editMode;
			loadItems();
			headerView.setEditButtonState(editMode);
		}
		
		@Override
		public void onAllergyClicked() {
			Dialogs.showDietaryDialog(getActivity(), getFragmentManager());
		}
		
		@Override
		public void onGoToCheckout() {
			// Taps while syncing or in error are ignored, so checkout opens only for a basket the
			// manager reports as idle.
			if (basketManager.getSyncState() == BasketSyncState.IDLE) {
				openCheckout();
			}
		}
			
		@Override
		public void onAddItems() {
			getBaseActivity().navigateUp();
		}

        @Override
        public void onInfoMessageLinkClicked() {
            long restaurantJeid = basketManager.getRestaurantId();
            Intent intent =
                    intentCreator.createRestaurantIntentWithoutHistory(
                            getActivity(),
                            restaurantJeid
                    );
            getActivity().startActivity(intent);
            getActivity().finish();
        }

	};
	
	
	/**
	 * Receives product actions from ProductListAdapter, which gets this object in
	 * createProductAdapter.
	 */
	private ProductListAdapterCallbacks productCallbacks = new ProductListAdapterCallbacks() {

        @Override
        public void onProductRemove(long itemId, long productId, String productName, boolean isComplex) {

            if(isComplex)
                bus.b(new RemoveComplexProductEvent(productId, productName));

            // The syncing display is set before the change. It is cleared when onSyncStateChanged
            // calls updateSyncState(false) and the state is no longer SYNCING.
            setSyncing(true);
            basketManager.removeItem(itemId);
            basketManager.syncBasket();
        }

        @Override
        public void onProductEdit(long itemId) {
            startActivity(
                intentCreator.createEditBasketItemIntent(
                    getActivity(), 
                    itemId));
        }

        @Override
        public boolean onProductAdd(
                long productId,
                String productName,
                double price,
                boolean isComplex) {

            setSyncing(true);
            // Complex products are added through a separate wizard activity; simple products are
            // added directly to the basket.
            if(isComplex) {
                bus.b(new StartAddProductWizardEvent(productId, productName));
                startActivity(
                    intentCreator.createAddComplexItemWizardIntent(
                        getActivity(), 
                        basket.getRestaurantJeid(),
                        basket.getMenuJeid(),
                        productId));

            } else {
                try {
                    basketManager.addProductItem(
                            basket.getRestaurantJeid(),
                            basket.getMenuJeid(), 
                            productId, 
                            price);
                    bus.b(new AddProductEvent(productId, productName));

                } catch(BasketChangedException ex) {
                    Logger.logThrowable(ex);
                    throw new RuntimeException("This should never happen!");
                } catch(BasketTimedOutException ex) {
                    // The timed-out dialog is shown only if one is not already visible, so
                    // repeated taps do not stack dialogs.
                    if(!Dialogs.hasVisibleDialog(getActivity(), 
                            getFragmentManager(), 
                            R.id.dialog_basket_timed_out)) {
                        Dialogs.showBasketTimedOutDialog(getActivity(), getFragmentManager());
                    }
                }
            }

            // A sync is requested on every path, including after a complex-product wizard launch
            // and after a timeout.
            basketManager.syncBasket();
            // Always returns true.
            return true;
        }
	};

    /**
     * Attached in initViews to the retry button inside the error pane that updateSyncState shows
     * on ERROR.
     */
    private OnClickListener retryListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            basketManager.syncBasket();
        }
    };
	

    private BasketListener basketListener = new BasketListener() {

        @Override
        public void onBasketChanged() {
        }

        @Override
        public void onSyncStateChanged(BasketSyncState state) {
            // Passes false so this handler never starts a sync itself; only the display follows
            // the new state.
            updateSyncState(false);
            basket = basketManager.getBasketRecord();
            // The freshly read record has clearDirty called on it before the header is redrawn
            // from it.
            if(basket != null)
                basket.clearDirty();
            refreshHeader();
            // The list is reloaded only when idle with items, not while syncing or in error.
            if(state == BasketSyncState.IDLE) {
                if(basketManager.getItemCount() > 0)
                    loadItems();
            }
        }

        @Override
        public void onBasketSummary(long basketJeid, double total, int orderableItemsCount) {
        }
    };


    private LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks =
            new LoaderManager.LoaderCallbacks<Cursor>() {

        @Override
        public void onLoadFinished(Loader loader, Cursor c) {

            deliverCursor((Loader<Cursor>) loader, c);
        }

        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle arg) {
            // Ids 1 and 0 match those started in loadItems; any other id gets no loader.
            if(id == 1) {
                return createProductsLoader(arg);
            } else if(id == 0) {
                return createOrderSummaryLoader(arg);
            }
            return null;
        }

        @Override
        public void onLoaderReset(Loader loader) {
            // Drops the cursor from the adapter tied to the reset loader's id.
            if(loader.getId() == 1) {
                productListAdapter.swapCursor(null);
            } else if(loader.getId() == 0) {
                orderSummaryAdapter.swapCursor(null);
            }
        }

        public void deliverCursor(Loader<Cursor> loader, Cursor cursor) {
            if(loader.getId() == 1) {
                productListAdapter.swapCursor(cursor);
            } else if(loader.getId() == 0) {
                // The order summary adapter receives the current basket record and delivery flag
                // along with the cursor.
                orderSummaryAdapter.swapSummary(cursor, basket, basketManager.hasDeliveryOption());
            }
        }

    };

    /**
     * Maps the manager's sync state onto the display: SYNCING shows the syncing mode, ERROR shows
     * the error pane, and IDLE shows the content. With tryToSync true, a persisted idle basket
     * starts a sync instead. onStart passes true, so a persisted basket is synced on each start;
     * the basket listener passes false. Any other state changes nothing.
     */
    public void updateSyncState(boolean tryToSync) {
        if(basketManager.getSyncState() == BasketSyncState.SYNCING) {
            setSyncing(true);
            
        } else if(basketManager.getSyncState() == BasketSyncState.ERROR) {
            setSyncing(false);
            multiView.setActiveView(R.id.container_error);
        } else if(basketManager.getSyncState() == BasketSyncState.IDLE) {
            
            if(basketManager.isBasketPersisted() && tryToSync) {
                setSyncing(true);
                basketManager.syncBasket();
            } else {
                setSyncing(false);
                multiView.setActiveView(R.id.container_content);
            }
        }
    }

	@Override
    public void onStart() {
        super.onStart();

        // The listener is registered before updateSyncState may start a sync, so the resulting
        // state changes reach this fragment.
        basketManager.addListener(basketListener);

        updateSyncState(true);

        bus.b(new GTMScreenViewEvent("/basket"));
    }

	@Override
    public void onStop() {
        super.onStop();
        // Changes while stopped are not received; the next onStart catches up through
        // updateSyncState(true).
        basketManager.removeListener(basketListener);
    }
	
	/**
	 * Shows or hides the syncing state on the header and the footer.
	 */
	public void setSyncing(boolean flag) {
		headerView.setModeSyncing(flag);
        footerView.setModeSyncing(flag);
	}
	
	protected void openCheckout() {
        // The checkout screen receives the basket id from the manager, not from the local record.
        long basketJeid = basketManager.getBasketId();
		startActivity(intentCreator.createCheckoutIntent(getActivity(), basketJeid));
	}


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_basket;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);

        // The layout's root view is cast to MultiView, whose content, error panes and nested retry
        // button are used throughout.
        this.multiView = (MultiView) view;

		Views.findNestedView(multiView, R.id.container_error, R.id.error_pane_button_retry)
            .setOnClickListener(retryListener);


        LayoutInflater inflater = LayoutInflater.from(getActivity());

		// Header and footer are inflated with the list as parent but not attached, so they get
		// list layout params; setupList attaches them.
		this.headerView = 
                (BasketHeaderView) 
                inflater.inflate(R.layout.header_basket,
				getListView(),
				false);
		this.headerView.setBasketHeaderViewActionListener(headerListener);
		
		this.footerView = 
                (BasketFooterView) 
                inflater.inflate(R.layout.footer_basket,
				getListView(),
				false);
		// The footer reports its actions to the same listener as the header.
		this.footerView.setBasketFooterViewListener(headerListener);
    }

}
