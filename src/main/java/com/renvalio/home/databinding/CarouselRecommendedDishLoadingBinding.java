/*
 * Binds the carousel_recommended_dish_loading layout: its ConstraintLayout root, also exposed as
 * content, and a title view. Both inflate overloads inflate the layout detached, optionally add
 * the root to a parent, and call bind.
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

public final class CarouselRecommendedDishLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Declared as plain View, so whatever widget carries recommended_dishes_title is accepted
   * without a cast.
   */
  @NonNull
  public final View recommendedDishesTitle;

  private CarouselRecommendedDishLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull View recommendedDishesTitle) {
    this.rootView = rootView;
    this.content = content;
    this.recommendedDishesTitle = recommendedDishesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselRecommendedDishLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselRecommendedDishLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the root is added with addView
    // after a detached inflate.
    View root = inflater.inflate(R.layout.carousel_recommended_dish_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselRecommendedDishLoadingBinding bind(@NonNull View rootView) {
    // The root is cast before the lookup, so a wrong root type fails with ClassCastException even
    // when the title exists; content and rootView end up as the same object.
    ConstraintLayout content = ((ConstraintLayout) rootView);
    int id = R.id.recommended_dishes_title;
    View recommendedDishesTitle = rootView.findViewById(id);
    if (recommendedDishesTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new CarouselRecommendedDishLoadingBinding((ConstraintLayout) rootView, content,
        recommendedDishesTitle);
  }
}
