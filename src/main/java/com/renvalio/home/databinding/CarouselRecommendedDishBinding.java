/*
 * Exposes the carousel_recommended_dish layout as typed fields: the ConstraintLayout root (also
 * published as containerCarouselRecommendedDishes), the dishes carousel, and its title and
 * subtitle. inflate inflates the layout detached, optionally adds the root to the given parent,
 * and hands the root to bind. bind resolves each child by id and stops at the first absent one
 * with a NullPointerException naming it.
 */
package com.renvalio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.home.R;
import com.renvalio.jubako.widgets.JubakoCarouselRecyclerView;

public final class CarouselRecommendedDishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the private rootView, made public under a layout-specific name.
   */
  @NonNull
  public final ConstraintLayout containerCarouselRecommendedDishes;

  @NonNull
  public final JubakoCarouselRecyclerView recommendedDishesCarousel;

  @NonNull
  public final TextView recommendedDishesSubtitle;

  @NonNull
  public final TextView recommendedDishesTitle;

  private CarouselRecommendedDishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerCarouselRecommendedDishes,
      @NonNull JubakoCarouselRecyclerView recommendedDishesCarousel,
      @NonNull TextView recommendedDishesSubtitle, @NonNull TextView recommendedDishesTitle) {
    this.rootView = rootView;
    this.containerCarouselRecommendedDishes = containerCarouselRecommendedDishes;
    this.recommendedDishesCarousel = recommendedDishesCarousel;
    this.recommendedDishesSubtitle = recommendedDishesSubtitle;
    this.recommendedDishesTitle = recommendedDishesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselRecommendedDishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselRecommendedDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that addView decides attachment; a true attachToParent
    // with a null parent fails inside addView.
    View root = inflater.inflate(R.layout.carousel_recommended_dish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselRecommendedDishBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Casting first means a root that is not a ConstraintLayout throws ClassCastException before
      // any child lookup.
      ConstraintLayout containerCarouselRecommendedDishes = (ConstraintLayout) rootView;

      // Checked in the order carousel, subtitle, title; if the carousel and title are both absent,
      // the message names recommended_dishes_carousel.
      id = R.id.recommended_dishes_carousel;
      JubakoCarouselRecyclerView recommendedDishesCarousel = (JubakoCarouselRecyclerView) rootView.findViewById(id);
      if (recommendedDishesCarousel == null) {
        break missingId;
      }

      id = R.id.recommended_dishes_subtitle;
      TextView recommendedDishesSubtitle = (TextView) rootView.findViewById(id);
      if (recommendedDishesSubtitle == null) {
        break missingId;
      }

      id = R.id.recommended_dishes_title;
      TextView recommendedDishesTitle = (TextView) rootView.findViewById(id);
      if (recommendedDishesTitle == null) {
        break missingId;
      }

      return new CarouselRecommendedDishBinding((ConstraintLayout) rootView,
          containerCarouselRecommendedDishes, recommendedDishesCarousel, recommendedDishesSubtitle,
          recommendedDishesTitle);
    }
    // The resource name is looked up only on this failure path, so a successful bind does no
    // resource lookup at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
