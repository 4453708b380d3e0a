/*
 * Binds the views of one global review list item: text views for the date, name, restaurant name,
 * restaurant comment and review body, a QuarterRatingBar, a show-more button, and several plain
 * View and Space references. bind looks up all ten children by ID in a fixed order and stops at
 * the first one that is absent, throwing a NullPointerException with its resource name. The
 * private constructor runs only when all ten are found. The root must be a ConstraintLayout.
 */
package com.renvalio.reviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.renvalio.reviews.R;
import com.renvalio.widget.QuarterRatingBar;

public final class ItemGlobalReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTextView;

  /**
   * Typed as the legacy support Space widget. bind casts to it, so the view with this ID in the
   * layout must be of that class.
   */
  @NonNull
  public final Space marginGuide;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final QuarterRatingBar ratingBar;

  /**
   * Kept as a plain View, so bind applies no cast and accepts any view type with this ID.
   */
  @NonNull
  public final View restaurantBoxView;

  @NonNull
  public final TextView restaurantCommentTextView;

  @NonNull
  public final TextView restaurantNameTextView;

  @NonNull
  public final TextView reviewTextView;

  @NonNull
  public final Button showMoreButton;

  /**
   * Like restaurantBoxView, this field is left untyped, so bind checks only that the view is
   * present.
   */
  @NonNull
  public final View topItemMargin;

  private ItemGlobalReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateTextView, @NonNull Space marginGuide, @NonNull TextView nameTextView,
      @NonNull QuarterRatingBar ratingBar, @NonNull View restaurantBoxView,
      @NonNull TextView restaurantCommentTextView, @NonNull TextView restaurantNameTextView,
      @NonNull TextView reviewTextView, @NonNull Button showMoreButton,
      @NonNull View topItemMargin) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.marginGuide = marginGuide;
    this.nameTextView = nameTextView;
    this.ratingBar = ratingBar;
    this.restaurantBoxView = restaurantBoxView;
    this.restaurantCommentTextView = restaurantCommentTextView;
    this.restaurantNameTextView = restaurantNameTextView;
    this.reviewTextView = reviewTextView;
    this.showMoreButton = showMoreButton;
    this.topItemMargin = topItemMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlobalReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGlobalReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root proper layout parameters while
    // keeping it as the return value. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_global_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlobalReviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id set to the ID just tried, so the
    // error names the first missing view. If both nameTextView and reviewTextView were absent,
    // only nameTextView would be reported.
    missingId: {
      id = R.id.dateTextView;
      TextView dateTextView = (TextView) rootView.findViewById(id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.marginGuide;
      Space marginGuide = (Space) rootView.findViewById(id);
      if (marginGuide == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = (TextView) rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      QuarterRatingBar ratingBar = (QuarterRatingBar) rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.restaurantBoxView;
      // No cast is needed because the field is a View, so a wrong view type cannot fail here; only
      // a missing view can.
      View restaurantBoxView = rootView.findViewById(id);
      if (restaurantBoxView == null) {
        break missingId;
      }

      id = R.id.restaurantCommentTextView;
      TextView restaurantCommentTextView = (TextView) rootView.findViewById(id);
      if (restaurantCommentTextView == null) {
        break missingId;
      }

      id = R.id.restaurantNameTextView;
      TextView restaurantNameTextView = (TextView) rootView.findViewById(id);
      if (restaurantNameTextView == null) {
        break missingId;
      }

      id = R.id.reviewTextView;
      TextView reviewTextView = (TextView) rootView.findViewById(id);
      if (reviewTextView == null) {
        break missingId;
      }

      id = R.id.showMoreButton;
      Button showMoreButton = (Button) rootView.findViewById(id);
      if (showMoreButton == null) {
        break missingId;
      }

      id = R.id.topItemMargin;
      View topItemMargin = rootView.findViewById(id);
      if (topItemMargin == null) {
        break missingId;
      }

      return new ItemGlobalReviewBinding((ConstraintLayout) rootView, dateTextView, marginGuide,
          nameTextView, ratingBar, restaurantBoxView, restaurantCommentTextView,
          restaurantNameTextView, reviewTextView, showMoreButton, topItemMargin);
    }
    // Reached only through a break, because the block returns as soon as every view is found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
