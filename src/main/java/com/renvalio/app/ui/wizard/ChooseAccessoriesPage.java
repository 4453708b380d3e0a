/*
 * A wizard page where the user picks accessories for a product, with a quantity for each.
 * onActivityCreated reads the restaurant, product and selection ids from the arguments, shows the
 * progress view, attaches the adapter and starts the loader; the loader callbacks later swap in
 * the cursor and show the content. The add and remove listeners change AccessoryItem entries in
 * selectedAccessories, keyed by accessory id. That array is written to state bundles by the static
 * putState and read back by onRestoreState and getSelectedAccessoryItems.
 */
package com.renvalio.app.ui.wizard;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager$LoaderCallbacks;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.R$id;
import com.renvalio.app.R$string;
import com.renvalio.app.basket.AccessoryItem;
import com.renvalio.app.util.Bundles;
import com.renvalio.app.widget.MultiView;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * A list page with a multi selection list.
 */
public class ChooseAccessoriesPage extends ListWizardPage {

	/* package */ long restaurantJeid;
	/* package */ long productJeid;
	/* package */ MultiView multiView;
	/* package */ int selectionId;
	/* package */ ChooseAccessoriesPage$AccessoriesAdapter adapter;
	/* package */ SparseArray<AccessoryItem> selectedAccessories = new SparseArray<AccessoryItem>();

	/**
	 * Injected; the adapter and its view binder format every price through it.
	 */
	@Inject
	MoneyFormatter moneyFormatter;

	private static String INTENT_RESTAURANT_JEID = "RESTAURANT_JEID";
	private static String INTENT_PRODUCT_JEID = "PRODUCT_JEID";
	
	private final static String INTENT_SELECTION_ID = "SELECTION_ID";
	
	/**
	 * The selection is saved under these two keys by Bundles.putParcelableSparseArray and read
	 * back with both in onRestoreState; getSelectedAccessoryItems reads only the items key.
	 */
	private static String BUNDLE_SELECTED_ACCESSORY_IDS = "SELECTED_ACCESSORY_JEIDS";
	private static String BUNDLE_SELECTED_ACCESSORY_ITEMS = "SELECTED_ACCESSORY_ITEMS";

	public ChooseAccessoriesPage() {

	}
	
	/**
	 * Reads the selection id that createStepInfo and putState store under SELECTION_ID; a missing
	 * key gives 0.
	 */
	public static int getSelectionId(Bundle state) {
		return state.getInt(INTENT_SELECTION_ID);
	}
	
	public static ArrayList<AccessoryItem> getSelectedAccessoryItems(Bundle state) {
		// The class loader must be set before AccessoryItem values are unparcelled; a null state
		// returns null instead of throwing.
		if(state != null) 
			state.setClassLoader(AccessoryItem.class.getClassLoader());
		return state != null ? state.<AccessoryItem>getParcelableArrayList(BUNDLE_SELECTED_ACCESSORY_ITEMS) : null;
	}
	
	public static WizardStepInfo createStepInfo(long restaurantJeid, long productJeid, int selectionId) {

		// Builds the arguments that readArguments reads back under the same three keys.
		Bundle bundle = new Bundle();
		bundle.putLong(INTENT_RESTAURANT_JEID, restaurantJeid);
		bundle.putLong(INTENT_PRODUCT_JEID, productJeid);
		bundle.putInt(INTENT_SELECTION_ID, selectionId);

		return new WizardStepInfo(2, ChooseAccessoriesPage.class, bundle);
	}
	
	@Override
	public void onActivityCreated(final Bundle savedInstanceState) {

		super.onActivityCreated(savedInstanceState);

		// Arguments must be read before the loader starts, since its callbacks query with these
		// ids.
		readArguments();

		// The container and content view are already inflated at this point. We can now safely
		// switch to the progress view.
		multiView.setActiveView(R$id.container_progress);

		adapter = new ChooseAccessoriesPage$AccessoriesAdapter(this);
		setListAdapter(adapter);

		// Loader id 0 is the same id the add and remove listeners pass after changing the
		// selection.
		getLoaderManager().a(0, null, loaderCallbacks);

		setTitle(getString(R$string.title_wizard_choose_accessories), false);
		updateSubtitle();
		
		updateNextButton();

		setDescription(((AddComplexItemWizard)getWizard()).getProduct().getDescription());
	}

	@Override
	protected void setupView(View view) {
		super.setupView(view);
		multiView = (MultiView) view;
	}

	@Override
	protected void onHeaderCreated(ViewGroup container) {
		AddComplexItemWizard.addBreadcrumbs(getWizard(), container);
	}

	/**
	 * Sets the wizard's second button label. Group 0 always shows Next. In other groups the label
	 * is Done when there is no next step or the next step is in another group, and Next otherwise;
	 * for example, current group 2 with the next step in group 1 shows Done.
	 */
	private void updateNextButton() {
		WizardStepInfo current = getWizard().getCurrentStepInfo();
		WizardStepInfo next = getWizard().getNextStepInfo();
		
		if(current.group == 0) {
			getWizard().setTitle2(getString(R$string.button_next));
		}
		// If the next group is not the same, then we are at the end of this group
		else if(next == null) {
			// That was the last group of accessories
			getWizard().setTitle2(getString(R$string.button_option_done));
		}
		else if(next.group != current.group) {			
			getWizard().setTitle2(getString(R$string.button_option_done));
		}
		else {
			getWizard().setTitle2(getString(R$string.button_next));
		}
	}

	protected void readArguments() {
		final Bundle arguments = getArguments();

		restaurantJeid = arguments.getLong(INTENT_RESTAURANT_JEID);
		productJeid = arguments.getLong(INTENT_PRODUCT_JEID);
		selectionId = arguments.getInt(INTENT_SELECTION_ID);
	}

	@Override
	protected void onRestoreState(Bundle state) {
		// Replaces the whole selection with the saved one, read under both selection keys.
		selectedAccessories = Bundles.getParcelableSparseArray(state, BUNDLE_SELECTED_ACCESSORY_IDS, BUNDLE_SELECTED_ACCESSORY_ITEMS);
	}

	@Override
	protected void onSaveState(Bundle state) {
		putState(state, productJeid, selectionId, selectedAccessories);
	}
	
	@Override
	public Bundle getState() {

		// getState and onSaveState write the same keys through putState, so either bundle works
		// with the static getters.
		final Bundle state = new Bundle();

		putState(state, productJeid, selectionId, selectedAccessories);

		return state;
	}
	
	/**
	 * Stores the selection, product id and selection id; the restaurant id is not written, so it
	 * only comes from the fragment arguments.
	 */
	public static void putState(Bundle bundle, long productJeid, int selectionId, SparseArray<AccessoryItem> selectedAccessories) {
		
		Bundles.putParcelableSparseArray(bundle, selectedAccessories, BUNDLE_SELECTED_ACCESSORY_IDS, BUNDLE_SELECTED_ACCESSORY_ITEMS);
		bundle.putLong(INTENT_PRODUCT_JEID, productJeid);
		bundle.putInt(INTENT_SELECTION_ID, selectionId);
	}

	/* package */ View.OnClickListener addClickListener = new ChooseAccessoriesPage$1(this);
	
	/* package */ View.OnClickListener removeClickListener = new ChooseAccessoriesPage$2(this);

	/**
	 * Returns the selected item for an accessory id. On first use it creates one tagged with this
	 * page's selection id and registers it, so the add listener can raise its quantity and the
	 * remove listener can lower it.
	 */
	public AccessoryItem getOrCreateAccessory(int jeid) {
		AccessoryItem item = selectedAccessories.get(jeid);
		if (item == null) {
			item = new AccessoryItem();
			item.setJeid(jeid);
			item.setId(selectionId);
			selectedAccessories.put(jeid, item);
		}
		
		return item;
	}

	/* package */ LoaderManager$LoaderCallbacks<Cursor> loaderCallbacks = new ChooseAccessoriesPage$3(this);

	@Override
	public boolean isValid() {
		// The page never blocks moving on: isValid is fixed at true and isSkippable at false.
		return true;
	}

	@Override
	public boolean isSkippable() {
		return false;
	}
}
