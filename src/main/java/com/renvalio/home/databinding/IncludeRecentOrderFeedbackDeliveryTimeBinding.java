/*
 * Binds the include_recent_order_feedback_delivery_time layout to typed references for the order
 * date, the restaurant logo and name, their LinearLayout wrapper, and a question ViewFlipper.
 * inflate inflates the layout and hands the root to bind. bind can also wrap a view of this layout
 * that is already inflated. It checks five required ids in order, then either returns a full
 * instance or throws, naming the first one it could not find.
 */
package com.renvalio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.home.R;

public final class IncludeRecentOrderFeedbackDeliveryTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final ViewFlipper questionLayoutViewFlipper;

  @NonNull
  public final ImageView restaurantLogo;

  @NonNull
  public final TextView restaurantName;

  /**
   * bind does not check that orderDate and restaurantName sit inside this wrapper; each view is
   * found by id from the root.
   */
  @NonNull
  public final LinearLayout restaurantNameAndOrderDate;

  private IncludeRecentOrderFeedbackDeliveryTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView orderDate, @NonNull ViewFlipper questionLayoutViewFlipper,
      @NonNull ImageView restaurantLogo, @NonNull TextView restaurantName,
      @NonNull LinearLayout restaurantNameAndOrderDate) {
    this.rootView = rootView;
    this.orderDate = orderDate;
    this.questionLayoutViewFlipper = questionLayoutViewFlipper;
    this.restaurantLogo = restaurantLogo;
    this.restaurantName = restaurantName;
    this.restaurantNameAndOrderDate = restaurantNameAndOrderDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRecentOrderFeedbackDeliveryTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRecentOrderFeedbackDeliveryTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only shapes the layout params. If attachToParent is
    // true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.include_recent_order_feedback_delivery_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRecentOrderFeedbackDeliveryTimeBinding bind(@NonNull View rootView) {
    // Lookups run in field order: orderDate, questionLayoutViewFlipper, restaurantLogo,
    // restaurantName, restaurantNameAndOrderDate. Each step assigns id first, so a break leaves
    // the failing id behind.
    int id;
    missingId: {
      id = R.id.orderDate;
      TextView orderDate = rootView.findViewById(id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.questionLayoutViewFlipper;
      ViewFlipper questionLayoutViewFlipper = rootView.findViewById(id);
      if (questionLayoutViewFlipper == null) {
        break missingId;
      }

      id = R.id.restaurantLogo;
      ImageView restaurantLogo = rootView.findViewById(id);
      if (restaurantLogo == null) {
        break missingId;
      }

      id = R.id.restaurantName;
      TextView restaurantName = rootView.findViewById(id);
      if (restaurantName == null) {
        break missingId;
      }

      id = R.id.restaurantNameAndOrderDate;
      LinearLayout restaurantNameAndOrderDate = rootView.findViewById(id);
      if (restaurantNameAndOrderDate == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout is only detected after all
      // five views are found.
      return new IncludeRecentOrderFeedbackDeliveryTimeBinding((ConstraintLayout) rootView,
          orderDate, questionLayoutViewFlipper, restaurantLogo, restaurantName,
          restaurantNameAndOrderDate);
    }
    // Example: with restaurantLogo absent, id is R.id.restaurantLogo here, and the message carries
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
