/*
 * Binds a ConstraintLayout header holding two TextViews and a Guideline. inflate creates the view
 * tree from the layout resource and passes its root to bind. bind finds deliveryFeeHeader,
 * guideline and orderValueHeader in that order and builds the binding only if all three exist. The
 * first missing view ends the search, and its resource name goes into a NullPointerException.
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

public final class LayoutDeliveryFeesInfoHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView deliveryFeeHeader;

  /**
   * The Guideline is looked up by id like the text views, so it must carry that id in the layout
   * or bind fails.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView orderValueHeader;

  private LayoutDeliveryFeesInfoHeaderBinding(@NonNull ConstraintLayout root,
      @NonNull TextView deliveryFeeHeader, @NonNull Guideline guideline,
      @NonNull TextView orderValueHeader) {
    this.root = root;
    this.deliveryFeeHeader = deliveryFeeHeader;
    this.guideline = guideline;
    this.orderValueHeader = orderValueHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutDeliveryFeesInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliveryFeesInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added in the next step, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_delivery_fees_info_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliveryFeesInfoHeaderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A break skips the return and lands on the throw, with id left at the lookup that failed. If
    // only guideline is missing, id is R.id.guideline, and orderValueHeader is never searched.
    missingId: {
      id = R.id.deliveryFeeHeader;
      TextView deliveryFeeHeader = rootView.findViewById(id);
      if (deliveryFeeHeader == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.orderValueHeader;
      TextView orderValueHeader = rootView.findViewById(id);
      if (orderValueHeader == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new LayoutDeliveryFeesInfoHeaderBinding((ConstraintLayout) rootView,
          deliveryFeeHeader, guideline, orderValueHeader);
    }
    // This is reached only through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
