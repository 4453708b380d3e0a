/*
 * Binds the adjustment row layout, a ConstraintLayout root holding a name text view and a value
 * text view. inflate inflates the layout and passes its root to bind, which finds both views by id
 * and constructs the binding, or throws an exception naming the first missing id.
 */
package com.renvalio.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.menu.R;

public final class ItemAdjustmentRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adjustmentName;

  @NonNull
  public final TextView adjustmentValue;

  private ItemAdjustmentRowBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemAdjustmentRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so parent only provides layout parameters; with attachToParent
   * true the root is added by addView, which needs a non-null parent.
   */
  @NonNull
  public static ItemAdjustmentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adjustment_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdjustmentRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in order, so if both views are missing the message names adjustmentName, the
    // first one checked.
    missingId: {
      id = R.id.adjustmentName;
      TextView adjustmentName = rootView.findViewById(id);
      if (adjustmentName == null) {
        break missingId;
      }

      id = R.id.adjustmentValue;
      TextView adjustmentValue = rootView.findViewById(id);
      if (adjustmentValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a root of another type throws ClassCastException
      // here, after both lookups have succeeded.
      return new ItemAdjustmentRowBinding((ConstraintLayout) rootView, adjustmentName,
          adjustmentValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
