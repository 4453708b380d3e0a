/*
 * Plain mutable holder for one combo option, read and written by ProductComboOptionReader and
 * ProductComboOptionWriter. productChoice holds full Product objects, which may in turn hold
 * further combo options.
 */
package com.renvalio.app.net;

import java.util.List;

public class ProductComboOption {
	private int displayRank;
	private boolean hasAccessory;
	private List<Product> productChoice;
	
	public int getDisplayRank() {
		return displayRank;
	}
	public void setDisplayRank(int displayRank) {
		this.displayRank = displayRank;
	}
	public boolean hasAccessory() {
		return hasAccessory;
	}
	public void setHasAccessory(boolean hasAccessory) {
		this.hasAccessory = hasAccessory;
	}
	public List<Product> getProductChoice() {
		return productChoice;
	}
	public void setProductChoice(List<Product> productChoice) {
		this.productChoice = productChoice;
	}
}
