/*
 * Holds direct references to the views of the restaurant card layout, so callers can set text,
 * images and visibility without repeated lookups. A card comes either from inflate, which builds
 * the view tree from R.layout.item_restaurant_card and passes it to bind, or from calling bind on
 * a tree that already exists. bind looks up each id in a fixed order and stops at the first one
 * that is absent, throwing with that id's resource name. Otherwise it passes every view to the
 * private constructor, so an instance exists only with all fields filled. The stamp badge is held
 * as its own nested binding rather than as a bare view.
 */
package com.renvalio.serp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvalio.serp.R;
import com.renvalio.widget.QuarterRatingBar;
import com.renvalio.widget.ShimmerLayout;
import com.renvalio.widget.databinding.StampCardsBadgeBinding;

/**
 * Instances cannot change after construction: every field is final and set once by the private
 * constructor, which only bind calls.
 */
public final class ItemRestaurantCardBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind also stores this same object in
   * restaurantConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView basedOnYourSearchDishName;

  @NonNull
  public final TextView basedOnYourSearchDishPrice;

  @NonNull
  public final TextView basedOnYourSearchLabel;

  @NonNull
  public final ImageView cuisineImage;

  /**
   * A ConstraintLayout Group, so a visibility change made on it applies to every view it
   * references, not to a single view.
   */
  @NonNull
  public final Group cuisineImageGroup;

  @NonNull
  public final ShimmerLayout cuisineImageShimmerLayout;

  @NonNull
  public final TextView cuisines;

  /**
   * Barrier, Guideline and Space fields like this one show no content of their own; they shape
   * where other views sit inside the ConstraintLayout.
   */
  @NonNull
  public final Barrier cuisinesAndDeliveryCollectionLabelBarrier;

  @NonNull
  public final TextView deliveryCollectionLabel;

  @NonNull
  public final RecyclerView dishSearchCarousel;

  @NonNull
  public final Space dishSearchInfoBottomMargin;

  /**
   * Typed only as View, so nothing beyond View methods is available through this field without a
   * cast.
   */
  @NonNull
  public final View dishSearchPanel;

  @NonNull
  public final Barrier dishesBarrier;

  @NonNull
  public final Barrier dishesStackBarrier;

  @NonNull
  public final Space dishesStackSpace;

  @NonNull
  public final Barrier distanceEtaAndRatingsInfoTopMarginBarrier;

  @NonNull
  public final TextView distanceLabel;

  @NonNull
  public final TextView etaLabel;

  @NonNull
  public final TextView isNew;

  @NonNull
  public final Barrier legendBarrier;

  @NonNull
  public final ImageView localLegend;

  @NonNull
  public final Barrier localLegendAndIsNewBarrier;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView offers;

  @NonNull
  public final QuarterRatingBar rating;

  @NonNull
  public final Space ratingsInfoTopMargin;

  @NonNull
  public final TextView ratingsNumber;

  /**
   * Not found by id: bind casts the root itself into this field, so it and getRoot() always refer
   * to the same layout.
   */
  @NonNull
  public final ConstraintLayout restaurantConstraintLayout;

  @NonNull
  public final Space restaurantInfoBottomMargin;

  @NonNull
  public final View restaurantInfoPanel;

  @NonNull
  public final ImageView restaurantLogoImage;

  @NonNull
  public final TextView sponsored;

  /**
   * A nested binding rather than a view: bind finds the badge's root view by id and wraps it with
   * StampCardsBadgeBinding.bind before storing it here.
   */
  @NonNull
  public final StampCardsBadgeBinding stampCardsTag;

  @NonNull
  public final TextView tags;

  @NonNull
  public final Guideline tagsEndGuideline;

  @NonNull
  public final TextView youMayAlsoLikeDishName;

  @NonNull
  public final TextView youMayAlsoLikeDishPrice;

  @NonNull
  public final TextView youMayAlsoLikeLabel;

  /**
   * Argument order must match the call in bind exactly, because many neighbouring parameters share
   * a type (TextView, Barrier, Space), and a swap would still compile while wiring the wrong view
   * to a field.
   */
  private ItemRestaurantCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView basedOnYourSearchDishName, @NonNull TextView basedOnYourSearchDishPrice,
      @NonNull TextView basedOnYourSearchLabel, @NonNull ImageView cuisineImage,
      @NonNull Group cuisineImageGroup, @NonNull ShimmerLayout cuisineImageShimmerLayout,
      @NonNull TextView cuisines, @NonNull Barrier cuisinesAndDeliveryCollectionLabelBarrier,
      @NonNull TextView deliveryCollectionLabel, @NonNull RecyclerView dishSearchCarousel,
      @NonNull Space dishSearchInfoBottomMargin, @NonNull View dishSearchPanel,
      @NonNull Barrier dishesBarrier, @NonNull Barrier dishesStackBarrier,
      @NonNull Space dishesStackSpace, @NonNull Barrier distanceEtaAndRatingsInfoTopMarginBarrier,
      @NonNull TextView distanceLabel, @NonNull TextView etaLabel, @NonNull TextView isNew,
      @NonNull Barrier legendBarrier, @NonNull ImageView localLegend,
      @NonNull Barrier localLegendAndIsNewBarrier, @NonNull TextView name,
      @NonNull TextView offers, @NonNull QuarterRatingBar rating,
      @NonNull Space ratingsInfoTopMargin, @NonNull TextView ratingsNumber,
      @NonNull ConstraintLayout restaurantConstraintLayout,
      @NonNull Space restaurantInfoBottomMargin, @NonNull View restaurantInfoPanel,
      @NonNull ImageView restaurantLogoImage, @NonNull TextView sponsored,
      @NonNull StampCardsBadgeBinding stampCardsTag, @NonNull TextView tags,
      @NonNull Guideline tagsEndGuideline, @NonNull TextView youMayAlsoLikeDishName,
      @NonNull TextView youMayAlsoLikeDishPrice, @NonNull TextView youMayAlsoLikeLabel) {
    this.rootView = rootView;
    this.basedOnYourSearchDishName = basedOnYourSearchDishName;
    this.basedOnYourSearchDishPrice = basedOnYourSearchDishPrice;
    this.basedOnYourSearchLabel = basedOnYourSearchLabel;
    this.cuisineImage = cuisineImage;
    this.cuisineImageGroup = cuisineImageGroup;
    this.cuisineImageShimmerLayout = cuisineImageShimmerLayout;
    this.cuisines = cuisines;
    this.cuisinesAndDeliveryCollectionLabelBarrier = cuisinesAndDeliveryCollectionLabelBarrier;
    this.deliveryCollectionLabel = deliveryCollectionLabel;
    this.dishSearchCarousel = dishSearchCarousel;
    this.dishSearchInfoBottomMargin = dishSearchInfoBottomMargin;
    this.dishSearchPanel = dishSearchPanel;
    this.dishesBarrier = dishesBarrier;
    this.dishesStackBarrier = dishesStackBarrier;
    this.dishesStackSpace = dishesStackSpace;
    this.distanceEtaAndRatingsInfoTopMarginBarrier = distanceEtaAndRatingsInfoTopMarginBarrier;
    this.distanceLabel = distanceLabel;
    this.etaLabel = etaLabel;
    this.isNew = isNew;
    this.legendBarrier = legendBarrier;
    this.localLegend = localLegend;
    this.localLegendAndIsNewBarrier = localLegendAndIsNewBarrier;
    this.name = name;
    this.offers = offers;
    this.rating = rating;
    this.ratingsInfoTopMargin = ratingsInfoTopMargin;
    this.ratingsNumber = ratingsNumber;
    this.restaurantConstraintLayout = restaurantConstraintLayout;
    this.restaurantInfoBottomMargin = restaurantInfoBottomMargin;
    this.restaurantInfoPanel = restaurantInfoPanel;
    this.restaurantLogoImage = restaurantLogoImage;
    this.sponsored = sponsored;
    this.stampCardsTag = stampCardsTag;
    this.tags = tags;
    this.tagsEndGuideline = tagsEndGuideline;
    this.youMayAlsoLikeDishName = youMayAlsoLikeDishName;
    this.youMayAlsoLikeDishPrice = youMayAlsoLikeDishPrice;
    this.youMayAlsoLikeLabel = youMayAlsoLikeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached card: with no parent, layout_ attributes on the layout's root element do
   * not become layout params, so the caller must place the view in a container.
   */
  @NonNull
  public static ItemRestaurantCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRestaurantCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params are created for that container type;
    // attachment is always false here and done by the addView below, so inflate returns the card's
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_restaurant_card, parent, false);
    // Passing attachToParent as true requires a non-null parent, since parent.addView would
    // otherwise throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required id is missing the exception is thrown after the
    // view is already inside the parent.
    return bind(root);
  }

  /**
   * Expects a root that is a ConstraintLayout containing every listed id; findViewById searches
   * the root and all its descendants, so views nested in inner containers are still found.
   */
  @NonNull
  public static ItemRestaurantCardBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // returned null, letting the error message name it.
    int id;
    // Each break jumps past the return to the throw below, so only the first missing view in this
    // order is reported: if both cuisines and name were absent, the message names cuisines because
    // it is looked up earlier.
    missingId: {
      id = R.id.basedOnYourSearchDishName;
      TextView basedOnYourSearchDishName = rootView.findViewById(id);
      if (basedOnYourSearchDishName == null) {
        break missingId;
      }

      id = R.id.basedOnYourSearchDishPrice;
      TextView basedOnYourSearchDishPrice = rootView.findViewById(id);
      if (basedOnYourSearchDishPrice == null) {
        break missingId;
      }

      id = R.id.basedOnYourSearchLabel;
      TextView basedOnYourSearchLabel = rootView.findViewById(id);
      if (basedOnYourSearchLabel == null) {
        break missingId;
      }

      id = R.id.cuisineImage;
      ImageView cuisineImage = rootView.findViewById(id);
      if (cuisineImage == null) {
        break missingId;
      }

      id = R.id.cuisineImageGroup;
      Group cuisineImageGroup = rootView.findViewById(id);
      if (cuisineImageGroup == null) {
        break missingId;
      }

      id = R.id.cuisineImageShimmerLayout;
      ShimmerLayout cuisineImageShimmerLayout = rootView.findViewById(id);
      if (cuisineImageShimmerLayout == null) {
        break missingId;
      }

      id = R.id.cuisines;
      TextView cuisines = rootView.findViewById(id);
      if (cuisines == null) {
        break missingId;
      }

      id = R.id.cuisinesAndDeliveryCollectionLabelBarrier;
      Barrier cuisinesAndDeliveryCollectionLabelBarrier = rootView.findViewById(id);
      if (cuisinesAndDeliveryCollectionLabelBarrier == null) {
        break missingId;
      }

      id = R.id.deliveryCollectionLabel;
      TextView deliveryCollectionLabel = rootView.findViewById(id);
      if (deliveryCollectionLabel == null) {
        break missingId;
      }

      id = R.id.dishSearchCarousel;
      RecyclerView dishSearchCarousel = rootView.findViewById(id);
      if (dishSearchCarousel == null) {
        break missingId;
      }

      id = R.id.dishSearchInfoBottomMargin;
      Space dishSearchInfoBottomMargin = rootView.findViewById(id);
      if (dishSearchInfoBottomMargin == null) {
        break missingId;
      }

      id = R.id.dishSearchPanel;
      View dishSearchPanel = rootView.findViewById(id);
      if (dishSearchPanel == null) {
        break missingId;
      }

      id = R.id.dishesBarrier;
      Barrier dishesBarrier = rootView.findViewById(id);
      if (dishesBarrier == null) {
        break missingId;
      }

      id = R.id.dishesStackBarrier;
      Barrier dishesStackBarrier = rootView.findViewById(id);
      if (dishesStackBarrier == null) {
        break missingId;
      }

      id = R.id.dishesStackSpace;
      Space dishesStackSpace = rootView.findViewById(id);
      if (dishesStackSpace == null) {
        break missingId;
      }

      id = R.id.distanceEtaAndRatingsInfoTopMarginBarrier;
      Barrier distanceEtaAndRatingsInfoTopMarginBarrier = rootView.findViewById(id);
      if (distanceEtaAndRatingsInfoTopMarginBarrier == null) {
        break missingId;
      }

      id = R.id.distanceLabel;
      TextView distanceLabel = rootView.findViewById(id);
      if (distanceLabel == null) {
        break missingId;
      }

      id = R.id.etaLabel;
      TextView etaLabel = rootView.findViewById(id);
      if (etaLabel == null) {
        break missingId;
      }

      id = R.id.isNew;
      TextView isNew = rootView.findViewById(id);
      if (isNew == null) {
        break missingId;
      }

      id = R.id.legendBarrier;
      Barrier legendBarrier = rootView.findViewById(id);
      if (legendBarrier == null) {
        break missingId;
      }

      id = R.id.localLegend;
      ImageView localLegend = rootView.findViewById(id);
      if (localLegend == null) {
        break missingId;
      }

      id = R.id.localLegendAndIsNewBarrier;
      Barrier localLegendAndIsNewBarrier = rootView.findViewById(id);
      if (localLegendAndIsNewBarrier == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.offers;
      TextView offers = rootView.findViewById(id);
      if (offers == null) {
        break missingId;
      }

      id = R.id.rating;
      QuarterRatingBar rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.ratingsInfoTopMargin;
      Space ratingsInfoTopMargin = rootView.findViewById(id);
      if (ratingsInfoTopMargin == null) {
        break missingId;
      }

      id = R.id.ratingsNumber;
      TextView ratingsNumber = rootView.findViewById(id);
      if (ratingsNumber == null) {
        break missingId;
      }

      // Cast rather than looked up; a root that is not a ConstraintLayout fails here with a
      // ClassCastException instead of the missing-id message, and id is left unchanged by this
      // step.
      ConstraintLayout restaurantConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.restaurantInfoBottomMargin;
      Space restaurantInfoBottomMargin = rootView.findViewById(id);
      if (restaurantInfoBottomMargin == null) {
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

      id = R.id.sponsored;
      TextView sponsored = rootView.findViewById(id);
      if (sponsored == null) {
        break missingId;
      }

      // Looked up as a plain View and checked for null like the others before it is wrapped.
      id = R.id.stampCardsTag;
      View stampCardsTag = rootView.findViewById(id);
      if (stampCardsTag == null) {
        break missingId;
      }
      // Runs only after the null check above, so StampCardsBadgeBinding.bind always receives a
      // view that was found.
      StampCardsBadgeBinding binding_stampCardsTag = StampCardsBadgeBinding.bind(stampCardsTag);

      id = R.id.tags;
      TextView tags = rootView.findViewById(id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.tagsEndGuideline;
      Guideline tagsEndGuideline = rootView.findViewById(id);
      if (tagsEndGuideline == null) {
        break missingId;
      }

      id = R.id.youMayAlsoLikeDishName;
      TextView youMayAlsoLikeDishName = rootView.findViewById(id);
      if (youMayAlsoLikeDishName == null) {
        break missingId;
      }

      id = R.id.youMayAlsoLikeDishPrice;
      TextView youMayAlsoLikeDishPrice = rootView.findViewById(id);
      if (youMayAlsoLikeDishPrice == null) {
        break missingId;
      }

      id = R.id.youMayAlsoLikeLabel;
      TextView youMayAlsoLikeLabel = rootView.findViewById(id);
      if (youMayAlsoLikeLabel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, as rootView and as
      // restaurantConstraintLayout.
      return new ItemRestaurantCardBinding((ConstraintLayout) rootView, basedOnYourSearchDishName,
          basedOnYourSearchDishPrice, basedOnYourSearchLabel, cuisineImage, cuisineImageGroup,
          cuisineImageShimmerLayout, cuisines, cuisinesAndDeliveryCollectionLabelBarrier,
          deliveryCollectionLabel, dishSearchCarousel, dishSearchInfoBottomMargin, dishSearchPanel,
          dishesBarrier, dishesStackBarrier, dishesStackSpace,
          distanceEtaAndRatingsInfoTopMarginBarrier, distanceLabel, etaLabel, isNew, legendBarrier,
          localLegend, localLegendAndIsNewBarrier, name, offers, rating, ratingsInfoTopMargin,
          ratingsNumber, restaurantConstraintLayout, restaurantInfoBottomMargin,
          restaurantInfoPanel, restaurantLogoImage, sponsored, binding_stampCardsTag, tags,
          tagsEndGuideline, youMayAlsoLikeDishName, youMayAlsoLikeDishPrice, youMayAlsoLikeLabel);
    }
    // Turns the numeric id left by the break into its resource name, of the form package:id/entry,
    // so the message names the view readably instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, and so from inflate too, so an incomplete layout fails when the card is
    // created rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
