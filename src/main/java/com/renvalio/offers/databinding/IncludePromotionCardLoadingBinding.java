/*
 * Binds the include_promotion_card_loading layout, a CardView root holding three children typed as
 * plain View plus a ConstraintLayout. CarouselPromotionsLoadingBinding calls this bind on the view
 * it finds for its included card, so a failure here also surfaces while binding that outer layout.
 * bind looks up the four IDs in order and throws a NullPointerException naming the first missing
 * one.
 */
package com.renvalio.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.offers.R;

public final class IncludePromotionCardLoadingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View homePromotionsItemCtaTextView;

  @NonNull
  public final View homePromotionsItemSubtitleTextView;

  @NonNull
  public final View homePromotionsItemTitleTextView;

  @NonNull
  public final ConstraintLayout recommendedRestaurantConstraint;

  private IncludePromotionCardLoadingBinding(@NonNull CardView rootView,
      @NonNull View homePromotionsItemCtaTextView, @NonNull View homePromotionsItemSubtitleTextView,
      @NonNull View homePromotionsItemTitleTextView,
      @NonNull ConstraintLayout recommendedRestaurantConstraint) {
    this.rootView = rootView;
    this.homePromotionsItemCtaTextView = homePromotionsItemCtaTextView;
    this.homePromotionsItemSubtitleTextView = homePromotionsItemSubtitleTextView;
    this.homePromotionsItemTitleTextView = homePromotionsItemTitleTextView;
    this.recommendedRestaurantConstraint = recommendedRestaurantConstraint;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePromotionCardLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePromotionCardLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind receives this layout's CardView root rather than parent;
    // the attach step below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_promotion_card_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePromotionCardLoadingBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the ID that was not found;
    // for example, a missing subtitle view stops the search before the title and constraint
    // lookups.
    missingId: {
      id = R.id.home_promotions_item_cta_text_view;
      View homePromotionsItemCtaTextView = rootView.findViewById(id);
      if (homePromotionsItemCtaTextView == null) {
        break missingId;
      }

      id = R.id.home_promotions_item_subtitle_text_view;
      View homePromotionsItemSubtitleTextView = rootView.findViewById(id);
      if (homePromotionsItemSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.home_promotions_item_title_text_view;
      View homePromotionsItemTitleTextView = rootView.findViewById(id);
      if (homePromotionsItemTitleTextView == null) {
        break missingId;
      }

      id = R.id.recommended_restaurant_constraint;
      // Of the children only this one is cast, throwing ClassCastException if the found view is
      // not a ConstraintLayout.
      ConstraintLayout recommendedRestaurantConstraint = (ConstraintLayout) rootView.findViewById(id);
      if (recommendedRestaurantConstraint == null) {
        break missingId;
      }

      // The root cast requires the view passed to bind to be a CardView, including when it comes
      // from the outer carousel layout.
      return new IncludePromotionCardLoadingBinding((CardView) rootView,
          homePromotionsItemCtaTextView, homePromotionsItemSubtitleTextView,
          homePromotionsItemTitleTextView, recommendedRestaurantConstraint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
