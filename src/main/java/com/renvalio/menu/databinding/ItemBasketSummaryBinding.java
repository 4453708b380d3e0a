/*
 * Holds typed references to the basket summary layout: the ConstraintLayout root, text views for
 * subtotal, delivery fee, offers, spend-more and total, a RecyclerView and two Barriers. Callers
 * either call inflate, which creates the layout and hands its root to bind, or call bind on an
 * existing view. bind resolves every child by ID before constructing the holder, so an instance
 * never exists with a missing view. All fields are final and set once, so the binding reflects the
 * view tree as it was at bind time.
 */
package com.renvalio.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvalio.menu.R;

public final class ItemBasketSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * The only RecyclerView child; nothing here sets its adapter or layout manager, so the caller
   * must supply both before it shows anything.
   */
  @NonNull
  public final RecyclerView adjustmentsRecyclerView;

  /**
   * The Barriers are layout helpers exposed like any other child, and bind fails if either is
   * absent even though nothing here reads them.
   */
  @NonNull
  public final Barrier appliedOffersBarrier;

  @NonNull
  public final TextView categoryOfferLabelTextView;

  @NonNull
  public final TextView categoryOfferValueTextView;

  @NonNull
  public final TextView deliveryFee;

  @NonNull
  public final TextView deliveryFeeValue;

  @NonNull
  public final Barrier middleContentBarrier;

  @NonNull
  public final TextView restaurantOfferLabelTextView;

  @NonNull
  public final TextView restaurantOfferPromoBadgeTextView;

  @NonNull
  public final TextView restaurantOfferPromoTextView;

  @NonNull
  public final TextView restaurantOfferValueTextView;

  @NonNull
  public final TextView spendMoreTextView;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final TextView subtotalValue;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalValue;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemBasketSummaryBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView adjustmentsRecyclerView, @NonNull Barrier appliedOffersBarrier,
      @NonNull TextView categoryOfferLabelTextView, @NonNull TextView categoryOfferValueTextView,
      @NonNull TextView deliveryFee, @NonNull TextView deliveryFeeValue,
      @NonNull Barrier middleContentBarrier, @NonNull TextView restaurantOfferLabelTextView,
      @NonNull TextView restaurantOfferPromoBadgeTextView,
      @NonNull TextView restaurantOfferPromoTextView,
      @NonNull TextView restaurantOfferValueTextView, @NonNull TextView spendMoreTextView,
      @NonNull TextView subtotal, @NonNull TextView subtotalValue, @NonNull TextView total,
      @NonNull TextView totalValue) {
    this.root = root;
    this.adjustmentsRecyclerView = adjustmentsRecyclerView;
    this.appliedOffersBarrier = appliedOffersBarrier;
    this.categoryOfferLabelTextView = categoryOfferLabelTextView;
    this.categoryOfferValueTextView = categoryOfferValueTextView;
    this.deliveryFee = deliveryFee;
    this.deliveryFeeValue = deliveryFeeValue;
    this.middleContentBarrier = middleContentBarrier;
    this.restaurantOfferLabelTextView = restaurantOfferLabelTextView;
    this.restaurantOfferPromoBadgeTextView = restaurantOfferPromoBadgeTextView;
    this.restaurantOfferPromoTextView = restaurantOfferPromoTextView;
    this.restaurantOfferValueTextView = restaurantOfferValueTextView;
    this.spendMoreTextView = spendMoreTextView;
    this.subtotal = subtotal;
    this.subtotalValue = subtotalValue;
    this.total = total;
    this.totalValue = totalValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBasketSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, inflation never attaches directly so that the row's own root is
    // what reaches bind.
    View root = inflater.inflate(R.layout.item_basket_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketSummaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in declaration order, and id always holds the ID tried last, so the first
      // absent view is the one reported. For example, if deliveryFee is missing, the five lookups
      // before it succeed, the sixth breaks out with id equal to R.id.deliveryFee, and later views
      // are never searched.
      id = R.id.adjustmentsRecyclerView;
      RecyclerView adjustmentsRecyclerView = rootView.findViewById(id);
      if (adjustmentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.appliedOffersBarrier;
      Barrier appliedOffersBarrier = rootView.findViewById(id);
      if (appliedOffersBarrier == null) {
        break missingId;
      }

      id = R.id.categoryOfferLabelTextView;
      TextView categoryOfferLabelTextView = rootView.findViewById(id);
      if (categoryOfferLabelTextView == null) {
        break missingId;
      }

      id = R.id.categoryOfferValueTextView;
      TextView categoryOfferValueTextView = rootView.findViewById(id);
      if (categoryOfferValueTextView == null) {
        break missingId;
      }

      id = R.id.deliveryFee;
      TextView deliveryFee = rootView.findViewById(id);
      if (deliveryFee == null) {
        break missingId;
      }

      id = R.id.deliveryFeeValue;
      TextView deliveryFeeValue = rootView.findViewById(id);
      if (deliveryFeeValue == null) {
        break missingId;
      }

      id = R.id.middleContentBarrier;
      Barrier middleContentBarrier = rootView.findViewById(id);
      if (middleContentBarrier == null) {
        break missingId;
      }

      id = R.id.restaurantOfferLabelTextView;
      TextView restaurantOfferLabelTextView = rootView.findViewById(id);
      if (restaurantOfferLabelTextView == null) {
        break missingId;
      }

      id = R.id.restaurantOfferPromoBadgeTextView;
      TextView restaurantOfferPromoBadgeTextView = rootView.findViewById(id);
      if (restaurantOfferPromoBadgeTextView == null) {
        break missingId;
      }

      id = R.id.restaurantOfferPromoTextView;
      TextView restaurantOfferPromoTextView = rootView.findViewById(id);
      if (restaurantOfferPromoTextView == null) {
        break missingId;
      }

      id = R.id.restaurantOfferValueTextView;
      TextView restaurantOfferValueTextView = rootView.findViewById(id);
      if (restaurantOfferValueTextView == null) {
        break missingId;
      }

      id = R.id.spendMoreTextView;
      TextView spendMoreTextView = rootView.findViewById(id);
      if (spendMoreTextView == null) {
        break missingId;
      }

      id = R.id.subtotal;
      TextView subtotal = rootView.findViewById(id);
      if (subtotal == null) {
        break missingId;
      }

      id = R.id.subtotalValue;
      TextView subtotalValue = rootView.findViewById(id);
      if (subtotalValue == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.totalValue;
      TextView totalValue = rootView.findViewById(id);
      if (totalValue == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ItemBasketSummaryBinding((ConstraintLayout) rootView, adjustmentsRecyclerView,
          appliedOffersBarrier, categoryOfferLabelTextView, categoryOfferValueTextView, deliveryFee,
          deliveryFeeValue, middleContentBarrier, restaurantOfferLabelTextView,
          restaurantOfferPromoBadgeTextView, restaurantOfferPromoTextView,
          restaurantOfferValueTextView, spendMoreTextView, subtotal, subtotalValue, total,
          totalValue);
    }
    // getResourceName returns the full package:type/entry form, so a missing deliveryFee produces
    // a message ending in id/deliveryFee. A missing view therefore surfaces as a
    // NullPointerException at bind time, not as a null field later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
