/*
 * Gives typed, non-null access to the six required views of one item_selector_variation row:
 * description, the two dividers, price, the selected image and the variation text. The inflate
 * overloads build the row and route it through bind, which checks each id before constructing, so
 * callers never see a partly bound instance.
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

public final class ItemSelectorVariationBinding implements ViewBinding {
  /**
   * Stores the root exactly as passed to bind; getRoot returns this same reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final View errorDivider;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView selected;

  @NonNull
  public final TextView variation;

  private ItemSelectorVariationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull View divider, @NonNull View errorDivider,
      @NonNull TextView price, @NonNull ImageView selected, @NonNull TextView variation) {
    this.rootView = rootView;
    this.description = description;
    this.divider = divider;
    this.errorDivider = errorDivider;
    this.price = price;
    this.selected = selected;
    this.variation = variation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectorVariationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the result carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectorVariationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_selector_variation, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true requires a non-null parent, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectorVariationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.description;
      // Each lookup searches the root and its subtree; a null result breaks out with id left at
      // the value that failed.
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.errorDivider;
      View errorDivider = rootView.findViewById(id);
      if (errorDivider == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.selected;
      ImageView selected = rootView.findViewById(id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.variation;
      TextView variation = rootView.findViewById(id);
      if (variation == null) {
        break missingId;
      }

      // All six lookups passed; the root must still be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new ItemSelectorVariationBinding((ConstraintLayout) rootView, description, divider,
          errorDivider, price, selected, variation);
    }
    // Reached only by a break; if price were missing, the message names price, and selected and
    // variation stay unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
