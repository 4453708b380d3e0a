/*
 * Wizard step in group 0 where the user picks one product variant from a product group. A row
 * click stores the row's jeid, price and accessory and combo flags. Next then sends a
 * product-details request through an OperationExecutor instead of advancing, and the executor
 * callbacks advance the wizard when it succeeds. The chosen values travel in a Bundle written by
 * saveState and read back by the static getters. The price is offered to PriceProvider callers
 * only while changed is true.
 */
package com.renvalio.app.ui.wizard;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.R;
import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.data.ProductsRecord;
import com.renvalio.app.ops.net.GetProductDetailsOperation;
import com.renvalio.app.util.Booleans;
import com.renvalio.app.util.Views;
import com.renvalio.app.widget.MultiView;
import com.robotoworks.mechanoid.db.SQuery;
import com.robotoworks.mechanoid.ops.OperationExecutor;
import com.robotoworks.mechanoid.ops.OperationExecutorCallbacks;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class ChooseSynonymPage extends ListWizardPage implements PriceProvider {
	
	MultiView multiView;

	long menuJeid;
	long restaurantJeid;
	long categoryJeid;
	
	ChooseSynonymPage$ProductAdapter adapter;
	
	long productJeid;

	private double price;
	
	String productGroupKey;
	
	/**
	 * Set on a row click and cleared when product details succeed. It is kept across recreation
	 * under "CHANGED" and returned by isPriceAvailable.
	 */
	boolean changed;
	
	private boolean hasAccessories;
	private boolean hasRequiredAccessories;
	private boolean hasComboOptions;
	
	/**
	 * The static getters read the keys that saveState writes. A missing key yields 0, 0.0 or
	 * false.
	 */
	public static long getProductJeid(Bundle state)
	{
		return state.getLong("PRODUCT_JEID");
	}
	
	public static double getPrice(Bundle state)
	{
		return state.getDouble("PRICE");
	}
	
	public static boolean getHasAccessories(Bundle state)
	{
		return state.getBoolean("HAS_ACCESSORIES");
	}
	
	public static boolean getHasRequiredAccessories(Bundle state)
	{
		return state.getBoolean("HAS_REQUIRED_ACCESSORIES");
	}
	
	public static boolean getHasComboOptions(Bundle state)
	{
		return state.getBoolean("HAS_COMBO_OPTIONS");
	}

	@Inject
	MoneyFormatter moneyFormatter;

	@Inject 
	Bus bus;
	
	private LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks = new ChooseSynonymPage$1(this);
	
	private OperationExecutor operationExecutor;
	
	/**
	 * Like the loader callbacks, this holds a back-reference and reads the page's fields directly.
	 */
	private OperationExecutorCallbacks executorCallbacks = new ChooseSynonymPage$2(this);
	
	public static WizardStepInfo createStepInfo(long restaurantJeid, long menuJeid, long categoryJeid, String productGroupKey)
	{
		Bundle extras = new Bundle();
		
		extras.putLong("RESTAURANT_JEID", restaurantJeid);
		extras.putLong("MENU_JEID", menuJeid);
		extras.putLong("CATEGORY_JEID", categoryJeid);
		extras.putString("PRODUCT_GROUP_KEY", productGroupKey);
		
		// Group 0, which ChooseRequiredAccessoriesPage.updateNextButton always labels "next".
		return new WizardStepInfo(0, 
				ChooseSynonymPage.class, 
				extras);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		loadArguments();
		
		if(savedInstanceState != null)
		{
			// changed is restored from instance state, separately from the wizard state keys.
			changed = savedInstanceState.getBoolean("CHANGED");
		}
		
		adapter = new ChooseSynonymPage$ProductAdapter(getActivity(),  moneyFormatter);
		setListAdapter(adapter);
		
		getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		
		// Started after loadArguments, because building the loader reads the ids it fills.
		getLoaderManager().a(0, null, loaderCallbacks);
	
		setTitle(getString(R.string.title_wizard_choose_synonym),false);
		
		// Clears any subtitle left in the action bar.
		getSherlockActivity().getSupportActionBar().setSubtitle(null);
		
		setDescription(((AddComplexItemWizard)getWizard()).getProduct().getDescription());
		
		getWizard().setTitle2(getString(R.string.button_next));
		
		// The content container is forced only on a fresh start; on recreation it is not set here.
		if(savedInstanceState == null)
		{
			multiView.setActiveView(R.id.container_content);
		}
		
		// Bound to the OP_GET_PRODUCT_DETAILS id that the callbacks compare against, and given
		// savedInstanceState.
		operationExecutor = new OperationExecutor("OP_GET_PRODUCT_DETAILS", savedInstanceState, executorCallbacks, false);
	}
	
	private View.OnClickListener retryClickListener = new ChooseSynonymPage$3(this);
	
	@Override
	protected void onViewCreated(View view) {
		super.onViewCreated(view);
		
		multiView = (MultiView)view;

		// The retry button is looked up inside the error container that the callbacks show on
		// failure.
		View retryButton = Views.findNestedView(multiView, R.id.container_error, R.id.error_pane_button_retry);
		retryButton.setOnClickListener(retryClickListener);
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		
		// Guarded because the executor only exists after onActivityCreated has run.
		if(operationExecutor != null)
		{
			operationExecutor.a(outState);
		}
		
		outState.putBoolean("CHANGED", changed);
	}
	
	protected void loadArguments()
	{
		Bundle arguments = getArguments();
		
		restaurantJeid = arguments.getLong("RESTAURANT_JEID");
		menuJeid = arguments.getLong("MENU_JEID");
		categoryJeid = arguments.getLong("CATEGORY_JEID");
		productGroupKey = arguments.getString("PRODUCT_GROUP_KEY");
	}
	
	@Override
	protected void onRestoreState(Bundle state) {
		productJeid = state.getLong("PRODUCT_JEID");
		hasAccessories = state.getBoolean("HAS_ACCESSORIES");
		hasRequiredAccessories = state.getBoolean("HAS_REQUIRED_ACCESSORIES");
		hasComboOptions = state.getBoolean("HAS_COMBO_OPTIONS");
		price = state.getDouble("PRICE");
	}

	@Override
	public void onSaveState(Bundle state) {
		saveState(state, productJeid, hasAccessories, hasRequiredAccessories, hasComboOptions, price);
	}
	
	@Override
	public Bundle getState() {
		Bundle state = new Bundle();
		saveState(state, productJeid, hasAccessories, hasRequiredAccessories, hasComboOptions, price);
		return state;
	}
	
	public static void saveState(Bundle state, long productJeid, boolean hasAccessories, boolean hasRequiredAccessories, boolean hasComboOptions, double price)
	{
		state.putLong("PRODUCT_JEID", productJeid);
		state.putBoolean("HAS_ACCESSORIES", hasAccessories);
		state.putBoolean("HAS_REQUIRED_ACCESSORIES", hasRequiredAccessories);
		state.putBoolean("HAS_COMBO_OPTIONS", hasComboOptions);
		state.putDouble("PRICE", price);
	}
	
	@Override
	protected void onListItemClick(AdapterView<?> l, View v, int position,
			long id) {
		
		// Indexes follow ProductQuery.columns: 1 is jeid, 4 is price, and 5, 6 and 7 are the
		// accessory, combo and required-accessory flags, stored as integers.
		Cursor c = (Cursor)getListView().getItemAtPosition(position);
			
		price = c.getDouble(4);
		productJeid = c.getLong(1);
		hasAccessories = Booleans.isPositive(c.getInt(5));
		hasComboOptions = Booleans.isPositive(c.getInt(6));
		hasRequiredAccessories = Booleans.isPositive(c.getInt(7));
		
		// Marks the price as available to PriceProvider callers until details succeed.
		changed = true;
		
		getWizard().notifyPageChanged(ChooseSynonymPage.this);
	}
	
	@Override
	public boolean handleNext() {
		requestProductDetails();
		return false;
	}
	
	/**
	 * Also called by the retry button. It sends the productJeid from the last click or from
	 * restored state.
	 */
	protected void requestProductDetails() {
		Intent intent = GetProductDetailsOperation.createGetProductDetailsIntent(restaurantJeid, menuJeid, productJeid);
		
		operationExecutor.a(intent, 1);
	}
	
	@Override
	public boolean isValid() {
		return getListView().getCheckedItemPosition() != ListView.INVALID_POSITION;
	}
	
	@Override
	public boolean isSkippable() {
		// Unlike the required-accessory page, this step is skippable.
		return true;
	}
	
	protected boolean hasComboOptions(ProductsRecord product)
	{
		// Uses restaurantJeid and productJeid; a result stored in count above 0 yields true.
		int count = SQuery.b()
						.a("restaurant_jeid", " = ", restaurantJeid)
						.a("product_jeid", " = ", productJeid)
						.d(RenvaLioContract.ProductComboOptions.CONTENT_URI);

		return count > 0;
	}

	@Override
	public boolean isPriceAvailable() {
		return changed;
	}

	@Override
	public double getPrice() {
		return price;
	}	
}
