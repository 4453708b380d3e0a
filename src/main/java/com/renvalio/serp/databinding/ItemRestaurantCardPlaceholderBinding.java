/*
 * Binds a reduced restaurant card layout whose root is a ShimmerLayout, following the same
 * inflate-then-bind path as the full card. bind looks up eight views by id in a fixed order and
 * throws with the resource name of the first one missing; otherwise all fields are filled. Most
 * fields are typed only as View, with just rating and restaurantLogoImage given a specific type.
 */
package com.renvalio.serp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.serp.R;
import com.renvalio.widget.QuarterRatingBar;
import com.renvalio.widget.ShimmerLayout;

public final class ItemRestaurantCardPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  /**
   * Shares its id name with the full card but is typed as View here, so TextView or ImageView
   * methods are not available through these fields without a cast.
   */
  @NonNull
  public final View cuisineImage;

  @NonNull
  public final View cuisines;

  @NonNull
  public final View deliveryCollectionLabel;

  @NonNull
  public final View distanceLabel;

  @NonNull
  public final View name;

  @NonNull
  public final QuarterRatingBar rating;

  @NonNull
  public final View restaurantInfoPanel;

  @NonNull
  public final ImageView restaurantLogoImage;

  /**
   * Not looked up by id; bind fills it with the root cast to ShimmerLayout, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final ShimmerLayout restaurantPlaceholderLayout;

  private ItemRestaurantCardPlaceholderBinding(@NonNull ShimmerLayout rootView,
      @NonNull View cuisineImage, @NonNull View cuisines, @NonNull View deliveryCollectionLabel,
      @NonNull View distanceLabel, @NonNull View name, @NonNull QuarterRatingBar rating,
      @NonNull View restaurantInfoPanel, @NonNull ImageView restaurantLogoImage,
      @NonNull ShimmerLayout restaurantPlaceholderLayout) {
    this.rootView = rootView;
    this.cuisineImage = cuisineImage;
    this.cuisines = cuisines;
    this.deliveryCollectionLabel = deliveryCollectionLabel;
    this.distanceLabel = distanceLabel;
    this.name = name;
    this.rating = rating;
    this.restaurantInfoPanel = restaurantInfoPanel;
    this.restaurantLogoImage = restaurantLogoImage;
    this.restaurantPlaceholderLayout = restaurantPlaceholderLayout;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRestaurantCardPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRestaurantCardPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached with parent used only for layout params, then adds the view by hand when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_restaurant_card_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRestaurantCardPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the lookup that failed, so only the first missing view is named:
    // with both name and rating absent, the message names name.
    missingId: {
      id = R.id.cuisineImage;
      View cuisineImage = rootView.findViewById(id);
      if (cuisineImage == null) {
        break missingId;
      }

      id = R.id.cuisines;
      View cuisines = rootView.findViewById(id);
      if (cuisines == null) {
        break missingId;
      }

      id = R.id.deliveryCollectionLabel;
      View deliveryCollectionLabel = rootView.findViewById(id);
      if (deliveryCollectionLabel == null) {
        break missingId;
      }

      id = R.id.distanceLabel;
      View distanceLabel = rootView.findViewById(id);
      if (distanceLabel == null) {
        break missingId;
      }

      id = R.id.name;
      View name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rating;
      QuarterRatingBar rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.restaurantInfoPanel;
      View restaurantInfoPanel = rootView.findViewById(id);
      if (restaurantInfoPanel == null) {
        break missingId;
      }

      id = R.id.restaurantLogoImage;
      ImageView restaurantLogoImage = rootView.findViewById(id);
      if (restaurantLogoImage == null) {
        break missingId;
      }

      // A root that is not a ShimmerLayout fails here with a ClassCastException rather than the
      // missing-id exception.
      ShimmerLayout restaurantPlaceholderLayout = (ShimmerLayout) rootView;

      return new ItemRestaurantCardPlaceholderBinding((ShimmerLayout) rootView, cuisineImage,
          cuisines, deliveryCollectionLabel, distanceLabel, name, rating, restaurantInfoPanel,
          restaurantLogoImage, restaurantPlaceholderLayout);
    }
    // getResourceName turns the failing id into a readable package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
