/*
 * Binds the item_selector_header layout: a ConstraintLayout root holding a dish image and its
 * frame layout, name, description and price texts, an offer badge, an alcohol-age badge, a
 * divider, a Labels widget and an inner text ConstraintLayout. Both inflate overloads lead to
 * bind, which resolves all ten children by id in alphabetical field order and constructs the
 * binding only if every one is found. The first lookup that returns null stops the chain, so the
 * exception names the earliest absent view even when several are absent.
 */
package com.renvalio.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.menu.R;
import com.renvalio.menu.ui.widget.Labels;

public final class ItemSelectorHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alcoholAgeBadge;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final FrameLayout dishImageFrameLayout;

  @NonNull
  public final ImageView dishImageView;

  /**
   * divider is held as a plain View, so any view class under that id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout headerTextConstraintLayout;

  /**
   * Typed as the app's Labels widget; a view of another class under the labels id makes bind throw
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final Labels labels;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView offerBadge;

  @NonNull
  public final TextView priceTextView;

  private ItemSelectorHeaderBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView alcoholAgeBadge, @NonNull final TextView descriptionTextView,
      @NonNull final FrameLayout dishImageFrameLayout, @NonNull final ImageView dishImageView,
      @NonNull final View divider, @NonNull final ConstraintLayout headerTextConstraintLayout,
      @NonNull final Labels labels, @NonNull final TextView nameTextView,
      @NonNull final TextView offerBadge, @NonNull final TextView priceTextView) {
    this.rootView = rootView;
    this.alcoholAgeBadge = alcoholAgeBadge;
    this.descriptionTextView = descriptionTextView;
    this.dishImageFrameLayout = dishImageFrameLayout;
    this.dishImageView = dishImageView;
    this.divider = divider;
    this.headerTextConstraintLayout = headerTextConstraintLayout;
    this.labels = labels;
    this.nameTextView = nameTextView;
    this.offerBadge = offerBadge;
    this.priceTextView = priceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectorHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectorHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent passed here only shapes the root's layout params; the root joins the parent only
    // through the addView below, so it is never added twice.
    final View root = inflater.inflate(R.layout.item_selector_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectorHeaderBinding bind(@NonNull final View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Each failed check records its own id before breaking, so the message after the block
    // identifies which of the ten lookups failed; adding a child means adding both a lookup here
    // and a constructor argument.
    missingId: {
      final ImageView alcoholAgeBadge = rootView.findViewById(R.id.alcoholAgeBadge);
      if (alcoholAgeBadge == null) {
        id = R.id.alcoholAgeBadge;
        break missingId;
      }

      final TextView descriptionTextView = rootView.findViewById(R.id.descriptionTextView);
      if (descriptionTextView == null) {
        id = R.id.descriptionTextView;
        break missingId;
      }

      final FrameLayout dishImageFrameLayout = rootView.findViewById(R.id.dishImageFrameLayout);
      if (dishImageFrameLayout == null) {
        id = R.id.dishImageFrameLayout;
        break missingId;
      }

      final ImageView dishImageView = rootView.findViewById(R.id.dishImageView);
      if (dishImageView == null) {
        id = R.id.dishImageView;
        break missingId;
      }

      final View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }

      final ConstraintLayout headerTextConstraintLayout = rootView.findViewById(R.id.headerTextConstraintLayout);
      if (headerTextConstraintLayout == null) {
        id = R.id.headerTextConstraintLayout;
        break missingId;
      }

      final Labels labels = rootView.findViewById(R.id.labels);
      if (labels == null) {
        id = R.id.labels;
        break missingId;
      }

      final TextView nameTextView = rootView.findViewById(R.id.nameTextView);
      if (nameTextView == null) {
        id = R.id.nameTextView;
        break missingId;
      }

      final TextView offerBadge = rootView.findViewById(R.id.offerBadge);
      if (offerBadge == null) {
        id = R.id.offerBadge;
        break missingId;
      }

      final TextView priceTextView = rootView.findViewById(R.id.priceTextView);
      if (priceTextView == null) {
        id = R.id.priceTextView;
        break missingId;
      }

      // The arguments follow the lookup order exactly; because four are TextViews and two are
      // ImageViews, a swapped pair would still compile but would put views in the wrong fields.
      return new ItemSelectorHeaderBinding((ConstraintLayout) rootView, alcoholAgeBadge,
          descriptionTextView, dishImageFrameLayout, dishImageView, divider,
          headerTextConstraintLayout, labels, nameTextView, offerBadge, priceTextView);
    }
    // This is reached only through a break, and id holds the resource id of the first null lookup;
    // for example, if offerBadge alone is absent, the message names the offerBadge id.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
