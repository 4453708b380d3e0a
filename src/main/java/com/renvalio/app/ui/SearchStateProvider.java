package com.renvalio.app.ui;

/**
 * Read-only access to the current search inputs: query, page, location and cuisine.
 */
public interface SearchStateProvider {
    String getSearchQuery(); 
    int getSearchPage(); 
    String getSearchLocation();
    String getSearchCuisine();
    
    /**
     * 
     * @return True If search filtering is active.
     */
    boolean isFilterActive();
}
