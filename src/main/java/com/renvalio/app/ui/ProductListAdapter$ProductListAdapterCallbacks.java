/*
 * Receives row actions from ProductListAdapter's shared listeners; the boolean from onProductAdd
 * decides whether the list scrolls onward.
 */
package com.renvalio.app.ui;

public interface ProductListAdapter$ProductListAdapterCallbacks {
    public void onProductEdit(long position);

    public void onProductRemove(long basketId, long productId, String productName, boolean isComplex);

    public boolean onProductAdd(long basketId, String productName, double productPrice, boolean isComplex);
}
