/*
 * Binds the basket item layout, whose ConstraintLayout root holds name, price and quantity text
 * views, a summary line and an expand button. inflate inflates the layout and hands its root to
 * bind. bind checks the five child views in order and builds the binding, or throws an exception
 * naming the first absent id.
 */
package com.renvalio.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.menu.R;

public final class ItemBasketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as the root: bind assigns the cast root rather than finding it by
   * id.
   */
  @NonNull
  public final ConstraintLayout basketItemContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final Button summaryExpand;

  @NonNull
  public final TextView summaryLine;

  private ItemBasketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout basketItemContainer, @NonNull TextView name,
      @NonNull TextView price, @NonNull TextView quantity, @NonNull Button summaryExpand,
      @NonNull TextView summaryLine) {
    this.rootView = rootView;
    this.basketItemContainer = basketItemContainer;
    this.name = name;
    this.price = price;
    this.quantity = quantity;
    this.summaryExpand = summaryExpand;
    this.summaryLine = summaryLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only provides layout parameters to the inflater; the root is attached by addView when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ItemBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks out with id set; for example, a row lacking summaryLine reaches the
    // throw with id equal to R.id.summaryLine.
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException before a
      // missing child could be reported.
      ConstraintLayout basketItemContainer = (ConstraintLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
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

      id = R.id.summaryExpand;
      Button summaryExpand = rootView.findViewById(id);
      if (summaryExpand == null) {
        break missingId;
      }

      id = R.id.summaryLine;
      TextView summaryLine = rootView.findViewById(id);
      if (summaryLine == null) {
        break missingId;
      }

      return new ItemBasketBinding((ConstraintLayout) rootView, basketItemContainer, name, price,
          quantity, summaryExpand, summaryLine);
    }
    // Reached only through break; puts the missing view's resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
