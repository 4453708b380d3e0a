/*
 * Binds the view_item_your_order layout: a LinearLayout root with three text views for date, name
 * and status. The inflate overloads create the view tree and pass it to bind. bind looks up each
 * of the three by id and fails with the resource name of the first missing one, so a built
 * instance always has all three set.
 */
package com.renvalio.helpcentre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.helpcentre.R;

public final class ViewItemYourOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView orderStatus;

  private ViewItemYourOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView orderDate,
      @NonNull TextView orderName, @NonNull TextView orderStatus) {
    this.rootView = rootView;
    this.orderDate = orderDate;
    this.orderName = orderName;
    this.orderStatus = orderStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemYourOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemYourOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the LinearLayout itself for bind; addView attaches it
    // only on request.
    View root = inflater.inflate(R.layout.view_item_your_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemYourOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go date, name, status. id is overwritten before each, and a break leaves the last
      // tried id in place for the message.
      id = R.id.order_date;
      TextView orderDate = rootView.findViewById(id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.order_name;
      TextView orderName = rootView.findViewById(id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = rootView.findViewById(id);
      if (orderStatus == null) {
        break missingId;
      }

      return new ViewItemYourOrderBinding((LinearLayout) rootView, orderDate, orderName,
          orderStatus);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable. It resolves the id through the resources of the root's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
