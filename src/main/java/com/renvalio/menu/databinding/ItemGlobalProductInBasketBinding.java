/*
 * Binds the product row layout shown inside the basket: a ConstraintLayout root with a background
 * view, price, quantity and title text views, and a bottom Space. inflate loads the layout and
 * calls bind, which looks each child up by ID in a fixed order. The first missing child ends bind
 * with a NullPointerException naming it. The root is exposed both through getRoot and as
 * simpleItemContainer.
 */
package com.renvalio.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.menu.R;

public final class ItemGlobalProductInBasketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View boxedBackground;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView quantityTextView;

  /**
   * Same object as rootView, filled by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout simpleItemContainer;

  @NonNull
  public final Space spacingBottom;

  @NonNull
  public final TextView title;

  private ItemGlobalProductInBasketBinding(@NonNull ConstraintLayout rootView,
      @NonNull View boxedBackground, @NonNull TextView price, @NonNull TextView quantityTextView,
      @NonNull ConstraintLayout simpleItemContainer, @NonNull Space spacingBottom,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.boxedBackground = boxedBackground;
    this.price = price;
    this.quantityTextView = quantityTextView;
    this.simpleItemContainer = simpleItemContainer;
    this.spacingBottom = spacingBottom;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlobalProductInBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGlobalProductInBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach so it returns the row itself for bind. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_global_product_in_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlobalProductInBasketBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried so the error message names the missing view.
    int id;
    missingId: {
      id = R.id.boxedBackground;
      View boxedBackground = rootView.findViewById(id);
      if (boxedBackground == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.quantityTextView;
      TextView quantityTextView = rootView.findViewById(id);
      if (quantityTextView == null) {
        break missingId;
      }

      // Cast after boxedBackground, price and quantityTextView are found. A root of another type
      // throws ClassCastException here, outside the missing-ID path.
      ConstraintLayout simpleItemContainer = (ConstraintLayout) rootView;

      id = R.id.spacingBottom;
      Space spacingBottom = rootView.findViewById(id);
      if (spacingBottom == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Runs only once all five lookups returned views.
      return new ItemGlobalProductInBasketBinding((ConstraintLayout) rootView, boxedBackground,
          price, quantityTextView, simpleItemContainer, spacingBottom, title);
    }
    // For example, if spacingBottom is missing, id equals R.id.spacingBottom, title is never
    // looked up, and the message carries spacingBottom's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
