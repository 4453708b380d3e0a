/*
 * Wraps one inflated row of layout item_selector_modifier_single, exposing its two dividers, the
 * modifier and price texts and the selected image as non-null fields. inflate builds the layout
 * and hands the root to bind, and bind can also wrap a root inflated elsewhere. Every lookup must
 * succeed before the constructor runs, so a binding either exists whole or not at all.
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

public final class ItemSelectorModifierSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View errorDivider;

  @NonNull
  public final TextView modifier;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView selected;

  private ItemSelectorModifierSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull View errorDivider, @NonNull TextView modifier,
      @NonNull TextView price, @NonNull ImageView selected) {
    this.rootView = rootView;
    this.divider = divider;
    this.errorDivider = errorDivider;
    this.modifier = modifier;
    this.price = price;
    this.selected = selected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectorModifierSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectorModifierSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_selector_modifier_single, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectorModifierSingleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      // Lookups run in declaration order; the first one returning null ends the block, so later
      // ids are not searched.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.errorDivider;
      View errorDivider = rootView.findViewById(id);
      if (errorDivider == null) {
        break missingId;
      }

      id = R.id.modifier;
      TextView modifier = rootView.findViewById(id);
      if (modifier == null) {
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

      // The cast fails with ClassCastException if the bound root is not a ConstraintLayout.
      return new ItemSelectorModifierSingleBinding((ConstraintLayout) rootView, divider,
          errorDivider, modifier, price, selected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
