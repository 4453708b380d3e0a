/*
 * Holds typed references to the views of the reviews screen layout, so callers avoid repeated
 * lookups. inflate builds the layout and hands the root to bind, which looks up each required
 * child by ID, checks that it is present and then calls the private constructor. A layout that
 * lacks any of them fails with a NullPointerException naming the resource. The root itself must be
 * a CoordinatorLayout, and it is stored twice, as rootView and as coordinatorContainer.
 */
package com.renvalio.reviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renvalio.reviews.R;
import com.renvalio.widget.QuarterRatingBar;

public final class ActivityReviewsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout averageHeader;

  @NonNull
  public final TextView averageTextView;

  @NonNull
  public final TextView basedOnTextView;

  @NonNull
  public final CoordinatorLayout coordinatorContainer;

  @NonNull
  public final QuarterRatingBar ratingBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Private so that instances only come from bind, which has already checked every argument for
   * null.
   */
  private ActivityReviewsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ConstraintLayout averageHeader,
      @NonNull TextView averageTextView, @NonNull TextView basedOnTextView,
      @NonNull CoordinatorLayout coordinatorContainer, @NonNull QuarterRatingBar ratingBar,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.averageHeader = averageHeader;
    this.averageTextView = averageTextView;
    this.basedOnTextView = basedOnTextView;
    this.coordinatorContainer = coordinatorContainer;
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached.
   */
  @NonNull
  public static ActivityReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters from it
    // while keeping the inflated root as the returned view; attaching through the inflater would
    // return the parent instead. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one error path. id always holds the last
    // ID tried, so the message names the first missing view in this order. For example, a missing
    // ratingBar is reported even if toolbar is also absent.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.averageHeader;
      ConstraintLayout averageHeader = (ConstraintLayout) rootView.findViewById(id);
      if (averageHeader == null) {
        break missingId;
      }

      id = R.id.averageTextView;
      TextView averageTextView = (TextView) rootView.findViewById(id);
      if (averageTextView == null) {
        break missingId;
      }

      id = R.id.basedOnTextView;
      TextView basedOnTextView = (TextView) rootView.findViewById(id);
      if (basedOnTextView == null) {
        break missingId;
      }

      // No lookup is done here: the container is the root view itself, and the cast throws
      // ClassCastException if the layout's root is of another type.
      CoordinatorLayout coordinatorContainer = (CoordinatorLayout) rootView;

      id = R.id.ratingBar;
      QuarterRatingBar ratingBar = (QuarterRatingBar) rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new ActivityReviewsBinding((CoordinatorLayout) rootView, appbarLayout, averageHeader,
          averageTextView, basedOnTextView, coordinatorContainer, ratingBar, recyclerView, toolbar,
          toolbarLayout);
    }
    // getResourceName gives the full package:type/entry form of the ID, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
