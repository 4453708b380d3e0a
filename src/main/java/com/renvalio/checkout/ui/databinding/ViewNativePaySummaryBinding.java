/*
 * Binds the native pay order summary: a GridLayout root holding a RecyclerView for adjustments and
 * seventeen TextViews. Seven label fields share names with seven text fields (category offer,
 * delivery fee, service charge, subtotal, total, voucher, restaurant discount), and three text
 * fields (estimated time, restaurant name, restaurant address) have no label. Both inflate
 * overloads inflate the summary layout unattached and pass the root to bind, which resolves all
 * eighteen children in one pass and refuses to build a binding if any is missing. All fields are
 * final, so a binding keeps the views that bind found.
 */
package com.renvalio.checkout.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvalio.checkout.ui.R;

public final class ViewNativePaySummaryBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  /**
   * bind only checks that this view exists; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView adjustmentsRecyclerView;

  /**
   * Each label field is a separate view with its own id, distinct from the text field of the same
   * name.
   */
  @NonNull
  public final TextView labelOrderCategoryOffer;

  @NonNull
  public final TextView labelOrderDeliveryFee;

  @NonNull
  public final TextView labelOrderServiceCharge;

  @NonNull
  public final TextView labelOrderSubtotal;

  @NonNull
  public final TextView labelOrderTotal;

  @NonNull
  public final TextView labelOrderVoucher;

  @NonNull
  public final TextView labelRestaurantDiscount;

  @NonNull
  public final TextView textOrderCategoryOffer;

  @NonNull
  public final TextView textOrderDeliveryFee;

  /**
   * Unlike most text fields, this one has no label field; the same holds for textRestaurantAddress
   * and textRestaurantName.
   */
  @NonNull
  public final TextView textOrderEstimatedTime;

  @NonNull
  public final TextView textOrderServiceCharge;

  @NonNull
  public final TextView textOrderSubtotal;

  @NonNull
  public final TextView textOrderTotal;

  @NonNull
  public final TextView textOrderVoucher;

  @NonNull
  public final TextView textRestaurantAddress;

  @NonNull
  public final TextView textRestaurantDiscount;

  @NonNull
  public final TextView textRestaurantName;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Seventeen
   * parameters share the type TextView, so argument order must match the call in bind: swapping
   * two would still compile but would wire the wrong views to the fields.
   */
  private ViewNativePaySummaryBinding(@NonNull GridLayout rootView,
      @NonNull RecyclerView adjustmentsRecyclerView,
      @NonNull TextView labelOrderCategoryOffer, @NonNull TextView labelOrderDeliveryFee,
      @NonNull TextView labelOrderServiceCharge, @NonNull TextView labelOrderSubtotal,
      @NonNull TextView labelOrderTotal, @NonNull TextView labelOrderVoucher,
      @NonNull TextView labelRestaurantDiscount, @NonNull TextView textOrderCategoryOffer,
      @NonNull TextView textOrderDeliveryFee, @NonNull TextView textOrderEstimatedTime,
      @NonNull TextView textOrderServiceCharge, @NonNull TextView textOrderSubtotal,
      @NonNull TextView textOrderTotal, @NonNull TextView textOrderVoucher,
      @NonNull TextView textRestaurantAddress, @NonNull TextView textRestaurantDiscount,
      @NonNull TextView textRestaurantName) {
    this.rootView = rootView;
    this.adjustmentsRecyclerView = adjustmentsRecyclerView;
    this.labelOrderCategoryOffer = labelOrderCategoryOffer;
    this.labelOrderDeliveryFee = labelOrderDeliveryFee;
    this.labelOrderServiceCharge = labelOrderServiceCharge;
    this.labelOrderSubtotal = labelOrderSubtotal;
    this.labelOrderTotal = labelOrderTotal;
    this.labelOrderVoucher = labelOrderVoucher;
    this.labelRestaurantDiscount = labelRestaurantDiscount;
    this.textOrderCategoryOffer = textOrderCategoryOffer;
    this.textOrderDeliveryFee = textOrderDeliveryFee;
    this.textOrderEstimatedTime = textOrderEstimatedTime;
    this.textOrderServiceCharge = textOrderServiceCharge;
    this.textOrderSubtotal = textOrderSubtotal;
    this.textOrderTotal = textOrderTotal;
    this.textOrderVoucher = textOrderVoucher;
    this.textRestaurantAddress = textRestaurantAddress;
    this.textRestaurantDiscount = textRestaurantDiscount;
    this.textRestaurantName = textRestaurantName;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNativePaySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so layout
    // attributes on the summary root that depend on one are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNativePaySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params from
    // parent, and the returned view stays the summary root itself.
    View root = inflater.inflate(R.layout.view_native_pay_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first null. A root missing both text_order_total and text_restaurant_name
   * reports only text_order_total, and the second is reported only after the first is added.
   */
  @NonNull
  public static ViewNativePaySummaryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // findViewById also matches the root itself and views at any depth below it, so these
      // children need not be direct children of the GridLayout.
      id = R.id.adjustments_recycler_view;
      RecyclerView adjustmentsRecyclerView = rootView.findViewById(id);
      if (adjustmentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.label_order_category_offer;
      TextView labelOrderCategoryOffer = rootView.findViewById(id);
      if (labelOrderCategoryOffer == null) {
        break missingId;
      }

      id = R.id.label_order_delivery_fee;
      TextView labelOrderDeliveryFee = rootView.findViewById(id);
      if (labelOrderDeliveryFee == null) {
        break missingId;
      }

      id = R.id.label_order_service_charge;
      TextView labelOrderServiceCharge = rootView.findViewById(id);
      if (labelOrderServiceCharge == null) {
        break missingId;
      }

      id = R.id.label_order_subtotal;
      TextView labelOrderSubtotal = rootView.findViewById(id);
      if (labelOrderSubtotal == null) {
        break missingId;
      }

      id = R.id.label_order_total;
      TextView labelOrderTotal = rootView.findViewById(id);
      if (labelOrderTotal == null) {
        break missingId;
      }

      id = R.id.label_order_voucher;
      TextView labelOrderVoucher = rootView.findViewById(id);
      if (labelOrderVoucher == null) {
        break missingId;
      }

      id = R.id.label_restaurant_discount;
      TextView labelRestaurantDiscount = rootView.findViewById(id);
      if (labelRestaurantDiscount == null) {
        break missingId;
      }

      id = R.id.text_order_category_offer;
      TextView textOrderCategoryOffer = rootView.findViewById(id);
      if (textOrderCategoryOffer == null) {
        break missingId;
      }

      id = R.id.text_order_delivery_fee;
      TextView textOrderDeliveryFee = rootView.findViewById(id);
      if (textOrderDeliveryFee == null) {
        break missingId;
      }

      // The lookups follow the alphabetical order of the field names, which is why estimated time
      // sits between delivery fee and service charge.
      id = R.id.text_order_estimated_time;
      TextView textOrderEstimatedTime = rootView.findViewById(id);
      if (textOrderEstimatedTime == null) {
        break missingId;
      }

      id = R.id.text_order_service_charge;
      TextView textOrderServiceCharge = rootView.findViewById(id);
      if (textOrderServiceCharge == null) {
        break missingId;
      }

      id = R.id.text_order_subtotal;
      TextView textOrderSubtotal = rootView.findViewById(id);
      if (textOrderSubtotal == null) {
        break missingId;
      }

      id = R.id.text_order_total;
      TextView textOrderTotal = rootView.findViewById(id);
      if (textOrderTotal == null) {
        break missingId;
      }

      id = R.id.text_order_voucher;
      TextView textOrderVoucher = rootView.findViewById(id);
      if (textOrderVoucher == null) {
        break missingId;
      }

      id = R.id.text_restaurant_address;
      TextView textRestaurantAddress = rootView.findViewById(id);
      if (textRestaurantAddress == null) {
        break missingId;
      }

      id = R.id.text_restaurant_discount;
      TextView textRestaurantDiscount = rootView.findViewById(id);
      if (textRestaurantDiscount == null) {
        break missingId;
      }

      id = R.id.text_restaurant_name;
      TextView textRestaurantName = rootView.findViewById(id);
      if (textRestaurantName == null) {
        break missingId;
      }

      // The GridLayout cast is the last check: a layout with all eighteen children but a different
      // root type throws ClassCastException here.
      return new ViewNativePaySummaryBinding((GridLayout) rootView, adjustmentsRecyclerView,
          labelOrderCategoryOffer, labelOrderDeliveryFee, labelOrderServiceCharge, labelOrderSubtotal,
          labelOrderTotal, labelOrderVoucher, labelRestaurantDiscount, textOrderCategoryOffer,
          textOrderDeliveryFee, textOrderEstimatedTime, textOrderServiceCharge, textOrderSubtotal,
          textOrderTotal, textOrderVoucher, textRestaurantAddress, textRestaurantDiscount,
          textRestaurantName);
    }
    // getResourceName turns the int left in id into the full package:id/entry name; for example,
    // it ends in id/text_restaurant_name when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a NullPointerException carrying this message, and no partly filled binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
