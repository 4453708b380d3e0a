/*
 * Wraps the recommended restaurant card layout: a CardView root with nine children, namely a
 * ConstraintLayout, six TextViews, a QuarterRatingBar and a LinearLayout. The inflate methods
 * inflate the layout and pass its root to bind. bind resolves each child from a snake_case id into
 * a camelCase field and throws on the first id it cannot find. Once bind has returned, callers
 * read the public final fields directly, and getRoot returns the card itself.
 */
package com.renvalio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.home.R;
import com.renvalio.widget.QuarterRatingBar;

public final class IncludeRecommendedRestaurantCardBinding implements ViewBinding {
  /**
   * The CardView passed to bind; getRoot returns it, typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Held as a child found by id, separate from the root. It is not the CardView itself.
   */
  @NonNull
  public final ConstraintLayout recommendedRestaurantConstraint;

  @NonNull
  public final TextView recommendedRestaurantCuisines;

  @NonNull
  public final TextView recommendedRestaurantFocusProperty1;

  @NonNull
  public final TextView recommendedRestaurantFocusProperty2;

  @NonNull
  public final TextView recommendedRestaurantName;

  @NonNull
  public final TextView recommendedRestaurantPrimaryDeal;

  /**
   * Typed as QuarterRatingBar, so the view with this id must be that class or a subclass, or the
   * assignment in bind fails.
   */
  @NonNull
  public final QuarterRatingBar recommendedRestaurantRating;

  @NonNull
  public final LinearLayout recommendedRestaurantRatingAndEstimate;

  @NonNull
  public final TextView recommendedRestaurantRatingsCount;

  /**
   * Private; only bind constructs instances, after all nine lookups have succeeded.
   */
  private IncludeRecommendedRestaurantCardBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout recommendedRestaurantConstraint,
      @NonNull TextView recommendedRestaurantCuisines,
      @NonNull TextView recommendedRestaurantFocusProperty1,
      @NonNull TextView recommendedRestaurantFocusProperty2,
      @NonNull TextView recommendedRestaurantName,
      @NonNull TextView recommendedRestaurantPrimaryDeal,
      @NonNull QuarterRatingBar recommendedRestaurantRating,
      @NonNull LinearLayout recommendedRestaurantRatingAndEstimate,
      @NonNull TextView recommendedRestaurantRatingsCount) {
    this.rootView = rootView;
    this.recommendedRestaurantConstraint = recommendedRestaurantConstraint;
    this.recommendedRestaurantCuisines = recommendedRestaurantCuisines;
    this.recommendedRestaurantFocusProperty1 = recommendedRestaurantFocusProperty1;
    this.recommendedRestaurantFocusProperty2 = recommendedRestaurantFocusProperty2;
    this.recommendedRestaurantName = recommendedRestaurantName;
    this.recommendedRestaurantPrimaryDeal = recommendedRestaurantPrimaryDeal;
    this.recommendedRestaurantRating = recommendedRestaurantRating;
    this.recommendedRestaurantRatingAndEstimate = recommendedRestaurantRatingAndEstimate;
    this.recommendedRestaurantRatingsCount = recommendedRestaurantRatingsCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRecommendedRestaurantCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the card is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRecommendedRestaurantCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the card gets layout params for it. Attaching is done
    // separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_recommended_restaurant_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRecommendedRestaurantCardBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it holds the id of the first view that was
    // missing.
    int id;
    missingId: {
      // The ids are the snake_case layout names, while the fields are camelCase. Renaming a view
      // id in the layout means changing the matching constant here.
      id = R.id.recommended_restaurant_constraint;
      ConstraintLayout recommendedRestaurantConstraint = rootView.findViewById(id);
      if (recommendedRestaurantConstraint == null) {
        break missingId;
      }

      id = R.id.recommended_restaurant_cuisines;
      TextView recommendedRestaurantCuisines = rootView.findViewById(id);
      if (recommendedRestaurantCuisines == null) {
        break missingId;
      }

      id = R.id.recommended_restaurant_focus_property_1;
      TextView recommendedRestaurantFocusProperty1 = rootView.findViewById(id);
      if (recommendedRestaurantFocusProperty1 == null) {
        break missingId;
      }

      id = R.id.recommended_restaurant_focus_property_2;
      TextView recommendedRestaurantFocusProperty2 = rootView.findViewById(id);
      if (recommendedRestaurantFocusProperty2 == null) {
        break missingId;
      }

      id = R.id.recommended_restaurant_name;
      TextView recommendedRestaurantName = rootView.findViewById(id);
      if (recommendedRestaurantName == null) {
        break missingId;
      }

      id = R.id.recommended_restaurant_primary_deal;
      TextView recommendedRestaurantPrimaryDeal = rootView.findViewById(id);
      if (recommendedRestaurantPrimaryDeal == null) {
        break missingId;
      }

      // findViewById returns a generic type, so a view with this id of another class throws
      // ClassCastException here rather than causing a break.
      id = R.id.recommended_restaurant_rating;
      QuarterRatingBar recommendedRestaurantRating = rootView.findViewById(id);
      if (recommendedRestaurantRating == null) {
        break missingId;
      }

      id = R.id.recommended_restaurant_rating_and_estimate;
      LinearLayout recommendedRestaurantRatingAndEstimate = rootView.findViewById(id);
      if (recommendedRestaurantRatingAndEstimate == null) {
        break missingId;
      }

      // The last of the nine lookups. The order here only decides which missing view is reported
      // when several are absent.
      id = R.id.recommended_restaurant_ratings_count;
      TextView recommendedRestaurantRatingsCount = rootView.findViewById(id);
      if (recommendedRestaurantRatingsCount == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root must be a CardView, or the cast
      // throws ClassCastException.
      return new IncludeRecommendedRestaurantCardBinding((CardView) rootView,
          recommendedRestaurantConstraint, recommendedRestaurantCuisines,
          recommendedRestaurantFocusProperty1, recommendedRestaurantFocusProperty2,
          recommendedRestaurantName, recommendedRestaurantPrimaryDeal, recommendedRestaurantRating,
          recommendedRestaurantRatingAndEstimate, recommendedRestaurantRatingsCount);
    }
    // For example, if recommended_restaurant_primary_deal is absent, the first five lookups
    // succeed, id stays at R.id.recommended_restaurant_primary_deal, and the message gives its
    // full resource name. The last three views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
