/*
 * Holds typed references to the eight required children of one inflated row layout, so callers
 * read deleteButton, item, price, quantity and the rest as fields instead of searching by id each
 * time. Both inflate overloads end in bind, and bind can also be called on a root inflated
 * elsewhere. bind checks every child in a fixed order and either returns a complete instance or
 * throws, so no public field of a returned binding is ever null.
 */
package com.renvalio.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.renvalio.menu.R;

public final class ItemSelectorModifierOrVariationMultipleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final View errorDivider;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView item;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView quantity;

  private ItemSelectorModifierOrVariationMultipleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton deleteButton, @NonNull TextView description, @NonNull View divider,
      @NonNull View errorDivider, @NonNull Guideline guideline, @NonNull TextView item,
      @NonNull TextView price, @NonNull TextView quantity) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.description = description;
    this.divider = divider;
    this.errorDivider = errorDivider;
    this.guideline = guideline;
    this.item = item;
    this.price = price;
    this.quantity = quantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectorModifierOrVariationMultipleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectorModifierOrVariationMultipleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the parent only supplies layout params during inflation and the
    // add below is the only attach step.
    View root = inflater.inflate(R.layout.item_selector_modifier_or_variation_multiple, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectorModifierOrVariationMultipleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.deleteButton;
      // findViewById checks the root and then its descendants, so the first match in the tree is
      // taken.
      ImageButton deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.description;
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

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.item;
      TextView item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = rootView.findViewById(id);
      if (quantity == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all eight
      // lookups succeed.
      return new ItemSelectorModifierOrVariationMultipleBinding((ConstraintLayout) rootView,
          deleteButton, description, divider, errorDivider, guideline, item, price, quantity);
    }
    // Only reached through a break, with id holding the failed lookup; if divider is absent, id is
    // R.id.divider and errorDivider through quantity are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
