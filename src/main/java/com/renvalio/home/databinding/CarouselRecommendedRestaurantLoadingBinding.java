/*
 * Wraps the root of the carousel_recommended_restaurant_loading layout and its one required child,
 * using the same inflate-then-bind path: inflate builds the view tree, and bind checks it and
 * wraps it.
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

public final class CarouselRecommendedRestaurantLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself under a second name: bind casts rootView for it, so content and
   * getRoot() are the same object.
   */
  @NonNull
  public final ConstraintLayout content;

  /**
   * Typed as a plain View, so bind accepts any view class that carries this id, and callers must
   * cast to use anything beyond View.
   */
  @NonNull
  public final View recommendedRestaurantsTitle;

  private CarouselRecommendedRestaurantLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull View recommendedRestaurantsTitle) {
    this.rootView = rootView;
    this.content = content;
    this.recommendedRestaurantsTitle = recommendedRestaurantsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselRecommendedRestaurantLoadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselRecommendedRestaurantLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below. If attachToParent is true and parent is null,
    // that call throws a NullPointerException.
    View root = inflater.inflate(R.layout.carousel_recommended_restaurant_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselRecommendedRestaurantLoadingBinding bind(@NonNull View rootView) {
    ConstraintLayout content = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // Only this one id is checked. If it is absent, id still holds it when the break reaches the
      // exception below.
      id = R.id.recommended_restaurants_title;
      View recommendedRestaurantsTitle = rootView.findViewById(id);
      if (recommendedRestaurantsTitle == null) {
        break missingId;
      }

      return new CarouselRecommendedRestaurantLoadingBinding((ConstraintLayout) rootView, content,
          recommendedRestaurantsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
