/*
 * Binds a LinearLayout root holding a single DeliveryFeesBandsLayout. inflate creates the view
 * from its layout resource and passes the root to bind. bind finds the bands layout by id and
 * either wraps both views or throws a NullPointerException naming the missing id.
 */
package com.renvalio.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.menu.R;
import com.renvalio.menu.ui.DeliveryFeesBandsLayout;

public final class LayoutDeliveryFeesInfoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final DeliveryFeesBandsLayout deliveryFeesBandsLayout;

  private LayoutDeliveryFeesInfoViewBinding(@NonNull LinearLayout root,
      @NonNull DeliveryFeesBandsLayout deliveryFeesBandsLayout) {
    this.root = root;
    this.deliveryFeesBandsLayout = deliveryFeesBandsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutDeliveryFeesInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliveryFeesInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; when attachToParent is true, the addView below
    // requires that parent to be non-null.
    View root = inflater.inflate(R.layout.layout_delivery_fees_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliveryFeesInfoViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // There is one lookup, so the only id that can reach the throw is
    // R.id.deliveryFeesBandsLayout.
    missingId: {
      id = R.id.deliveryFeesBandsLayout;
      DeliveryFeesBandsLayout deliveryFeesBandsLayout = rootView.findViewById(id);
      if (deliveryFeesBandsLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root has another type, and it
      // runs only after the child lookup succeeds.
      return new LayoutDeliveryFeesInfoViewBinding((LinearLayout) rootView,
          deliveryFeesBandsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
