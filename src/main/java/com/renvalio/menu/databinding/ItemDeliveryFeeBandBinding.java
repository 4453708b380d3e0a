/*
 * Wraps the delivery-fee band row layout so callers reach its views through final fields instead
 * of repeated lookups. inflate loads the layout and passes the new root to bind. bind finds the
 * two text views and the guideline by ID, checking each for null in a fixed order, and builds the
 * binding only when all three are present. The root ConstraintLayout is exposed both through
 * getRoot and as itemDeliveryFeeBandLayout.
 */
package com.renvalio.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.renvalio.menu.R;

public final class ItemDeliveryFeeBandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deliveryFee;

  @NonNull
  public final Guideline guideline;

  /**
   * Same object as rootView: bind casts the root to fill this field rather than looking it up by
   * ID.
   */
  @NonNull
  public final ConstraintLayout itemDeliveryFeeBandLayout;

  @NonNull
  public final TextView orderValue;

  private ItemDeliveryFeeBandBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deliveryFee, @NonNull Guideline guideline,
      @NonNull ConstraintLayout itemDeliveryFeeBandLayout, @NonNull TextView orderValue) {
    this.rootView = rootView;
    this.deliveryFee = deliveryFee;
    this.guideline = guideline;
    this.itemDeliveryFeeBandLayout = itemDeliveryFeeBandLayout;
    this.orderValue = orderValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryFeeBandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryFeeBandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated row itself, not the parent, which is
    // what bind needs. Passing parent still lets the row take layout params from it. A true
    // attachToParent requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_delivery_fee_band, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryFeeBandBinding bind(@NonNull View rootView) {
    // Holds the ID looked up most recently, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.deliveryFee;
      TextView deliveryFee = rootView.findViewById(id);
      if (deliveryFee == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, outside the
      // missing-ID message path.
      ConstraintLayout itemDeliveryFeeBandLayout = (ConstraintLayout) rootView;

      id = R.id.orderValue;
      TextView orderValue = rootView.findViewById(id);
      if (orderValue == null) {
        break missingId;
      }

      return new ItemDeliveryFeeBandBinding((ConstraintLayout) rootView, deliveryFee, guideline,
          itemDeliveryFeeBandLayout, orderValue);
    }
    // Reached only through a break. For example, if guideline is absent, id still equals
    // R.id.guideline, and the exception carries that ID's resource name. orderValue is then never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
