/*
 * Gives typed access to the carousel, see-more button and title of the
 * carousel_recommended_cuisine layout. Both inflate overloads inflate the layout detached,
 * optionally add its root to a parent, and pass the root to bind. bind looks up each child by id
 * and throws NullPointerException with the name of the first missing one.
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

public final class CarouselRecommendedCuisineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JubakoCarouselRecyclerView recommendedCuisinesCarousel;

  @NonNull
  public final Button recommendedCuisinesSeeMore;

  @NonNull
  public final TextView recommendedCuisinesTitle;

  private CarouselRecommendedCuisineBinding(@NonNull ConstraintLayout rootView,
      @NonNull JubakoCarouselRecyclerView recommendedCuisinesCarousel,
      @NonNull Button recommendedCuisinesSeeMore, @NonNull TextView recommendedCuisinesTitle) {
    this.rootView = rootView;
    this.recommendedCuisinesCarousel = recommendedCuisinesCarousel;
    this.recommendedCuisinesSeeMore = recommendedCuisinesSeeMore;
    this.recommendedCuisinesTitle = recommendedCuisinesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselRecommendedCuisineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselRecommendedCuisineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps parent's layout params on the root
    // while leaving attachment up to attachToParent; if attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.carousel_recommended_cuisine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselRecommendedCuisineBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The lookups run carousel, then button, then title, so the first absent view in that order
      // is the one reported.
      id = R.id.recommended_cuisines_carousel;
      JubakoCarouselRecyclerView recommendedCuisinesCarousel = (JubakoCarouselRecyclerView) rootView.findViewById(id);
      if (recommendedCuisinesCarousel == null) {
        break missingId;
      }

      id = R.id.recommended_cuisines_see_more;
      Button recommendedCuisinesSeeMore = (Button) rootView.findViewById(id);
      if (recommendedCuisinesSeeMore == null) {
        break missingId;
      }

      id = R.id.recommended_cuisines_title;
      TextView recommendedCuisinesTitle = (TextView) rootView.findViewById(id);
      if (recommendedCuisinesTitle == null) {
        break missingId;
      }

      // Unlike the favourite-restaurants binding, this one casts the root only here, after all
      // three lookups succeed. A root that is not a ConstraintLayout therefore raises
      // ClassCastException only when every child exists.
      return new CarouselRecommendedCuisineBinding((ConstraintLayout) rootView,
          recommendedCuisinesCarousel, recommendedCuisinesSeeMore, recommendedCuisinesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
