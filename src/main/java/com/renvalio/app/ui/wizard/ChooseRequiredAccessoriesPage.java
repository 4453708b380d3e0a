/*
 * Wizard list page where the user picks exactly one required accessory for a product selection.
 * The step arguments carry restaurant, product and selection ids, and the loader callbacks fill
 * the adapter from them. A list click copies the clicked row into selectedAccessory and price.
 * saveState writes those into a Bundle under fixed keys, and the static getSelectedAccessory reads
 * the item back. The page is valid only while a row is checked and can never be skipped.
 */
package com.renvalio.app.ui.wizard;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.R;
import com.renvalio.app.basket.AccessoryItem;
import com.renvalio.app.widget.MultiView;

import javax.inject.Inject;

public class ChooseRequiredAccessoriesPage extends ListWizardPage {

	@Inject
	MoneyFormatter moneyFormatter;	
	
	MultiView multiView;
	
	/**
	 * Read from the step arguments in loadArguments and passed as values when the loader is built.
	 */
	long restaurantJeid;
	long productJeid;
	
	int selectionId;
	
	ChooseRequiredAccessoriesPage$AccessoriesAdapter adapter;

	/**
	 * The current choice. It is created on the first click, then overwritten in place on later
	 * clicks, and may be restored from saved state.
	 */
	AccessoryItem selectedAccessory;
	
	/**
	 * Price of the last clicked accessory, saved under "PRICE" next to the item.
	 */
	private double price;
	
	/**
	 * The callbacks hold a back-reference to this page and read and write its package-private
	 * fields directly.
	 */
	private LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks = new ChooseRequiredAccessoriesPage$1(this);
	
	public static AccessoryItem getSelectedAccessory(Bundle args)
	{
		if(args != null)
		{
			// Sets the class loader so the Parcelable AccessoryItem can be unmarshalled. With null
			// args the method returns null without touching a bundle.
			args.setClassLoader(AccessoryItem.class.getClassLoader());
		}
		
		return args != null ? (AccessoryItem) args.getParcelable("SELECTED_ACCESSORY_ITEM") : null;
	}
	
	public static WizardStepInfo createStepInfo(long restaurantJeid, long productJeid, int selectionId)
	{
		Bundle extras = new Bundle();
		
		extras.putLong("RESTAURANT_JEID", restaurantJeid);
		extras.putLong("PRODUCT_JEID", productJeid);
		extras.putInt("SELECTION_ID", selectionId);
		
		// Step group 3. The extra keys match the ones loadArguments reads back.
		return new WizardStepInfo(3, 
				ChooseRequiredAccessoriesPage.class, 
				extras);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// Must run before the loader starts, because onCreateLoader reads restaurantJeid,
		// productJeid and selectionId.
		loadArguments();
		
		adapter = new ChooseRequiredAccessoriesPage$AccessoriesAdapter(getActivity(), moneyFormatter);
		setListAdapter(adapter);
		
		// Single-choice mode is what gives getCheckedItemPosition a meaning in isValid and
		// onListItemClick.
		getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		
		getLoaderManager().a(0, null, loaderCallbacks);
	
		setTitle(getString(R.string.title_wizard_choose_required_accessories),false);
		
		updateSubtitle();
		
		// Casts the host wizard to AddComplexItemWizard to read the product description.
		setDescription(((AddComplexItemWizard)getWizard()).getProduct().getDescription());
		
		updateNextButton();
	}

	@Override
	protected void onViewCreated(View view) {
		super.onViewCreated(view);
		// The root view is cast to MultiView. The loader callbacks later switch it to the content
		// container.
		multiView = (MultiView)view;
	}
	
	@Override
	protected void onHeaderCreated(ViewGroup headerView) {
		AddComplexItemWizard.addBreadcrumbs(getWizard(), headerView);
	}
	
	/**
	 * Picks the second button's label. Group 0 always gets "next". Otherwise the label is "done"
	 * when there is no next step or the next step is in another group, and "next" when it is in
	 * the same group. For example, current group 3 with a next step in group 3 gives "next"; a
	 * next step in group 4 gives "done".
	 */
	private void updateNextButton()
	{ 
		WizardStepInfo currentPageInfo = getWizard().getCurrentStepInfo();
		WizardStepInfo nextPageInfo = getWizard().getNextStepInfo();
		
		if(currentPageInfo.group == 0)
		{
			getWizard().setTitle2(getString(R.string.button_next));
		}
		else
		{
			if(nextPageInfo == null)
			{
				getWizard().setTitle2(getString(R.string.button_option_done));
			}
			else
			{
				if(nextPageInfo.group != currentPageInfo.group)
				{
					getWizard().setTitle2(getString(R.string.button_option_done));
				}
				else
				{
					getWizard().setTitle2(getString(R.string.button_next));
				}
			}
		}		
	}
	
	@Override
	protected void onRestoreState(Bundle state) {
		// selectedAccessory stays null when nothing was saved under the key, and price then reads
		// as 0.0.
		selectedAccessory = state.getParcelable("SELECTED_ACCESSORY_ITEM");
		price = state.getDouble("PRICE");
	}

	@Override
	protected void onSaveState(Bundle state) {
		saveState(state, productJeid, selectionId, selectedAccessory, price);
	}
	
	@Override
	public Bundle getState() {
		Bundle state = new Bundle();
		saveState(state, productJeid, selectionId, selectedAccessory, price);
		return state;
	}
	
	/**
	 * Static, so onSaveState and getState write identical keys. The accessory key is written only
	 * when an item was chosen; otherwise getSelectedAccessory returns null for this bundle.
	 */
	public static void saveState(Bundle state, long productJeid, int selectionId, AccessoryItem selectedAccessory, double price)
	{
		state.putInt("SELECTION_ID", selectionId);
		
		if(selectedAccessory != null)
		{
			state.putParcelable("SELECTED_ACCESSORY_ITEM", selectedAccessory);
		}
		
		state.putLong("PRODUCT_JEID", productJeid);
		
		state.putDouble("PRICE", price);
	}

	protected void loadArguments()
	{
		Bundle arguments = getArguments();
		
		restaurantJeid = arguments.getLong("RESTAURANT_JEID");
		productJeid = arguments.getLong("PRODUCT_JEID");

		selectionId = arguments.getInt("SELECTION_ID");
	}
	
	@Override
	public boolean isValid() {
		// Valid exactly while some row is checked in the single-choice list.
		return getListView().getCheckedItemPosition() != ListView.INVALID_POSITION;
	}
	
	@Override
	public boolean isSkippable() {
		return false;
	}
	
	@Override
	protected void onListItemClick(AdapterView<?> l, View v, int position,
			long id) {
		
		// Clicks that leave no checked row change nothing.
		if(getListView().getCheckedItemPosition() != ListView.INVALID_POSITION)
		{
			Cursor c = (Cursor)getListView().getItemAtPosition(position);
			
			// Indexes 1, 2 and 3 follow AccessoriesQuery.columns: jeid, name and price.
			long jeid = c.getLong(1);
			String name = c.getString(2);
			double price = c.getDouble(3);
			
			this.price = price;
			
			// The first choice creates the item with this page's selectionId. Later choices
			// overwrite jeid, name and price on the same object, so its selection id is kept.
			if(selectedAccessory == null)
			{
				selectedAccessory = AccessoryItem.create(selectionId, jeid, name, price);
			}
			else 
			{
				selectedAccessory.setJeid(jeid);
				selectedAccessory.setName(name);
				selectedAccessory.setPrice(price);
			}
			
			// Tells the wizard the choice changed after the item and price are updated.
			getWizard().notifyPageChanged(ChooseRequiredAccessoriesPage.this);
		}
	}
}
