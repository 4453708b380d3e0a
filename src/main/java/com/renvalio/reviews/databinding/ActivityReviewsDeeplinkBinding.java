/*
 * Gives typed access to the deep-link reviews layout. Its root ConstraintLayout is exposed both as
 * the binding root and as coordinatorContainer, alongside one CardView button. inflate creates the
 * views, and bind checks that reviewsButton exists before building the binding.
 */
package com.renvalio.reviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.reviews.R;

public final class ActivityReviewsDeeplinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout coordinatorContainer;

  @NonNull
  public final CardView reviewsButton;

  private ActivityReviewsDeeplinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coordinatorContainer, @NonNull CardView reviewsButton) {
    this.rootView = rootView;
    this.coordinatorContainer = coordinatorContainer;
    this.reviewsButton = reviewsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewsDeeplinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewsDeeplinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done separately, so the
    // inflated root, not the parent, is what bind receives. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reviews_deeplink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewsDeeplinkBinding bind(@NonNull View rootView) {
    // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails with
    // ClassCastException before the button check runs.
    ConstraintLayout coordinatorContainer = (ConstraintLayout) rootView;

    int id = R.id.reviewsButton;
    CardView reviewsButton = (CardView) rootView.findViewById(id);
    if (reviewsButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityReviewsDeeplinkBinding((ConstraintLayout) rootView, coordinatorContainer,
        reviewsButton);
  }
}
