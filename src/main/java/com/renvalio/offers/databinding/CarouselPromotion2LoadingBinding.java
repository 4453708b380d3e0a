/*
 * Wraps the carousel_promotion_2_loading layout, a ConstraintLayout root with five children that
 * are all typed as plain View, and exposes them as public final fields. inflate creates the tree
 * and calls bind, which can also be called on a tree the caller inflated. bind finds each child by
 * ID in declaration order and, at the first miss, throws a NullPointerException carrying that
 * child's resource name, so a returned binding never holds a null field.
 */
package com.renvalio.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.offers.R;

public final class CarouselPromotion2LoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View homePromotion2ItemCtaTextView;

  @NonNull
  public final View homePromotion2ItemImageView;

  @NonNull
  public final View homePromotion2ItemSubsubtitleTextView;

  @NonNull
  public final View homePromotion2ItemSubtitleTextView;

  @NonNull
  public final View homePromotion2ItemTitleTextView;

  private CarouselPromotion2LoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View homePromotion2ItemCtaTextView, @NonNull View homePromotion2ItemImageView,
      @NonNull View homePromotion2ItemSubsubtitleTextView,
      @NonNull View homePromotion2ItemSubtitleTextView,
      @NonNull View homePromotion2ItemTitleTextView) {
    this.rootView = rootView;
    this.homePromotion2ItemCtaTextView = homePromotion2ItemCtaTextView;
    this.homePromotion2ItemImageView = homePromotion2ItemImageView;
    this.homePromotion2ItemSubsubtitleTextView = homePromotion2ItemSubsubtitleTextView;
    this.homePromotion2ItemSubtitleTextView = homePromotion2ItemSubtitleTextView;
    this.homePromotion2ItemTitleTextView = homePromotion2ItemTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselPromotion2LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselPromotion2LoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root instead of parent; attaching
    // is done by hand below so bind still receives that root.
    View root = inflater.inflate(R.layout.carousel_promotion_2_loading, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselPromotion2LoadingBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out with id still set to the ID just searched,
    // skipping the remaining lookups and the return.
    missingId: {
      id = R.id.home_promotion2_item_cta_text_view;
      // No cast is applied to any child, so a view of any type with this ID satisfies the lookup.
      View homePromotion2ItemCtaTextView = rootView.findViewById(id);
      if (homePromotion2ItemCtaTextView == null) {
        break missingId;
      }

      id = R.id.home_promotion2_item_image_view;
      View homePromotion2ItemImageView = rootView.findViewById(id);
      if (homePromotion2ItemImageView == null) {
        break missingId;
      }

      id = R.id.home_promotion2_item_subsubtitle_text_view;
      View homePromotion2ItemSubsubtitleTextView = rootView.findViewById(id);
      if (homePromotion2ItemSubsubtitleTextView == null) {
        break missingId;
      }

      id = R.id.home_promotion2_item_subtitle_text_view;
      View homePromotion2ItemSubtitleTextView = rootView.findViewById(id);
      if (homePromotion2ItemSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.home_promotion2_item_title_text_view;
      View homePromotion2ItemTitleTextView = rootView.findViewById(id);
      if (homePromotion2ItemTitleTextView == null) {
        break missingId;
      }

      // Only the root is cast, so bind throws ClassCastException if handed a view that is not a
      // ConstraintLayout.
      return new CarouselPromotion2LoadingBinding((ConstraintLayout) rootView,
          homePromotion2ItemCtaTextView, homePromotion2ItemImageView,
          homePromotion2ItemSubsubtitleTextView, homePromotion2ItemSubtitleTextView,
          homePromotion2ItemTitleTextView);
    }
    // getResourceName gives the full package:type/name string of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
