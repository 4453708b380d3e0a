/*
 * Binds the carousel_recommended_cuisine_loading layout, whose only looked-up child is the title
 * view. inflate and bind follow the same path as the other carousel bindings: a detached inflate,
 * an optional addView, then a lookup by id.
 */
package com.renvalio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.home.R;

public final class CarouselRecommendedCuisineLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup and no cast can fail for
   * it.
   */
  @NonNull
  public final View recommendedCuisinesTitle;

  private CarouselRecommendedCuisineLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View recommendedCuisinesTitle) {
    this.rootView = rootView;
    this.recommendedCuisinesTitle = recommendedCuisinesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselRecommendedCuisineLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselRecommendedCuisineLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.carousel_recommended_cuisine_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselRecommendedCuisineLoadingBinding bind(@NonNull View rootView) {
    // With a single required view there is no labelled block: a missing title throws
    // NullPointerException at once, naming recommended_cuisines_title, and the root is cast to
    // ConstraintLayout only afterwards.
    int id = R.id.recommended_cuisines_title;
    View recommendedCuisinesTitle = rootView.findViewById(id);
    if (recommendedCuisinesTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new CarouselRecommendedCuisineLoadingBinding((ConstraintLayout) rootView,
        recommendedCuisinesTitle);
  }
}
