/*
 * Rebuilds the ordered list of wizard steps for editing an existing basket item, and each step's
 * Bundle carries the item's current choices. The steps come in this order: a synonym step when the
 * product is a synonym, a summary when there is more than one meal part, and the item's own
 * accessory steps. Then each meal part adds a combo-option step followed by that part's accessory
 * steps. Group numbers are 0 for the item's accessories, 1 for the summary, and 2 plus the index
 * for a meal part and its accessory steps.
 */
package com.renvalio.app.basket;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;

import com.renvalio.app.data.RenvaLioContract$Products;
import com.renvalio.app.data.ProductsRecord;
import com.renvalio.app.ui.wizard.ChooseAccessoriesPage;
import com.renvalio.app.ui.wizard.ChooseComboOptionPage;
import com.renvalio.app.ui.wizard.ChooseRequiredAccessoriesPage;
import com.renvalio.app.ui.wizard.ChooseSynonymPage;
import com.renvalio.app.ui.wizard.SummaryPage;
import com.renvalio.app.ui.wizard.WizardStepInfo;
import com.robotoworks.mechanoid.db.SQuery;

import java.util.ArrayList;

public class BasketItemToWizardStepsTransformer {
	
	public ArrayList<WizardStepInfo> createWizardSteps(Context context, BasketItem basketItem) {
	    // The product row is matched on restaurant_jeid, menu_jeid and jeid. It supplies the
	    // synonym flag, the restaurant jeid for the summary, and the jeid used as the entity id
	    // for the item's own accessory steps.
	    ProductsRecord product = (ProductsRecord) SQuery.b()
	            .a("restaurant_jeid", " = ", basketItem.getRestaurantJeid())
	            .a("menu_jeid", " = ", basketItem.getMenuJeid())
	            .a("jeid", " = ", basketItem.getJeid())
	            .b(RenvaLioContract$Products.CONTENT_URI);
	    
	    ArrayList<WizardStepInfo> infos = new ArrayList<WizardStepInfo>();
	    
	    if(product.getIsSynonym()){
        	infos.add(createSynonymStep(basketItem, product));
        }

	    // A single meal part gets no summary step. Two or more meal parts put the summary ahead of
	    // the item's accessory steps.
	    if(basketItem.getMealParts().size() > 1){
	        WizardStepInfo summaryInfo = SummaryPage.newInstance(product.getRestaurantJeid());
	        summaryInfo.group = 1;
	    	infos.add(summaryInfo);
	    }
	    
	    addAccessorySteps(basketItem, infos, basketItem, product.getJeid(), 0);
	    	    
	    ArrayList<MealPartItem> mealParts = basketItem.getMealParts();
        for (int i = 0; i < mealParts.size(); i++) {
            MealPartItem mealPart = mealParts.get(i);
           
            // Example: the third meal part (i = 2) gets group 4, and its accessory steps added
            // below share group 4.
            WizardStepInfo info = ChooseComboOptionPage.createStepInfo(basketItem.getRestaurantJeid(), basketItem.getMenuJeid(), basketItem.getJeid(), mealPart.getQuantity());
        	info.group = 2 + i;
        	info.extra = new Bundle();
        	ChooseComboOptionPage.putState(info.extra,
                    basketItem.getJeid(),
        			mealPart.getQuantity(),
        			mealPart.getId(),
        			mealPart.getName(),
        			mealPart.isRequired(),
        			mealPart.isMultiSelect());
        	infos.add(info);
        	
        	addAccessorySteps(basketItem, infos, mealPart, mealPart.getId(), info.group);
        }
	    
	    return infos;
	}
	
	/**
	 * Each run returned by groupAccessories becomes one step. A required run uses only its first
	 * accessory. An optional run records every accessory with quantity above zero, keyed by jeid.
	 * Runs are never empty, so get(0) always has an element.
	 */
	private void addAccessorySteps(BasketItem basketItem, ArrayList<WizardStepInfo> infos, Accessorizable accessorizable, long entityId, int group){
		ArrayList<ArrayList<AccessoryItem>> groupedAccessories = groupAccessories(accessorizable);
	    
	    for(ArrayList<AccessoryItem> accessoryList: groupedAccessories){
		    	AccessoryItem firstAccessory = accessoryList.get(0);

		    	if(firstAccessory.isRequired()){
		    		WizardStepInfo info = createRequiredAccessoryStep(basketItem, entityId, firstAccessory);
		    		info.group = group;
		    		infos.add(info);
		    	}else{
		    		SparseArray<AccessoryItem> selectedAccessories = new SparseArray<AccessoryItem>();

		    		for(AccessoryItem accessory: accessoryList){
		    			if(accessory.getQuantity()>0){
		    				// The long jeid is cast to int for the SparseArray key, so keys stay
		    				// distinct only for jeids within int range.
		    				selectedAccessories.put((int) accessory.getJeid(), accessory);
		    			}
		    		}
		    		
		    		WizardStepInfo info = ChooseAccessoriesPage.createStepInfo(basketItem.getRestaurantJeid(), entityId, firstAccessory.getId());
	    			info.extra = new Bundle();
	    			ChooseAccessoriesPage.putState(info.extra, entityId, firstAccessory.getId(), selectedAccessories);
	    			info.group = group;
	    			infos.add(info);
		    	}
		}
	}
	
	/**
	 * Splits the accessory list into consecutive runs that share both the required flag and id,
	 * and a change in either starts a new run. Example: ids 5, 5, 7, 5, all optional, give [5,5],
	 * [7] and [5]. The last 5 does not rejoin the first run. An empty list gives no runs.
	 */
	private ArrayList<ArrayList<AccessoryItem>> groupAccessories(Accessorizable accessorizable){
		ArrayList<ArrayList<AccessoryItem>> groupedAccessories = new ArrayList<ArrayList<AccessoryItem>>();
	    ArrayList<AccessoryItem> currentGroup = new ArrayList<AccessoryItem>();
	    
	    AccessoryItem lastAccessory = null;
	    for(AccessoryItem accessory: accessorizable.getAccessories()){
	    	if(lastAccessory != null && 
	    			(accessory.isRequired() != lastAccessory.isRequired() || 
	    			accessory.getId() != lastAccessory.getId())){
	    		groupedAccessories.add(currentGroup);
	    		currentGroup = new ArrayList<AccessoryItem>();
	    	}
	    	
	    	currentGroup.add(accessory);
	    	lastAccessory = accessory;
	    }
	    
	    // This check keeps an empty run out of the result when the item has no accessories.
	    if(currentGroup.size() > 0){
	    	groupedAccessories.add(currentGroup);
	    }
	    return groupedAccessories;
	}
	
	private WizardStepInfo createRequiredAccessoryStep(BasketItem basketItem, long entityId, AccessoryItem accessory) {
	    WizardStepInfo info = ChooseRequiredAccessoriesPage.createStepInfo(basketItem.getRestaurantJeid(), entityId, accessory.getId());
	    info.extra = new Bundle();
	    ChooseRequiredAccessoriesPage.saveState(info.extra, entityId, accessory.getId(), accessory, accessory.getPrice());
	    return info;
	}

	/**
	 * The synonym step is keyed by the product's category jeid and group key. Its state records
	 * the basket item's jeid, the product's accessory, required-accessory and combo flags, and the
	 * item's price.
	 */
	private WizardStepInfo createSynonymStep(BasketItem basketItem, ProductsRecord product) {
	    WizardStepInfo info = ChooseSynonymPage.createStepInfo(
        		basketItem.getRestaurantJeid(),
        		basketItem.getMenuJeid(),
        		product.getCategoryJeid(),
        		product.getGroupKey());
        info.extra = new Bundle();
        ChooseSynonymPage.saveState(
        		info.extra,
        		basketItem.getJeid(),
        		product.getHasAccessories(),
        		product.getHasRequiredAccessories(),
        		product.getHasComboOptions(), 
        		basketItem.getPrice());
        return info;
	}
	
}
