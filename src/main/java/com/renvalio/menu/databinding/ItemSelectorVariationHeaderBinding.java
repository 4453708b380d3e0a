/*
 * Binds the ten required views of a header row, including two Barrier helpers and two image views,
 * to public non-null fields. Callers get an instance by inflating item_selector_variation_header
 * through an inflate overload or by passing an existing root to bind. bind walks the ids in a
 * fixed order, stops at the first one not found and throws naming it, so a returned binding is
 * always complete.
 */
package com.renvalio.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.menu.R;

public final class ItemSelectorVariationHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Barrier is a layout helper rather than a drawn view; bind still requires it
   * like the others.
   */
  @NonNull
  public final Barrier endViewBarrier;

  @NonNull
  public final ImageView error;

  @NonNull
  public final View errorDivider;

  @NonNull
  public final Barrier feedbackBarrier;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView selectionType;

  @NonNull
  public final TextView selectionsRemaining;

  @NonNull
  public final ImageView tick;

  private ItemSelectorVariationHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull Barrier endViewBarrier, @NonNull ImageView error,
      @NonNull View errorDivider, @NonNull Barrier feedbackBarrier, @NonNull TextView header,
      @NonNull TextView price, @NonNull TextView selectionType,
      @NonNull TextView selectionsRemaining, @NonNull ImageView tick) {
    this.rootView = rootView;
    this.divider = divider;
    this.endViewBarrier = endViewBarrier;
    this.error = error;
    this.errorDivider = errorDivider;
    this.feedbackBarrier = feedbackBarrier;
    this.header = header;
    this.price = price;
    this.selectionType = selectionType;
    this.selectionsRemaining = selectionsRemaining;
    this.tick = tick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectorVariationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectorVariationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is left to the check below so that bind always receives
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_selector_variation_header, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectorVariationHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.endViewBarrier;
      // findViewById returns the first view in the subtree with this id, including the root
      // itself.
      Barrier endViewBarrier = rootView.findViewById(id);
      if (endViewBarrier == null) {
        break missingId;
      }

      id = R.id.error;
      ImageView error = rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }

      id = R.id.errorDivider;
      View errorDivider = rootView.findViewById(id);
      if (errorDivider == null) {
        break missingId;
      }

      id = R.id.feedbackBarrier;
      Barrier feedbackBarrier = rootView.findViewById(id);
      if (feedbackBarrier == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.selectionType;
      TextView selectionType = rootView.findViewById(id);
      if (selectionType == null) {
        break missingId;
      }

      id = R.id.selectionsRemaining;
      TextView selectionsRemaining = rootView.findViewById(id);
      if (selectionsRemaining == null) {
        break missingId;
      }

      id = R.id.tick;
      ImageView tick = rootView.findViewById(id);
      if (tick == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type surfaces as ClassCastException only after all
      // ten children were found.
      return new ItemSelectorVariationHeaderBinding((ConstraintLayout) rootView, divider,
          endViewBarrier, error, errorDivider, feedbackBarrier, header, price, selectionType,
          selectionsRemaining, tick);
    }
    // id still holds the failed lookup; for a missing error image, the name of R.id.error is
    // reported and errorDivider through tick are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
