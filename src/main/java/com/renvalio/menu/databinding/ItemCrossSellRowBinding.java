/*
 * Binds one cross-sell row from item_cross_sell_row: a ConstraintLayout holding a name, a price
 * and a plus icon. inflate builds the row and hands its root to bind. bind finds the three
 * children in the order name, plus, price and builds the binding only once all are found;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.renvalio.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.menu.R;

public final class ItemCrossSellRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView crossSellItemName;

  @NonNull
  public final ImageView crossSellItemPlus;

  @NonNull
  public final TextView crossSellItemPrice;

  private ItemCrossSellRowBinding(@NonNull ConstraintLayout root,
      @NonNull TextView crossSellItemName, @NonNull ImageView crossSellItemPlus,
      @NonNull TextView crossSellItemPrice) {
    this.root = root;
    this.crossSellItemName = crossSellItemName;
    this.crossSellItemPlus = crossSellItemPlus;
    this.crossSellItemPrice = crossSellItemPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCrossSellRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCrossSellRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false keeps its layout params while still returning the
    // row; addView attaches it afterwards when asked.
    View root = inflater.inflate(R.layout.item_cross_sell_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCrossSellRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // IDs are snake_case while fields are camelCase. For example, if only cross_sell_item_price
      // is missing, the first two lookups succeed and the message ends in
      // id/cross_sell_item_price.
      id = R.id.cross_sell_item_name;
      TextView crossSellItemName = rootView.findViewById(id);
      if (crossSellItemName == null) {
        break missingId;
      }

      id = R.id.cross_sell_item_plus;
      ImageView crossSellItemPlus = rootView.findViewById(id);
      if (crossSellItemPlus == null) {
        break missingId;
      }

      id = R.id.cross_sell_item_price;
      TextView crossSellItemPrice = rootView.findViewById(id);
      if (crossSellItemPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's root is not a ConstraintLayout.
      return new ItemCrossSellRowBinding((ConstraintLayout) rootView, crossSellItemName,
          crossSellItemPlus, crossSellItemPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
