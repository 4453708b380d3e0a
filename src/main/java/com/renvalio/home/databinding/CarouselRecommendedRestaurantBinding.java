/*
 * Holds typed references to the views of the carousel_recommended_restaurant layout, so callers do
 * not repeat lookups. Both inflate overloads inflate the layout and pass the root to bind, which
 * finds each required child by id and builds the instance through the private constructor. bind
 * can also wrap a view that was inflated elsewhere. Every field is final and set once, and bind
 * either returns a complete instance or throws, so a returned object never holds a null view.
 */
package com.renvalio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.home.R;
import com.renvalio.jubako.widgets.JubakoCarouselRecyclerView;

public final class CarouselRecommendedRestaurantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself, not a child: bind casts rootView for it, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout containerCarouselRecommendedRestaurants;

  @NonNull
  public final JubakoCarouselRecyclerView recommendedRestaurantsCarousel;

  @NonNull
  public final Button recommendedRestaurantsSeeMore;

  @NonNull
  public final TextView recommendedRestaurantsSubtitle;

  @NonNull
  public final TextView recommendedRestaurantsTitle;

  private CarouselRecommendedRestaurantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerCarouselRecommendedRestaurants,
      @NonNull JubakoCarouselRecyclerView recommendedRestaurantsCarousel,
      @NonNull Button recommendedRestaurantsSeeMore, @NonNull TextView recommendedRestaurantsSubtitle,
      @NonNull TextView recommendedRestaurantsTitle) {
    this.rootView = rootView;
    this.containerCarouselRecommendedRestaurants = containerCarouselRecommendedRestaurants;
    this.recommendedRestaurantsCarousel = recommendedRestaurantsCarousel;
    this.recommendedRestaurantsSeeMore = recommendedRestaurantsSeeMore;
    this.recommendedRestaurantsSubtitle = recommendedRestaurantsSubtitle;
    this.recommendedRestaurantsTitle = recommendedRestaurantsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselRecommendedRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselRecommendedRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false while parent is still passed, so the
    // parent only supplies layout params. Attaching is done by hand below, which keeps root as the
    // layout's own top view for bind. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.carousel_recommended_restaurant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselRecommendedRestaurantBinding bind(@NonNull View rootView) {
    // A root that is not a ConstraintLayout fails here with a ClassCastException, before any child
    // lookup runs.
    ConstraintLayout containerCarouselRecommendedRestaurants = (ConstraintLayout) rootView;

    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out, id
    // names that view. Lookups stop at the first missing view; for example, a missing subtitle
    // leaves the title unchecked.
    missingId: {
      id = R.id.recommended_restaurants_carousel;
      JubakoCarouselRecyclerView recommendedRestaurantsCarousel = rootView.findViewById(id);
      if (recommendedRestaurantsCarousel == null) {
        break missingId;
      }

      id = R.id.recommended_restaurants_see_more;
      Button recommendedRestaurantsSeeMore = rootView.findViewById(id);
      if (recommendedRestaurantsSeeMore == null) {
        break missingId;
      }

      id = R.id.recommended_restaurants_subtitle;
      TextView recommendedRestaurantsSubtitle = rootView.findViewById(id);
      if (recommendedRestaurantsSubtitle == null) {
        break missingId;
      }

      id = R.id.recommended_restaurants_title;
      TextView recommendedRestaurantsTitle = rootView.findViewById(id);
      if (recommendedRestaurantsTitle == null) {
        break missingId;
      }

      return new CarouselRecommendedRestaurantBinding((ConstraintLayout) rootView,
          containerCarouselRecommendedRestaurants, recommendedRestaurantsCarousel,
          recommendedRestaurantsSeeMore, recommendedRestaurantsSubtitle, recommendedRestaurantsTitle);
    }
    // Reached only through a break. getResourceName turns the failing id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
