/*
 * Turns a finished AddComplexItemWizard into a BasketItem. The product's ids and price are copied,
 * then the wizard's steps are read by type to apply a synonym, required and optional accessories,
 * and combo parts, each adding to an instructions summary. Accessory steps in group 0 attach to
 * the item itself, while each combo step's group selects the accessories for its own meal part.
 * Finally, the base price plus accessory prices times quantities is stored as the surcharge. Each
 * createBasketItem call resets the state, so one instance handles one wizard at a time.
 */
package com.renvalio.app.basket;

import android.os.Bundle;

import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.data.ProductsRecord;
import com.renvalio.app.ui.wizard.AddComplexItemWizard;
import com.renvalio.app.ui.wizard.ChooseAccessoriesPage;
import com.renvalio.app.ui.wizard.ChooseComboOptionPage;
import com.renvalio.app.ui.wizard.ChooseRequiredAccessoriesPage;
import com.renvalio.app.ui.wizard.ChooseSynonymPage;
import com.renvalio.app.ui.wizard.WizardStepInfo;
import com.robotoworks.mechanoid.db.SQuery;

import java.util.ArrayList;

public class WizardToBasketItemTransformer {
	
	StringBuilder summary = null;
	
	private BasketItem basketItem = null;
	private AddComplexItemWizard wizard;
	private ArrayList<WizardStepInfo> steps;

	public WizardToBasketItemTransformer(){
		
	}

	public BasketItem createBasketItem(AddComplexItemWizard wizard) {
		this.wizard = wizard;
		this.summary = new StringBuilder();
		this.steps = this.wizard.getSteps();
		
		ProductsRecord product = wizard.getProduct();
		summary.append(product.getName());
		
		basketItem = new BasketItem();
		basketItem.setRestaurantJeid(product.getRestaurantJeid());
		basketItem.setMenuJeid(product.getMenuJeid());
		basketItem.setJeid(product.getJeid());
		basketItem.setPrice(product.getPrice());
		
		addSynonym();
		addRequiredAccessories(0, basketItem);
		addOptionalAccessories(0, basketItem);
		addComboOptions();
		
		double computedPrice = calculateItemPrice();
		// For example, 6.0000000004 becomes 6000000000.4 after scaling, rounds to 6000000000, and
		// is divided back to 6.0.
		basketItem.setSurcharge(Math.round(computedPrice * 1E9) / 1E9); // rounds to 9dp
		basketItem.setInstructions(summary.toString());
		
		return basketItem;
	}

	private void addSynonym() {
		// Only the first step can be a synonym choice. Its product id and price replace the
		// product's own, and the synonym text follows the name after a space, as in "Pizza Large".
		if(steps.size() > 0 && steps.get(0).type == 0){		
			Bundle stepExtra = steps.get(0).extra;
			
			long synonymProductId = ChooseSynonymPage.getProductJeid(stepExtra);
			double price = ChooseSynonymPage.getPrice(stepExtra);
			
			ProductsRecord synonymProduct = (ProductsRecord) SQuery.b()
					.a("restaurant_jeid", " = ", wizard.getProduct().getRestaurantJeid())
					.a("menu_jeid", " = ", wizard.getProduct().getMenuJeid())
					.a("jeid", " = ", synonymProductId)
					.b(RenvaLioContract.Products.contentUri);
			
			basketItem.setJeid(synonymProductId);
			basketItem.setPrice(price);
			summary.append(" ").append(synonymProduct.getSynonym());	
			
		}
	}
	
	private void addRequiredAccessories(int group, Accessorizable item) {
		
		ArrayList<WizardStepInfo> requiredSteps = WizardStepInfo.filterByGroupAndType(
				steps, 
				group, 
				3);
		
		// Each type-3 step in the group contributes exactly one selected accessory, which is also
		// named in the summary after a comma.
		for(WizardStepInfo info : requiredSteps){	
			
			AccessoryItem requiredAccessory = ChooseRequiredAccessoriesPage.getSelectedAccessory(info.extra);
			item.getAccessories().add(requiredAccessory);
			summary.append(", ").append(requiredAccessory.getName());
		}
	}
	
	private void addComboOptions() {
		
		ArrayList<WizardStepInfo> chooseSteps = WizardStepInfo.filterByType(
				steps, 
				1);
		
		// add the products to the combo
		for(WizardStepInfo info : chooseSteps){
			
			Bundle stepExtra = info.extra;
		
			int displayRank = ChooseComboOptionPage.getDisplayRank(stepExtra);
			long choiceProductId = ChooseComboOptionPage.getChoiceJeid(stepExtra);
			boolean hasAccessories = ChooseComboOptionPage.getHasAccessories(stepExtra);
			boolean hasRequired = ChooseComboOptionPage.getHasRequiredAccessories(stepExtra);
			String name = ChooseComboOptionPage.getChoiceName(stepExtra);
			
			MealPartItem mealPartItem = new MealPartItem(displayRank, choiceProductId, name, hasAccessories, hasRequired);
			
			basketItem.addMealPart(mealPartItem);
			summary.append(", ").append(name);
			
			// The combo step's own group links it to its accessory steps, so those accessories
			// land on this meal part rather than on the item.
			addRequiredAccessories(info.group, mealPartItem);
			addOptionalAccessories(info.group, mealPartItem);
		}
	}

	private void addOptionalAccessories(int group, Accessorizable item) {
		
		ArrayList<WizardStepInfo> accessorySteps = WizardStepInfo.filterByGroupAndType(
				steps, 
				group,
				2);
		
		for(WizardStepInfo info : accessorySteps){	
			Bundle stepExtra = info.extra;
			
			int jeid = 0;
			ArrayList<AccessoryItem> acc = null;
			
			// A step without extra falls back to its arguments for the selection id and is treated
			// as having no selection.
			if(stepExtra == null){
				jeid = ChooseAccessoriesPage.getSelectionId(info.arguments);
				acc = new ArrayList<AccessoryItem>();
			}
			else{
				jeid = ChooseAccessoriesPage.getSelectionId(stepExtra);
				acc = ChooseAccessoriesPage.getSelectedAccessoryItems(stepExtra);
			}
			
			if(acc.size() == 0){
				// empty accessory items basket items use a dummy parent record with 0 quantity
				AccessoryItem dummyItem = new AccessoryItem();
				dummyItem.setId(jeid);
				dummyItem.setQuantity(0);
				dummyItem.setRequired(false);
				
				item.getAccessories().add(dummyItem);
			}
			else{
				item.getAccessories().addAll(acc);
			}
				
			// Only real selections reach the summary, as ", 2 x Cheese". A placeholder added above
			// is left out because acc is empty.
			for(AccessoryItem selectedAcc : acc){	
				summary.append(", ").append(selectedAcc.getQuantity()).append(" x ").append(selectedAcc.getName());
			}
		}
	}

	/**
	 * Adds price times quantity for every accessory on the item and on each meal part to the base
	 * price. For example, a price of 5.00 with an item accessory of 0.50 x 2 and a part accessory
	 * of 1.00 x 1 gives 7.00. Placeholder accessories have quantity 0 and add nothing.
	 */
	public double calculateItemPrice() {
		double itemPrice = basketItem.getPrice();
		
		for(AccessoryItem accItem : basketItem.getAccessories()){
			itemPrice += (accItem.getPrice() * accItem.getQuantity());
		}
			
		for(MealPartItem partItem : basketItem.getMealParts()){
			for(AccessoryItem accItem : partItem.getAccessories()){
				itemPrice += (accItem.getPrice() * accItem.getQuantity());
			}	
		}
		
		return itemPrice;
	}
}
