/*
 * Wraps one favourite restaurant item: a ConstraintLayout root with an inner ConstraintLayout, two
 * TextViews and an ImageView. Both inflate methods end in bind. bind first takes the root itself
 * as containerFavouriteRestaurant, then looks up the four children by id in a fixed order. It
 * either returns an instance with every field set or throws for the first missing id.
 */
package com.renvalio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.home.R;

public final class ItemFavouriteRestaurantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView. bind assigns the cast root here rather than searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout containerFavouriteRestaurant;

  @NonNull
  public final ConstraintLayout favouriteRestaurantConstraint;

  @NonNull
  public final TextView favouriteRestaurantCuisines;

  @NonNull
  public final ImageView favouriteRestaurantLogo;

  @NonNull
  public final TextView favouriteRestaurantName;

  private ItemFavouriteRestaurantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerFavouriteRestaurant,
      @NonNull ConstraintLayout favouriteRestaurantConstraint,
      @NonNull TextView favouriteRestaurantCuisines, @NonNull ImageView favouriteRestaurantLogo,
      @NonNull TextView favouriteRestaurantName) {
    this.rootView = rootView;
    this.containerFavouriteRestaurant = containerFavouriteRestaurant;
    this.favouriteRestaurantConstraint = favouriteRestaurantConstraint;
    this.favouriteRestaurantCuisines = favouriteRestaurantCuisines;
    this.favouriteRestaurantLogo = favouriteRestaurantLogo;
    this.favouriteRestaurantName = favouriteRestaurantName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavouriteRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavouriteRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_favourite_restaurant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavouriteRestaurantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all the child ids exist.
      ConstraintLayout containerFavouriteRestaurant = (ConstraintLayout) rootView;

      // Only these four children are looked up. Each id is stored just before its lookup, so a
      // break leaves the missing view's id behind.
      id = R.id.favourite_restaurant_constraint;
      ConstraintLayout favouriteRestaurantConstraint = rootView.findViewById(id);
      if (favouriteRestaurantConstraint == null) {
        break missingId;
      }

      id = R.id.favourite_restaurant_cuisines;
      TextView favouriteRestaurantCuisines = rootView.findViewById(id);
      if (favouriteRestaurantCuisines == null) {
        break missingId;
      }

      id = R.id.favourite_restaurant_logo;
      ImageView favouriteRestaurantLogo = rootView.findViewById(id);
      if (favouriteRestaurantLogo == null) {
        break missingId;
      }

      id = R.id.favourite_restaurant_name;
      TextView favouriteRestaurantName = rootView.findViewById(id);
      if (favouriteRestaurantName == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as containerFavouriteRestaurant, so both fields
      // point to one view.
      return new ItemFavouriteRestaurantBinding((ConstraintLayout) rootView,
          containerFavouriteRestaurant, favouriteRestaurantConstraint, favouriteRestaurantCuisines,
          favouriteRestaurantLogo, favouriteRestaurantName);
    }
    // For example, if favourite_restaurant_logo is absent, the constraint and cuisines lookups
    // succeed, and the message names the logo resource. favourite_restaurant_name is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
