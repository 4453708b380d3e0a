/*
 * Binds the product row layout used for global products. inflate loads it and hands the root to
 * bind, which looks up thirteen child views by ID in a fixed order. These include text views,
 * image and shimmer views, dividers, a Space, a Barrier and a Labels view, and bind stores them
 * with the root in final public fields. The root must be a ConstraintLayout and is also kept as
 * simpleItemContainer. The first lookup that returns null ends bind with a NullPointerException
 * naming that ID, and the constructor runs only when all thirteen were found.
 */
package com.renvalio.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.menu.R;
import com.renvalio.menu.ui.widget.Labels;
import com.renvalio.widget.ShimmerLayout;

public final class ItemGlobalProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView description;

  @NonNull
  public final ShimmerLayout dishImageShimmer;

  @NonNull
  public final ImageView dishImageView;

  @NonNull
  public final View divider;

  /**
   * A Space is looked up like the other views, so the layout must give it the dividerSpace ID, or
   * bind fails.
   */
  @NonNull
  public final Space dividerSpace;

  @NonNull
  public final Labels labels;

  @NonNull
  public final TextView price;

  /**
   * Barrier is a ConstraintLayout helper, yet it is still required by ID here. Removing it from
   * the layout makes bind throw.
   */
  @NonNull
  public final Barrier priceBarrier;

  @NonNull
  public final TextView quantityTextView;

  /**
   * Same object as rootView, filled by casting the root inside bind.
   */
  @NonNull
  public final ConstraintLayout simpleItemContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final View unavailableDishOverlay;

  @NonNull
  public final View unavailableOverlay;

  private ItemGlobalProductBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomDivider,
      @NonNull TextView description, @NonNull ShimmerLayout dishImageShimmer,
      @NonNull ImageView dishImageView, @NonNull View divider, @NonNull Space dividerSpace,
      @NonNull Labels labels, @NonNull TextView price, @NonNull Barrier priceBarrier,
      @NonNull TextView quantityTextView, @NonNull ConstraintLayout simpleItemContainer,
      @NonNull TextView title, @NonNull View unavailableDishOverlay,
      @NonNull View unavailableOverlay) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.description = description;
    this.dishImageShimmer = dishImageShimmer;
    this.dishImageView = dishImageView;
    this.divider = divider;
    this.dividerSpace = dividerSpace;
    this.labels = labels;
    this.price = price;
    this.priceBarrier = priceBarrier;
    this.quantityTextView = quantityTextView;
    this.simpleItemContainer = simpleItemContainer;
    this.title = title;
    this.unavailableDishOverlay = unavailableDishOverlay;
    this.unavailableOverlay = unavailableOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlobalProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGlobalProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the product row itself is returned to bind while parent
    // still supplies layout params. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_global_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlobalProductBinding bind(@NonNull View rootView) {
    // Set before each of the thirteen lookups, so after a break it holds the ID that returned
    // null.
    int id;
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dishImageShimmer;
      ShimmerLayout dishImageShimmer = rootView.findViewById(id);
      if (dishImageShimmer == null) {
        break missingId;
      }

      id = R.id.dishImageView;
      ImageView dishImageView = rootView.findViewById(id);
      if (dishImageView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerSpace;
      Space dividerSpace = rootView.findViewById(id);
      if (dividerSpace == null) {
        break missingId;
      }

      id = R.id.labels;
      // The result of findViewById is cast to Labels by assignment. A view with this ID but of
      // another type throws ClassCastException instead of taking the missing-ID path.
      Labels labels = rootView.findViewById(id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceBarrier;
      Barrier priceBarrier = rootView.findViewById(id);
      if (priceBarrier == null) {
        break missingId;
      }

      id = R.id.quantityTextView;
      TextView quantityTextView = rootView.findViewById(id);
      if (quantityTextView == null) {
        break missingId;
      }

      // The root cast sits between the quantityTextView and title lookups. A non-ConstraintLayout
      // root fails here with ClassCastException, after the first ten views have been found.
      ConstraintLayout simpleItemContainer = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unavailableDishOverlay;
      View unavailableDishOverlay = rootView.findViewById(id);
      if (unavailableDishOverlay == null) {
        break missingId;
      }

      id = R.id.unavailableOverlay;
      View unavailableOverlay = rootView.findViewById(id);
      if (unavailableOverlay == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so no @NonNull field is left null.
      return new ItemGlobalProductBinding((ConstraintLayout) rootView, bottomDivider, description,
          dishImageShimmer, dishImageView, divider, dividerSpace, labels, price, priceBarrier,
          quantityTextView, simpleItemContainer, title, unavailableDishOverlay, unavailableOverlay);
    }
    // Trace: if priceBarrier is absent, bottomDivider through price have passed, and id equals
    // R.id.priceBarrier. The message names that resource, and quantityTextView, title and both
    // overlays are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
