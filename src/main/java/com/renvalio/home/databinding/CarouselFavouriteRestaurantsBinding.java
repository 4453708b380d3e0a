/*
 * Wraps the carousel_favourite_restaurants layout, whose ConstraintLayout root holds a title, a
 * subtitle, a see-more button and a JubakoCarouselRecyclerView, so callers get typed fields
 * instead of repeated findViewById calls. Both inflate overloads end in bind. bind resolves each
 * child by id and throws NullPointerException naming the first id it cannot find.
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

public final class CarouselFavouriteRestaurantsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the private rootView, so the two are interchangeable and getRoot
   * returns it as well.
   */
  @NonNull
  public final ConstraintLayout containerCarouselFavouriteRestaurants;

  @NonNull
  public final JubakoCarouselRecyclerView favouriteRestaurantsCarousel;

  @NonNull
  public final Button favouriteRestaurantsSeeMore;

  @NonNull
  public final TextView favouriteRestaurantsSubtitle;

  @NonNull
  public final TextView favouriteRestaurantsTitle;

  private CarouselFavouriteRestaurantsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerCarouselFavouriteRestaurants,
      @NonNull JubakoCarouselRecyclerView favouriteRestaurantsCarousel,
      @NonNull Button favouriteRestaurantsSeeMore, @NonNull TextView favouriteRestaurantsSubtitle,
      @NonNull TextView favouriteRestaurantsTitle) {
    this.rootView = rootView;
    this.containerCarouselFavouriteRestaurants = containerCarouselFavouriteRestaurants;
    this.favouriteRestaurantsCarousel = favouriteRestaurantsCarousel;
    this.favouriteRestaurantsSeeMore = favouriteRestaurantsSeeMore;
    this.favouriteRestaurantsSubtitle = favouriteRestaurantsSubtitle;
    this.favouriteRestaurantsTitle = favouriteRestaurantsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselFavouriteRestaurantsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached binding; with no parent, LayoutInflater has no container to resolve the
    // root's layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselFavouriteRestaurantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, with parent used only for layout
    // params, and is then added by hand. When attachToParent is true, parent must therefore be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.carousel_favourite_restaurants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselFavouriteRestaurantsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-id exception.
      ConstraintLayout containerCarouselFavouriteRestaurants = (ConstraintLayout) rootView;

      id = R.id.favourite_restaurants_carousel;
      JubakoCarouselRecyclerView favouriteRestaurantsCarousel = (JubakoCarouselRecyclerView) rootView.findViewById(id);
      if (favouriteRestaurantsCarousel == null) {
        break missingId;
      }

      id = R.id.favourite_restaurants_see_more;
      Button favouriteRestaurantsSeeMore = (Button) rootView.findViewById(id);
      if (favouriteRestaurantsSeeMore == null) {
        break missingId;
      }

      id = R.id.favourite_restaurants_subtitle;
      TextView favouriteRestaurantsSubtitle = (TextView) rootView.findViewById(id);
      if (favouriteRestaurantsSubtitle == null) {
        break missingId;
      }

      id = R.id.favourite_restaurants_title;
      TextView favouriteRestaurantsTitle = (TextView) rootView.findViewById(id);
      if (favouriteRestaurantsTitle == null) {
        break missingId;
      }

      return new CarouselFavouriteRestaurantsBinding((ConstraintLayout) rootView,
          containerCarouselFavouriteRestaurants, favouriteRestaurantsCarousel,
          favouriteRestaurantsSeeMore, favouriteRestaurantsSubtitle, favouriteRestaurantsTitle);
    }
    // getResourceName turns the numeric id into its full resource name so the message identifies
    // the view, for example a name ending in id/favourite_restaurants_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
