/*
 * Wraps one adjustment row whose root must be a ConstraintLayout, keeping direct references to its
 * two required TextViews. Both inflate overloads and direct calls end in bind, which looks up each
 * child once and refuses to build a binding if either is absent.
 */
package com.renvalio.checkout.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.checkout.ui.R;

public final class ItemCheckoutAdjustmentRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adjustmentName;

  @NonNull
  public final TextView adjustmentValue;

  private ItemCheckoutAdjustmentRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adjustmentName, @NonNull TextView adjustmentValue) {
    this.rootView = rootView;
    this.adjustmentName = adjustmentName;
    this.adjustmentValue = adjustmentValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutAdjustmentRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutAdjustmentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed to false lets parent supply layout params while the
    // returned view stays the row itself; attaching, when asked, happens afterwards through
    // addView.
    View root = inflater.inflate(R.layout.item_checkout_adjustment_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutAdjustmentRowBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The id is assigned before each lookup so that, after a break, it still names the lookup
      // that failed.
      id = R.id.adjustment_name;
      TextView adjustmentName = rootView.findViewById(id);
      if (adjustmentName == null) {
        break missingId;
      }

      id = R.id.adjustment_value;
      TextView adjustmentValue = rootView.findViewById(id);
      if (adjustmentValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, even when both
      // children were found.
      return new ItemCheckoutAdjustmentRowBinding((ConstraintLayout) rootView, adjustmentName,
          adjustmentValue);
    }
    // If adjustment_value is absent, id still holds R.id.adjustment_value at the break, so the
    // message gives that entry's resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
