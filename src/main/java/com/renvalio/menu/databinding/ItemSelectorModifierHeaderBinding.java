/*
 * Binds the item_selector_modifier_header layout, a ConstraintLayout root with header, surtitle,
 * price, selection-type and selections-remaining texts, tick and error images, two dividers and
 * three Barrier helpers. Either inflate overload ends in bind, which resolves all twelve children
 * by id in a fixed order and builds the binding only when every lookup succeeds. The first null
 * lookup stops the chain and its id goes into the exception message, so the later lookups are
 * never attempted.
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

public final class ItemSelectorModifierHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * divider and errorDivider are plain Views, so any view class under those ids is accepted.
   */
  @NonNull
  public final View divider;

  /**
   * The Barrier fields are ConstraintLayout helpers rather than drawn content; they are bound like
   * any other child, and if one is absent bind fails just the same.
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
  public final TextView surtitle;

  @NonNull
  public final ImageView tick;

  @NonNull
  public final Barrier titleBarrier;

  private ItemSelectorModifierHeaderBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final View divider, @NonNull final Barrier endViewBarrier,
      @NonNull final ImageView error, @NonNull final View errorDivider,
      @NonNull final Barrier feedbackBarrier, @NonNull final TextView header,
      @NonNull final TextView price, @NonNull final TextView selectionType,
      @NonNull final TextView selectionsRemaining, @NonNull final TextView surtitle,
      @NonNull final ImageView tick, @NonNull final Barrier titleBarrier) {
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
    this.surtitle = surtitle;
    this.tick = tick;
    this.titleBarrier = titleBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectorModifierHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectorModifierHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent lends only layout params at this point; the root is attached through addView only
    // when attachToParent is true, which then requires a non-null parent.
    final View root = inflater.inflate(R.layout.item_selector_modifier_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectorModifierHeaderBinding bind(@NonNull final View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookup order matches the constructor's parameter order; with five TextViews, three Barriers
    // and pairs of ImageViews and Views, a swapped pair of arguments still compiles, so keep the
    // lookup, constructor and field orders aligned when adding or removing a child.
    missingId: {
      final View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }

      final Barrier endViewBarrier = rootView.findViewById(R.id.endViewBarrier);
      if (endViewBarrier == null) {
        id = R.id.endViewBarrier;
        break missingId;
      }

      final ImageView error = rootView.findViewById(R.id.error);
      if (error == null) {
        id = R.id.error;
        break missingId;
      }

      final View errorDivider = rootView.findViewById(R.id.errorDivider);
      if (errorDivider == null) {
        id = R.id.errorDivider;
        break missingId;
      }

      final Barrier feedbackBarrier = rootView.findViewById(R.id.feedbackBarrier);
      if (feedbackBarrier == null) {
        id = R.id.feedbackBarrier;
        break missingId;
      }

      final TextView header = rootView.findViewById(R.id.header);
      if (header == null) {
        id = R.id.header;
        break missingId;
      }

      final TextView price = rootView.findViewById(R.id.price);
      if (price == null) {
        id = R.id.price;
        break missingId;
      }

      final TextView selectionType = rootView.findViewById(R.id.selectionType);
      if (selectionType == null) {
        id = R.id.selectionType;
        break missingId;
      }

      final TextView selectionsRemaining = rootView.findViewById(R.id.selectionsRemaining);
      if (selectionsRemaining == null) {
        id = R.id.selectionsRemaining;
        break missingId;
      }

      final TextView surtitle = rootView.findViewById(R.id.surtitle);
      if (surtitle == null) {
        id = R.id.surtitle;
        break missingId;
      }

      final ImageView tick = rootView.findViewById(R.id.tick);
      if (tick == null) {
        id = R.id.tick;
        break missingId;
      }

      final Barrier titleBarrier = rootView.findViewById(R.id.titleBarrier);
      if (titleBarrier == null) {
        id = R.id.titleBarrier;
        break missingId;
      }

      // The root cast requires bind to receive a ConstraintLayout; a view of another class throws
      // ClassCastException here, after all twelve lookups have succeeded.
      return new ItemSelectorModifierHeaderBinding((ConstraintLayout) rootView, divider, endViewBarrier, error, errorDivider, feedbackBarrier, header, price, selectionType, selectionsRemaining, surtitle, tick, titleBarrier);
    }
    // For example, if only surtitle is absent, the lookups run through selectionsRemaining, then
    // surtitle's check sets id and breaks, tick and titleBarrier are skipped, and the message
    // names the surtitle id.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
