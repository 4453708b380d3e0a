/*
 * Binds the progress item layout, which needs just one child: a QuarterRatingBar with the ID
 * progress_rating under a ConstraintLayout root. inflate creates the views, and bind checks the
 * child before constructing the binding.
 */
package com.renvalio.reviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.reviews.R;
import com.renvalio.widget.QuarterRatingBar;

public final class ItemReviewsProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QuarterRatingBar progressRating;

  private ItemReviewsProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull QuarterRatingBar progressRating) {
    this.rootView = rootView;
    this.progressRating = progressRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewsProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewsProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reviews_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewsProgressBinding bind(@NonNull View rootView) {
    // The lookup uses the layout ID progress_rating, not the field name. If the view is absent, it
    // is reported by its full resource name through getResourceName rather than as a bare integer.
    int id = R.id.progress_rating;
    QuarterRatingBar progressRating = (QuarterRatingBar) rootView.findViewById(id);
    if (progressRating == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast without a check, so a root of another class fails with ClassCastException.
    return new ItemReviewsProgressBinding((ConstraintLayout) rootView, progressRating);
  }
}
